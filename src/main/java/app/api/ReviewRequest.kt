/*
 * Handles novel reviews: listing a book's reviews or the user's own, submitting, replying,
 * deleting, supporting and opposing reviews, and filing complaints. These methods keep the
 * ApiRequest builder unbuilt and call build() only when creating the ApiService call, which lets
 * submitReview and loadReviewListing add optional fields first. replyReview and loadReviews are
 * thin wrappers that pass fixed nulls into submitReview and loadReviewListing. Every reply reaches
 * the caller through enqueue and a ResultCallback<T, ...>.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import app.callback.ResultCallback

/**
 * 小说评论
 */
class ReviewRequest<T>: ApiClient<T>() {

    /**
     * 我的评价列表
     */
    fun loadMyReviews(
        order: Int, page: Int, limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<CommentInfo>>
    ) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.MyReviewListing")
            .add("order", order.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
        val call = getService(ApiService::class.java).fetchMyReviewListing(request.build())
        enqueue(call, notify)
    }

    /**
     * 我的评论 - 删除
     */
    fun deleteReview(comment_id: Int, notify: ResultCallback<T, SimpleReturn>) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.DeleteReview")
            .add("comment_id", comment_id.toString())
        val call = getService(ApiService::class.java).deleteReview(request.build())
        enqueue(call, notify)
    }

    /**
     * 回复评论
     */
    fun replyReview(sysId: String, bookId: Int, commentId: Int, content: String, notify: ResultCallback<T, SimpleReturn>) {
        // A reply is a review submission with score null and commentId set. Because of this, an
        // empty content makes submitReview return early and the callback is never called.
        submitReview(sysId, bookId, content, null, commentId, notify)
    }

    /**
     * 回复评论 - 反感
     */
    fun opposeReview(comment_id: Int, notify: ResultCallback<T, SimpleReturn>) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.OpposeReview")
            .add("comment_id", comment_id.toString())
        val call = getService(ApiService::class.java).opposeReview(request.build())
        enqueue(call, notify)
    }

    /**
     * 举报
     */
    fun fileComplaint(
        sysId: String, content: String,
        identify: Int, type: Int, identify_type: Int,
        notify: ResultCallback<T, SimpleReturn>
    ) {
        // sysId and content are sent as given, while identify, type and identify_type go out as
        // decimal strings.
        val request = ApiRequest
            .instance
            .newRequest("App.Client.FileComplaint")
            .add("sysId", sysId)
            .add("content", content.toString())
            .add("identify", identify.toString())
            .add("type", type.toString())
            .add("identify_type", identify_type.toString())
        val call = getService(ApiService::class.java).submitFileComplaint(request.build())
        enqueue(call, notify)
    }

    /**
     * 提交小说评论
     * content 为空且没有 score 时不提交
     */
    fun submitReview(
        sysId: String, bookId: Int,
        content: String, score: Int? = null, commentId: Int? = null,
        notify: ResultCallback<T, SimpleReturn>
    ) {
        // This guard returns before any request is built and without touching notify, so a caller
        // waiting on the callback gets no answer. A rating with no text, such as score 4 with
        // content "", still passes and is sent.
        if (score == null && content.isEmpty()) {
            return
        }
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.SubmitReview")
            .add("sysId", sysId)
            .add("book_id", bookId.toString())
            .add("content", content.toString())
        // The result of add is unused here, so the optional fields rely on add changing the held
        // builder in place. comment_id is sent only when commentId is non-null, as replyReview
        // passes it.
        if (commentId != null) {
            request.add("comment_id", commentId.toString())
        }
        // score is sent only when given, so a reply made through replyReview never carries one.
        if (score != null) {
            request.add("score", score.toString())
        }
        val call = getService(ApiService::class.java).submitReview(request.build())
        enqueue(call, notify)
    }

    /**
     * 赞赏评论
     */
    fun supportReview(comment_id: Int, notify: ResultCallback<T, SimpleReturn>) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.SupportReview")
            .add("comment_id", comment_id.toString())
        val call = getService(ApiService::class.java).supportReview(request.build())
        enqueue(call, notify)
    }

    /**
     * 评论列表
     */
    fun loadReviews(
        bookId: Int, order: Int, page: Int, limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<CommentInfo>>
    ) {
        // Passes commentId as null, so the listing sends no comment_id field.
        loadReviewListing(bookId, order, page, null, limit, notify)
    }

    /**
     * 评论分页
     */
    fun loadReviewListing(
        bookId: Int, order: Int, page: Int, commentId: Int?, limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<CommentInfo>>
    ) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelReview.ReviewListing")
            .add("book_id", bookId.toString())
            .add("order", order.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
        // With commentId set, for example 7, the same listing call also sends comment_id "7".
        // Without it, only book_id, order, page and limit go out.
        if (commentId != null) {
            request.add("comment_id", commentId.toString())
        }
        val call = getService(ApiService::class.java).fetchReviewListing(request.build())
        enqueue(call, notify)
    }
}
