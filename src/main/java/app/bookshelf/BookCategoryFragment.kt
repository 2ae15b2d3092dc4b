/*
 * Shows a filterable, paged list of novels: tabs pick an audience type, tag groups and sort
 * buttons pick filters, and each filter change reloads page 1 from the genre API.
 * loadCategoryIndex fetches the tag groups for the current tabType, binds them through
 * bindTagGroup and then loads novels. Each group records its chosen view in selectedTagMap, keyed
 * by the group's "all" view, and loadNovels sends those views' tags as request parameters.
 * pageIndex is shared by refresh, load-more and filter changes, and onNovelListLoaded either
 * replaces or appends adapter items before stopping both refresh indicators.
 */
package app.bookshelf

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterAdapter
import app.base.NovelListAdapter
import app.api.GenreRequest
import app.base.BaseFragment
import app.common.ListUtils
import app.databinding.CategoryFilterBinding
import app.databinding.*
import utils.DisplayUtils as ScreenUtils
import com.jaltevia.jaltevia.util.view.flowlayout.FlowLayout as FlowParent
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.appbar.AppBarLayout
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ClassifyLabel
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.search.SearchActivity
import com.jaltevia.jaltevia.util.view.flowlayout.TagAdapter as FlowAdapter
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref

class BookCategoryFragment : BaseFragment<GenreRequest, CategoryFilterBinding>() {

    companion object {
        lateinit var statusAdapter: FilterAdapter
        lateinit var renqiAdapter: FilterAdapter
    }

    /**
     * Sent as the first filter argument; the tab handlers set 0, 2 and 1, and loadCategoryIndex
     * requests tag groups for it.
     */
    var tabType: Int = 0
    /**
     * One-based page counter, reset to 1 by every non-append load and raised before each load-more
     * request.
     */
    var pageIndex: Int = 1
    /**
     * The sort view currently highlighted; its tag becomes the fifth filter value, or 0 when the
     * view has no tag.
     */
    var selectedView: View? = null
    var novelList = ArrayList<NovelInfo>()
    var novelAdapter = NovelListAdapter(6, R.layout.item_novel_category, novelList)
    /**
     * Maps each group's "all" view to that group's selected view, which is either the "all" view
     * itself or a tag view whose tag holds the label id.
     */
    val selectedTagMap: HashMap<View, View> = HashMap()

    var numLabels: List<ClassifyLabel>
    var genreLabels: List<ClassifyLabel> = ArrayList()
    var finishLabels: List<ClassifyLabel> = ArrayList()
    var payLabels: List<ClassifyLabel> = ArrayList()

    /**
     * Builds the fixed six labels with ids 1 to 6, each a quarter of the screen wide; for example,
     * a 1080-pixel screen gives 270 per label.
     */
    init {
        val screenWidth = ScreenUtils.getScreenWidth(MyApplication.instance)
        val itemWidth = screenWidth / 4

        numLabels = ListUtils.toList(
            ClassifyLabel(
                1,
                MyApplication.instance.activityResources.getString(R.string.百盟),
                itemWidth
            ),
            ClassifyLabel(
                2,
                MyApplication.instance.activityResources.getString(R.string.千帆),
                itemWidth
            ),
            ClassifyLabel(
                3,
                MyApplication.instance.activityResources.getString(R.string.万羽),
                itemWidth
            ),
            ClassifyLabel(
                4,
                MyApplication.instance.activityResources.getString(R.string.十盟),
                itemWidth
            ),
            ClassifyLabel(
                5,
                MyApplication.instance.activityResources.getString(R.string.百翊),
                itemWidth
            ),
            ClassifyLabel(
                6,
                MyApplication.instance.activityResources.getString(R.string.知足),
                itemWidth
            )
        )
    }

    // 热门，最新，评分,阅读量的点击事件。
    val clickListener = View.OnClickListener {
        // The old sort view is deselected first, so only one sort option is ever marked selected.
        selectedView?.isSelected = false
        selectedView = it
        when (it) {
            binding.renqiText -> {
                binding.renqiImage.setVisibility(View.VISIBLE)
                binding.zuixinImage.setVisibility(View.GONE)
                binding.scoreImage.setVisibility(View.GONE)
                binding.readNumImage.setVisibility(View.GONE)
            }

            binding.zuixinText -> {
                binding.renqiImage.setVisibility(View.GONE)
                binding.zuixinImage.setVisibility(View.VISIBLE)
                binding.scoreImage.setVisibility(View.GONE)
                binding.readNumImage.setVisibility(View.GONE)
            }

            binding.scoreText -> {
                binding.renqiImage.setVisibility(View.GONE)
                binding.zuixinImage.setVisibility(View.GONE)
                binding.scoreImage.setVisibility(View.VISIBLE)
                binding.readNumImage.setVisibility(View.GONE)
            }

            binding.readNumText -> {
                binding.renqiImage.setVisibility(View.GONE)
                binding.zuixinImage.setVisibility(View.GONE)
                binding.scoreImage.setVisibility(View.GONE)
                binding.readNumImage.setVisibility(View.VISIBLE)
            }
        }
        selectedView?.isSelected = true
        // Any new sort choice restarts from page 1 and replaces the list.
        loadNovels(false)
    }

    /**
     * Reloads page 1 with the current selections; it does not clear any tag or sort choice.
     */
    val resetClickListener = View.OnClickListener { view -> onResetClick(view) }

    override fun getLayoutId(): Int {
        return R.layout.category_filter
    }

    /**
     * Wires the tab, search, toggle and back-to-top buttons, requests the tag groups, and attaches
     * paging and scroll handlers.
     */
    override fun initListener() {
        bindListeners()
        loadCategoryIndex()

        // onRefresh starts again at page 1 and replaces the list; onLoadMore asks for the next
        // page and appends.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadNovels(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request and is not lowered again when that page
                // comes back empty.
                pageIndex++
                loadNovels(true)
            }
        })

        binding.categoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true whenever the list is not at its first row, so
                // the back-to-top button shows only after the user scrolls down.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.topImage.setVisibility(View.VISIBLE)
                } else {
                    binding.topImage.setVisibility(View.GONE)
                }
            }
        })
    }

    private fun bindListeners() {
        binding.allText.setOnClickListener { view: View -> onAllTabClick(view) }
        binding.femaleText.setOnClickListener { view: View -> onFemaleTabClick(view) }
        binding.maleText.setOnClickListener { view: View -> onMaleTabClick(view) }
        binding.searchImage.setOnClickListener { view: View -> openSearch(view) }
        binding.shouLayout.setOnClickListener { view: View -> toggleExpandButton(view) }
        binding.topImage.setOnClickListener { view: View -> scrollToTop(view) }
    }

    /**
     * Switches the status section and the toggle's label and icon by comparing the label's current
     * text with a string resource, so the label text is the only state this toggle keeps.
     */
    private fun toggleExpandButton(view: View) {
        // Logs the toggle label as it was before this click.
        MyApplication.firebaseAnalytics.logEvent(binding.shouText.getText().toString())
        if (binding.shouText.getText().toString() == requireContext().getString(R.string.收起)) {
            binding.statusContainer.setVisibility(View.VISIBLE)
            binding.shouText.setText(requireContext().getString(R.string.展开))
            binding.shouImage.setImageResource(R.mipmap.ic_filter_open)
        } else {
            binding.statusContainer.setVisibility(View.GONE)
            binding.shouText.setText(requireContext().getString(R.string.收起))
            binding.shouImage.setImageResource(R.mipmap.ic_filter_close)
        }
    }

    /**
     * Jumps the list to its first row and also returns the app bar to its unscrolled offset, so
     * the header is visible again.
     */
    private fun scrollToTop(view: View) {
        binding.categoryList.scrollToPosition(0)
        resetAppBarOffset()
    }

    private fun onAllTabClick(view: View) {
        selectTotalTab()
        MyApplication.firebaseAnalytics.logEvent("全部点击量")
    }

    private fun onFemaleTabClick(view: View) {
        selectFemaleTab()
        MyApplication.firebaseAnalytics.logEvent("女频点击量")
    }

    private fun onMaleTabClick(view: View) {
        selectMaleTab()
        MyApplication.firebaseAnalytics.logEvent("男频点击量")
    }

    private fun openSearch(view: View) {
        MyApplication.firebaseAnalytics.logEvent("搜索点击量")
        // The search screen is started only while the fragment is attached to an activity.
        activity?.let {
            var i = Intent(it, SearchActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * Starts on the all tab and the first sort option, attaches the shared sort listener, binds
     * the fixed number labels and sets up a vertical list backed by novelAdapter.
     */
    override fun initData() {
        MyApplication.firebaseAnalytics.logEvent("女频曝光量")
        selectTotalTab()
        selectedView = binding.renqiText
        binding.renqiText.isSelected = true

        binding.renqiText.setOnClickListener(clickListener)
        binding.zuixinText.setOnClickListener(clickListener)
        binding.scoreText.setOnClickListener(clickListener)
        binding.readNumText.setOnClickListener(clickListener)
        val inflater = LayoutInflater.from(activity)
        bindTagGroup(binding.numLayout, binding.numAll, numLabels, inflater)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.categoryList.layoutManager = manager
        binding.categoryList.adapter = novelAdapter
    }


    /**
     * Each response rebinds the category, finish-type and pay-type groups, which resets each to
     * its "all" view, then reloads page 1 of novels.
     */
    private fun loadCategoryIndex() {
        api.loadGenreIndex(tabType) { _, data ->
            val inflater = LayoutInflater.from(activity)
            bindTagGroup(binding.rvCategroyLayout, binding.categroAll, data.category, inflater)
            bindTagGroup(binding.statusLayout, binding.statusAll, data.finish_type, inflater)
            bindTagGroup(binding.payTypeLayout, binding.typeAll, data.pay_type, inflater)
            loadNovels(false)
        }
    }

    /**
     * Every tab handler sets its own tabType, resets paging, colours its own label orange and the
     * other two grey, hides all three indicator images and refetches the tag groups.
     */
    private fun selectTotalTab() {
        tabType = 0
        pageIndex = 1
        resources.getColor(R.color.txt_orange).also { binding.allText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.femaleText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.maleText.setTextColor(it) }
        binding.allImage.setVisibility(View.INVISIBLE)
        binding.maleImage.setVisibility(View.INVISIBLE)
        binding.femaleImage.setVisibility(View.INVISIBLE)
        loadCategoryIndex()
    }

    private fun selectFemaleTab() {
        tabType = 2
        pageIndex = 1
        resources.getColor(R.color.txt_orange).also { binding.femaleText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.allText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.maleText.setTextColor(it) }
        binding.allImage.setVisibility(View.INVISIBLE)
        binding.maleImage.setVisibility(View.INVISIBLE)
        binding.femaleImage.setVisibility(View.INVISIBLE)
        loadCategoryIndex()
    }

    private fun selectMaleTab() {
        tabType = 1
        pageIndex = 1
        resources.getColor(R.color.txt_orange).also { binding.maleText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.allText.setTextColor(it) }
        resources.getColor(R.color.black_50).also { binding.femaleText.setTextColor(it) }
        binding.allImage.setVisibility(View.INVISIBLE)
        binding.maleImage.setVisibility(View.INVISIBLE)
        binding.femaleImage.setVisibility(View.INVISIBLE)
        loadCategoryIndex()
    }

    /**
     * Builds one request from the tab, the four tag groups, the sort view and the page; for
     * example, after tapping a category tag whose label id is 12, the category argument becomes
     * "12", while groups still on "all" send the "all" view's tag or 0.
     */
    private fun loadNovels(isLoadMore: Boolean) {
        // Re-enables load-more, because a previous empty page may have switched it off.
        binding.refreshLayout.setNoMoreData(false)
        if (!isLoadMore) pageIndex = 1
        val stateType = tabType
        val selectedTagId = selectedTagMap.get(binding.categroAll)?.getTag() ?: 0
        val selectedTagId2 = selectedTagMap.get(binding.statusAll)?.getTag() ?: 0
        val selectedTagId3 = selectedTagMap.get(binding.typeAll)?.getTag() ?: 0
        val selectedTagId4 = selectedTagMap.get(binding.numAll)?.getTag() ?: 0
        val selectedTagId5 = selectedView?.getTag() ?: 0
        api.loadGenreFilter(
            stateType,
            selectedTagId.toString(),
            selectedTagId2.toString(),
            selectedTagId3.toString(),
            selectedTagId4.toString(),
            selectedTagId5.toString(),
            pageIndex
        ) { activity, data ->
            onNovelListLoaded(isLoadMore, activity, data)

        }

    }

    /**
     * Appends on load-more and replaces otherwise; an empty load-more page marks the end of the
     * data, and both finish calls run so the refresh or load-more indicator stops, whichever one
     * is active.
     */
    private fun onNovelListLoaded(isLoadMore: Boolean, activity: BookCategoryFragment, data: BaseListInfo<NovelInfo>) {
        if (isLoadMore) {
            if (data.getItems().size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            novelAdapter.appendItems(data.getItems(), data.getItems().size)
        } else {
            novelAdapter.replaceItems(data.getItems())
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Groups with no data hide both the flow layout and the "all" view. Otherwise the "all" view
     * starts selected and becomes the group's entry in selectedTagMap.
     */
    private fun bindTagGroup(
        tagLayout: TagFlowLayout,
        allLayout: View,
        data: List<ClassifyLabel>?,
        inflater: LayoutInflater
    ) {
        if (data != null && data.isNotEmpty()) {
            tagLayout.setVisibility(View.VISIBLE)
            allLayout.setVisibility(View.VISIBLE)
            allLayout.isSelected = true
            selectedTagMap.put(allLayout, allLayout)

            // One mutable holder is shared by both click handlers, so the "all" view and the tag
            // views of a group swap the single selection between them.
            val select = Ref.ObjectRef<View>()
            select.element = allLayout
            allLayout.setOnClickListener { view: View -> onAllLayoutClick(select, allLayout, view) }
            tagLayout.setAdapter(CategoryTagAdapter(data, inflater))
            tagLayout.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view: View, position: Int, parent: FlowParent ->
                onTagClick(data, select, allLayout, view, position, parent)
            })
        } else {
            tagLayout.setVisibility(View.GONE)
            allLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Selects the group's "all" view and reloads page 1; clicking the view that is already
     * selected does nothing.
     */
    private fun onAllLayoutClick(select: Ref.ObjectRef<View>, allLayout: View, view: View) {
        if (view != select.element) {
            select.element?.setSelected(false)
            select.element = view
            view.setSelected(true)
            selectedTagMap.put(allLayout, select.element!!)
            loadNovels(false)
        }
    }

    /**
     * The clicked tag view is tagged with its label id before the comparison, so loadNovels can
     * read the id back from the selected view. Returning true marks the click as handled.
     */
    private fun onTagClick(
        data: List<ClassifyLabel>,
        select: Ref.ObjectRef<View>,
        allLayout: View,
        view: View,
        position: Int,
        parent: FlowParent
    ): Boolean {
        view.setTag(data[position].id.toString())
        if (view != select.element) {
            select.element?.setSelected(false)
            select.element = view
            view.setSelected(true)
            selectedTagMap.put(allLayout, select.element!!)
            loadNovels(false)
        }
        return true
    }


    fun onResetClick(view: View?) {
        pageIndex = 1
        loadNovels(false)
    }

    /**
     * Inflates one tag view per label and colours it with a colour state list, so the text colour
     * can follow the view's selected state.
     */
    class CategoryTagAdapter(list: List<ClassifyLabel>, private val inflater: LayoutInflater) :
        FlowAdapter<ClassifyLabel?>(list) {
        override fun getView(parent: FlowParent, position: Int, label: ClassifyLabel?): View {
            val root = inflater.inflate(R.layout.tag_category, parent, false)
            val textView = root.findViewById<TextView>(R.id.title)
            textView.setText(label?.title)

            // Only the exact substrings "vip" and "VIP" match, so a label containing "Vip" gets
            // the ordinary colour.
            if (textView.text.contains("vip") || textView.text.contains("VIP")) {
                textView.setTextColor(textView.getResources().getColorStateList(R.color.tag_text_vip_color))
            } else {
                textView.setTextColor(textView.getResources().getColorStateList(R.color.tag_text_color))
            }

            return root
        }
    }

    private fun resetAppBarOffset() {
        val params = binding.appBarLayout.getLayoutParams()
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            // An offset of 0 is the app bar's unscrolled position, so the offset is changed only
            // when the bar has moved.
            if (behavior.getTopAndBottomOffset() != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
    }
}
