/*
 * Shows a user's video shelf with a short strip of recent watch history above it, plus an edit
 * mode for selecting and deleting shelf entries. Logged-in users get paged shelf data from the
 * view model, while guests get a single guest list. Each resume and each pull-to-refresh starts
 * again at page 1 through refreshAll, and load-more moves the page on before fetching. Selection
 * is kept in three places that must agree: each VideoInfo.select flag, the adapter's selected
 * items, and selVideos, which the adapter's SelectionListener rewrites on every change. Deletion
 * goes through a confirmation dialog, and only then are shelfVideos trimmed and the per-user
 * stored flags cleared.
 */
package com.jaltevia.jaltevia.fragment.home

import app.config.UserInfoManager
import app.adapter.VideoShelfHistoryAdapter
import app.adapter.VideoShelfLinearAdapter
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.history.WatchHistoryActivity
import databinding.FragmentShelfVideoBinding
import storage.KeyValueStore
import viewmodel.VideoShelfViewModel
import wp.f_2
import zp.h_2

class VideoShelfFragment : BindingFragment<VideoShelfViewModel, FragmentShelfVideoBinding>() {

    /**
     * Holds the guest list as last returned by getGuestVideos, and is cleared before each guest
     * fetch.
     */
    var videoCache = arrayListOf<VideoInfo>()
    /**
     * Holds at most three history entries for the horizontal strip.
     */
    var historyVideos = arrayListOf<VideoInfo>()

    //追剧
    var shelfVideos = arrayListOf<VideoInfo>()
    var zhuiVideos = arrayListOf<VideoInfo>()
    private lateinit var userInfo: UserInfo

    private lateinit var videoShelfLinearAdapter: VideoShelfLinearAdapter
    private lateinit var videoShelfHistoryAdapter: VideoShelfHistoryAdapter
    var isEditMode = false

    var page = 1
    /**
     * Maps each selected video_id to itself, so duplicate selections collapse into one id before
     * the delete string is built.
     */
    var selIds = HashMap<Int, Int>()
    /**
     * Holds the current selection, which the adapter callback and the select-all handler replace
     * as a whole.
     */
    var selVideos = arrayListOf<VideoInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_shelf_video
    }

    /**
     * The edit button is INVISIBLE rather than GONE for guests, so the layout keeps its space. The
     * page is reset so that refreshAll replaces the shelf list instead of appending to it.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoManager.isLoggedIn) {
            binding.editButton.visibility = View.VISIBLE
        } else {
            binding.editButton.visibility = View.INVISIBLE
        }
        page = 1
        refreshAll()
    }

    /**
     * userInfo is captured once here and read later by the delete callback, so initView must run
     * before any delete.
     */
    override fun initView() {
        userInfo = UserInfoManager.userInfo

        setupClickListeners()
        setupRecyclerViews()
        setupAdapterCallbacks()
    }

    private fun setupRecyclerViews() {
        binding.emptyView.visibility = View.GONE

        // 初始化适配器
        binding.recyclerLinear.layoutManager = LinearLayoutManager(activity)
        videoShelfLinearAdapter = VideoShelfLinearAdapter()
        binding.recyclerLinear.adapter = videoShelfLinearAdapter

        // 初始化适配器
        binding.historyContainer.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        videoShelfHistoryAdapter = VideoShelfHistoryAdapter()
        binding.historyContainer.adapter = videoShelfHistoryAdapter
    }

    private fun setupClickListeners() {
        binding.homeTab.setOnClickListener {
            MainActivity.instance()?.switchTab(1)
        }

        binding.historyButton.setOnClickListener {
            if (UserInfoManager.isLoggedIn) {
                startActivity(Intent(requireContext(), WatchHistoryActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), SignInActivity::class.java))
            }
        }

        binding.editButton.setOnClickListener {
            isEditMode = true
            updateEditMode()
        }

        binding.cancelButton.setOnClickListener {
            isEditMode = false
            updateEditMode()
        }

        binding.doneButton.setOnClickListener {
            isEditMode = false
            updateEditMode()
        }

        binding.selectAllButton.setOnClickListener {
            // The label text doubles as state: if it still reads bookshelf_select, this tap
            // selects everything, and otherwise it deselects everything.
            val isSelectAll = binding.selectAllText.text == requireContext().getString(R.string.bookshelf_select)

            binding.deleteButton.isEnabled = isSelectAll

            if (isSelectAll) {
                selVideos.clear()
                // Both selections are cleared first, so a repeated select-all does not leave
                // duplicate entries in selVideos.
                videoShelfLinearAdapter.getSelectedItems().clear()
                shelfVideos.forEach {
                    it.select = true
                    selVideos.add(it)
                    videoShelfLinearAdapter.getSelectedItems().add(it)
                }
            }
            else {
                shelfVideos.forEach {
                    it.select = false
                    selVideos.remove(it)
                    videoShelfLinearAdapter.getSelectedItems().remove(it)
                }
            }

            shelfVideos.forEach {
                it.select = isSelectAll
            }

            videoShelfLinearAdapter.notifyDataSetChanged()

            // Update UI text
            binding.selectAllIcon.setImageResource(
                if (isSelectAll) R.mipmap.bookshelf_xz
                else R.mipmap.bookshelf_wxz
            )
            // After selecting all, the label switches to bookshelf_not_select, so the next tap
            // takes the deselect branch.
            binding.selectAllText.text =
                if (isSelectAll) requireContext().getString(R.string.bookshelf_not_select)
                else requireContext().getString(R.string.bookshelf_select)
        }

        binding.deleteButton.setOnClickListener {
            // The map is rebuilt on each tap from selVideos. For example, selected ids 3, 7 and 3
            // again give the keys {3, 7}.
            selIds.clear()
            selVideos.forEach {
                selIds[it.video_id] = it.video_id
            }

            val activity = activity
            if (activity != null) {
                var ids = ""
                for (id in selIds.values) {
                    ids = ids + id + ","
                }
                // With no selection there is nothing to delete, so edit mode is simply left.
                if (ids.isEmpty()) {
                    isEditMode = false
                    updateEditMode()
                    return@setOnClickListener
                }
                // Drops the trailing comma, so "3,7," becomes "3,7", with ids in HashMap iteration
                // order.
                val videoIds = ids.substring(0, ids.length - 1)

                // 确认删除后再更新列表
                MyApplication.instance().dialogManager().showDeleteDialog(activity, videoIds) {
                    // Runs only from the callback passed to showDeleteDialog, so the shelf is
                    // edited only after confirmation. The adapter then gets a fresh copy of
                    // shelfVideos.
                    isEditMode = false
                    updateEditMode()

                    selVideos.forEach {
                        shelfVideos.remove(it)
                        videoShelfLinearAdapter.getSelectedItems().remove(it)
                    }
                    videoShelfLinearAdapter.submitList(shelfVideos.toList())

                    // For each deleted id, stores false under a key built from the user id,
                    // "zhuiju" and the video id. For example, user 12 and video 7 give
                    // "12zhuiju7".
                    selIds.values.forEach { videoId ->
                        if (userInfo.isLogin) {
                            KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId", false)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        // 配置刷新监听
        binding.refreshLayout.j(object : h_2 {

            //加载更多
            override fun h(refreshLayout: f_2) {
                refreshLayout.G(5000)
                // page++ runs first and the new value is then assigned, so page 1 with shelf items
                // becomes 2. With an empty shelf, the request goes to page 1 again.
                page = if (shelfVideos.size > 0) {
                    page++
                    page
                } else {
                    1
                }
                loadVideos()
            }

            //下拉刷新
            override fun r(refreshLayout: f_2) {
                refreshLayout.g0(5000)
                // Pull-to-refresh starts again from the first page, which makes refreshAll replace
                // shelfVideos.
                page = 1
                refreshAll()
            }

        })
    }

    /**
     * Pushes isEditMode into the adapter and redraws every row, then swaps which bottom bars are
     * visible.
     */
    private fun updateEditMode() {
        videoShelfLinearAdapter.isEdit = isEditMode
        videoShelfLinearAdapter.notifyDataSetChanged()

        if (isEditMode) {
            binding.bottomBar.visibility = View.VISIBLE
            binding.editBottomBar.visibility = View.VISIBLE
            binding.editButton.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.GONE
        } else {
            binding.editButton.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
            binding.editBottomBar.visibility = View.GONE

            // Resets the select-all label, so each new edit session starts in the
            // select-everything state that the select-all handler checks.
            binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
            binding.selectAllText.text = requireContext().getString(R.string.bookshelf_select)

            binding.normalBar.findViewById<LinearLayout>(R.id.xc).visibility = View.VISIBLE
        }
    }

    private fun setupAdapterCallbacks() {
        // The adapter reports the whole selected list, so selVideos is replaced rather than
        // merged.
        videoShelfLinearAdapter.setSelectionListener(object : SelectionListener {
            override fun onSelectionChanged(selectedCount: Int, items: List<VideoInfo>) {
                selVideos.clear()
                selVideos.addAll(items)
                Log.d("test", "selVideos=${selVideos}, zhuiList=${shelfVideos}")

                if (items.isNotEmpty()) {
                    binding.deleteButton.isEnabled = true
                    // The label flips to deselect only when every shelf item is selected, as with
                    // 3 of 3. A selection of 2 of 3 keeps the select-all label.
                    if (items.size == shelfVideos.size) {
                        binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_xz)
                        binding.selectAllText.text = getString(R.string.bookshelf_not_select)
                    } else {
                        binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
                        binding.selectAllText.text = getString(R.string.bookshelf_select)
                    }

                } else {
                    binding.deleteButton.isEnabled = false
                    binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
                    binding.selectAllText.text = getString(R.string.bookshelf_select)
                }
            }
        })
    }

    /**
     * Reloads history, then fetches either the guest list or the requested shelf page. On page 1
     * the shelf is replaced; on later pages it is appended and a copy is resubmitted.
     */
    private fun refreshAll() {
        loadHistory()
        videoCache.clear()
        binding.refreshLayout.c(false)
        if (!UserInfoManager.isLoggedIn) {
            loadFetchedVideos()
        }
        if (UserInfoManager.isLoggedIn) {
            viewModel.getShelfVideos(page) { _, data ->
                if (page == 1) {
                    shelfVideos.clear()
                    shelfVideos.addAll(data.items)
                    videoShelfLinearAdapter.submitList(data.items)
                } else {
                    shelfVideos.addAll(data.items)
                    videoShelfLinearAdapter.submitList(shelfVideos.toList())
                }
            }
        }
    }

    fun loadHistory() {
        if (UserInfoManager.isLoggedIn) {
            viewModel.getWatchHistory(1) { _, data ->
                binding.refreshLayout.x()
                binding.refreshLayout.x()
                binding.historyContainer.visibility = View.VISIBLE
                historyVideos.clear()
                if (data.items.isEmpty()) {
                    binding.historyContainer.visibility = View.GONE
                } else {
                    // With more than two items, the loop over 0..2 takes indices 0, 1 and 2, so
                    // five items yield three. Two or fewer items are copied whole.
                    if (data.items.size > 2) {
                        for (i in 0..2) {
                            historyVideos.add(data.items[i])
                        }
                    } else {
                        historyVideos.addAll(data.items)
                    }
                }
                videoShelfHistoryAdapter.submitList(historyVideos.toList())
            }
        } else {
            // Guests get no history strip, and the adapter is given the emptied list.
            binding.historyContainer.visibility = View.GONE
            historyVideos.clear()
            videoShelfHistoryAdapter.submitList(historyVideos)
        }
    }

    /**
     * Guest data replaces both the cache and the adapter list, and noDataView is hidden.
     */
    private fun loadFetchedVideos() {
        viewModel.getGuestVideos { _, data ->
            videoCache.clear()
            binding.noDataView.visibility = View.GONE
            videoCache.addAll(data.items)
            binding.refreshLayout.x()
            videoShelfLinearAdapter.submitList(data.items)
        }
    }

    /**
     * Guests have no paging, so load-more just fetches the whole guest list again.
     */
    private fun loadVideos() {
        if (!UserInfoManager.isLoggedIn) {
            videoCache.clear()
            loadFetchedVideos()
            binding.refreshLayout.W()
            binding.refreshLayout.i0()
            return
        }
        viewModel.getShelfVideos(page) { _, data ->
            if (data.items.size <= 0) {
                binding.refreshLayout.i0()
                return@getShelfVideos
            }
            shelfVideos.addAll(data.items)
            videoShelfLinearAdapter.submitList(shelfVideos.toList())
        }
    }

    /**
     * Implemented inside this fragment and handed to the adapter, which calls it with the current
     * selection.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedCount: Int, items: List<VideoInfo>)
    }
}
