package com.jaltevia.jaltevia.entity

/** A review or a reply (followCommentList holds a review's replies). */
class CommentInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var user_name: String = "",
    var avatar: String = "",
    var content: String = "",
    var time: String = "",
    var isVip: Boolean = false,
    var parent_user_id: Int = 0,
    var parent_user_name: String = "",
    var is_agree: Boolean = false,
    var agree_count: Int = 0,
    var followCommentList: MutableList<CommentInfo> = ArrayList(),
)
