package com.jaltevia.jaltevia.entity

import android.content.Context
import router.JumpRouter

/**
 * A banner of App.Core.Location / App.Core.Promotion; same shape and routing as
 * VideoHomeBannerInfo, and book_id for the novel it may point at.
 */
class HomeBannerInfo {
    var id: Int = 0
    var position_id: Int = 0
    var title: String = ""
    var jump_url: String = ""
    @JvmField
    var thumb: String = ""
    var jump_type: Int = 0
    var video_id: Int = 0
    var book_id: Int = 0

    fun getThumb(): String = thumb

    fun jump(context: Context?) {
        JumpRouter.route(context, jump_type, position_id, video_id, book_id, jump_url, thumb, id)
    }
}
