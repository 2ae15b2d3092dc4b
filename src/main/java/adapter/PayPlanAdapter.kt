package adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommodityInfo

/** The VIP / SVIP plans of one pay channel: each plan's price, the selected one highlighted. */
class PayPlanAdapter : NovelListAdapter<CommodityInfo>(6, R.layout.item_commodity) {

    override fun onBindItem(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
        super.onBindItem(binding, item, position)
        binding.root.findViewById<TextView>(R.id.text2).text = "$" + item.googsInfo.price
        binding.root.findViewById<View>(R.id.layout)
            .setBackgroundResource(if (item.isSelect) R.drawable.commodity_on else R.drawable.commodity)
    }
}
