/*
 * Shows NovelInfo entries in a ListAdapter diffed by NovelDiffCallback, with a selection mode that
 * collects chosen items. Each bind sets the data-bound item, forces the grid part of the row
 * visible and the list part hidden, and shows or hides the check icon by selectionMode. In
 * selection mode a tap flips item.isSelect, adds or removes the item in selectedItems and reports
 * the total count and the list to BookShelfFragment's listener. Outside that mode a tap opens the
 * reader. Changing the mode needs a rebind before the icons change.
 */
package app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bookshelf.BookShelfFragment
import app.databinding.NovelListItemBinding
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelListAdapter :
    ListAdapter<NovelInfo, NovelListAdapter.NovelListViewHolder>(NovelDiffCallback()) {
    /**
     * JvmName gives the property accessors other JVM names. Without it, the default setter would
     * have the same signature as the explicit setSelectionMode below.
     */
    @get:JvmName("selectionModeValue") @set:JvmName("selectionModeValue")
    var selectionMode = false
    /**
     * Renamed for the same reason, since getSelectedItems and setSelectedItems below match the
     * default accessor signatures.
     */
    @get:JvmName("selectedItemsValue") @set:JvmName("selectedItemsValue")
    var selectedItems = ArrayList<NovelInfo>()

    fun setSelectionMode(b: Boolean) {
        this.selectionMode = b
    }

    /**
     * The list is stored by reference, so later toggles mutate the caller's list.
     */
    fun setSelectedItems(list: ArrayList<NovelInfo>) {
        this.selectedItems = list
    }

    fun isSelectionMode() : Boolean {
        return selectionMode
    }

    fun getSelectedItems() : ArrayList<NovelInfo> {
        return selectedItems
    }


    /**
     * Receives the item count and the selected list after every toggle. While null, toggles still
     * update selectedItems but report nothing.
     */
    @get:JvmName("selectionListenerValue") @set:JvmName("selectionListenerValue")
    var selectionListener: BookShelfFragment.OnSelectionChangedListener? = null

    fun setSelectionListener(listener: BookShelfFragment.OnSelectionChangedListener?) {
        this.selectionListener = listener
    }

    fun getSelectionListener(): BookShelfFragment.OnSelectionChangedListener? {
        return selectionListener
    }

    override fun onBindViewHolder(holder: NovelListViewHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView

        holder.bind(item)

        // The views are looked up by id on each bind, not through the binding. These ids must
        // exist in novel_list_item, or the visibility calls below fail on null.
        val novelGrid = itemView.findViewById<LinearLayout>(R.id.novel_grid)
        val novelList = itemView.findViewById<LinearLayout>(R.id.novel_list)
        val selectListItem = itemView.findViewById<ImageView>(R.id.selectListItem)

        // The grid part is always shown and the list part always hidden, whatever the selection
        // mode.
        novelGrid.visibility = View.VISIBLE
        novelList.visibility = View.GONE

        if(selectionMode){
            selectListItem.visibility = View.VISIBLE
            updateCheckIcon(selectListItem, item.isSelect)
        } else {
            selectListItem.visibility = View.GONE
            // Only this item's flag is cleared; selectedItems is left as it is here.
            item.setSelect(false)
        }

        itemView.setOnClickListener {
            if (selectionMode) {
                item.isSelect = !item.isSelect

                if (item.isSelect) {
                    selectedItems.add(item)
                } else {
                    // remove uses NovelInfo equality, so it drops the first element equal to this
                    // item.
                    selectedItems.remove(item)
                }

                Log.d("test","item_sel=" + selectedItems)

                updateCheckIcon(selectListItem, item.isSelect)
                // getItemCount is the size of the list most recently submitted to the ListAdapter.
                selectionListener?.onSelectionChanged(getItemCount(), selectedItems)
            } else {
                item.goReadActivity(itemView, true);
            }
        }
    }

    fun updateCheckIcon(checkIcon: ImageView, isSelected: Boolean) {
        // Обновите иконку в зависимости от состояния
        checkIcon.setImageResource(
            if (isSelected) R.drawable.ic_baseline_check_circle_24 else R.drawable.ic_baseline_radio_button_unchecked_24
        )
    }

    class NovelListViewHolder(val binding: NovelListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NovelInfo) {
            // Устанавливаем данные в элементы интерфейса
            binding.item = item
        }
    }

    /**
     * The cast succeeds only while novel_list_item generates NovelListItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.novel_list_item,
            parent,
            false
        ) as NovelListItemBinding
        return NovelListViewHolder(binding)
    }
}
