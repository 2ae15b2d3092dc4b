package com.jaltevia.jaltevia.db

import android.app.Activity
import android.view.View
import app.api.ApiClient
import app.api.VideoApi
import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.MyApplication

/**
 * The shelf and purchase actions that screens run through MyApplication.prefRepository: removing
 * novels from the library (App.Novel.RemoveLibrary), unfollowing dramas
 * (App.Media.RemoveFromLibrary) and bulk-buying chapters
 * (App.NovelSection.MultiplePurchase), after which the shared view model tells the reader and the
 * shelves to refresh.
 */
class PrefRepository(private val app: MyApplication) {

    private val client = ApiClient<Any>()
    private val videos = VideoApi()

    /** Removes the novels with the comma-separated book ids, then calls onDone while activity lives. */
    fun deleteNovels(activity: Activity?, ids: String, onDone: () -> Unit) {
        val args = ApiRequest.newRequest("App.Novel.RemoveLibrary").add("book_ids", ids)
        client.requestAction(client.service(ApiService::class.java).removeNovelFromLibrary(args.build())) {
            app.dataViewModel.isRefreashBookShelf.setValue(true)
            if (activity != null && !activity.isFinishing) {
                onDone()
            }
        }
    }

    fun removeFromBookshelf(activity: Activity?, id: String, onDone: () -> Unit) =
        deleteNovels(activity, id, onDone)

    /** Unfollows the dramas with the comma-separated video ids (App.Media.RemoveFromLibrary), then calls onDone while activity lives. */
    fun deleteFollowedVideos(activity: Activity?, ids: String, onDone: (View?) -> Unit) {
        videos.removeFromLibrary(ids) {
            if (activity != null && !activity.isFinishing) {
                onDone(null)
            }
        }
    }

    /**
     * Buys num chapters of book bookId from chapterId on (chapterId 0, as from the detail page:
     * from the book's start; num -1: all that remain) at the server's tier price; the reader
     * refreshes through isBatchPay.
     */
    fun buyChapter(bookId: Int, chapterId: Int, type: Int, num: Int) {
        val args = ApiRequest.newRequest("App.NovelSection.MultiplePurchase").add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString()).add("num", num.toString())
        client.requestAction(client.service(ApiService::class.java).purchaseNovelSections(args.build())) {
            app.dataViewModel.isBatchPay.setValue(true)
        }
    }
}
