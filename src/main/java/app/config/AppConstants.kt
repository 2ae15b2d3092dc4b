/*
 * Holds the program's fixed strings and numbers in one object: dotted App.Group.Method names for
 * server calls, string keys, date patterns, query suffixes for pages on the site host, and a run
 * of small integer codes. Nearly everything is a const val, which Kotlin copies into each call
 * site at compile time, so reading one never runs the object's initializer. Only bookDirectory and
 * siteHost are plain mutable properties. Touching either of them initializes the object, and both
 * can be reassigned at run time while the const values stay fixed.
 */
package app.config

import paths.StoragePaths
import java.io.File

/**
 * The object's initializer builds bookDirectory once, from StoragePaths.getRootDir(), at the first
 * access to a non-const member. The result ends in File.separator, so with a root R it reads
 * R/book/ on a slash-separated file system and file names can be appended directly. A later change
 * to the storage root does not update it unless the property is reassigned.
 */
object AppConstants {
    /**
     * Each API_ value names one server method as App.<group>.<method>, the same shape that
     * FEEDBACK_ENTRIES_URL_QUERY and the other query constants place after ?s=. The strings are
     * compared exactly, so case and underscores, as in Feedback_Core, must be kept. The names on
     * the left are only Kotlin handles and can be renamed without changing the values.
     */
    const val API_ACTIVITY_LOG: String = "App.ClientTask.ActivityLog"
    const val API_ADD_BOOKMARK: String = "App.NovelSection.AddBookmark"
    const val API_ADD_TO_LIBRARY: String = "App.Media.AddToLibrary"
    const val API_ASSET_CORE: String = "App.Asset.Core"
    const val API_AUTO_BUY_CLIP_FEATURE: String = "App.Client.AutoBuyClipFeature"
    const val API_AUTO_BUY_CLIP_LISTING_DETAILS: String = "App.Client.AutoBuyClipListingDetails"
    const val API_AUTO_BUY_FEATURE: String = "App.Client.AutoBuyFeature"
    const val API_AUTO_BUY_LISTING_DETAILS: String = "App.Client.AutoBuyListingDetails"
    const val API_BOOKMARK_COLLECTION: String = "App.NovelSection.BookmarkCollection"
    const val API_CLAIM_REWARD: String = "App.Client.ClaimReward"
    const val API_CLIENT_LOGIN_ACTION: String = "App.ClientLogin.Action"
    const val API_CLIENT_LOGIN_HISTORY: String = "App.ClientLogin.History"
    const val API_COLLECT_REWARD: String = "App.ClientTask.CollectReward"
    const val API_COMPLIMENTARY_CORE: String = "App.Complimentary.Core"
    const val API_COMPLIMENTARY_PAGE_CONTENT: String = "App.Complimentary.PageContent"
    const val API_CONFIRM_PAYPAL_TRANSACTION: String = "App.Financial.ConfirmTransactionByPaypal"
    const val API_CONFIRM_TRANSACTION: String = "App.Financial.ConfirmTransaction"
    const val API_CREATE_TRANSACTION: String = "App.Financial.CreateTransaction"
    const val API_CREATOR_MEDIA: String = "App.Media.CreatorMedia"
    const val API_CREATOR_NOVEL: String = "App.Novel.CreatorNovel"
    const val API_CUSTOM_RECOMMENDATIONS: String = "App.MediaCore.CustomRecommendations"
    const val API_DEFAULT_LIBRARY: String = "App.Novel.DefaultLibrary"
    const val API_DELETE_BOOKMARK: String = "App.NovelSection.DeleteBookmark"
    const val API_DELETE_PAST_READS: String = "App.Novel.DeletePastReads"
    const val API_DELETE_REVIEW: String = "App.NovelReview.DeleteReview"
    const val API_DELETE_VIEW_HISTORY: String = "App.Media.DeleteViewHistory"
    const val API_DISABLE_ACCOUNT: String = "App.Client.DisableAccount"
    const val API_DISTRIBUTE_CORE: String = "App.Distribute.Core"
    const val API_EDIT_REMIT_IMG: String = "App.Remit.EditRemitImg"
    const val API_EDIT_REMIT_STATUS: String = "App.Remit.EditRemitStatus"
    const val API_ENTRY_MANDATORY_WATCH: String = "App.MediaCore.EntryMandatoryWatch"
    const val API_EVERYONE_CHASING: String = "App.MediaCore.EveryoneChasing"
    const val API_EXPENSE_CLIP_HISTORY: String = "App.Client.ExpenseClipHistory"
    const val API_EXPENSE_HISTORY: String = "App.Client.ExpenseHistory"
    const val API_FEATURED: String = "App.Core.Featured"
    const val API_FEEDBACK_CATEGORY: String = "App.Feedback_Core.Category"
    const val API_FEEDBACK_CONTRIBUTE: String = "App.Feedback_Core.Contribute"
    const val API_FILE_COMPLAINT: String = "App.Client.FileComplaint"
    const val API_GENRE_NOVEL: String = "App.Core.GenreNovel"
    const val API_GET_REMIT_BY_ID: String = "App.Remit.GetRemitById"
    const val API_GET_REMIT_LIST: String = "App.Remit.GetRemitList"
    const val API_GOOGLE_ORDER_SAVE: String = "App.Pay.GoogleOrderSave"
    const val API_GUEST_USER: String = "App.MediaCore.GuestUser"
    const val API_HIT_AIRWAVES: String = "App.MediaCore.HitAirwaves"
    const val API_HOT_SEARCH_VIDEO_NAME: String = "App.Media.HotSearchVideoName"
    const val API_INCLUDE_LIBRARY: String = "App.Novel.IncludeLibrary"
    const val API_INITIAL_REQUIRED_READING: String = "App.Core.InitialRequiredReading"
    const val API_IS_UNLOCKED: String = "App.Novel.IsUnlocked"
    const val API_LAUNCH_PAYTXT: String = "App.Launch.Paytxt"
    const val API_LAUNCH_SETTINGS: String = "App.Launch.Settings"
    const val API_LEADERBOARD: String = "App.Novel.Leaderboard"
    const val API_LOCATION: String = "App.Core.Location"
    const val API_LOOKUP: String = "App.Novel.Lookup"
    const val API_MAILBOX: String = "App.Core.Mailbox"
    const val API_MEDIA_CATEGORY_CORE: String = "App.MediaCategory.Core"
    const val API_MEDIA_CHOICE_LIST: String = "App.MediaCategory.ChoiceList"
    const val API_MEDIA_COMPLETED_EPISODE: String = "App.MediaCategory.CompletedEpisode"
    const val API_MEDIA_CONTENT_BY_CATEGORY: String = "App.MediaCore.ContentByCategory"
    const val API_MEDIA_CORE_BANNER_ADS: String = "App.MediaCore.BannerAds"
    const val API_MEDIA_CORRESPONDENCE: String = "App.MediaCore.Correspondence"
    const val API_MEDIA_DEEP: String = "App.MediaCore.Deep"
    const val API_MEDIA_DISCOVERY: String = "App.Media.Discovery"
    const val API_MEDIA_EPISODE: String = "App.Media.Episode"
    const val API_MEDIA_EPISODE_DETAILS: String = "App.MediaEpisode.Details"
    const val API_MEDIA_EPISODE_DURATION: String = "App.MediaEpisode.Duration"
    /**
     * Holds the same string as API_MEDIA_EPISODE_DURATION, so either constant yields the same
     * method name and the two cannot be told apart by value.
     */
    const val API_MEDIA_EPISODE_DURATION_ALT: String = "App.MediaEpisode.Duration"
    const val API_MEDIA_EPISODE_SINGLE_ACQUISITION: String = "App.MediaEpisode.SingleAcquisition"
    const val API_MEDIA_EPISODE_VIEW_HISTORY_LOG: String = "App.MediaEpisode.ViewHistoryLog"
    const val API_MEDIA_FEATURED_CONTENT: String = "App.MediaCore.FeaturedContent"
    const val API_MEDIA_FREE_ACCESS: String = "App.Media.FreeAccess"
    const val API_MEDIA_INFORMATION: String = "App.Media.Information"
    const val API_MEDIA_LIBRARY_BANNER: String = "App.Media.LibraryBanner"
    const val API_MEDIA_LIBRARY_LIST: String = "App.Media.LibraryList"
    const val API_MEDIA_LOCALE: String = "App.MediaCore.Locale"
    const val API_MEDIA_POPULAR_DISCOVERY: String = "App.Media.PopularDiscovery"
    const val API_MEDIA_RATING_SYSTEM: String = "App.Media.RatingSystem"
    const val API_MEDIA_RELATED_CONTENT: String = "App.MediaCategory.RelatedContent"
    const val API_MEDIA_SELECTION: String = "App.MediaCore.Selection"
    const val API_MEDIA_TOUCH: String = "App.MediaCore.Touch"
    const val API_MEDIA_VIEW_HISTORY: String = "App.Media.ViewHistory"
    const val API_MEMBERSHIP_HISTORY: String = "App.Financial.MembershipHistory"
    const val API_MODIFY_DETAILS: String = "App.Client.ModifyDetails"
    const val API_MULTIPLE_PURCHASE: String = "App.NovelSection.MultiplePurchase"
    const val API_MY_REVIEW_LISTING: String = "App.NovelReview.MyReviewListing"
    const val API_NOVEL_CREATOR: String = "App.Novel.Creator"
    const val API_NOVEL_GENRE_FILTER_LISTING: String = "App.NovelGenre.FilterListing"
    const val API_NOVEL_GENRE_FINISHED_PARTS: String = "App.NovelGenre.FinishedParts"
    const val API_NOVEL_GENRE_MAIN: String = "App.NovelGenre.Main"
    const val API_NOVEL_INFORMATION: String = "App.Novel.Information"
    const val API_NOVEL_LIBRARY_BANNER: String = "App.Novel.LibraryBanner"
    const val API_NOVEL_LIBRARY_LIST: String = "App.Novel.LibraryList"
    const val API_NOVEL_PART: String = "App.Novel.Part"
    const val API_OPPOSE_REVIEW: String = "App.NovelReview.OpposeReview"
    const val API_PARTICULARS: String = "App.NovelSection.Particulars"
    const val API_PAST_READS: String = "App.Novel.PastReads"
    const val API_PERSONALIZED_SELECTION: String = "App.Core.PersonalizedSelection"
    const val API_POPULAR_LOOKUP: String = "App.Novel.PopularLookup"
    const val API_POPULAR_LOOKUP_TITLE: String = "App.Novel.PopularLookupTitle"
    const val API_PROMOTION: String = "App.Core.Promotion"
    const val API_PURCHASABLE: String = "App.NovelSection.Purchasable"
    const val API_PURCHASE_FINAL_EPISODE: String = "App.Media.PurchaseFinalEpisode"
    const val API_PURCHASE_FINAL_SECTION: String = "App.Novel.PurchaseFinalSection"
    const val API_READING_DURATION: String = "App.NovelSection.ReadingDuration"
    const val API_READING_RECORD: String = "App.NovelSection.ReadingRecord"
    const val API_REFUND_CATEGORIZATION: String = "App.Refund.Categorization"
    const val API_REFUND_DETAILS: String = "App.Refund.Details"
    const val API_REFUND_LIST: String = "App.Refund.RefundList"
    const val API_REFUND_ORDER_LIST: String = "App.Refund.OrderList"
    const val API_REMOVE_FROM_LIBRARY: String = "App.Media.RemoveFromLibrary"
    const val API_REMOVE_LIBRARY: String = "App.Novel.RemoveLibrary"
    const val API_REPLY_COUNT: String = "App.Client.ReplyCount"
    const val API_REPORT_REVIEW: String = "App.NovelReview.ReportReview"
    const val API_RESTRICTED_18: String = "App.Core.Restricted18"
    const val API_RESTRICTED_18_CONTENT: String = "App.MediaCore.Restricted18Content"
    const val API_RESTRICTED_TOP3: String = "App.Core.RestrictedTop3"
    const val API_RETRIEVE_ACCOUNT: String = "App.Client.RetrieveAccount"
    const val API_REVIEW_LISTING: String = "App.NovelReview.ReviewListing"
    const val API_REWARD_ACCOUNT_STATUS: String = "App.Client.RewardAccountStatus"
    const val API_ROUTE: String = "App.Core.Route"
    const val API_REQUIRED_CONTENT: String = "App.MediaCore.RequiredContent"
    const val API_REQUIRED_READING: String = "App.Core.RequiredReading"
    const val API_SINGLE_PURCHASE: String = "App.NovelSection.SinglePurchase"
    const val API_STANDARD_LIBRARY: String = "App.Media.StandardLibrary"
    const val API_SUBMIT_REFUND: String = "App.Refund.SubmitRefund"
    const val API_SUBMIT_REVIEW: String = "App.NovelReview.SubmitReview"
    const val API_SUPPORT_REVIEW: String = "App.NovelReview.SupportReview"
    const val API_SYSTEM_MODIFICATION: String = "App.Client.SystemModification"
    const val API_TAP: String = "App.Core.Tap"
    const val API_THIRD_PARTY_ACCESS: String = "App.Authorization.ThirdPartyAccess"
    const val API_TIKTOK_ADD_TO_CART: String = "App.Event.TiktokAddToCart"
    const val API_TIKTOK_COMPLETE_PAYMENT: String = "App.Event.TiktokCompletePayment"
    const val API_TASK_LIST: String = "App.ClientTask.TaskList"
    const val API_TOP3_LIMITATIONS: String = "App.MediaCore.Top3Limitations"
    const val API_TOP_UP_HISTORY: String = "App.Client.TopUpHistory"
    const val API_TRANSACTION_ISSUES: String = "App.Financial.TransactionIssues"
    const val API_VISITOR: String = "App.Core.Visitor"
    const val API_ZONE_CORE: String = "App.Zone.Core"

    /**
     * The _KEY values below are plain string keys whose exact spelling and case are the contract.
     * A value written under one key is found only by the identical string, so both sides should
     * refer to the constant rather than a literal.
     */
    const val AUTHOR_ID_KEY: String = "author_id"

    const val AUTOPAY_MANAGER_KEY: String = "autopay_manager"

    /**
     * Unlike most keys here, BOOK_IMAGE, BOOK_NAME and COMMENT_ID are upper case; keys are
     * case-sensitive, so book_image would be a different key.
     */
    const val BOOK_IMAGE_KEY: String = "BOOK_IMAGE"

    const val BOOK_NAME_KEY: String = "BOOK_NAME"

    const val CHAPTER_ID_KEY: String = "chapter_id"

    const val COMMENT_ID_KEY: String = "COMMENT_ID"

    const val CONTENT_TYPE_KEY: String = "content_type"

    /**
     * These patterns use the letter syntax shared by SimpleDateFormat and DateTimeFormatter: yyyy
     * is the year, dd the day, HH the hour of day from 0 to 23 and ss the second. MM (month) and
     * mm (minute) differ only in case.
     */
    const val DATE_FORMAT_DATE: String = "yyyy-MM-dd"

    const val DATE_FORMAT_DATE_MINUTE: String = "yyyy-MM-dd HH:mm"
    /**
     * The quoted 'T' is a literal letter between the date and the time, and the pattern has no
     * zone or fractional seconds.
     */
    const val DATE_FORMAT_ISO: String = "yyyy-MM-dd'T'HH:mm:ss"

    const val DATE_FORMAT_MONTH_MINUTE: String = "MM-dd HH:mm"
    const val DATE_FORMAT_TIME: String = "HH:mm"

    const val EMPTY_STRING: String = ""

    /**
     * Ends with user_id=, so the id is appended as is to complete the query. The string already
     * starts with ?s=, so it must not also be joined with SEARCH_QUERY_PREFIX, or ?s= would appear
     * twice.
     */
    const val FEEDBACK_ENTRIES_URL_QUERY: String = "?s=App.Feedback_Core.Entries&user_id="
    const val FIRST_GIFT_KEY: String = "first_gift"

    const val FIRST_MUST_READ_BOOK_ID_KEY: String = "first_must_read_bookid"

    const val GOOGLE_PAY_COINS_KEY: String = "google_pay_coins"

    const val GOOGLE_PAY_SUCCESS_KEY: String = "google_pay_success"

    const val HAS_FREQUENCY_KEY: String = "has_frequency"

    const val IDENTIFY_TYPE_KEY: String = "identify_type"
    /**
     * Same string as IS_BOOKSHELF_KEY, so values written through either name land under one key
     * and overwrite each other.
     */
    const val IS_BOOKSHELF_ALT_KEY: String = "is_bookshelf"

    const val IS_BOOKSHELF_KEY: String = "is_bookshelf"

    const val IS_FIRST_KEY: String = "is_first"

    const val IS_FIRST_READ_KEY: String = "is_first_read"

    const val IS_GO_FROM_BOOKSHELF_KEY: String = "is_go_from_bookshelf"

    const val IS_GO_FROM_DEEPLINK_KEY: String = "is_go_from_deeplink"

    const val IS_GO_FROM_VIDEOSHELF_KEY: String = "is_go_from_videoshelf"

    const val IS_LAUNCH_GO_KEY: String = "is_launch_go"

    const val NOVEL_ID_KEY: String = "novel_id"

    const val OPEN_ALL_AUTO_PAY_KEY: String = "open_all_auto_pay"

    const val PAYED_AND_COMPLETED_KEY: String = "payed_and_completed"

    const val PAYPAL_PAY_COINS_KEY: String = "paypal_pay_coins"

    const val PAYPAL_PAY_SUCCESS_KEY: String = "paypal_pay_success"

    const val PAYED_NOT_COMPLETED_KEY: String = "payed_not_completed"

    const val PINGFEN_ID_KEY: String = "pingfen_id"

    const val PINGFEN_THUMB_KEY: String = "pingfen_thumb"

    const val PINGFEN_TITLE_KEY: String = "pingfen_title"

    const val REPORT_TYPE_KEY: String = "report_type"

    /**
     * Prefix for a query whose s parameter carries an API_ method name; for example,
     * SEARCH_QUERY_PREFIX + API_FEATURED gives ?s=App.Core.Featured.
     */
    const val SEARCH_QUERY_PREFIX: String = "?s="
    /**
     * As in TERMS_URL_QUERY, the company parameter is fixed and the string ends at name=, so
     * whatever is appended last becomes the name parameter.
     */
    const val SECURITY_POLICY_URL_QUERY: String = "?s=App.SecurityPolicy.Core&company=ExampleCo&name="

    const val SEL_FREQUENCY_KEY: String = "sel_frequency"
    /**
     * The stored string is sel_genter, which is spelled differently from the constant's name, and
     * only this exact string reaches values saved under it.
     */
    const val SEL_GENDER_KEY: String = "sel_genter"

    const val SITE_HOST: String = "www.app-host.example"
    const val SITE_URL: String = "https://www.app-host.example"

    // "book" folder under the app's storage root
    var bookDirectory: String = StoragePaths.getRootDir() + File.separator + "book" + File.separator
    /**
     * Starts as SITE_HOST but, being a var, can be pointed at another host at run time. SITE_HOST
     * and SITE_URL are compile-time constants and do not follow such a change.
     */
    var siteHost: String = SITE_HOST
    const val TERMS_URL_QUERY: String = "?s=App.Terms.Core&company=ExampleCo&name="
    const val VIDEO_AUTO_PAY_OPENED_KEY: String = "video_auto_pay_opened"
    const val VIDEO_ID_KEY: String = "video_id"
    const val VIP_TYPE_KEY: String = "vip_type"

    const val WEB_TITLE_KEY: String = "web_title"

    const val WEB_URL_KEY: String = "web_url"

    /**
     * Same shape as FEEDBACK_ENTRIES_URL_QUERY: a complete ?s= query ending in user_id=, with the
     * id appended directly.
     */
    const val WRITER_SIGN_UP_URL_QUERY: String = "?s=App.Writer.SignUp&user_id="

    /**
     * The CODE_ integers are named by value and letter, and values repeat across names: 0 through
     * 7 each appear at least twice. Comparing one field against two constants with equal values
     * matches both, and in a when only the first such branch runs. As const Int they are copied
     * into callers, so a changed value takes effect only when those callers are compiled again.
     */
    const val CODE_0_B: Int = 0

    const val CODE_1_C: Int = 1

    const val CODE_2_D: Int = 2

    const val CODE_3_H: Int = 3

    const val CODE_5_S: Int = 5

    const val CODE_6_T: Int = 6

    const val CODE_0_W: Int = 0

    const val CODE_1_X: Int = 1

    const val CODE_2_Y: Int = 2

    const val CODE_3_Z: Int = 3

    const val CODE_4_R: Int = 4

    const val CODE_5_B0: Int = 5

    const val CODE_6_C0: Int = 6

    const val CODE_13_V: Int = 13

    /**
     * The only negative code, so -1 stays distinct from every other CODE_ constant here.
     */
    const val CODE_NEG1_E: Int = -1

    const val CODE_1_F: Int = 1

    const val CODE_2_G: Int = 2

    const val CODE_3_Q: Int = 3
    const val CODE_4_A0: Int = 4

    const val CODE_1_O: Int = 1

    const val CODE_2_P: Int = 2

    const val CODE_7_U: Int = 7

    const val CODE_7_D0: Int = 7

    /**
     * Besides 13 and -1, 8 is the only value that no other CODE_ constant shares.
     */
    const val CODE_8_E0: Int = 8
}
