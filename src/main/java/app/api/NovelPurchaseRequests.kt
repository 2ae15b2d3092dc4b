/*
 * Groups the reading, bookmark, library and chapter purchase calls, generic over the host type T
 * that the ResultCallback methods are typed with. Each method builds an ApiRequest from a method
 * name and string parameters. It hands the ApiService call to request when it takes a
 * ResultCallback, and to requestAction when it takes an ActionCallback or a lambda.
 * loadPurchasableStatus and recordReadingRecord return before building anything when
 * UserInfoManager reports no logged-in user, so nothing is sent and no callback runs in that case.
 * No fields are kept, so the calls are independent of each other.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.BookIsFreeInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.StatusInfo
import app.config.UserInfoManager
import app.callback.ActionCallback
import app.callback.ResultCallback

class NovelPurchaseRequests<T> : ApiClient<T>() {
    companion object {

        private fun recordReadingRecord(info: StatusInfo) {}
    }

    fun loadFilteredListing(callback: ActionCallback<BaseListInfo<NovelInfo>>) {
        // pay_type and limit are fixed at "3" and "4", so the caller cannot change the filter or
        // the list size.
        val args = ApiRequest.newRequest("App.NovelGenre.FilterListing").add("pay_type", "3").add("limit", "4")
        val service = service(ApiService::class.java)
        requestAction(service.fetchNovelFilterListing(args.build()), callback)
    }

    fun loadAutoBuy(
        bookId: Int, type: Int, callback: ActionCallback<SimpleReturn>
    ) {
        val args =
            ApiRequest.newRequest("App.Client.AutoBuyFeature").add("book_id", bookId.toString())
                .add("type", type.toString())
        val service = service(ApiService::class.java)
        requestAction(service.setNovelAutoBuy(args.build()), callback)
    }

    fun addBookmark(
        chapterId: Int, lineNumber: Int, summary: String, callback: ResultCallback<T, SimpleReturn>
    ) {
        // The summary is sent exactly as given, with no trimming or length limit applied here.
        val args = ApiRequest.newRequest("App.NovelSection.AddBookmark")
            .add("chapter_id", chapterId.toString())
            .add("line_number", lineNumber.toString())
            .add("summary", summary.toString())
        val service = service(ApiService::class.java)
        request(service.updateBookmarkCollection(args.build()), callback)
    }

    fun addToLibrary(
        bookId: Int, chapterId: Int, callback: ResultCallback<T, SimpleReturn>
    ) {
        val args =
            ApiRequest.newRequest("App.Novel.IncludeLibrary").add("book_id", bookId.toString())
                .add("chapter_id", chapterId.toString())
        val service = service(ApiService::class.java)
        request(service.addNovelToLibrary(args.build()), callback)
    }

    fun loadInformation(
        id: Int, callback: ResultCallback<T, NovelDetailInfo>
    ) {
        val args = ApiRequest.newRequest("App.Novel.Information").add("id", id.toString())
        val service = service(ApiService::class.java)
        request(service.fetchNovelInformation(args.build()), callback)
    }

    fun loadPurchasableStatus(
        bookId: Int, callback: ActionCallback<NumInfo>
    ) {
        // When logged out this returns at once, and callback is never invoked, so callers must not
        // wait on it in that case.
        if (!UserInfoManager.isLoggedIn()) return
        val args =
            ApiRequest.newRequest("App.NovelSection.Purchasable").add("book_id", bookId.toString())
        val service = service(ApiService::class.java)
        requestAction(service.fetchNovelSectionPurchasable(args.build()), callback)
    }

    fun loadUnlockedState(
        bookId: Int, callback: ResultCallback<T, BookIsFreeInfo>
    ) {
        val args =
            ApiRequest.newRequest("App.Novel.IsUnlocked").add("book_id", bookId.toString())
        val service = service(ApiService::class.java)
        request(service.checkNovelUnlocked(args.build()), callback)
    }

    fun purchaseMultiple(
        chapterId: Int, num: Int, callback: ActionCallback<SimpleReturn>
    ) {
        // The chapter id and count go out as separate strings; for example, chapterId 7 and num 10
        // send "7" and "10".
        val args =
            ApiRequest.newRequest("App.NovelSection.MultiplePurchase").add("chapter_id", chapterId.toString())
                .add("num", num.toString())
        val service = service(ApiService::class.java)
        requestAction(service.purchaseNovelSections(args.build()), callback)
    }

    fun reportReadingDuration(
        id: Int, bookId: Int, readMinute: Long, start: Long, end: Long, callback: ResultCallback<T, SimpleReturn>
    ) {
        // The book id key is written as bookId, not book_id as in the other methods, and the
        // server receives every key exactly as written here; the three Long values go out as
        // decimal strings.
        val args =
            ApiRequest.newRequest("App.NovelSection.ReadingDuration").add("id", id.toString())
                .add("bookId", bookId.toString()).add("read_minute", readMinute.toString())
                .add("start", start.toString()).add("end", end.toString())
        val service = service(ApiService::class.java)
        request(service.submitReadingDuration(args.build()), callback)
    }

    fun purchaseSingleChapter(
        chapterId: Int, callback: ResultCallback<T, SimpleReturn>
    ) {
        val args =
            ApiRequest.newRequest("App.NovelSection.SinglePurchase").add("chapter_id", chapterId.toString())
        val service = service(ApiService::class.java)
        request(service.purchaseNovelSection(args.build()), callback)
    }

    fun recordReadingRecord(sysId: String, id: Int) {
        // As in loadPurchasableStatus, nothing is sent when no user is logged in.
        if (!UserInfoManager.isLoggedIn()) return
        val args =
            ApiRequest.newRequest("App.NovelSection.ReadingRecord").add("sysId", sysId).add("id",
            id.toString())
        val service = service(ApiService::class.java)
        // The lambda calls the companion's private recordReadingRecord, because that overload
        // takes a single StatusInfo and this method takes a String and an Int.
        requestAction(service.submitReadingRecord(args.build())) { info: StatusInfo -> recordReadingRecord(info) }
    }
}
