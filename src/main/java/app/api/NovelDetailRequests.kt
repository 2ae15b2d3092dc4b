/*
 * Each method here builds one ApiRequest from a method name plus string parameters, gets
 * ApiService from the inherited service helper, and passes the matching service call with the
 * callback to an inherited dispatcher. Integers are sent as decimal strings, so a bookId of 42
 * becomes "42". The four ResultCallback methods go through request, typed for NovelDetailActivity,
 * while loadPurchasable takes an ActionCallback and goes through requestAction. No fields are
 * kept, so the calls do not depend on each other and can run in any order.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.AutoPayLastChapterInfo
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import app.callback.ActionCallback
import app.callback.ResultCallback

class NovelDetailRequests : ApiClient<NovelDetailActivity>() {

    fun loadFinalSection(
        bookId: Int,
        callback: ResultCallback<NovelDetailActivity, AutoPayLastChapterInfo>
    ) {
        val args =
            ApiRequest.newRequest("App.Novel.PurchaseFinalSection")
                .add("book_id", bookId.toString())
        val service = service(ApiService::class.java)
        request(service.fetchAutoPayLastChapter(args.build()), callback)
    }

    fun addToLibrary(
        bookId: Int,
        chapterId: Int,
        callback: ResultCallback<NovelDetailActivity, SimpleReturn>
    ) {
        val args =
            ApiRequest.newRequest("App.Novel.IncludeLibrary")
                .add("book_id", bookId.toString())
                .add("chapter_id", chapterId.toString())
        val service = service(ApiService::class.java)
        request(service.addNovelToLibrary(args.build()), callback)
    }

    fun loadInformation(
        id: Int, callback: ResultCallback<NovelDetailActivity, NovelDetailInfo>
    ) {
        val args =
            ApiRequest.newRequest("App.Novel.Information")
                .add("id", id.toString())
        val service = service(ApiService::class.java)
        request(service.fetchNovelInformation(args.build()), callback)
    }

    fun loadReviews(
        bookId: Int, callback: ResultCallback<NovelDetailActivity, BaseListInfo<CommentInfo>>
    ) {
        // Order, page and limit are fixed at "0", "1" and "2", so callers get at most two reviews
        // from the first page.
        val args = ApiRequest.newRequest("App.NovelReview.ReviewListing")
            .add("book_id", bookId.toString())
            .add("order", "0").add("page", "1").add("limit", "2")
        val service = service(ApiService::class.java)
        request(service.fetchReviewListing(args.build()), callback)
    }

    /**
     * Unlike loadPurchasableStatus in NovelPurchaseRequests, no login check is made here before
     * the request is sent.
     */
    fun loadPurchasable(bookId: Int, callback: ActionCallback<NumInfo>) {
        val args =
            ApiRequest.newRequest("App.NovelSection.Purchasable").add("book_id", bookId.toString())
        val service = service(ApiService::class.java)
        requestAction(service.fetchNovelSectionPurchasable(args.build()), callback)
    }
}
