/*
 * Shows a list of followed videos under a strip of recent watch history, with pull-to-refresh,
 * paging and an edit mode for selecting and unfollowing videos. Each resume and each
 * pull-to-refresh sets page to 1 and calls loadVideos. That fetches history, then either a
 * standard shelf (logged out) or one page of the user's library (logged in). Load-more moves page
 * forward and appends results through onNextPageLoaded. The logged-in shelf lives in shelfVideos,
 * which select-all and unfollow both work on. selectedVideos mirrors the adapter's selection as
 * reported through SelectionListener, and setEditMode2 is the one place that switches between the
 * normal and edit toolbars.
 */
package app.bookshelf

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VideoShelfHistoryAdapter
import app.adapter.VideoShelfLinearAdapter
import app.api.LibraryApi
import app.base.BaseFragment
import app.config.UserInfoManager
import app.databinding.VideoShelfBinding
import storage.KeyValueStore
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.history.WatchHistoryActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VideoShelfFragment : BaseFragment<LibraryApi, VideoShelfBinding>() {

    /**
     * Written only by setEditMode2, which passes the same flag to the shelf adapter.
     */
    var editMode = false
    /**
     * Read once in initView; onUnfollowComplete builds its stored keys from it.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var videoShelfLinearAdapter: VideoShelfLinearAdapter
    private lateinit var videoShelfHistoryAdapter: VideoShelfHistoryAdapter
    var recommendVideos = ArrayList<VideoInfo>()
    var historyVideos = ArrayList<VideoInfo>()
    /**
     * Logged-in shelf, built page by page; its size decides whether the selection counts as "all".
     */
    var shelfVideos = ArrayList<VideoInfo>()
    /**
     * Holds the standard shelf shown to logged-out users; it is cleared before each load.
     */
    var loadedVideos = ArrayList<VideoInfo>()

    /**
     * 1-based page sent to loadLibraryList; only load-more moves it past 1.
     */
    var page = 1
    /**
     * Keyed by video_id, so a selection holding the same id twice still yields that id once.
     */
    var selectedIds = HashMap<Int, Int>()
    var selectedVideos = ArrayList<VideoInfo>()

    override fun initListener() {
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the header after 5000 ms at the latest; the load callbacks close it
                // sooner.
                refreshLayout.finishRefresh(5000)
                page = 1
                loadVideos()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(5000)
                // Stays on page 1 while the shelf is empty. For example, 10 loaded items make the
                // next request page 2, and 0 items request page 1 again.
                if (!shelfVideos.isEmpty()) {
                    page++
                } else {
                    page = 1
                }
                loadNextPage()
            }
        })
    }

    override fun initView() {
        // setupRecyclerViews must run before setupSelectionListener, because the listener is
        // attached to the lateinit adapter that it creates.
        userInfo = UserInfoManager.getUserInfo()
        bindClickListeners()
        setupRecyclerViews()
        setupSelectionListener()
    }

    override fun onResume() {
        super.onResume()
        // INVISIBLE keeps the button's layout space, while logged-out users still cannot enter
        // edit mode.
        if (UserInfoManager.isLoggedIn()) {
            getBinding().editButton.visibility = View.VISIBLE
        } else {
            getBinding().editButton.visibility = View.INVISIBLE
        }
        // Reloads from page 1 on every resume so the list and history match the current login
        // state.
        page = 1
        loadVideos()
    }

    private fun bindClickListeners() {
        getBinding().browseButton.setOnClickListener { openMainTab(it) }
        getBinding().historyButton.setOnClickListener { openWatchHistory(it) }
        getBinding().editButton.setOnClickListener { enterEditMode(it) }
        getBinding().doneButton.setOnClickListener { exitEditMode(it) }
        getBinding().cancelButton.setOnClickListener { cancelEditMode(it) }
        getBinding().selectAllButton.setOnClickListener { toggleSelectAll(it) }
        getBinding().deleteButton.setOnClickListener { unfollowSelected(it) }
    }

    private fun setupSelectionListener() {
        // The adapter reports its full selection each time; the list is copied into selectedVideos
        // rather than kept by reference.
        videoShelfLinearAdapter.setOnSelectionChangedListener(object : VideoShelfFragment.SelectionListener {
            override fun onSelectionChanged(selectedPosition: Int, selectedList: List<VideoInfo>) {
                selectedVideos.clear()
                selectedVideos.addAll(selectedList)
                Log.d("test", "selVideos=$selectedVideos, zhuiList=$shelfVideos")
                if (selectedList.isNotEmpty()) {
                    getBinding().deleteButton.isEnabled = true
                    // Equal sizes count as "all selected". For example, with 5 shelf items and 5
                    // selected, the label becomes unselect_all, and toggleSelectAll later reads
                    // that label to decide what to do.
                    if (selectedList.size == shelfVideos.size) {
                        getBinding().selectAllIcon.setImageResource(R.mipmap.select_all)
                        getBinding().selectAllText.text = this@VideoShelfFragment.getString(R.string.unselect_all)
                    } else {
                        getBinding().selectAllIcon.setImageResource(R.mipmap.un_select_all)
                        getBinding().selectAllText.text = this@VideoShelfFragment.getString(R.string.select_all)
                    }
                } else {
                    getBinding().deleteButton.isEnabled = false
                    getBinding().selectAllIcon.setImageResource(R.mipmap.un_select_all)
                    getBinding().selectAllText.text = this@VideoShelfFragment.getString(R.string.select_all)
                }
            }
        })
    }

    private fun setupRecyclerViews() {
        getBinding().placeholderView.visibility = View.GONE

        getBinding().shelfList.layoutManager = LinearLayoutManager(activity)
        videoShelfLinearAdapter = VideoShelfLinearAdapter()
        getBinding().shelfList.adapter = videoShelfLinearAdapter
        // History scrolls horizontally, while the shelf list is vertical.
        getBinding().historyList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        videoShelfHistoryAdapter = VideoShelfHistoryAdapter()
        getBinding().historyList.adapter = videoShelfHistoryAdapter
    }

    override fun getLayoutId(): Int = R.layout.fragment_shelf_video

    /**
     * notifyDataSetChanged redraws every row, so the selection controls appear or hide at once.
     * Leaving edit mode resets the label to select_all, which is the value toggleSelectAll
     * compares against.
     */
    private fun setEditMode2(isEdit: Boolean) {
        editMode = isEdit
        videoShelfLinearAdapter.setEditMode(isEdit)
        videoShelfLinearAdapter.notifyDataSetChanged()
        if (isEdit) {
            getBinding().editTopBar.visibility = View.VISIBLE
            getBinding().editBottomBar.visibility = View.VISIBLE
            getBinding().editButton.visibility = View.INVISIBLE
            getBinding().normalTopBar.visibility = View.GONE
        } else {
            getBinding().editButton.visibility = View.VISIBLE
            getBinding().editTopBar.visibility = View.GONE
            getBinding().editBottomBar.visibility = View.GONE
            getBinding().selectAllIcon.setImageResource(R.mipmap.un_select_all)
            getBinding().selectAllText.text = requireActivity().getString(R.string.select_all)
            getBinding().normalTopBar.visibility = View.VISIBLE
        }
    }

    /**
     * setNoMoreData(false) turns load-more back on after an earlier empty page or a logged-out
     * load-more switched it off.
     */
    private fun loadVideos() {
        loadHistory()
        loadedVideos.clear()
        getBinding().refreshLayout.setNoMoreData(false)
        if (!UserInfoManager.isLoggedIn()) {
            loadStandardShelf()
        }
        if (UserInfoManager.isLoggedIn()) {
            getViewModel().loadLibraryList(page, ::onShelfPageLoaded)
        }
    }

    /**
     * Logged-out users get an empty, hidden history strip; logged-in users always get history page
     * 1.
     */
    private fun loadHistory() {
        if (UserInfoManager.isLoggedIn()) {
            getViewModel().loadViewHistory(1, ::onHistoryLoaded)
        } else {
            getBinding().historyList.visibility = View.GONE
            historyVideos.clear()
            videoShelfHistoryAdapter.submitList(historyVideos)
        }
    }

    /**
     * Logged out, there is only the single standard shelf, so it is reloaded and load-more is
     * switched off.
     */
    private fun loadNextPage() {
        if (!UserInfoManager.isLoggedIn()) {
            loadedVideos.clear()
            loadStandardShelf()
            getBinding().refreshLayout.finishLoadMore()
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        getViewModel().loadLibraryList(page, ::onNextPageLoaded)
    }

    fun loadStandardShelf() {
        getViewModel().loadStandardLibrary(::onLoadedVideos)
    }

    /**
     * Fills the list from the standard shelf; shelfVideos is left unchanged.
     */
    private fun onLoadedVideos(activity: VideoShelfFragment, data: BaseListInfo<VideoInfo>) {
        loadedVideos.clear()
        getBinding().loadingView.visibility = View.GONE
        loadedVideos.addAll(data.getItems())
        getBinding().refreshLayout.finishRefresh()
        videoShelfLinearAdapter.submitList(data.getItems())
    }

    /**
     * Page 1 replaces the shelf and later pages append to it. The adapter receives a copy, so
     * later changes to shelfVideos do not reach it until the next submitList.
     */
    private fun onShelfPageLoaded(activity: VideoShelfFragment, data: BaseListInfo<VideoInfo>) {
        if (page == 1) {
            shelfVideos.clear()
            shelfVideos.addAll(data.getItems())
            videoShelfLinearAdapter.submitList(data.getItems())
        } else {
            shelfVideos.addAll(data.getItems())
            videoShelfLinearAdapter.submitList(shelfVideos.toList())
        }
    }

    private fun onHistoryLoaded(activity: VideoShelfFragment, info: BaseListInfo<VideoInfo>) {
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishRefresh()
        getBinding().historyList.visibility = View.VISIBLE
        historyVideos.clear()

        if (info.getItems().isEmpty()) {
            getBinding().historyList.visibility = View.GONE
        } else {
            // At most the first three history entries are shown
            if (info.getItems().size > 2) {
                // 0..2 is inclusive, so three entries are taken. For example, 5 items give indices
                // 0, 1 and 2, while 2 items go through addAll unchanged.
                for (i in 0..2) {
                    historyVideos.add(info.getItems()[i])
                }
            } else {
                historyVideos.addAll(info.getItems())
            }
        }
        // The copy passed here also replaces a list left over from the logged-out path.
        videoShelfHistoryAdapter.submitList(historyVideos.toList())
    }

    /**
     * An empty page ends paging; page keeps the value load-more already set.
     */
    private fun onNextPageLoaded(activity: VideoShelfFragment, data: BaseListInfo<VideoInfo>) {
        if (data.getItems().size <= 0) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            shelfVideos.addAll(data.getItems())
            videoShelfLinearAdapter.submitList(shelfVideos.toList())
        }
    }

    private fun openWatchHistory(view: View) {
        if (UserInfoManager.isLoggedIn()) {
            startActivity(Intent(requireActivity(), WatchHistoryActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), SignInActivity::class.java))
        }
    }

    private fun enterEditMode(view: View) {
        setEditMode2(true)
    }

    private fun exitEditMode(view: View) {
        setEditMode2(false)
    }

    private fun cancelEditMode(view: View) {
        setEditMode2(false)
    }

    private fun openMainTab(view: View) {
        // The safe call skips the tab switch when no MainActivity instance is returned.
        MainActivity.getInstance()?.selectTab(1)
    }

    private fun toggleSelectAll(view: View) {
        // The visible label picks the action: select_all means select every shelf item, and
        // anything else clears the selection.
        val selectAll = getBinding().selectAllText.text == requireActivity().getString(R.string.select_all)
        // Delete is enabled only after selecting all, and disabled after clearing.
        getBinding().deleteButton.isEnabled = selectAll

        if (selectAll) {
            selectedVideos.clear()
            // The adapter's own selected list is changed directly so the adapter and the fragment
            // hold the same selection.
            videoShelfLinearAdapter.getSelectedVideos().clear()
            for (video in shelfVideos) {
                video.setSelect(true)
                selectedVideos.add(video)
                videoShelfLinearAdapter.getSelectedVideos().add(video)
            }
        } else {
            for (video in shelfVideos) {
                video.setSelect(false)
                selectedVideos.remove(video)
                videoShelfLinearAdapter.getSelectedVideos().remove(video)
            }
        }

        for (video in shelfVideos) {
            video.setSelect(selectAll)
        }

        // Redraws rows so each item's new select state shows.
        videoShelfLinearAdapter.notifyDataSetChanged()

        getBinding().selectAllIcon.setImageResource(if (selectAll) R.mipmap.select_all else R.mipmap.un_select_all)
        getBinding().selectAllText.text = if (selectAll) requireActivity().getString(R.string.unselect_all) else requireActivity().getString(R.string.select_all)
    }

    private fun unfollowSelected(view: View) {
        // Only what is picked now: ids of an earlier Delete are not sent again.
        selectedIds.clear()
        for (video in selectedVideos) {
            // For example, two selected entries that both have id 7 produce a single 7.
            selectedIds.put(video.video_id, video.video_id)
        }

        // Stops here if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        // Comma-separated list of the selected video ids
        var ids = ""
        for (value in selectedIds.values) {
            ids += "$value,"
        }

        // An empty selection just leaves edit mode and sends no request.
        if (ids.length == 0) {
            setEditMode2(false)
            return
        }

        // Removes the trailing comma, so "3,7," becomes "3,7".
        ids = ids.substring(0, ids.length - 1)
        // onUnfollowComplete runs as the callback once the delete finishes.
        MyApplication.getInstance().getPrefRepository().deleteFollowedVideos(activity, ids, ::onUnfollowComplete)
    }

    /**
     * Removes the selected videos from the shelf and from the adapter's selection, leaves edit
     * mode, then shows the shortened list.
     */
    private fun onUnfollowComplete(view: View?) {
        for (video in selectedVideos) {
            shelfVideos.remove(video)
            videoShelfLinearAdapter.getSelectedVideos().remove(video)
        }
        setEditMode2(false)

        videoShelfLinearAdapter.submitList(shelfVideos.toList())

        // For each removed id, stores false under the user id + "zhuiju" + video id. For example,
        // user 12 and video 7 give the key "12zhuiju7"; nothing is stored when userInfo reports
        // not logged in.
        for (value in selectedIds.values) {
            if (userInfo.isLogin()) {
                val pref = KeyValueStore.getDefault()
                pref.encode("${userInfo.getId()}zhuiju$value", false)
            }
        }
    }

    /**
     * Implemented inside setupSelectionListener; selectedPosition is not read there.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedPosition: Int, selectedList: List<VideoInfo>)
    }
}
