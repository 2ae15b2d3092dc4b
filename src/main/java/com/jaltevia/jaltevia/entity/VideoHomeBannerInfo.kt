/*
 * Banner entry whose jump passes all its fields except title to JumpRouter.route, with jump_type
 * choosing the target.
 */
package com.jaltevia.jaltevia.entity

import router.JumpRouter
import android.content.Context

data class VideoHomeBannerInfo(
    var id : Int,
    var position_id : Int,
    var title : String,
    var jump_url : String,
    var thumb : String,
    var jump_type : Int,
    var video_id : Int
) {
    fun jump(context: Context?) {
        // Context may be null and is forwarded as is.
        JumpRouter.route(context, jump_type, position_id, video_id, null, jump_url, thumb, id)
    }
}
