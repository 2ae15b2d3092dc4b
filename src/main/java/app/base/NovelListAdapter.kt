package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data-binding rows: each row inflates layoutId, gets its item under
 * variableId, runs its layout's bindings and is handed to onBindItem. An ArrayList given is kept,
 * not copied, so a caller that changes it and notifies the adapter sees the change; any other list
 * is copied.
 */
open class NovelListAdapter<T>(
    private val variableId: Int,
    private val layoutId: Int,
    list: List<T> = ArrayList()
) : RecyclerView.Adapter<NovelListAdapter.BindingHolder>() {

    @Suppress("UNCHECKED_CAST")
    val items: MutableList<T> = list as? ArrayList<T> ?: ArrayList(list)

    val data: MutableList<T> get() = items

    private var itemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        // The layout's own bindings run first, so what onBindItem sets (e.g. a row's click
        // listener) is not replaced by them.
        holder.binding.executePendingBindings()
        itemClickListener?.let { listener ->
            holder.binding.root.setOnClickListener { listener.onItemClick(it, item, position) }
        }
        onBindItem(holder.binding, item, position)
    }

    override fun getItemCount(): Int = items.size

    /** Called for each row after its item is set; subclasses bind what the layout does not. */
    open fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun setItemClickListener(listener: OnItemClickListener<T>?) = setOnItemClickListener(listener)

    fun getItemClickListener(): OnItemClickListener<T>? = itemClickListener

    /** Replaces the rows with list. */
    fun setItems(list: List<T>) {
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setData(list: List<T>) = setItems(list)

    fun replaceItems(list: List<T>) = setItems(list)

    fun setNewData(list: List<T>) = setItems(list)

    /** Appends list; count is the number of rows it adds. */
    fun addItems(list: List<T>, count: Int = list.size) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, count)
    }

    fun addData(list: List<T>, count: Int = list.size) = addItems(list, count)

    fun appendItems(list: List<T>, count: Int = list.size) = addItems(list, count)

    /** Appends a page, as addItems does. */
    fun setData(list: List<T>, count: Int) = addItems(list, count)

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun clear() = clearItems()

    fun addAll(list: List<T>) = addItems(list)
}
