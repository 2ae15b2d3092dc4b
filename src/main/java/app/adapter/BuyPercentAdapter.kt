/*
 * Binds purchase options to rows and tracks one selected row. Each bind draws the original price
 * struck through, shows or hides the availability label, shows either a whole-book label or a
 * next-N-chapters text, and picks the checked or unchecked icon from selectedPosition. A row tap
 * goes through onItemClick, which records the position, reports the chapter count and the
 * displayed price to listener, and redraws the whole list.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.BuyPercentItemBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.BuyPercent

class BuyPercentAdapter(
    context: Context,
    list: List<BuyPercent> = ArrayList()
) : NovelListAdapter<BuyPercent>(
    6,
    2131558617,
    list
) {
    /**
     * -1 means no row is selected, so every row starts with the unchecked icon.
     */
    var selectedPosition: Int = -1
    var context: Context? = null

    var listener: ((Int, String) -> Unit)? = null

    @Override
    override fun onBindItem(binding: ViewDataBinding, item: BuyPercent, position: Int) {
        super.onBindItem(binding, item, position)
        val itemBinding: BuyPercentItemBinding? = binding as BuyPercentItemBinding?
        itemBinding!!.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // The label shows only when chapter_num <= can_buy_num; for example chapter_num 10 with
        // can_buy_num 5 hides it.
        if (item.chapter_num > item.can_buy_num) {
            itemBinding.tvAvailable.setVisibility(View.GONE)
        } else {
            itemBinding.tvAvailable.setVisibility(View.VISIBLE)
        }
        // chapter_num -1 marks the whole-book option, which swaps the chapter text for tvAll.
        if (item.chapter_num == -1) {
            itemBinding.llChapter.setVisibility(View.GONE)
            itemBinding.tvAll.setVisibility(View.VISIBLE)
        } else {
            val context = this.context
            itemBinding.tvChapterNum.setText(
                if (context != null) context.getString(
                    R.string.buy_next_chapter,
                    java.lang.String.valueOf(item.chapter_num)
                ) else null
            )
        }
        if (selectedPosition == position) {
            itemBinding.imgSel.setImageResource(R.mipmap.icon_choice)
        } else {
            itemBinding.imgSel.setImageResource(R.mipmap.icon_unchoice)
        }
        itemBinding.root.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClick(this, position, item, binding)
        })
    }

    init {
        this.context = context
    }

    companion object {
        private fun onItemClick(
            adapter: BuyPercentAdapter,
            position: Int,
            item: BuyPercent,
            binding: ViewDataBinding
        ) {
            // The new selection is stored before the refresh so every row, including the old
            // selection, rebinds against it. The price passed on is the text tvPrice currently
            // shows, not a field of item.
            adapter.selectedPosition = position

            // 确保 listener 不为 null
            adapter.listener?.invoke(item.chapter_num, (binding as BuyPercentItemBinding).tvPrice.text.toString())

            // 更新 UI
            adapter.notifyDataSetChanged()
        }
    }
}
