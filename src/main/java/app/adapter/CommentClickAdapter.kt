/*
 * Binds comment rows for the detail layout and wires only the layout's "more" handler, which
 * reports the row's comment as a reply click. Of the CommentClickListener callbacks, this class
 * calls only onReplyClick.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.CommentBindingBase
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import java.util.ArrayList

class CommentClickAdapter(list: List<CommentInfo> = ArrayList()) : NovelListAdapter<CommentInfo>(6, R.layout.item_comment_item_detail, list) {
    private var listener:CommentClickListener?=null
    fun setListener(listener: CommentClickListener?) { this.listener = listener }

    override fun onBindItem(binding: ViewDataBinding, item: CommentInfo, position: Int) {
        var decodingBinding = binding as CommentBindingBase

        decodingBinding.setMore(object : View.OnClickListener{
            override fun onClick(v: View) {

                // With no listener set, the tap is ignored.
                if (listener!=null){
                    listener!!.onReplyClick(item)
                }
            }

        })

    }

    interface CommentClickListener {
        fun onItemClick(item: CommentInfo)
        fun onUserClick(item: CommentInfo)
        fun onReplyClick(item: CommentInfo)
        fun onAgreeClick(item: CommentInfo)
    }
}
