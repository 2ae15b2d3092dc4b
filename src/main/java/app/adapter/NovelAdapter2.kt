package app.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.base.NovelListAdapter
import app.databinding.CategoryBlockBinding
import app.databinding.LastItemBinding
import com.flyco.tablayout.SlidingTabLayout
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import delegate.ItemViewDelegate
import delegate.ViewHolder
import multitype.MultiItemTypeAdapter

/**
 * The novel tab's Recommend list. Rows are picked by NovelInfo.type: 3 must-read grid, 8 free
 * novels, 2 the rank tabs (which the fragment fills through its TabBinder), 4 the header of the
 * personalised novels, and any other type a plain novel row.
 */
class NovelAdapter2(data: ArrayList<NovelInfo>, val activity: Activity) :
    MultiItemTypeAdapter<NovelInfo>(activity, data) {

    /** Fills the rank tabs: titles into seg_tab, one page per tab into vp_view. */
    interface TabBinder {
        fun bindTabs(seg_tab: SlidingTabLayout, vp_view: ViewPager)
    }

    private var tabBinder: TabBinder? = null

    fun setTabBinder(binder: TabBinder) {
        tabBinder = binder
    }

    /** Appends the next page of personalised novels. */
    fun addData(list: List<NovelInfo>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    init {
        addItemViewDelegate(3, GridRow(R.string.must_read, 3, 2))
        addItemViewDelegate(8, GridRow(R.string.mianfei, 8, 3))
        addItemViewDelegate(2, object : Row(R.layout.novel_rank_tabs, 2) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
                val pager = holder?.itemView?.findViewById<ViewPager>(R.id.vp_view) ?: return
                // The pages are built once per row view; a rebind keeps them.
                if (pager.adapter == null) {
                    tabBinder?.bindTabs(holder.itemView.findViewById(R.id.seg_tab), pager)
                }
            }
        })
        addItemViewDelegate(4, object : Row(R.layout.activities, 4) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
            }
        })
        addItemViewDelegate(0, object : ItemViewDelegate<NovelInfo> {
            override fun getLayoutId(): Int = R.layout.last_item

            override fun isForViewType(item: NovelInfo?, position: Int): Boolean =
                item != null && item.type !in listOf(2, 3, 4, 8)

            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
                val body = holder?.getViewDataBinding() as LastItemBinding? ?: return
                body.setNovelInfo(info)
                body.root.setOnClickListener { view: View -> info?.goBookDetail(view) }
            }
        })
    }

    abstract class Row(private val layoutId: Int, private val type: Int) : ItemViewDelegate<NovelInfo> {
        override fun getLayoutId(): Int = layoutId

        override fun isForViewType(item: NovelInfo?, position: Int): Boolean = item != null && item.type == type
    }

    /** A titled grid of the section's novels. */
    inner class GridRow(private val title: Int, type: Int, private val columns: Int) :
        Row(R.layout.category_block, type) {
        override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
            val body = holder?.getViewDataBinding() as CategoryBlockBinding? ?: return
            body.categoryText.text = activity.getString(title)
            body.mustReadList.layoutManager = GridLayoutManager(activity, columns)
            val adapter: NovelListAdapter<NovelInfo> = NovelStatusAdapter(ArrayList())
            body.mustReadList.adapter = adapter
            adapter.setData(info?.list ?: emptyList())
        }
    }
}
