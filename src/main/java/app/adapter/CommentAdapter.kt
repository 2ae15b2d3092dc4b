/*
 * Binds comment rows and passes taps to a CommentActionListener given through setListener. Each
 * bind loads the avatar, may build a nested list of replies, and sets up expanding and collapsing
 * of the text. Unless hideActions is set, it also wires the agree, reply and content taps.
 * hideActions is read at bind time, so setHideActions must be called before the rows are bound. An
 * agree tap changes the CommentInfo in place, updates the count text at once and then tells the
 * listener.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.NovelListAdapter
import app.databinding.CommentItemBinding
import image.ImageLoader
import utils.setSafeClickListener as setOnClick
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import java.util.ArrayList

class CommentAdapter(
    list: List<CommentInfo> = ArrayList(),
    val collapsible: Boolean = false,
    /** Nested replies are listed under a comment only on the comment screens (and my comments). */
    val showReply: Boolean = false,
    val isMine: Boolean = false
) : NovelListAdapter<CommentInfo>(6, R.layout.item_comment, list) {
    /**
     * While no listener is set, the taps that go through it do nothing.
     */
    private var listener:CommentActionListener ?= null
    fun setListener(listener: CommentActionListener?) { this.listener = listener }
    private var hideActions = false
    fun setHideActions(hide: Boolean) { hideActions = hide }
    override fun onBindItem(binding: ViewDataBinding, item: CommentInfo, position: Int) {
        var decodingBinding = binding as CommentItemBinding
        decodingBinding.setCollapsible(collapsible)
        ImageLoader.load(decodingBinding.image, item.avatar)
        // Nested replies get a fresh single-column list on each bind; a null or empty list leaves
        // replyList without an adapter.
        decodingBinding.replyList.adapter = null
        item.followCommentList?.let { list ->
            if (list.isNotEmpty() && (showReply || isMine)) {
                decodingBinding.replyList.let {
                    it.layoutManager = GridLayoutManager(it.context, 1)

                    // The replies are copied into a new ArrayList for the nested adapter.
                    val subAdapter = FollowCommentAdapter(ArrayList(list))

                    decodingBinding.replyList.adapter = subAdapter

                    // When actions are hidden, a tap on a reply goes to this adapter's own item
                    // click listener, with the reply and its position. Otherwise the parent
                    // comment, not the reply, is reported as a user click.
                    subAdapter.setItemClickListener(object : NovelListAdapter.OnItemClickListener<CommentInfo> {
                        override fun onItemClick(view: View, data: CommentInfo, position: Int) {
                            if (hideActions){
                                getItemClickListener()?.onItemClick(view,data,position)
                            }else {
                                listener?.onUserClick(item)
                            }
                        }
                    })
                }
            }
        }

        decodingBinding.setUserClick(object : View.OnClickListener{
            override fun onClick(v: View) {
                listener?.onUserClick(item)
            }
        })

        // Posted so it runs after the TextView has been laid out, since the ellipsis count comes
        // from its Layout.
        decodingBinding.contxt.post {
            updateEllipsis(decodingBinding)
        }
        decodingBinding.expand.setOnClickListener {
            toggleExpand(decodingBinding)
        }

        if (hideActions) {
            decodingBinding.actions.visibility = View.GONE
        }else {
            decodingBinding.agree.setOnClick {
                onAgreeClick(item, decodingBinding, it)
            }

            decodingBinding.agree.isSelected = item.is_agree

            decodingBinding.setMore(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listener?.onReplyClick(item)
                }
            })

            // This tap and the content click set through the binding both end in the listener's
            // onContentClick.
            decodingBinding.contxt.setOnClick {
                onContentClick(item,it)
            }

            decodingBinding.setContentClick(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listener?.onContentClick(item)
                }
            })
        }
    }

    private fun updateEllipsis(binding: CommentItemBinding){
        val layout = binding.contxt.layout

        // Line index 1 is the second line, the last one shown when collapsed to two lines, so
        // expand appears only when that line was cut short.
        if (layout.getEllipsisCount(1) > 0) {
            binding.expand.visibility = View.VISIBLE;

        } else {
            binding.expand.visibility = View.GONE;
        }
    }

    private fun toggleExpand(binding: CommentItemBinding) {
        // Two max lines is the collapsed state. Expanding lifts the limit and hides the expand
        // button; any other value collapses back to two lines.
        if (binding.contxt.maxLines == 2){
            binding.contxt.maxLines = Integer.MAX_VALUE
            binding.expand.visibility = View.GONE
        }else {
            binding.contxt.maxLines = 2
            binding.expand.visibility = View.VISIBLE
        }
    }

    private fun onAgreeClick(item: CommentInfo, decodingBinding: CommentItemBinding, view:View){
        // The toggle and the count move together: at 5 agrees and not agreed, a tap gives is_agree
        // true and 6, and a second tap gives false and 5.
        item.is_agree = !item.is_agree
        view.isSelected = item.is_agree
        if (view.isSelected) {
            item.agree_count += 1
        } else {
            item.agree_count -= 1
        }

        decodingBinding.agree.text = item.agree_count.toString()
        listener?.onAgreeClick(item)
    }

    private fun onContentClick(item: CommentInfo, view:View){
        listener?.onContentClick(item)
    }

    /**
     * Every callback gets the comment of the row that was bound, even when the tap came from one
     * of its nested replies.
     */
    interface CommentActionListener {
        fun onContentClick(item: CommentInfo)
        fun onUserClick(item: CommentInfo)
        fun onReplyClick(item: CommentInfo)
        fun onAgreeClick(item: CommentInfo)
    }

}
