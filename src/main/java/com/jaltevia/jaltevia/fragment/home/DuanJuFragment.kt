/*
 * Builds a home screen of five video sections, each filled from its own presenter request and
 * shown in its own RecyclerView, plus a single banner, a sign-in dialog and navigation buttons.
 * initView creates the adapters and the pull-to-refresh handlers. initData binds the click and
 * scroll listeners and starts the banner, sign-in and list requests, so the adapters must exist
 * before any list callback arrives. Each loader rebuilds its backing list in the callback and
 * hands the adapter a copy. Pull-to-refresh reloads every section from page 1, while load-more
 * only pages the last, vertical list.
 */
package com.jaltevia.jaltevia.fragment.home

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.VideoHomeBannerInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.JingXuanActivity
import com.jaltevia.jaltevia.ui.ReBoActivity
import com.jaltevia.jaltevia.ui.ReJuActivity
import com.jaltevia.jaltevia.ui.ZaiZhuiActivity
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity
import app.config.UserInfoManager
import app.adapter.VideoListAdapter as JingXuanAdapter
import app.adapter.VideoListAdapter2 as XiHuangAdapter
import app.adapter.VideoGridAdapter2 as YouXuanAdapter
import app.adapter.VideoListAdapter3 as ZaiZhuiAdapter
import app.adapter.VideoUpdateAdapter as ReJuAdapter
import nq.FragmentVideoGuangChangBinding
import ur.CoinToast
import ur.SignDialog
import xr.DuanJuPresenter

class DuanJuFragment : BindingFragment<DuanJuPresenter, FragmentVideoGuangChangBinding>() {

    //region 变量
    lateinit var youXuanAdapter: YouXuanAdapter
    lateinit var reJuAdapter: ReJuAdapter
    lateinit var jingXuanAdapter: JingXuanAdapter
    lateinit var zaiZhuiAdapter: ZaiZhuiAdapter
    lateinit var xiHuangAdapter: XiHuangAdapter
    var channelList: List<HomeChannelInfo> = ArrayList()
    var bannerList: ArrayList<VideoHomeBannerInfo> = ArrayList()
    private val youXuanList: MutableList<VideoInfo> = ArrayList()
    private val reJuList: MutableList<VideoInfo> = ArrayList()
    private val jingXuanList: MutableList<VideoInfo> = ArrayList()
    private val zaiZhuiList: MutableList<VideoInfo> = ArrayList()
    private val xiHuangList: MutableList<VideoInfo> = ArrayList()
    var isLoadMore = false
    var isRefresh = false
    /**
     * Page number sent with the XiHuang request: page 1 replaces that list and any higher page
     * appends to it. Refresh resets it to 1 and load-more increments it.
     */
    var page = 1
    //endregion

    //region 初始化
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_guang_chang
    }

    override fun onResume() {
        super.onResume()
        // Logs the analytics event on every resume, not only the first time the fragment is shown.
        MyApplication.analytics().onEvent("广场总曝光量")
    }

    override fun initData() {
        initListeners()
        loadBanners()
        checkSignIn()
        loadAll()
    }

    override fun initView() {
        youXuanAdapter = YouXuanAdapter()
        reJuAdapter = ReJuAdapter()
        jingXuanAdapter = JingXuanAdapter()
        zaiZhuiAdapter = ZaiZhuiAdapter()
        xiHuangAdapter = XiHuangAdapter()


        // Grid spans differ per section: three columns here and for JingXuan and ZaiZhui, two for
        // ReJu, and a single vertical list for XiHuang.
        binding.youXuanRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.youXuanRecycler.adapter = youXuanAdapter

        binding.reJuRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.reJuRecycler.adapter = reJuAdapter

        binding.jingXuanRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.jingXuanRecycler.adapter = jingXuanAdapter

        binding.zaiZhuiRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.zaiZhuiRecycler.adapter = zaiZhuiAdapter

        binding.xiHuangRecycler.layoutManager = LinearLayoutManager(context)
        binding.xiHuangRecycler.adapter = xiHuangAdapter

        binding.refreshLayout.setOnRefreshListener {
            // The timed finish is passed 2000, and the loaders also end the refresh themselves
            // once their data arrives. Paging restarts at 1 so loadXiHuang clears its list instead
            // of appending.
            it.finishRefresh(2000)
            isRefresh = true
            page = 1
            loadAll()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Only XiHuang is paged. page is advanced before the request, so the request asks for
            // the next page (for example page 2 after the first load) and its callback appends.
            it.finishLoadMore(2000)
            isLoadMore = true
            page++
            loadXiHuang()
        }
    }
    //endregion

    //region 事件监听
    private fun initListeners() {
        binding.closeBannerButton.setOnClickListener {
            // Hides the whole banner area, and nothing in this fragment makes it visible again.
            binding.bannerLayout.visibility = View.GONE
        }

        binding.reBoButton.setOnClickListener {
            startActivity(Intent(requireContext(), ReBoActivity::class.java))
        }
        binding.reJuButton.setOnClickListener {
            startActivity(Intent(requireContext(), ReJuActivity::class.java))
        }
        binding.jingXuanButton.setOnClickListener {
            startActivity(Intent(requireContext(), JingXuanActivity::class.java))
        }
        binding.zaiZhuiButton.setOnClickListener {
            startActivity(Intent(requireContext(), ZaiZhuiActivity::class.java))
        }
        binding.searchButton.setOnClickListener {
            startActivity(Intent(requireContext(), VideoSearchActivity::class.java))
        }

        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                binding.backToTopButton.visibility = View.GONE
            } else {
                binding.backToTopButton.visibility = View.VISIBLE
            }
        })
        binding.backToTopButton.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }
    //endregion

    //region 从接口获取数据
    private fun loadAll() {
        loadYouXuan()
        loadReJu()
        loadJingXuan()
        loadZaiZhui()
        loadXiHuang()
    }

    private fun loadYouXuan() {
        // The first argument 0 is passed unchanged to every section's request, and only XiHuang
        // also sends page.
        presenter.getYouXuanList(0) { _, info ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            youXuanList.clear()
            // Keeps at most six items because the range 0..5 is inclusive. For example, 10 items
            // give indices 0 to 5, while 4 items are all copied by addAll.
            if (info.items.size > 5) {
                for (i in 0..5) {
                    youXuanList.add(info.items[i])
                }
            } else {
                youXuanList.addAll(info.items)
            }
            // A fresh copy is submitted so the adapter never holds youXuanList itself, which is
            // cleared and refilled on the next load.
            youXuanAdapter.submitList(youXuanList.toMutableList())
        }
    }

    private fun loadReJu() {
        // Unlike the other loaders, this callback does not finish refresh or load-more.
        presenter.getReJuList(0) { _, info ->
            reJuList.clear()
            // Keeps at most eight items through the inclusive range 0..7. For example, 12 items
            // give indices 0 to 7.
            if (info.items.size > 7) {
                for (i in 0..7) {
                    reJuList.add(info.items[i])
                }
            } else {
                reJuList.addAll(info.items)
            }
            reJuAdapter.submitList(reJuList.toMutableList())
        }
    }

    private fun loadJingXuan() {
        presenter.getJingXuanList(0) { _, info ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            jingXuanList.clear()
            if (info.items.size > 5) {
                for (i in 0..5) {
                    jingXuanList.add(info.items[i])
                }
            } else {
                jingXuanList.addAll(info.items)
            }
            jingXuanAdapter.submitList(jingXuanList.toMutableList())
        }
    }

    private fun loadZaiZhui() {
        presenter.getZaiZhuiList(0) { _, info ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            zaiZhuiList.clear()
            if (info.items.size > 5) {
                for (i in 0..5) {
                    zaiZhuiList.add(info.items[i])
                }
            } else {
                zaiZhuiList.addAll(info.items)
            }
            zaiZhuiAdapter.submitList(zaiZhuiList.toMutableList())
        }
    }

    private fun loadXiHuang() {
        presenter.getXiHuangList(0, page) { _, info ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 means a first load or a refresh, so old rows are dropped. Later pages are
            // appended to what is already shown, and an empty later page leaves the list
            // unchanged.
            if (page == 1) {
                xiHuangList.clear()
            }
            xiHuangList.addAll(info.items)
            // The adapter receives a snapshot of the accumulated list, which keeps growing across
            // load-more calls.
            xiHuangAdapter.submitList(xiHuangList.toMutableList())
        }
    }

    private fun checkSignIn() {
        // The sign list is only requested when SignDialog.canShow() allows it.
        if (SignDialog.canShow()) {
            presenter.getSignList { _, info ->
                val signList = info.items
                // The safe call compared with true treats a null list and an empty list alike, and
                // neither shows the dialog.
                if (signList?.isNotEmpty() == true) {
                    // Skipped when the fragment is no longer attached to an activity.
                    activity?.apply {
                        SignDialog.show(
                            this,
                            info.sign_days,
                            signList
                        ) { d ->
                            presenter.signIn { _, _ ->
                                presenter.updateUserInfo { _, userInfo ->
                                    UserInfoManager.saveUserInfo(userInfo)
                                    MyApplication.instance().appViewModel().userInfo.q(userInfo)
                                }
                                // sign_days is used as the zero-based index of the entry for the
                                // day being signed, so sign_days 2 reads signList[2]. At 7 or
                                // more, no coin toast is shown.
                                if (info.sign_days < 7) {
                                    val coins =
                                        (signList[info.sign_days] as SignListInfo).coins
                                    CoinToast.show(activity, coins)
                                }
                                d.dismiss()
                            }

                        }
                    }
                }
            }
        }
    }

    private fun loadBanners() {
        presenter.getBanners { _, info ->
            val items = info.items
            // Same null-or-empty check as the sign list, and only the first banner item is
            // displayed and linked.
            if (items?.isNotEmpty() == true) {
                binding.closeBannerButton.visibility = View.VISIBLE
                val homeFloatInfo = items[0]
                // The image load is skipped when the fragment has no context, but the close button
                // and click listener are still set.
                if (context != null) {
                    Glide.with(this@DuanJuFragment)
                        .load((homeFloatInfo as HomeBannerInfo).thumb)
                        .into(binding.bannerImage)
                }
                // The click handler captures homeFloatInfo and passes the current activity to its
                // jump, and it does nothing if the fragment is detached.
                binding.bannerImage.setOnClickListener {
                    activity?.apply {
                        (homeFloatInfo as HomeBannerInfo).jump(this)
                    }
                }
            } else {
                // With no banners the whole banner area is hidden.
                binding.bannerLayout.visibility = View.GONE
            }
        }
    }
    //endregion
}
