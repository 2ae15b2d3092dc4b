/*
 * Drives a multi-type home feed in which each NovelInfo's datatype picks the row layout. Datatype
 * 5 is a must-read block in a two-column grid. Datatype 6 is a category block in a two-column grid
 * whose rank link selects main tab 3. Datatype 7 is a three-column preview whose link opens
 * Forbid18Activity. Datatype 4 is an activities row, and datatype 0 goes to LastItemSection.
 * SectionConfig gives each delegate its layout, offset and enabled flag and matches items by
 * datatype. appendData grows the list in place and rebinds the old last row, so LastItemSection
 * can move its background.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.NovelListAdapter
import app.databinding.CategoryBinding
import app.databinding.CategoryBlockBinding
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.forbid.Forbid18Activity
import delegate.ItemViewDelegate
import delegate.ViewHolder
import multitype.MultiItemTypeAdapter

class HomeAdapter(data: List<NovelInfo>, ctx: Activity) : MultiItemTypeAdapter<NovelInfo>(ctx, data) {

    init {
        // Every bind builds a fresh two-column grid and NovelStatusAdapter. A null info?.list
        // leaves the grid empty.
        addItemViewDelegate(5, object : SectionConfig(R.layout.category_block, 5, 0, true) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
                if (holder != null) {
                    val body = holder.getViewDataBinding() as CategoryBlockBinding
                    body.categoryText.setText(ctx.getString(R.string.must_read))
                    val layoutManager = GridLayoutManager(ctx, 2)
                    body.mustReadList.setLayoutManager(layoutManager)
                    val data: ArrayList<NovelInfo> = ArrayList()
                    val adapter: NovelListAdapter<NovelInfo> = NovelStatusAdapter(data)
                    body.mustReadList.setAdapter(adapter)
                    adapter.setData(info?.list ?: emptyList())
                }
            }
        })
        // This works like the must-read block, but the title comes from category_title and the
        // rank link is shown. Each click looks up MainActivity.getInstance() and does nothing when
        // that returns null.
        addItemViewDelegate(6, object : SectionConfig(R.layout.category, 6, 0, true) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
                val activity: Activity = ctx
                if (holder != null) {
                    val category = holder.getViewDataBinding() as CategoryBinding
                    category.categoryText.setText(info?.category_title)
                    category.goRankLayout.setVisibility(View.VISIBLE)
                    val layoutManager = GridLayoutManager(activity, 2)
                    category.categoryList.setLayoutManager(layoutManager)
                    val data: ArrayList<NovelInfo> = ArrayList()
                    val adapter: NovelListAdapter<NovelInfo> = NovelStatusAdapter(data)
                    category.categoryList.setAdapter(adapter)
                    category.goRankLayout.setOnClickListener {
                        val instance: MainActivity? = MainActivity.getInstance()
                        if (instance != null) {
                            instance.selectTab(3)
                        }
                    }
                    adapter.setData(info?.list ?: emptyList())
                }
            }
        })
        addItemViewDelegate(7, object : SectionConfig(R.layout.category, 7, 0, true) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
                val activity: Activity = ctx
                if (holder != null) {
                    val category = holder.getViewDataBinding() as CategoryBinding
                    category.goRankLayout.setVisibility(View.VISIBLE)
                    category.categoryText.setText(info?.category_title)
                    val layoutManager = GridLayoutManager(activity, 3)
                    category.categoryList.setLayoutManager(layoutManager)
                    val data: ArrayList<NovelInfo> = ArrayList()
                    // Show at most the first three novels
                    if (info != null) {
                        // For a non-null item, info.list must be non-null here, or the double-bang
                        // throws. A list of 5 copies indices 0 to 2; a list of 2 copies both.
                        if (info.list!!.size > 3) {
                            for (i in 0..2)
                                data.add(info.list!!.get(i))
                        } else {
                            data.addAll(info.list!!)
                        }
                    }
                    // Unlike the other sections, this uses a plain NovelListAdapter with
                    // item_category and fills it through the constructor list instead of setData.
                    val adapter: NovelListAdapter<NovelInfo> =
                        NovelListAdapter(6, R.layout.item_category, data)
                    category.categoryList.setAdapter(adapter)
                    category.goRankLayout.setOnClickListener {
                        activity.startActivity(Intent(activity, Forbid18Activity::class.java))
                    }
                }
            }
        })
        // Datatype-4 rows only inflate the activities layout, because convert binds nothing.
        addItemViewDelegate(4, object : SectionConfig(R.layout.activities, 4, 0, true) {
            override fun convert(holder: ViewHolder?, info: NovelInfo?, position: Int) {
            }
        })
        // Passing this lets LastItemSection compare each position against the current item count
        // while binding.
        addItemViewDelegate(0, LastItemSection(this))
    }

    /**
     * With 10 items and 5 appended, oldSize is 9: row 9 is rebound, so LastItemSection can move the
     * last-item background, and rows 10 to 14 are inserted.
     */
    fun appendData(data: List<NovelInfo>) {
        // On an empty list oldSize is -1, so no row is rebound and the insertion starts at
        // position 0.
        val oldSize = items.size - 1
        items.addAll(data)
        if (oldSize >= 0) this.notifyItemChanged(oldSize)
        this.notifyItemRangeInserted(oldSize + 1, data.size)
    }

    /**
     * Each getter returns its constructor value, so a concrete section only has to supply convert.
     */
    abstract class SectionConfig(
        var layoutRes: Int,
        var dataType: Int,
        var offset: Int,
        var enabled: Boolean
    ) : ItemViewDelegate<NovelInfo> {
        override fun getLayoutId(): Int {
            return layoutRes
        }

        override fun getItemOffset(): Int {
            return offset
        }

        override fun isEnabled(): Boolean {
            return enabled
        }

        /**
         * Null items match no section. For example, an item with datatype 6 is claimed by the
         * section registered with dataType 6.
         */
        override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
            return item != null && item!!.datatype == dataType
        }

    }

    companion object {
        /**
         * Exposes the backing items so LastItemSection can read their size at bind time.
         */
        fun getItems(adapter: HomeAdapter): List<NovelInfo> {
            return adapter.items
        }
    }
}
