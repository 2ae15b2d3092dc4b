/*
 * Covers book detail reads generic over the host type T: the FinishedParts listing returned as
 * SimilarInfo, adding to the library, the book information and a short review list. Every method
 * turns its integer ids into strings, builds one ApiRequest and passes the ApiService call with
 * the ResultCallback to the inherited request helper. As a result, each response comes back
 * through a ResultCallback typed for T.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.SimilarInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import app.callback.ResultCallback

class NovelRequests<T> : ApiClient<T>() {

    fun loadFinishedParts(
        bookId: Int, callback: ResultCallback<T, SimilarInfo>
    ) {
        val args =
            ApiRequest.newRequest("App.NovelGenre.FinishedParts").add("book_id", bookId.toString())
        val service = service(ApiService::class.java)
        request(service.fetchFinishedParts(args.build()), callback)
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

    fun loadReviews(bookId: Int, callback: ResultCallback<T, BaseListInfo<CommentInfo>>) {
        // The query is the same as in NovelDetailRequests: order "0", page "1" and limit "2", so
        // at most two reviews from the first page come back.
        val args = ApiRequest.newRequest("App.NovelReview.ReviewListing").add("book_id", bookId.toString())
                .add("order", "0").add("page", "1").add("limit", "2")
        val service = service(ApiService::class.java)
        request(service.fetchReviewListing(args.build()), callback)
    }
}
