/*
 * Binds datatype-0 home rows, giving the row at the adapter's final position the bg_last_item
 * background and every other row the normal one.
 */
package app.adapter

import app.databinding.LastItemBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import delegate.ViewHolder

class LastItemSection(homeAdapter: HomeAdapter) :
    HomeAdapter.SectionConfig(R.layout.last_item, 0, 0, true) {
    val homeAdapter: HomeAdapter

    init {
        this.homeAdapter = homeAdapter
    }

    override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
        if (holder != null) {
            val body = holder.getViewDataBinding() as LastItemBinding
            body.setNovelInfo(info)
            // The size is read at bind time. With 10 items, position 9 gets bg_last_item; after
            // appendData rebinds row 9, that row switches back to the normal background.
            if (position == HomeAdapter.getItems(homeAdapter).size - 1) {
                body.layout.setBackgroundResource(R.drawable.bg_last_item)
            } else {
                body.layout.setBackgroundResource(R.drawable.home_item_bg_normal)
            }
        }
    }
}
