/*
 * Lists purchasable items and reports row taps to an optional listener. Items whose isSelect is
 * true get a different price color and background. setList replaces the whole list. Selection
 * state lives in each item's isSelect flag, while selectedPosition is only passed along to the
 * listener.
 */
package app.adapter

import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.ItemCommodityBinding as CommodityBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommodityInfo

class CommodityAdapter(data: List<CommodityInfo> = ArrayList(), selectedPosition: Int = 1) :
    NovelListAdapter<CommodityInfo>(6, R.layout.item_commodity, data) {
    var listener: OnItemClickListener? = null
    /**
     * The init block overwrites this with the constructor argument, which defaults to 1. Nothing
     * in this class changes it afterwards; it is only handed to onItemClick.
     */
    var selectedPosition: Int = 1

    init {
        this.selectedPosition = selectedPosition
    }

    override fun onBindItem(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
        super.onBindItem(binding, item, position)
        val b = binding as CommodityBinding
        val resources: Resources = b.layout.resources
        if (item.isSelect) {
            b.tvPrice.setTextColor(resources.getColor(R.color.commodity_pay_price))
            b.layout.setBackground(resources.getDrawable(R.drawable.commodity_on))
        } else {
            b.tvPrice.setTextColor(resources.getColor(R.color.commodity_price))
            b.layout.setBackground(resources.getDrawable(R.drawable.commodity))
        }
        // The lambda captures the position at bind time, and the listener is read when the tap
        // happens. If no listener is set, a tap does nothing.
        b.layout.setOnClickListener { v: View ->
            if (listener != null) {
                listener!!.onItemClick(position, selectedPosition)
            }
        }
    }

    fun setList(list: List<CommodityInfo>) = setItems(list)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(randomposition: Int, selectedPosition: Int)
    }

}
