package delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a MultiItemTypeAdapter; holds the row's data binding when its layout is a binding layout.
 */
class ViewHolder(itemView: View, private val binding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {

    fun getViewDataBinding(): ViewDataBinding? = binding

    companion object {
        fun create(parent: ViewGroup, layoutId: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
            if (binding != null) {
                return ViewHolder(binding.root, binding)
            }
            return ViewHolder(inflater.inflate(layoutId, parent, false), null)
        }
    }
}
