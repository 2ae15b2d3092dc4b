/*
 * Shows a two-column grid of videos loaded through the RequiredContentApi presenter. initView
 * creates the adapter and grid, hooks up pull-to-refresh and starts the spinner animation, and
 * initData then requests the first load. Each result goes to handleListData, which ends the
 * refresh, hides the loading view, shows llLoading when the list is null or empty, and hands the
 * items to the adapter. Pulling to refresh ends the refresh after a delay and runs the same load
 * again.
 */
package com.jaltevia.jaltevia.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoGridAdapter
import app.api.RequiredContentApi
import app.databinding.*
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import pay.BaseBindingActivity

class JingXuanActivity :
    BaseBindingActivity<RequiredContentApi, JingxuanBinding>(R.layout.jingxuan) {

    /**
     * This is assigned in initView, and handleListData uses it, so it must be set before any load
     * result comes back.
     */
    lateinit var mJingXuanAdapter: VideoGridAdapter

    lateinit var animation: Animation
    fun loadData() {
        // In the callback, the activity's own this is passed as self and the callback's first
        // argument is passed as self1.
        getPresenter().loadRequiredContent(0) { self, videoInfo ->
            handleListData(this, self, videoInfo)
        }
    }

    companion object {
        @JvmStatic
        private fun onRefreshRequested(
            self: JingXuanActivity,
            refreshLayout: RefreshLayout
        ) {
            // This ends the refresh indicator after 2000 ms. handleListData also ends it as soon
            // as data arrives, whichever happens first.
            refreshLayout.finishRefresh(2000)
            self.loadData()
        }

        // Ends the refresh, hides the loading view and shows llLoading only when there are no items
        private fun handleListData(self:JingXuanActivity,self1:JingXuanActivity, videoListInfo: BaseListInfo<VideoInfo>) {

            self.getBinding().jingxuanRefresh.finishRefresh()
            self.getBinding().loadingView.visibility = View.INVISIBLE

            val items = videoListInfo.getItems()
            // A null list and an empty list are treated the same. For example, 0 items makes
            // llLoading VISIBLE, and 3 items makes it INVISIBLE.
            if (items != null && !items.isEmpty()) {
                self.getBinding().llLoading.visibility = View.INVISIBLE
            } else {
                self.getBinding().llLoading.visibility = View.VISIBLE
            }

            // The list is passed to the adapter as returned, even when it is null or empty.
            self.mJingXuanAdapter.submitList(videoListInfo.getItems())

        }

        private fun onCloseClicked(self:JingXuanActivity,view: View?) {
            self.finish()
        }
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        getBinding().jingxuanTopBar.titleText.text = getString(R.string.title_jingxuan)
        getBinding().jingxuanTopBar.backButton.visibility = View.VISIBLE

        mJingXuanAdapter = VideoGridAdapter()

        // Two columns, scrolling vertically, not reversed.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)

        getBinding().jingxuanRecycler.layoutManager = gridLayoutManager
        getBinding().jingxuanRecycler.adapter = mJingXuanAdapter

        getBinding().jingxuanRefresh.setOnRefreshListener{
                refreshLayout -> onRefreshRequested(this, refreshLayout)
        }

        // The animation is loaded with the application as its context and is started right away on
        // imgLoading.
        animation = AnimationUtils.loadAnimation(MyApplication.instance, R.anim.refresh_rotate)

        getBinding().imgLoading.startAnimation(animation)

    }

    override fun initListener() {
        // The back button closes the activity through onCloseClicked.
        getBinding().jingxuanTopBar.backButton.setOnClickListener { view ->
            onCloseClicked(this, view)
        }

    }
}
