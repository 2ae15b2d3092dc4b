/*
 * Binds auto-pay rows for books. A switch reports auto-pay changes through callback, and tapping
 * the book area opens the detail screen. Both listeners are attached again on each bind, so a
 * recycled row always reports the book_id of the item it now shows.
 */
package app.adapter

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.ChapterItemBinding
import app.databinding.llBook
import app.databinding.switchAutoPay
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity

class NovelAdapter(list: ArrayList<NovelInfo>) : NovelListAdapter<NovelInfo>(
    6,
    R.layout.item_autopay_list,
    list
) {
    /**
     * Optional; switch changes are dropped while it is null.
     */
    var callback: ChapterActionListener? = null

    public override fun onBindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val chapterBinding: ChapterItemBinding? = binding as ChapterItemBinding?
        chapterBinding!!.switchAutoPay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Checked maps to 1 and unchecked to 2, each sent with the row's book_id.
                if (isChecked) {
                    callback?.onAutoPayChanged(item.book_id, 1)
                } else {
                    callback?.onAutoPayChanged(item.book_id, 2)
                }
            }
        })
        chapterBinding.llBook.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClick(
                chapterBinding,
                item
            )
        })
    }


    companion object {
        private fun onItemClick(binding: ChapterItemBinding, item: NovelInfo) {
            // Opens NovelDetailActivity with the row view's context, passing the book id as
            // novel_id and autopay_manager set to true.
            binding.llBook.getContext()
                .startActivity(
                    Intent(binding.llBook.getContext(), NovelDetailActivity::class.java)
                        .putExtra("novel_id", item.book_id)
                        .putExtra("autopay_manager", true)
                )
        }
    }
}
