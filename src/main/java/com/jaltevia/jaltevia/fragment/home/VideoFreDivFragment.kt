/*
 * Shows a filterable, paged video list for one of three gender tabs (0 all, 1 male, 2 female).
 * Each gender change requests category data, which rebuilds three label groups and then reloads
 * page 1; a fixed episode-count group is built once at construction. Each group's current choice
 * is kept in selectedViews, keyed by the group's "all" button. loadVideoList turns each choice's
 * tag into a request parameter, replacing the list for page 1 or appending for later pages. Four
 * filter tabs switch which panel is visible, and every selection change reloads from page 1.
 */
package com.jaltevia.jaltevia.fragment.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.appbar.AppBarLayout
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ClassifyLabel
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout
import app.adapter.FilterAdapter
import app.base.NovelListAdapter
import databinding.FragmentVideoFreDivBinding
import utils.DisplayUtils
import wp.f_2
import viewmodel.VideoFreViewModel
import zp.h_2

class VideoFreDivFragment : BindingFragment<VideoFreViewModel, FragmentVideoFreDivBinding>() {

    /**
     * Gender code sent with the category request; only the three tab selectors change it.
     */
    var gender = 0

    /**
     * The selected filter tab; its tag is sent as the ranking parameter.
     */
    var selectedView: View? = null
    /**
     * One-based page index, reset to 1 by every replacing load and advanced only by the load-more
     * callback.
     */
    var pageNum = 1;
    var videos: ArrayList<VideoInfo> = ArrayList<VideoInfo>()
    /**
     * videos must stay declared above this line, because property initializers run top to bottom
     * and a later declaration would still be null here.
     */
    var videoAdapter = NovelListAdapter(6, R.layout.video_item_powerful_list, videos)
    var categoryLabels: List<ClassifyLabel> = ArrayList<ClassifyLabel>()
    var payTypeLabels: List<ClassifyLabel> = ArrayList<ClassifyLabel>()
    var statusLabels: List<ClassifyLabel> = ArrayList<ClassifyLabel>()
    /**
     * Assigned by the init block at the end of the class during construction, so it is filled
     * before initData uses it.
     */
    var episodeLabels: List<ClassifyLabel>

    override fun getLayoutId(): Int = R.layout.fragment_video_fre_div

    /**
     * Hides the group when items is null or empty, drops its entry from selectedViews and returns
     * before registering listeners.
     */
    private fun setupTagLayout(
        layout: TagFlowLayout,
        allTab: View,
        items: List<ClassifyLabel>?,
        inflater: LayoutInflater
    ) {
        // 检查输入参数
        if (items.isNullOrEmpty()) {
            layout.visibility = View.GONE
            allTab.visibility = View.GONE
            selectedViews.remove(allTab)
            return
        }

        // Shown again because an earlier call with empty items may have hidden this group.
        layout.visibility = View.VISIBLE
        allTab.visibility = View.VISIBLE

        // 记录当前选中状态
        var selectedItem: View? = allTab
        // 初始化选中状态
        allTab.isSelected = true
        // Each call resets the group to its all button, so a gender change drops any label chosen
        // earlier in the category, status and pay type groups.
        selectedViews[allTab] = allTab

        // 设置全部按钮的点击事件
        allTab.setOnClickListener {
            // selectedItem is a local shared by this listener and the tag listener, so each
            // setupTagLayout call gets its own selection state; clicking the already selected view
            // does nothing.
            if (it != selectedItem) {
                selectedItem?.isSelected = false
                selectedItem = it
                it.isSelected = true
                selectedViews[allTab] = it
                loadVideoList(false)
            }
        }

        // 设置标签适配器
        layout.adapter = LabelAdapter(items, inflater)

        // 设置标签点击事件
        layout.setOnTagClickListener { view, position, parent ->
            view.tag = items[position].id.toString()
            // Example: tapping the label at position 2 whose id is 7 gives it the tag "7", stores
            // it under allTab and reloads, so this group then sends "7".
            if (view != selectedItem) {
                selectedItem?.isSelected = false
                selectedItem = view
                view.isSelected = true
                selectedViews[allTab] = view
                loadVideoList(false)
            }
            true
        }
    }

    /**
     * The three tab selectors differ only in the gender code and the highlighted tab; each resets
     * to page 1 and requests categories, whose callback reloads the list.
     */
    private fun selectAllTab() {
        gender = 0
        pageNum = 1
        binding.tabAll.setTextColor(resources.getColor(R.color.c_0da680))
        binding.tabFemale.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.tabMale.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.allIndicator.visibility = View.VISIBLE
        binding.femaleIndicator.visibility = View.INVISIBLE
        binding.maleIndicator.visibility = View.INVISIBLE
        loadCategories()
    }

    private fun selectFemaleTab() {
        gender = 2
        pageNum = 1
        binding.tabFemale.setTextColor(resources.getColor(R.color.c_0da680))
        binding.tabAll.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.tabMale.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.allIndicator.visibility = View.INVISIBLE
        binding.femaleIndicator.visibility = View.VISIBLE
        binding.maleIndicator.visibility = View.INVISIBLE
        loadCategories()
    }

    private fun selectMaleTab() {
        gender = 1
        pageNum = 1
        binding.tabMale.setTextColor(resources.getColor(R.color.c_0da680))
        binding.tabAll.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.tabFemale.setTextColor(resources.getColor(R.color.C_1A1A1A))
        binding.allIndicator.visibility = View.INVISIBLE
        binding.femaleIndicator.visibility = View.INVISIBLE
        binding.maleIndicator.visibility = View.VISIBLE
        loadCategories()
    }

    /**
     * Does nothing unless the app bar's layout behavior is an AppBarLayout.Behavior.
     */
    private fun collapseAppBar() {
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.H() != 0) {
                behavior.N(0)
            }
        }
    }


    /**
     * Search opens VideoSearchActivity only while the fragment is attached to an activity.
     */
    private fun bindClickListeners() {
        binding.tabAll.setOnClickListener {
            selectAllTab()
            MyApplication.getTracker().onEvent("全部点击量")
        }

        binding.tabFemale.setOnClickListener {
            selectFemaleTab()
            MyApplication.getTracker().onEvent("女频点击量")
        }

        binding.tabMale.setOnClickListener {
            selectMaleTab()
            MyApplication.getTracker().onEvent("男频点击量")
        }

        binding.searchButton.setOnClickListener {
            MyApplication.getTracker().onEvent("搜索点击量")
            activity?.let {
                val intent = Intent(it, VideoSearchActivity::class.java)
                startActivity(intent)
            }
        }

        binding.backButton.setOnClickListener {
            // The main tab switch happens only if a MainActivity instance exists, but the host
            // activity is finished either way.
            MainActivity.instance()?.selectTab(1)
            requireActivity().finish()
        }

        binding.expandButton.setOnClickListener {
            MyApplication.getTracker().onEvent(binding.expandText.text.toString())
            // The label's own text holds the toggle state: the zhankai string expands the panel
            // and any other text collapses it; the tracker logs the text from before the toggle.
            if (binding.expandText.text.toString() == requireActivity().getString(R.string.zhankai)) {
                binding.expandContent.visibility = View.VISIBLE
                binding.expandText.text = requireActivity().getString(R.string.shouqi)
                binding.expandIcon.setImageResource(R.mipmap.icon_top)
            } else {
                binding.expandContent.visibility = View.GONE
                binding.expandText.text = requireActivity().getString(R.string.zhankai)
                binding.expandIcon.setImageResource(R.mipmap.icon_below)
            }
        }

        binding.scrollTopButton.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            collapseAppBar()
        }
    }

    override fun initListener() {
        // 绑定点击事件
        bindClickListeners()
        // 加载数据
        loadCategories()
        // 设置下拉刷新/上拉加载
        binding.refreshLayout.j(object : h_2 {
            // Load-more raises the page before the request, so from page 1 it asks for page 2 and
            // appends.
            override fun h(refreshLayout: f_2) {
                pageNum++
                loadVideoList(true)
            }
            override fun r(refreshLayout: f_2) {
                pageNum = 1
                loadVideoList(false)
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true whenever the list is away from its top, so the
                // scroll-to-top button is shown only then.
                if (recyclerView.canScrollVertically(-1)){
                    binding.scrollTopButton.visibility = View.VISIBLE
                } else {
                    binding.scrollTopButton.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The category tab starts as the selected filter, and the episode group is set up only here,
     * while the other three groups are rebuilt on every category response.
     */
    override fun initData() {
        MyApplication.getTracker().onEvent("女频曝光量")
        // 初始化选中分栏
        selectAllTab()
        selectedView = binding.categoryTab
        binding.categoryTab.isSelected = true

        //设置顶部主分类，集数，状态，付费类型筛选分栏
        binding.categoryTab.setOnClickListener(filterClickListener)
        binding.numTab.setOnClickListener(filterClickListener)
        binding.statusTab.setOnClickListener(filterClickListener)
        binding.payTypeTab.setOnClickListener(filterClickListener)

        val inflater = LayoutInflater.from(activity)
        // 设置集数布局
        setupTagLayout(binding.numLayout, binding.numAll, episodeLabels, inflater)

        //设置recycleview
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        //设置Adapter
        binding.recyclerView.adapter = videoAdapter

    }

    /**
     * Because the three groups are rebuilt before page 1 loads, the reload already reads their
     * reset selections. A null or empty list removes that group's key, so loadVideoList sends 0
     * for it.
     */
    private fun loadCategories() {
        viewModel.getCategoryIndex(gender) { _, info ->
            val inflater = LayoutInflater.from(activity)

            // 设置主分类布局
            setupTagLayout(binding.rvCategroyLayout, binding.categroAll, info.category, inflater)

            // 设置状态布局
            setupTagLayout(binding.statusLayout, binding.statusAll, info.finish_type, inflater)

            // 设置付费类型布局
            setupTagLayout(binding.payTypeLayout, binding.typeAll, info.pay_type, inflater)

            loadVideoList(false)
        }
    }
    /**
     * With isMore true, the page the caller set is kept and results are appended; with false, page
     * 1 is forced and the adapter data is replaced.
     */
    private fun loadVideoList(isMore: Boolean) {
        binding.refreshLayout.c(false)
        if (!isMore) {
            pageNum = 1
        }
        // 各筛选分组当前选中项的 tag 作为请求参数，没有 tag 时传 0
        val category = (selectedViews[binding.categroAll]?.tag ?: 0).toString()
        val status = (selectedViews[binding.statusAll]?.tag ?: 0).toString()
        val pay_type = (selectedViews[binding.typeAll]?.tag ?: 0).toString()
        val episode = (selectedViews[binding.numAll]?.tag ?: 0).toString()
        // ranking comes from the selected filter tab, not from selectedViews.
        val ranking = (selectedView?.tag ?: 0).toString()
        viewModel.getVideoList(
            gender,
            category,
            status,
            pay_type,
            episode,
            ranking,
            pageNum
        ) { _, info ->
            if (isMore) {
                // On an empty appended page, the refresh layout's i0 is called and the empty list
                // is still passed to addData.
                if (info.items.size <= 0) {
                    binding.refreshLayout.i0()
                }
                videoAdapter.addData(info.items, info.items.size)
            } else{
                videoAdapter.setNewData(info.items)
            }
            binding.refreshLayout.x()
            binding.refreshLayout.W()
        }
    }

    // 记录每个筛选分组的“全部”按钮与该分组当前选中的View
    val selectedViews = HashMap<View, View>()

    // 使用单一的点击事件处理器
    val filterClickListener = View.OnClickListener { view ->
        // 取消选中
        selectedView?.isSelected = false
        // 更新选中状态
        selectedView = view

        // 根据点击的标签显示相应的筛选框
        when (view) {
            // Only the panel that matches the clicked tab stays visible; any other view leaves the
            // panels unchanged but still becomes selectedView and triggers a reload.
            binding.categoryTab -> {
                binding.categoryPanel.visibility = View.VISIBLE
                binding.numPanel.visibility = View.GONE
                binding.statusPanel.visibility = View.GONE
                binding.payTypePanel.visibility = View.GONE
            }
            binding.numTab -> {
                binding.categoryPanel.visibility = View.GONE
                binding.numPanel.visibility = View.VISIBLE
                binding.statusPanel.visibility = View.GONE
                binding.payTypePanel.visibility = View.GONE
            }
            binding.statusTab -> {
                binding.categoryPanel.visibility = View.GONE
                binding.numPanel.visibility = View.GONE
                binding.statusPanel.visibility = View.VISIBLE
                binding.payTypePanel.visibility = View.GONE
            }
            binding.payTypeTab -> {
                binding.categoryPanel.visibility = View.GONE
                binding.numPanel.visibility = View.GONE
                binding.statusPanel.visibility = View.GONE
                binding.payTypePanel.visibility = View.VISIBLE
            }
        }

        // 更新选中的View
        selectedView?.isSelected = true
        // This reloads even when the clicked tab was already selected, whereas the label listeners
        // skip a repeated click.
        loadVideoList(false)
    }

    /**
     * Reloads page 1 with the current selections; the clicked view is not read.
     */
    val resetListener = View.OnClickListener { view ->
        pageNum = 1
        loadVideoList(false)
    }
    /**
     * Both adapters are shared by all instances, and reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var statusAdapter: FilterAdapter
        lateinit var renqiAdapter: FilterAdapter
    }

    /**
     * This block runs at construction, after the property initializers above, and needs the
     * application instance to exist. Each episode label is a quarter of the screen width from
     * DisplayUtils, so a width of 1082 gives 270 by integer division. When a label is chosen, its
     * id (1 through 6) becomes the episode parameter.
     */
    init {
        //集数
        val screenWidth = DisplayUtils.getScreenWidth(MyApplication.getInstance())
        val itemWidth = screenWidth / 4
        episodeLabels = listOf<ClassifyLabel>(
            ClassifyLabel(
                1,
                MyApplication.getInstance().getAppContext().getString(R.string.ershi_below_video),
                itemWidth
            ),
            ClassifyLabel(
                2,
                MyApplication.getInstance().getAppContext().getString(R.string.ershi_sanshi_video),
                itemWidth
            ),
            ClassifyLabel(
                3,
                MyApplication.getInstance().getAppContext().getString(R.string.sanshi_wushi_video),
                itemWidth
            ),
            ClassifyLabel(
                4,
                MyApplication.getInstance().getAppContext().getString(R.string.wushi_yibai_video),
                itemWidth
            ),
            ClassifyLabel(
                5,
                MyApplication.getInstance().getAppContext().getString(R.string.yibai_liangbai_video),
                itemWidth
            ),
            ClassifyLabel(
                6,
                MyApplication.getInstance().getAppContext().getString(R.string.liangbai_top_video),
                itemWidth
            )
        )
    }
}
