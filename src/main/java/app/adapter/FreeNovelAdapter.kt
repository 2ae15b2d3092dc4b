package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

/**
 * The limited-time free novels, one cover card each; a tap is handed to the screen's listener.
 */
class FreeNovelAdapter(val context: Context) : NovelListAdapter<NovelInfo>(6, R.layout.item_free_limit) {

    interface OnItemClickListener {
        fun onItemClick(view: View, info: NovelInfo)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        binding.root.setOnClickListener { view -> listener?.onItemClick(view, item) }
    }
}
