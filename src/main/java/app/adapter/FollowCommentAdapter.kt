package app.adapter

import app.base.NovelListAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo

/**
 * The replies under a comment row: author, the author replied to, text and time; a tap goes to
 * the item click listener.
 */
class FollowCommentAdapter(list: List<CommentInfo> = ArrayList()) :
    NovelListAdapter<CommentInfo>(6, R.layout.item_comment_item_detail, list)
