/*
 * Shows NovelInfo entries in a grid with a multi-select mode. Selection is kept in three places:
 * each item's isSelect flag, selectedIds mapping item id to book_id, and selectedCount. In
 * selection mode a tap toggles the item, updates the map and, when a listener is set, the count
 * and a callback. Outside that mode, binding resets them. setSelectionMode does not redraw
 * anything, so the host must rebind rows for the check icons to appear or disappear.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.jaltevia.jaltevia.BR
import app.R
import app.databinding.NovelItemBindingBase
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelGridAdapter(list: ArrayList<NovelInfo>) :
    NovelListAdapter<NovelInfo>(BR.item, R.layout.novel_item2, list) {
    private var selectionMode = false
    private var selectedCount = 0

    private var selectionListener: OnSelectionChangedListener? = null

    fun setSelectionListener(listener: OnSelectionChangedListener?) {
        this.selectionListener = listener
    }

    fun setSelectionMode(b: Boolean) {
        selectionMode = b
    }

    /**
     * The map is stored by reference, so later toggles write straight into the caller's map.
     */
    fun setSelectedIds(m: HashMap<Int, Int>) {
        selectedIds = m
    }

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    fun isSelectionMode() : Boolean {
        return selectionMode
    }

    fun getSelectedIds() : HashMap<Int, Int>{
        return  selectedIds
    }

    fun getSelectedCount() : Int {
        return selectedCount
    }


    /**
     * Keyed by item.id with book_id as the value; a second item with the same id overwrites the
     * first entry.
     */
    private var selectedIds = HashMap<Int, Int>()

    fun getSelectionListener(): OnSelectionChangedListener? {
        return selectionListener
    }


    override fun onBindItem(
        binding: ViewDataBinding,
        item: NovelInfo,
        i: Int
    ) {
        val nbinding = binding as NovelItemBindingBase

        if(selectionMode){
            nbinding.imgSel.visibility = View.VISIBLE
            updateCheckIcon(nbinding.imgSel, item.isSelect)
        } else {
            // Any bind outside selection mode empties the whole map and zeroes the count, not just
            // this item's entry. Rebinding after leaving the mode therefore drops every earlier
            // pick.
            nbinding.imgSel.visibility = View.GONE
            item.isSelect = false
            selectedCount = 0
            selectedIds.clear()
        }

        // Set on every bind so the handler captures the item now shown in the recycled view.
        nbinding.bookLayout.setOnClickListener { v: View? ->
            if (selectionMode) {
                item.isSelect = !item.isSelect

                if (item.isSelect) {
                    selectedIds[item.id] = item.book_id
                } else {
                    selectedIds.remove(item.id)
                }


                updateCheckIcon(nbinding.imgSel, item.isSelect)
                // The count is only tracked while a listener is attached
                val listener = selectionListener
                if (listener != null) {
                    // size is the adapter's full item count. For example, 12 items with 3 picked
                    // reports (12, 3, map).
                    val size = items.size
                    // Starting from 2 selected, tapping an unselected item gives 3, and tapping a
                    // selected one gives 1.
                    selectedCount = if (item.isSelect) selectedCount + 1 else selectedCount - 1
                    listener.onSelectionChanged(size, selectedCount, selectedIds)
                }
            } else {
                item.goReadActivity(nbinding.bookLayout, true)
            }
        }

        // isVip is tested first, so an item flagged both VIP and SVIP shows VIP.
        if (item.isVip) {
            nbinding.vipLabel.text = "VIP"
            nbinding.vipLabel.visibility = View.VISIBLE
        } else if (item.isSVip) {
            nbinding.vipLabel.text = "SVIP"
            nbinding.vipLabel.visibility = View.VISIBLE
        } else {
            nbinding.vipLabel.visibility = View.GONE
        }

    }

    fun updateCheckIcon(checkIcon: ImageView, isSelected: Boolean) {
        // 根据选择状态更新对号图标
        checkIcon.setImageResource(if (isSelected) R.drawable.ic_baseline_check_circle_24 else R.drawable.ic_baseline_radio_button_unchecked_24)
    }
}
