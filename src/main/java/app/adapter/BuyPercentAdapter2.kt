/*
 * Binds each BuyPercent option into a selectable row and reports the choice upward. onBindItem
 * fills the row and checks the row whose index equals selectedPosition. A row's click handler
 * stores its index, calls listener with the chapter count and the price text shown in that row,
 * then redraws every row so only the new choice shows the check icon.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jaltevia.jaltevia.BR
import app.R
import app.databinding.BuyPercentItemBinding
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.entity.BuyPercent

class BuyPercentAdapter2(var context: Context?, list: List<BuyPercent> = ArrayList()) :
    NovelListAdapter<BuyPercent>(BR.item, R.layout.item_batch_pay, list) {

    var listener: ((Int, String) -> Unit)? = null  // 定义一个变量用于存储点击事件处理函数
    /**
     * -1 matches no row index, so every row starts unchecked until one is tapped.
     */
    var selectedPosition = -1

    override fun onBindItem(
        binding: ViewDataBinding,
        item: BuyPercent,
        i: Int
    ) {
        super.onBindItem(binding, item, i)
        val binding = binding as BuyPercentItemBinding

        binding.originalPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Hides buyableView when the option asks for more chapters than can be bought. For
        // example, chapter_num 50 with can_buy_num 30 hides it, while equal values show it.
        if(item.chapter_num > item.can_buy_num) {
            binding.buyableView.visibility = View.GONE
        }else{
            binding.buyableView.visibility = View.VISIBLE
        }
        binding.chapterNumText.text = context?.getString(R.string.chapterNum, item.chapter_num.toString())

        if(selectedPosition == i) {
            binding.selectIcon.setImageResource(R.drawable.ic_baseline_check_circle_24)

        } else {
            binding.selectIcon.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
        }

        binding.root.setOnClickListener {
            selectedPosition = i

            listener?.invoke(item.chapter_num, binding.priceText.text.toString())  // 获取点击事件处理函数，并传入参数进行调用
            // A full refresh is needed because the previously checked row must be rebound to show
            // the unchecked icon.
            notifyDataSetChanged()
        }
    }

}
