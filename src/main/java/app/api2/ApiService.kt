/*
 * Declares the remote calls the app makes to its backend for novels, short videos, payments,
 * refunds, rewards, reviews and account settings, as a Retrofit interface whose implementation
 * Retrofit generates at runtime. Each call posts to a relative path named like a dotted service
 * (for example "App.Novel.Lookup"), resolved against the base URL of the Retrofit instance that
 * builds the interface. Almost all request content travels as one string in the HTTP header
 * "data". Each call returns an RxJava Observable of a parsed entity, and list results come wrapped
 * in BaseListInfo.
 */
package app.api2

import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.AuthorInfo
import com.jaltevia.jaltevia.entity.AutoPayLastChapterInfo
import com.jaltevia.jaltevia.entity.BookCategoryIndexInfo
import com.jaltevia.jaltevia.entity.BookIsFreeInfo
import com.jaltevia.jaltevia.entity.BookmarkInfo
import com.jaltevia.jaltevia.entity.CategoryInfo
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.ConsumeRecordInfo
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.FeedbackTypeInfo
import com.jaltevia.jaltevia.entity.FreeLimitInfo
import com.jaltevia.jaltevia.entity.GiftInfo
import com.jaltevia.jaltevia.entity.GoogsInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.ImageUrlInfo
import com.jaltevia.jaltevia.entity.MsgInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.OrderInfo
import com.jaltevia.jaltevia.entity.PayTxt
import com.jaltevia.jaltevia.entity.PaymentInfo
import com.jaltevia.jaltevia.entity.RechargeRecordInfo
import com.jaltevia.jaltevia.entity.RefundDetail
import com.jaltevia.jaltevia.entity.RefundOrder
import com.jaltevia.jaltevia.entity.RefundResult
import com.jaltevia.jaltevia.entity.RefundType
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimilarInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.StatusInfo
import com.jaltevia.jaltevia.entity.TaskListInfo
import com.jaltevia.jaltevia.entity.TaskRecordInfo
import com.jaltevia.jaltevia.entity.UidReturn
import com.jaltevia.jaltevia.entity.VideoCategoryIndexInfo
import com.jaltevia.jaltevia.entity.VideoCategoryInfo
import com.jaltevia.jaltevia.entity.VideoConsumeRecordInfo
import com.jaltevia.jaltevia.entity.VideoDetailInfo
import com.jaltevia.jaltevia.entity.VideoHomeBannerInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.entity.VipOpenRecordInfo
import com.jaltevia.jaltevia.entity.ZhuanzhangRecord

import io.reactivex.Observable

import network.BaseApiService

import okhttp3.MultipartBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit binds parameters by their annotations, not by their Kotlin names, so a parameter called
 * version and one called data both fill the same "data" header. Only the two multipart upload
 * methods differ: they send a nullable file part plus query values, and only the "WithSign"
 * variant adds a channel. Their parameters come in different orders, but each value still lands in
 * its named query field. Creating this interface needs an RxJava 2 call adapter and a converter
 * for these entity types. Under that adapter, no request is sent until the returned Observable is
 * subscribed. fetchBookmarkCollection and updateBookmarkCollection post to the same path and
 * differ only in the type the response is parsed into.
 */
interface ApiService : BaseApiService {

    /**
     * 用户访客
     */
    @POST("App.Core.Visitor")
    fun fetchVisitor(@Header("data") version: String): Observable<UidReturn>

    /**
     * 第三方登录
     */
    @POST("App.Authorization.ThirdPartyAccess")
    fun loginThirdParty(@Header("data") version: String): Observable<UserInfo>

    /**
     * 提交投诉
     */
    @POST("App.Client.FileComplaint")
    fun submitFileComplaint(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 获取精选库列表
     */
    @POST("App.Core.Featured")
    fun fetchFeatured(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 首页轮播位接口
     */
    @POST("App.Core.Location")
    fun fetchLocationBanners(@Header("data") version: String): Observable<BaseListInfo<HomeBannerInfo>>

    /**
     * 获取根据用户偏好分类
     */
    @POST("App.Core.PersonalizedSelection")
    fun fetchPersonalizedSelection(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 获取用户读取渠道
     */
    @POST("App.Core.Route")
    fun fetchRoute(@Header("data") version: String): Observable<BaseListInfo<HomeChannelInfo>>

    /**
     * 功能评估
     */
    @POST("App.Core.Tap")
    fun tapCore(@Header("data") version: String): Observable<StatusInfo>

    /**
     * 限制第三
     */
    @POST("App.Core.RestrictedTop3")
    fun fetchRestrictedTop3(@Header("data") version: String): Observable<BaseListInfo<CategoryInfo>>

    /**
     * 限制级小说列表
     */
    @POST("App.Core.Restricted18")
    fun fetchRestricted18(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 根据类别小说
     */
    @POST("App.Core.GenreNovel")
    fun fetchGenreNovel(@Header("data") version: String): Observable<BaseListInfo<CategoryInfo>>

    /**
     * 免费地区库
     */
    @POST("App.Complimentary.Core")
    fun fetchComplimentaryCore(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 免费说明
     */
    @POST("App.Complimentary.PageContent")
    fun fetchComplimentaryPageContent(@Header("data") version: String): Observable<FreeLimitInfo>

    /**
     * 所有必读书籍
     */
    @POST("App.Core.RequiredReading")
    fun fetchRequiredReading(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 初始必读列表
     */
    @POST("App.Core.InitialRequiredReading")
    fun fetchInitialRequiredReading(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 推广
     */
    @POST("App.Core.Promotion")
    fun fetchPromotion(@Header("data") version: String): Observable<BaseListInfo<HomeBannerInfo>>

    /**
     * 邮箱
     */
    @POST("App.Core.Mailbox")
    fun fetchMailbox(@Header("data") version: String): Observable<EmailInfo>

    /**
     * 小说分类首页
     */
    @POST("App.NovelGenre.Main")
    fun fetchNovelGenreMain(@Header("data") version: String): Observable<BookCategoryIndexInfo>

    /**
     * 小说分类筛选列表
     */
    @POST("App.NovelGenre.FilterListing")
    fun fetchNovelFilterListing(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 已完成的零件
     */
    @POST("App.NovelGenre.FinishedParts")
    fun fetchFinishedParts(@Header("data") version: String): Observable<SimilarInfo>

    /**
     * 获取书籍部分资格
     */
    @POST("App.Novel.IsUnlocked")
    fun checkNovelUnlocked(@Header("data") version: String): Observable<BookIsFreeInfo>

    /**
     * 获取图书部分购买资格
     */
    @POST("App.NovelSection.Purchasable")
    fun fetchNovelSectionPurchasable(@Header("data") version: String): Observable<NumInfo>

    /**
     * 获取书籍信息
     */
    @POST("App.Novel.Information")
    fun fetchNovelInformation(@Header("data") version: String): Observable<NovelDetailInfo>

    /**
     * 小说章节列表
     */
    @POST("App.Novel.Part")
    fun fetchNovelParts(@Header("data") version: String): Observable<BaseListInfo<BookChapter>>

    /**
     * 章节详情
     */
    @POST("App.NovelSection.Particulars")
    fun fetchNovelSectionParticulars(@Header("data") version: String): Observable<BookChapter>

    /**
     *获取小说的作者信息
     */
    @POST("App.Novel.Creator")
    fun fetchNovelCreator(@Header("data") version: String): Observable<AuthorInfo>

    /**
     * 搜索小说
     */
    @POST("App.Novel.Lookup")
    fun lookupNovel(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 热门搜索
     */
    @POST("App.Novel.PopularLookup")
    fun fetchPopularLookup(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 小说排行榜
     */
    @POST("App.Novel.Leaderboard")
    fun fetchNovelLeaderboard(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 阅读历史
     */
    @POST("App.Novel.PastReads")
    fun fetchNovelPastReads(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 删除阅读历史
     */
    @POST("App.Novel.DeletePastReads")
    fun deleteNovelPastReads(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 书架轮播
     */
    @POST("App.Novel.LibraryBanner")
    fun fetchNovelLibraryBanner(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 书签图书馆
     */
    @POST("App.Novel.LibraryList")
    fun fetchNovelLibraryList(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 默认书架
     */
    @POST("App.Novel.DefaultLibrary")
    fun fetchNovelDefaultLibrary(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 加入书架
     */
    @POST("App.Novel.IncludeLibrary")
    fun addNovelToLibrary(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 移出书架
     */
    @POST("App.Novel.RemoveLibrary")
    fun removeNovelFromLibrary(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 最近热门搜索章节
     */
    @POST("App.Novel.PopularLookupTitle")
    fun fetchPopularLookupTitle(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 作者的其他小说
     */
    @POST("App.Novel.CreatorNovel")
    fun fetchCreatorNovel(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 任务清单
     */
    @POST("App.ClientTask.TaskList")
    fun fetchTaskList(@Header("data") version: String): Observable<TaskListInfo>

    /**
     * 全局服务配置
     */
    @POST("App.Launch.Settings")
    fun fetchLaunchSettings(@Header("data") version: String): Observable<ServiceConfig>

    /**
     * 付费文本
     */
    @POST("App.Launch.Paytxt")
    fun fetchPayTxt(@Header("data") version: String): Observable<PayTxt>

    /**
     * 商品列表
     */
    @POST("App.Asset.Core")
    fun fetchAssetGoods(@Header("data") version: String): Observable<BaseListInfo<GoogsInfo>>

    /**
     * 支付方式
     */
    @POST("App.Zone.Core")
    fun fetchPaymentZone(@Header("data") version: String): Observable<PaymentInfo>

    /**
     * 创建订单
     */
    @POST("App.Financial.CreateTransaction")
    fun createTransaction(@Header("data") version: String): Observable<OrderInfo>

    /**
     * 交易问题上报
     */
    @POST("App.Financial.TransactionIssues")
    fun reportTransactionIssues(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 交易确认
     */
    @POST("App.Financial.ConfirmTransaction")
    fun confirmTransaction(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * Paypal交易确认
     */
    @POST("App.Financial.ConfirmTransactionByPaypal")
    fun confirmPaypalTransaction(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * TikTok 完成支付事件
     */
    @POST("App.Event.TiktokCompletePayment")
    fun reportTiktokCompletePayment(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * TikTok 加入购物车事件
     */
    @POST("App.Event.TiktokAddToCart")
    fun reportTiktokAddToCart(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 用户签到
     */
    @POST("App.ClientLogin.Action")
    fun fetchLoginActions(@Header("data") version: String): Observable<BaseListInfo<SimpleReturn>>

    /**
     * 签到记录
     */
    @POST("App.ClientLogin.History")
    fun fetchLoginHistory(@Header("data") version: String): Observable<BaseListInfo<SignListInfo>>

    /**
     * 购买最后章节
     */
    @POST("App.Novel.PurchaseFinalSection")
    fun fetchAutoPayLastChapter(@Header("data") version: String): Observable<AutoPayLastChapterInfo>

    /**
     * 批量购买章节
     */
    @POST("App.NovelSection.MultiplePurchase")
    fun purchaseNovelSections(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 单章购买
     */
    @POST("App.NovelSection.SinglePurchase")
    fun purchaseNovelSection(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 提交阅读记录
     */
    @POST("App.NovelSection.ReadingRecord")
    fun submitReadingRecord(@Header("data") data: String): Observable<StatusInfo>

    /**
     * 阅读书籍的时间
     */
    @POST("App.NovelSection.ReadingDuration")
    fun submitReadingDuration(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 书签章节
     */
    @POST("App.NovelSection.BookmarkCollection")
    fun fetchBookmarkCollection(@Header("data") version: String): Observable<BaseListInfo<BookmarkInfo>>

    /**
     * 删除书签
     */
    @POST("App.NovelSection.DeleteBookmark")
    fun deleteBookmark(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 添加书签
     */
    @POST("App.NovelSection.BookmarkCollection")
    fun updateBookmarkCollection(@Header("data") version: String): Observable<SimpleReturn>

    /******************* 小说评论 start **************************/

    /**
     * 书籍评论
     */
    @POST("App.NovelReview.SubmitReview")
    fun submitReview(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 删除评论
     */
    @POST("App.NovelReview.DeleteReview")
    fun deleteReview(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 评论列表
     */
    @POST("App.NovelReview.ReviewListing")
    fun fetchReviewListing(@Header("data") version: String): Observable<BaseListInfo<CommentInfo>>

    /**
     * 支持评论
     */
    @POST("App.NovelReview.SupportReview")
    fun supportReview(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 反对评论
     */
    @POST("App.NovelReview.OpposeReview")
    fun opposeReview(@Header("data") version: String): Observable<SimpleReturn>


    /**
     * 评论报告
     */
    @POST("App.NovelReview.ReportReview")
    fun reportReview(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 我的评论列表
     */
    @POST("App.NovelReview.MyReviewListing")
    fun fetchMyReviewListing(@Header("data") version: String): Observable<BaseListInfo<CommentInfo>>

    /******************* 小说评论 end **************************/

    /**
     * 编辑转账状态
     */
    @POST("App.Remit.EditRemitStatus")
    fun editRemitStatus(@Header("data") version: String): Observable<StatusInfo>

    /**
     * 编辑转账图片
     */
    @POST("App.Remit.EditRemitImg")
    fun editRemitImage(@Header("data") version: String): Observable<StatusInfo>

    /**
     * 获取转账记录
     */
    @POST("App.Remit.GetRemitList")
    fun fetchRemitList(@Header("data") version: String): Observable<BaseListInfo<ZhuanzhangRecord>>

    /**
     * 根据ID获取转账记录
     */
    @POST("App.Remit.GetRemitById")
    fun fetchRemitById(@Header("data") version: String): Observable<ZhuanzhangRecord>

    /**
     * 获取用户信息
     */
    @POST("App.Client.RetrieveAccount")
    fun retrieveAccount(@Header("data") version: String): Observable<UserInfo>

    /**
     * 修改用户资料
     */
    @POST("App.Client.ModifyDetails")
    fun modifyUserDetails(@Header("data") version: String): Observable<UserInfo>

    /**
     * 修改系统设置
     */
    @POST("App.Client.SystemModification")
    fun submitSystemModification(@Header("data") version: String): Observable<UserInfo>

    /**
     * 注销账户
     */
    @POST("App.Client.DisableAccount")
    fun disableAccount(@Header("data") version: String): Observable<UserInfo>

    /**
     * 小说自动购买设置
     */
    @POST("App.Client.AutoBuyFeature")
    fun setNovelAutoBuy(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 视频自动购买设置
     */
    @POST("App.Client.AutoBuyClipFeature")
    fun setVideoAutoBuy(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 自动购买的小说列表
     */
    @POST("App.Client.AutoBuyListingDetails")
    fun fetchAutoBuyNovels(@Header("data") version: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * 自动购买的视频列表
     */
    @POST("App.Client.AutoBuyClipListingDetails")
    fun fetchAutoBuyVideos(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 领取奖励
     */

    @POST("App.Client.ClaimReward")
    fun claimReward(@Header("data") data: String): Observable<StatusInfo>

    /**
     * 消费记录
     */
    @POST("App.Client.ExpenseHistory")
    fun fetchExpenseHistory(@Header("data") data: String): Observable<BaseListInfo<ConsumeRecordInfo>>

    /**
     * 视频消费记录
     */
    @POST("App.Client.ExpenseClipHistory")
    fun fetchVideoExpenseHistory(@Header("data") data: String): Observable<BaseListInfo<VideoConsumeRecordInfo>>

    /**
     * 充值历史记录
     */
    @POST("App.Client.TopUpHistory")
    fun fetchTopUpHistory(@Header("data") data: String): Observable<BaseListInfo<RechargeRecordInfo>>

    /**
     * 会员开放历史
     */
    @POST("App.Financial.MembershipHistory")
    fun fetchMembershipHistory(@Header("data") data: String): Observable<BaseListInfo<VipOpenRecordInfo>>

    /**
     * 提交退款
     */
    @POST("App.Refund.SubmitRefund")
    fun submitRefund(@Header("data") data: String): Observable<StatusInfo>

    /**
     * 退款列表
     */
    @POST("App.Refund.RefundList")
    fun fetchRefundList(@Header("data") data: String): Observable<BaseListInfo<RefundResult>>

    /**
     * 退款类型
     */
    @POST("App.Refund.Categorization")
    fun fetchRefundCategories(@Header("data") data: String): Observable<BaseListInfo<RefundType>>

    /**
     * 可退款订单列表
     */
    @POST("App.Refund.OrderList")
    fun fetchRefundOrderList(@Header("data") data: String): Observable<BaseListInfo<RefundOrder>>

    /**
     * 退款详情
     */
    @POST("App.Refund.Details")
    fun fetchRefundDetails(@Header("data") data: String): Observable<RefundDetail>

    /**
     * 奖励账户状态
     */
    @POST("App.Client.RewardAccountStatus")
    fun fetchRewardAccountStatus(@Header("data") data: String): Observable<GiftInfo>

    /**
     * 回复数量
     */
    @POST("App.Client.ReplyCount")
    fun fetchReplyCount(@Header("data") version: String): Observable<MsgInfo>


    /**
     * 提交反馈
     */
    @POST("App.Feedback_Core.Contribute")
    fun submitFeedback(@Header("data") data: String): Observable<StatusInfo>

    /**
     * 反馈类别
     */
    @POST("App.Feedback_Core.Category")
    fun fetchFeedbackCategories(@Header("data") version: String): Observable<BaseListInfo<FeedbackTypeInfo>>

    /**
     * 图片/文件发送（带渠道）
     */
    @Multipart
    @POST("App.Distribute.Core")
    fun uploadDistributeFileWithSign(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Query("version_code") version_code: String,
        @Query("channel") channel: String,
        @Query("os_type") os_type: String,
        @Part file: MultipartBody.Part?,
        @Query("path") path: String,
        @Query("sign") sign: String
    ):
            Observable<ImageUrlInfo>

    /**
     * 图片/文件发送
     */
    @Multipart
    @POST("App.Distribute.Core")
    fun uploadDistributeFile(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Part file: MultipartBody.Part?,
        @Query("path") path: String,
        @Query("sign") sign: String,
        @Query("os_type") os_type: String,
        @Query("version_code") version_code: String
    ):
            Observable<ImageUrlInfo>

    /**
     * 任务记录
     */
    @POST("App.ClientTask.ActivityLog")
    fun fetchTaskActivityLog(@Header("data") data: String): Observable<BaseListInfo<TaskRecordInfo>>

    /**
     * 领取任务奖励
     */
    @POST("App.ClientTask.CollectReward")
    fun collectTaskReward(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 视频分类首页
     */
    @POST("App.MediaCategory.Core")
    fun fetchMediaCategoryIndex(@Header("data") version: String): Observable<VideoCategoryIndexInfo>

    /**
     * 精选板块
     */
    @POST("App.MediaCategory.ChoiceList")
    fun fetchMediaCategoryChoiceList(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 按分类获取视频
     */
    @POST("App.MediaCore.ContentByCategory")
    fun fetchContentByCategory(@Header("data") version: String): Observable<BaseListInfo<VideoCategoryInfo>>

    /**
     * 分类位中的前三限制
     */
    @POST("App.MediaCore.Top3Limitations")
    fun fetchTop3Limitations(@Header("data") version: String): Observable<BaseListInfo<VideoCategoryInfo>>

    /**
     * 功能评估
     */
    @POST("App.MediaCore.Touch")
    fun touchMediaCore(@Header("data") version: String): Observable<StatusInfo>

    /**
     * 视频轮播广告位
     */
    @POST("App.MediaCore.BannerAds")
    fun fetchMediaBannerAds(@Header("data") version: String): Observable<BaseListInfo<VideoHomeBannerInfo>>

    /**
     * 视频首页轮播位
     */
    @POST("App.MediaCore.Locale")
    fun fetchMediaLocationBanners(@Header("data") version: String): Observable<BaseListInfo<VideoHomeBannerInfo>>

    /**
     * 个性化推荐
     */
    @POST("App.MediaCore.CustomRecommendations")
    fun fetchCustomRecommendations(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 大家都在追
     */
    @POST("App.MediaCore.EveryoneChasing")
    fun fetchEveryoneChasing(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 必看位
     */
    @POST("App.MediaCore.RequiredContent")
    fun fetchRequiredMediaContent(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 主推位
     */
    @POST("App.MediaCore.FeaturedContent")
    fun fetchFeaturedMediaContent(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频熔断
     */
    @POST("App.MediaCore.Deep")
    fun fetchMediaCoreDeep(@Header("data") version: String): Observable<StatusInfo>

    /**
     * 视频书架
     */
    @POST("App.Media.LibraryList")
    fun fetchMediaLibraryList(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频热门首播
     */
    @POST("App.MediaCore.HitAirwaves")
    fun fetchHitAirwaves(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 发现-视频
     */
    @POST("App.Media.Discovery")
    fun fetchMediaDiscovery(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 热门发现
     */
    @POST("App.Media.PopularDiscovery")
    fun fetchPopularMediaDiscovery(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频书架轮播宣传位
     */
    @POST("App.Media.LibraryBanner")
    fun fetchMediaLibraryBanner(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频详细信息
     */
    @POST("App.Media.Information")
    fun fetchMediaInformation(@Header("data") version: String): Observable<VideoDetailInfo>

    /**
     * 删除视频观看记录
     */
    @POST("App.Media.DeleteViewHistory")
    fun deleteMediaViewHistory(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 视频观看记录
     */
    @POST("App.Media.ViewHistory")
    fun fetchMediaViewHistory(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频列表
     */
    @POST("App.Media.StandardLibrary")
    fun fetchStandardLibrary(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频分集
     */
    @POST("App.Media.Episode")
    fun fetchMediaEpisodes(@Header("data") version: String): Observable<BaseListInfo<VideoChapter>>

    /**
     * 从书架移除视频
     */
    @POST("App.Media.RemoveFromLibrary")
    fun removeMediaFromLibrary(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 添加视频到书架
     */
    @POST("App.Media.AddToLibrary")
    fun addMediaToLibrary(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 视频评分榜
     */
    @POST("App.Media.RatingSystem")
    fun fetchMediaRatingSystem(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 热门搜索推荐
     */
    @POST("App.Media.HotSearchVideoName")
    fun fetchHotSearchVideoNames(@Header("data") version: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * 视频单集详情
     */
    @POST("App.MediaEpisode.Details")
    fun fetchEpisodeDetails(@Header("data") version: String): Observable<VideoChapter>

    /**
     * 单集购买
     */
    @POST("App.MediaEpisode.SingleAcquisition")
    fun acquireEpisode(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 上报视频观看时长
     */
    @POST("App.MediaEpisode.Duration")
    fun editEpisodeDuration(@Header("data") version: String): Observable<SimpleReturn>

    /**
     * 上报视频观看记录
     */
    @POST("App.MediaEpisode.ViewHistoryLog")
    fun fetchEpisodeViewHistoryLog(@Header("data") data: String): Observable<StatusInfo>

}
