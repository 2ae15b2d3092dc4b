package multitype

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegate.ItemViewDelegate
import delegate.ViewHolder

/**
 * A RecyclerView adapter whose rows are drawn by the delegate registered under each view type; a
 * row's type is the first registered delegate that claims its item. The list given is kept, not
 * copied, so a caller that changes it and notifies the adapter sees the change.
 */
open class MultiItemTypeAdapter<T>(val context: Context, data: List<T>) : RecyclerView.Adapter<ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    val items: MutableList<T> = data as? MutableList<T> ?: ArrayList(data)

    private val delegates = LinkedHashMap<Int, ItemViewDelegate<T>>()

    fun addItemViewDelegate(viewType: Int, delegate: ItemViewDelegate<T>): MultiItemTypeAdapter<T> {
        delegates[viewType] = delegate
        return this
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        for ((viewType, delegate) in delegates) {
            if (delegate.isForViewType(item, position)) {
                return viewType
            }
        }
        throw IllegalArgumentException("No ItemViewDelegate for the item at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent, delegates.getValue(viewType).getLayoutId())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val delegate = delegates.getValue(getItemViewType(position))
        delegate.convert(holder, items[position], position)
        holder.getViewDataBinding()?.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
