/*
 * Shows a filterable, paged video list. The gender tabs set genderType and request a category
 * index, whose result fills three tag groups, while the fixed phList fills a fourth. tagViewPair
 * maps each group's "all" view to the view chosen in that group. loadVideos reads the tags of
 * those chosen views and of the current sort tab, sends them with genderType and currentPage, and
 * then replaces or appends the adapter's items. Refresh goes back to page 1, and load-more raises
 * currentPage before fetching.
 */
package app.bookshelf

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterAdapter
import app.api.VideoCategoryApi
import app.databinding.BookCategoryBinding
import app.base.BaseFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.appbar.AppBarLayout
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ClassifyLabel
import com.jaltevia.jaltevia.entity.VideoCategoryIndexInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity
import com.jaltevia.jaltevia.util.view.flowlayout.TagAdapter as FlowAdapter
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout
import com.jaltevia.jaltevia.util.view.flowlayout.FlowLayout as FlowParent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.base.NovelListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DisplayUtils as ScreenUtils

class VideoCategoryFragment : BaseFragment<VideoCategoryApi, BookCategoryBinding>() {

    companion object {
        lateinit var statusAdapter: FilterAdapter
        lateinit var renqiAdapter: FilterAdapter
    }

    /**
     * Set to 0 for all, 2 for female and 1 for male by the three select methods, and passed first
     * to both API calls.
     */
    var genderType = 0
    /**
     * The sort tab currently selected; loadVideos sends its view tag as the sort argument, or 0
     * when this is null or the tag is null.
     */
    var mTabView: View? = null
    /**
     * One-based page number: the gender selects, refresh and every non-load-more load reset it to
     * 1, and onLoadMore raises it by one.
     */
    var currentPage = 1
    var mData = ArrayList<VideoInfo>()
    /**
     * Created once around mData and kept; loadVideos swaps its contents with setItems or extends
     * them with addItems.
     */
    var mAdapter = NovelListAdapter(6, R.layout.item_video_new, mData)
    var lableList: List<ClassifyLabel> = ArrayList()
    var vipList: List<ClassifyLabel> = ArrayList()
    var statusList: List<ClassifyLabel> = ArrayList()

    // 创建HashMap集合缓存tab标签的控件
    val tagViewPair = HashMap<View, View?>()

    /**
     * Deselects the old tab, remembers the clicked one and shows only its indicator, so tapping
     * newest shows imgNewest and hides the other three. Tapping the tab that is already selected
     * still reloads.
     */
    val tabListener = View.OnClickListener {
        mTabView?.isSelected = false
        mTabView = it
        if (it == binding.renqi) {
            binding.imgRenqi.visibility = View.VISIBLE
            binding.imgNewest.visibility = View.GONE
            binding.imgScore.visibility = View.GONE
            binding.imgReadNum.visibility = View.GONE
        } else if (it == binding.newest) {
            binding.imgRenqi.visibility = View.GONE
            binding.imgNewest.visibility = View.VISIBLE
            binding.imgScore.visibility = View.GONE
            binding.imgReadNum.visibility = View.GONE
        } else if (it == binding.score) {
            binding.imgRenqi.visibility = View.GONE
            binding.imgNewest.visibility = View.GONE
            binding.imgScore.visibility = View.VISIBLE
            binding.imgReadNum.visibility = View.GONE
        } else if (it == binding.readNum) {
            binding.imgRenqi.visibility = View.GONE
            binding.imgNewest.visibility = View.GONE
            binding.imgScore.visibility = View.GONE
            binding.imgReadNum.visibility = View.VISIBLE
        }
        mTabView?.isSelected = true
        // A non-load-more call resets currentPage, so a new sort order starts again from page 1.
        loadVideos(false)
    }

    //顶部字数的筛选
    var phList: MutableList<ClassifyLabel> = run {
        val tagWidth = ScreenUtils.getScreenWidth(MyApplication.instance) / 4
        mutableListOf(
            ClassifyLabel(
                1,
                MyApplication.instance.activityResources.getString(R.string.select_all),
                tagWidth
            ),
            ClassifyLabel(2,
                MyApplication.instance.activityResources.getString(R.string.mianfei),
                tagWidth),
            ClassifyLabel(3,
                MyApplication.instance.activityResources.getString(R.string.vip),
                tagWidth),
            ClassifyLabel(4,
                MyApplication.instance.activityResources.getString(R.string.completed),
                tagWidth),
            ClassifyLabel(5,
                MyApplication.instance.activityResources.getString(R.string.lianzai),
                tagWidth),
            ClassifyLabel(6,
                MyApplication.instance.activityResources.getString(R.string.select_hongbao),
                tagWidth)
        )
    }

    /**
     * 点击事件监听
     */
    private fun bindClickListeners() {
        // Every gender tap resets the page and requests the category index again, which rebuilds
        // the tag groups and reloads the list.
        binding.tvAll.setOnClickListener {                          // 全部
            selectAllType()
            MyApplication.firebaseAnalytics.logEvent("全部点击量")
        }
        binding.tvFemale.setOnClickListener {                       // 女频
            selectFemaleType()
            MyApplication.firebaseAnalytics.logEvent("女频点击量")
        }
        binding.tvMale.setOnClickListener {                         // 男频
            selectMaleType()
            MyApplication.firebaseAnalytics.logEvent("男频点击量")
        }
        binding.imgSearch.setOnClickListener {                      // 搜索
            MyApplication.firebaseAnalytics.logEvent("搜索点击量")
            activity?.let {
                val intent = Intent(it, VideoSearchActivity::class.java)
                startActivity(intent)
            }
        }
        binding.imgClose.setOnClickListener {                       // 返回
            // Switches MainActivity to tab 1 if an instance exists, then finishes the host
            // activity.
            MainActivity.currentInstance?.selectTab(1)
            requireActivity().finish()
        }
        binding.llShou.setOnClickListener {                          // 展开/收起筛选
            // The event name is whatever the toggle shows at the moment of the tap.
            MyApplication.firebaseAnalytics.logEvent(binding.tvShou.text.toString())
            // The toggle keeps no flag; the shown text is its state, so the button is treated as
            // collapsed only while it shows exactly the expand_filter string.
            if (binding.tvShou.text.toString() == requireActivity().getString(R.string.expand_filter)) {
                // 展开筛选区域
                binding.llStatus.visibility = View.VISIBLE
                binding.tvShou.text = requireActivity().getString(R.string.pack_up)
                binding.ivShou.setImageResource(R.mipmap.menu_up_bl)
            } else {
                // 收起筛选区域
                binding.llStatus.visibility = View.GONE
                binding.tvShou.text = requireActivity().getString(R.string.expand_filter)
                binding.ivShou.setImageResource(R.mipmap.menu_down_bl)
            }
        }
        binding.imgTop.setOnClickListener {                          // 到顶部
            // Jumps the list to its first item, then expands the app bar, since scrolling the list
            // alone leaves a collapsed bar collapsed.
            binding.rvCategoryList.scrollToPosition(0)
            scrollToTop()
        }
    }

    /**
     * Resets the app bar behavior's offset to 0, which expands the bar. The safe cast leaves
     * nothing done when the behavior is not an AppBarLayout.Behavior.
     */
    fun scrollToTop() {
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior
        behavior?.let {
            if (it.topAndBottomOffset != 0) {
                it.topAndBottomOffset = 0
            }
        }
    }

    /**
     * 全部
     */
    fun selectAllType() {
        genderType = 0
        currentPage = 1
        binding.tvAll.setTextColor(resources.getColor(R.color.app_theme))
        binding.tvFemale.setTextColor(resources.getColor(R.color.text_black_333))
        binding.tvMale.setTextColor(resources.getColor(R.color.text_black_333))
        // All three selects set all three indicator images to INVISIBLE, so none of them shows
        // whichever gender is chosen.
        binding.imgAll.visibility = View.INVISIBLE
        binding.imgMale.visibility = View.INVISIBLE
        binding.imgFemale.visibility = View.INVISIBLE
        requestCategoryIndex()
    }

    /**
     * 女频
     */
    fun selectFemaleType() {
        genderType = 2
        currentPage = 1
        binding.tvFemale.setTextColor(resources.getColor(R.color.app_theme))
        binding.tvAll.setTextColor(resources.getColor(R.color.text_black_333))
        binding.tvMale.setTextColor(resources.getColor(R.color.text_black_333))
        binding.imgAll.visibility = View.INVISIBLE
        binding.imgMale.visibility = View.INVISIBLE
        binding.imgFemale.visibility = View.INVISIBLE
        requestCategoryIndex()
    }

    /**
     * 男频
     */
    fun selectMaleType() {
        genderType = 1
        currentPage = 1
        binding.tvMale.setTextColor(resources.getColor(R.color.app_theme))
        binding.tvAll.setTextColor(resources.getColor(R.color.text_black_333))
        binding.tvFemale.setTextColor(resources.getColor(R.color.text_black_333))
        binding.imgAll.visibility = View.INVISIBLE
        binding.imgMale.visibility = View.INVISIBLE
        binding.imgFemale.visibility = View.INVISIBLE
        requestCategoryIndex()
    }

    private fun requestCategoryIndex() {
        // The callback's own activity parameter hides the fragment's, so this.activity is used for
        // the inflater. Each bindTagLayout call resets its group to "all" before page 1 is loaded.
        api.loadCategoryIndex(genderType,) { activity, data: VideoCategoryIndexInfo ->
            val inflater = LayoutInflater.from(this.activity)                                        // 创建一个布局装填器，用于加载动态标签布局
            bindTagLayout(binding.rvCategroyLayout, binding.categroAll, data.category, inflater)     // 标签
            bindTagLayout(binding.statusLayout, binding.statusAll, data.finish_type, inflater)        // 状态
            bindTagLayout(binding.payTypeLayout, binding.typeAll, data.pay_type, inflater)            // VIP或者免费
            loadVideos(false)
        }
    }

    private fun loadVideos(isLoadMore: Boolean) {
        // Clears the end-of-list state before every request, so load-more works again after an
        // earlier empty page.
        binding.sRefreshLayout.setNoMoreData(false)
        if (!isLoadMore) {
            currentPage = 1
        }
        api.loadChoiceList(
            genderType,
            (tagViewPair[binding.categroAll]?.tag ?: 0).toString(),
            (tagViewPair[binding.statusAll]?.tag ?: 0).toString(),
            (tagViewPair[binding.typeAll]?.tag ?: 0).toString(),
            (tagViewPair[binding.numAll]?.tag ?: 0).toString(),
            (mTabView?.tag ?: 0).toString(),
            currentPage
        ) { activity, data: BaseListInfo<VideoInfo> ->
            if (isLoadMore) {
                // An empty page marks the end of the list; addItems is still called with zero
                // items.
                if (data.items.size <= 0) {
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                mAdapter.addItems(data.items, data.items.size)
            } else {
                mAdapter.setItems(data.items)
            }
            // Both finish calls run, so whichever indicator started the request is stopped.
            binding.sRefreshLayout.finishRefresh()
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Inflates item_tag for each label and shows its title. Titles containing "vip" or "VIP" get
     * vip_tag_unselected and all others get item_tag_unselected, so "Vip" falls to the second
     * colour.
     */
    private class LabelTagAdapter(datas: List<ClassifyLabel>, private val inflater: LayoutInflater) : FlowAdapter<ClassifyLabel>(datas) {
        override fun getView(parent: FlowParent, position: Int, t: ClassifyLabel?): View {
            val view = inflater.inflate(R.layout.item_tag, parent, false)
            val tvTag = view.findViewById<TextView>(R.id.item_tag_tv)
            tvTag.text = t?.title
            if (tvTag.text.contains("vip") || tvTag.text.contains("VIP")) {
                // 判断标签的内容是否包含 "vip" 或 "VIP"
                tvTag.setTextColor(tvTag.resources.getColorStateList(R.color.vip_tag_unselected)) // 使用不同的颜色来区分
            } else {
                tvTag.setTextColor(tvTag.resources.getColorStateList(R.color.item_tag_unselected))
            }
            return view
        }
    }

    /**
     * 把标签数据态加载到标签布局中  设置布局内容
     * @param data 标签数据态
     */
    private fun bindTagLayout(
        tagLayout: TagFlowLayout,
        allLayout: View,    // 不限的标签布局
        data: List<ClassifyLabel>?,
        mInflater: LayoutInflater
    ) {
        // A null or empty list hides both the group and its "all" view.
        if (!data.isNullOrEmpty()) {
            tagLayout.visibility = View.VISIBLE
            allLayout.visibility = View.VISIBLE
            allLayout.isSelected = true
            // Rebinding drops any earlier choice in this group and selects "all" again.
            tagViewPair[allLayout] = allLayout
            // Captured by both listeners below, so the "all" view and the tags of one group share
            // one single selection, while each call keeps its own.
            var selectedDay: View? = allLayout   // 保存当前选中的类型
            allLayout.setOnClickListener {
                // Tapping "all" while it is already selected does nothing and sends no request.
                if (it != selectedDay) {
                    selectedDay?.isSelected = false
                    selectedDay = it
                    it?.isSelected = true
                    tagViewPair[allLayout] = selectedDay
                    loadVideos(false)
                }
            }
            // 布局里的标签为动态标签，调用适配器生成View
            tagLayout.adapter = LabelTagAdapter(data, mInflater)
            // 布局里标签的点击事件
            tagLayout.setOnTagClickListener { view, position, parent ->
                view.tag = data[position].id.toString()
                // A repeated tap on the selected tag is consumed without a reload.
                if (view == selectedDay) {
                    return@setOnTagClickListener true
                }
                selectedDay?.isSelected = false
                selectedDay = view
                view.isSelected = true
                tagViewPair[allLayout] = selectedDay
                loadVideos(false)
                true
            }
        } else {
            // 布局无数据是隐藏
            tagLayout.visibility = View.GONE
            allLayout.visibility = View.GONE
        }
    }

    /**
     * Hooks up the clicks, requests the category index, and wires pull-to-refresh, load-more and
     * the back-to-top button shown on scroll.
     */
    override fun initListener() {
        bindClickListeners()     // 页面能点击的控件
        requestCategoryIndex()  // 请求展示的接口
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadVideos(false)
            }

            //加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raises the page first, and the true flag makes loadVideos append the result
                // instead of replacing the list.
                currentPage += 1
                loadVideos(true)
            }
        })
        binding.rvCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when the list is not at its top, and only then
                // is the back-to-top button shown.
                if (recyclerView.canScrollVertically(-1)) {
                    // 列表可以向上滑动
                    binding.imgTop.visibility = View.VISIBLE
                } else {
                    // 列表不可以向上滑动
                    binding.imgTop.visibility = View.GONE
                }
            }
        })
    }

    // 重置页码并重新加载列表
    val filterResetListener = View.OnClickListener {
        currentPage = 1
        loadVideos(false)
    }

    /**
     * Logs an exposure event, selects the "all" gender, makes renqi the default sort tab, binds
     * the local phList group and attaches mAdapter to a vertical list.
     */
    override fun initView() {
        MyApplication.firebaseAnalytics.logEvent("女频曝光量")
        // Also requests the category index, as initListener does.
        selectAllType()
        mTabView = binding.renqi
        binding.renqi.isSelected = true
        binding.renqi.setOnClickListener(tabListener)
        binding.newest.setOnClickListener(tabListener)
        binding.score.setOnClickListener(tabListener)
        binding.readNum.setOnClickListener(tabListener)

        // 创建一个布局装填器，用于加载动态标签布局
        val inflater = LayoutInflater.from(activity)
        // 把标签数据态加载到标签布局中
        bindTagLayout(binding.numLayout, binding.numAll, phList, inflater)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvCategoryList.layoutManager = layoutManager
        binding.rvCategoryList.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.book_category
    }
}

/** The category tag group and its "all" tag, bound as rvCategoryLayout and categoryAll. */
private val BookCategoryBinding.rvCategroyLayout get() = rvCategoryLayout
/**
 * The category group is stored under this view and read back under it in loadVideos, so both sides
 * must resolve to the same view.
 */
private val BookCategoryBinding.categroAll get() = categoryAll
