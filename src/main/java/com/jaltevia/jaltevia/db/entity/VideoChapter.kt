package com.jaltevia.jaltevia.db.entity

import app.config.UserInfoManager
import java.io.Serializable

/**
 * An episode (App.Media.Episode). _is_vip 1: free for VIP or SVIP, 2: for SVIP only; _is_buy 1
 * once bought; source_path is the stream.
 */
class VideoChapter(
    var id: Int = 0,
    var video_id: Int = 0,
    var title: String = "",
    var coins: Int = 0,
    var _is_vip: Int = 0,
    var _is_buy: Int = 0,
    var source_path: String = "",
) : Serializable {
    /** The same rule as BookChapter.isCanRead: free, bought, or covered by the user's VIP tier. */
    val isCanWatch: Boolean
        get() {
            if (coins == 0 || _is_buy == 1) return true
            val user = UserInfoManager.getUserInfo()
            return (_is_vip == 1 && (user.isVip || user.isSVip)) || (_is_vip == 2 && user.isSVip)
        }
}
