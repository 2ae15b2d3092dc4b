package adapter

import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.CommodityBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommodityInfo

/** The VIP / SVIP plans of one pay channel: each plan's price, the selected one highlighted. */
class PayPlanAdapter : NovelListAdapter<CommodityInfo>(6, R.layout.item_commodity) {

    override fun onBindItem(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
        super.onBindItem(binding, item, position)
        val b = binding as CommodityBinding
        b.text2.text = "$" + item.googsInfo.price
        b.layout.setBackgroundResource(if (item.isSelect) R.drawable.commodity_on else R.drawable.commodity)
    }
}
