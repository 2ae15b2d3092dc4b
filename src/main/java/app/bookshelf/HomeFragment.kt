/*
 * Runs the home screen: buttons open the section activities and search, a floating banner can be
 * closed, a back-to-top button follows the scroll position, and five video sections each fill
 * their own RecyclerView. initLayout builds the adapters and layout managers and sets up
 * pull-to-refresh and load-more. initData wires the clicks, then starts the banner load, the
 * sign-in reward check and the section loads. Each loader takes a presenter callback, rebuilds its
 * backing list and submits a copy to its adapter. Only the XiHuang section pages through results
 * using the shared page counter; the other sections are trimmed to a fixed size and rebuilt on
 * every load.
 */
package app.bookshelf

import android.content.Intent
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.VideoGridAdapter2
import app.adapter.VideoListAdapter
import app.adapter.VideoListAdapter2
import app.adapter.VideoListAdapter3
import app.adapter.VideoUpdateAdapter
import app.api.HomeApi
import app.config.UserInfoManager
import app.databinding.FragmentHomeBinding
import app.dialog.CoinsRewardDialog
import app.dialog.SignInRewardDialog

import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.VideoHomeBannerInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.JingXuanActivity
import com.jaltevia.jaltevia.ui.ReBoActivity
import com.jaltevia.jaltevia.ui.ReJuActivity
import com.jaltevia.jaltevia.ui.ZaiZhuiActivity
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity

import app.base.BaseFragment

class HomeFragment : BaseFragment<HomeApi, FragmentHomeBinding>() {
    override fun initData() {
        binding.floatCloseButton.setOnClickListener {
            binding.floatContainer.visibility = View.GONE
        }
        binding.reBoButton.setOnClickListener {
            val intent = Intent(requireActivity(), ReBoActivity::class.java)
            startActivity(intent)
        }
        binding.reJuButton.setOnClickListener {
            val intent = Intent(requireActivity(), ReJuActivity::class.java)
            startActivity(intent)
        }
        binding.jingXuanButton.setOnClickListener {
            val intent = Intent(requireActivity(), JingXuanActivity::class.java)
            startActivity(intent)
        }
        binding.zaiZhuiButton.setOnClickListener {
            val intent = Intent(requireActivity(), ZaiZhuiActivity::class.java)
            startActivity(intent)
        }
        binding.searchButton.setOnClickListener {
            val intent = Intent(requireActivity(), VideoSearchActivity::class.java)
            startActivity(intent)
        }
        // The back-to-top button is hidden only when the scroll offset is exactly zero and shown
        // at any other offset.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                binding.backToTopButton.visibility = View.GONE
            } else {
                binding.backToTopButton.visibility = View.VISIBLE
            }
        })
        binding.backToTopButton.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }
        // These three calls each start their own presenter request, and none of them waits for
        // another.
        loadBanner()
        checkSignIn()
        loadData()
    }

    /**
     * Shows nothing unless SignInRewardDialog.canShow() allows it. When it does, the reward dialog
     * opens only if the sign history has at least one entry, so a null or empty list skips the
     * whole flow.
     */
    fun checkSignIn() {
        if (SignInRewardDialog.canShow()) {
            presenter.loadSignHistory { code, signHistoryInfo ->
                val signHistoryList = signHistoryInfo.items
                if (signHistoryList != null && signHistoryList.size > 0) {
                    activity?.let {
                        SignInRewardDialog.show(it, signHistoryInfo.sign_days, signHistoryList) {
                            // After the sign-in dialog reports back, this requests the client
                            // action, then refreshes the account info, shows the coin reward and
                            // dismisses.
                            presenter.loadClientAction { dd, ccc ->
                                presenter.loadAccountInfo { code, userInfoInfo ->
                                    UserInfoManager.saveUserInfo(userInfoInfo!!)
                                    // The fetched user info is first saved by UserInfoManager and
                                    // then assigned to the shared view model's userInfo.
                                    MyApplication.getInstance().dataViewModel.userInfo.value = userInfoInfo
                                }
                                // 展示当天签到可获得的金币
                                if (signHistoryInfo.sign_days < 7) {
                                    // sign_days is used as an index into the history. For example,
                                    // sign_days 3 reads the coins at index 3, which is the fourth
                                    // entry.
                                    val cost = signHistoryList[signHistoryInfo.sign_days].coins
                                    CoinsRewardDialog.createAndShow(activity, cost)
                                }
                                it.dismiss()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * This is the only paged section. It passes the current page, clears the list on page 1 and
     * appends on any later page, so page 2 adds its items after those from page 1.
     */
    fun loadXiHuang() {
        presenter.loadCustomRecommendations(0, page) { code, list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (page == 1) {
                xiHuangList.clear()
            }
            xiHuangList.addAll(list.items)
            // Submits a snapshot copy, so the adapter never holds the mutable list that later
            // loads clear and refill.
            xiHuangAdapter.submitList(xiHuangList.toList())
        }
    }

    fun loadZaiZhui() {
        presenter.loadEveryoneChasing(0) { code, list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            zaiZhuiList.clear()
            // The range 0..5 is inclusive, so a response of 10 items keeps indices 0 through 5,
            // which is six items. A response of five or fewer items is kept whole.
            if (list.items.size > 5) {
                for (i in 0..5) {
                    zaiZhuiList.add(list.items[i])
                }
            } else {
                zaiZhuiList.addAll(list.items)
            }
            zaiZhuiAdapter.submitList(zaiZhuiList.toList())
        }
    }

    fun loadJingXuan() {
        presenter.loadRequiredContent(0) { code, list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            jingXuanList.clear()
            if (list.items.size > 5) {
                for (i in 0..5) {
                    jingXuanList.add(list.items[i])
                }
            } else {
                jingXuanList.addAll(list.items)
            }
            jingXuanAdapter.submitList(jingXuanList.toList())
        }
    }

    fun loadYouXuan() {
        presenter.loadHitAirwaves(0) { code, list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            youXuanList.clear()
            if (list.items.size > 5) {
                for (i in 0..5) {
                    youXuanList.add(list.items[i])
                }
            } else {
                youXuanList.addAll(list.items)
            }
            youXuanAdapter.submitList(youXuanList.toList())
        }
    }

    fun loadReJu() {
        presenter.loadTopRated(0) { code, list ->
            reJuList.clear()
            // This keeps indices 0..7 (eight items) when more than seven arrive. Unlike the other
            // loaders, it does not finish the refresh or load-more state.
            if (list.items.size > 7) {
                for (i in 0..7) {
                    reJuList.add(list.items[i])
                }
            } else {
                reJuList.addAll(list.items)
            }
            reJuAdapter.submitList(reJuList.toList())
        }
    }

    /**
     * Only the first banner item is used: its thumb goes into the floating image and a click
     * passes it to item.jump with the host activity. A null or empty list hides the floating
     * container.
     */
    fun loadBanner() {
        presenter.loadBannerAds { code, data ->
            val list = data.items
            if (list != null && list.size > 0) {
                binding.floatCloseButton.visibility = View.VISIBLE
                val item = list[0]
                // The image load is skipped when the fragment is no longer attached and has no
                // context.
                if (context != null) {
                    Glide.with(this).load(item.thumb).into(binding.floatImage)
                }
                binding.floatImage.setOnClickListener {
                    activity?.let {
                        item.jump(it)
                    }
                }
            } else {
                binding.floatContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Refreshes all five sections, one request each. XiHuang loads whatever page is currently set.
     */
    fun loadData() {
        loadYouXuan()
        loadReJu()
        loadJingXuan()
        loadZaiZhui()
        loadXiHuang()
    }

    /**
     * The load callbacks use these lateinit adapters, so this must have run before any callback
     * fires. Otherwise reading an adapter throws UninitializedPropertyAccessException.
     */
    override fun initLayout() {
        youXuanAdapter = VideoGridAdapter2()
        reJuAdapter = VideoUpdateAdapter()
        jingXuanAdapter = VideoListAdapter()
        zaiZhuiAdapter = VideoListAdapter3()
        xiHuangAdapter = VideoListAdapter2()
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
        // Pull-to-refresh resets paging to page 1 before reloading every section.
        // finishRefresh(2000) ends the indicator after two seconds, even if the callbacks have not
        // finished it yet.
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh(2000)
            refreshing = true
            page = 1
            loadData()
        }
        // Load-more advances the page and reloads only XiHuang, which appends because the page is
        // now above 1.
        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            loadingMore = true
            page++
            loadXiHuang()
        }
    }

    private lateinit var youXuanAdapter: VideoGridAdapter2
    private lateinit var reJuAdapter: VideoUpdateAdapter
    private lateinit var jingXuanAdapter: VideoListAdapter
    private lateinit var zaiZhuiAdapter: VideoListAdapter3
    private lateinit var xiHuangAdapter: VideoListAdapter2
    var loadingMore = false
    var refreshing = false
    var channels = mutableListOf<HomeChannelInfo>()
    var banners = arrayListOf<VideoHomeBannerInfo>()
    private var youXuanList = mutableListOf<VideoInfo>()
    private var reJuList = mutableListOf<VideoInfo>()
    private var jingXuanList = mutableListOf<VideoInfo>()
    private var zaiZhuiList = mutableListOf<VideoInfo>()
    private var xiHuangList = mutableListOf<VideoInfo>()
    /**
     * Page counter shared by refresh, load-more and loadXiHuang. It starts at 1, which makes the
     * first XiHuang load clear its list.
     */
    var page = 1

    override fun getLayoutId(): Int {
        // A literal resource id is returned here instead of an R reference, so it has to match the
        // layout id generated for this build.
        return 2131558578
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records a fixed analytics event each time the fragment is destroyed, after the
        // superclass teardown.
        MyApplication.analytics.track("广场总曝光量")
    }
}
