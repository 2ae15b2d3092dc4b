package com.jaltevia.jaltevia.entity

import android.content.Intent
import android.view.View
import app.config.AppConstants

/** A short drama in a list. In watch-history lists id is the history row, video_id the drama. */
class VideoInfo : Selectable() {
    var id: Int = 0
    var video_id: Int = 0
    var chapter_id: Int = 0
    var name: String = ""
    var thumb: String = ""
    var author: String = ""
    var description: String = ""
    var category_name: String = ""
    var finish: Int = 0
    var finish_txt: String = ""
    var word_txt: String = ""
    var score: Double = 0.0
    var total: String = ""
    var total_views: Long = 0
    var position_id: Int = 0
    var isVip: Boolean = false
    var isSVip: Boolean = false

    fun goVideoDetail(view: View) = play(view, false)

    /** From the shelf or history: the player is told it came from the video shelf. */
    fun goWatchActivity(view: View, fromVideoshelf: Boolean) = play(view, fromVideoshelf)

    private fun play(view: View, fromVideoshelf: Boolean) {
        view.context.startActivity(
            Intent().setClassName(view.context, "com.jaltevia.jaltevia.ui.VideoPlayerActivity")
                .putExtra(AppConstants.VIDEO_ID_KEY, video_id)
                .putExtra("thumb", thumb)
                .putExtra(AppConstants.CHAPTER_ID_KEY, chapter_id)
                .putExtra("title", name)
                .putExtra(AppConstants.IS_GO_FROM_DEEPLINK_KEY, false)
                .putExtra(AppConstants.IS_GO_FROM_VIDEOSHELF_KEY, fromVideoshelf)
        )
    }
}
