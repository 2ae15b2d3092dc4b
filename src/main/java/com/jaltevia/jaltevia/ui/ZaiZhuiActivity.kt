/*
 * Lists the videos everyone is chasing in a two-column grid from a single request, with a rotating
 * icon shown until the first answer. Refresh repeats the same request, and each response replaces
 * the grid's contents through submitList. The empty view is chosen when the list is null or empty.
 */
package com.jaltevia.jaltevia.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.VideoGridAdapter as ZaiZhuiAdapter
import app.api.ChasingRequest
import app.databinding.ActivityZaiZhuiBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import pay.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 大家在追页面
 */
class ZaiZhuiActivity : BaseBindingActivity<ChasingRequest, ActivityZaiZhuiBinding>(R.layout.activity_zai_zhui) {

    private lateinit var mZaizhuiAdapter: ZaiZhuiAdapter
    private lateinit var animation: Animation

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        loadList()
    }

    override fun initView() {
        getBinding().toolbar.titleView.text = getString(R.string.dajia_zhuizhui)
        getBinding().toolbar.backButton.visibility = View.VISIBLE
        mZaizhuiAdapter = ZaiZhuiAdapter()
        // Two columns, vertical scrolling, not reversed.
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        getBinding().recyclerView.adapter = mZaizhuiAdapter
        getBinding().refreshLayout.setOnRefreshListener {
           onRefresh(it)
        }
        animation = AnimationUtils.loadAnimation(MyApplication.instance, R.anim.rotate_anim)
        getBinding().loadingIcon.startAnimation(animation)
    }

    private fun loadList() {
        getViewModel().loadEveryoneChasing(0, ::onListLoaded)
    }

    private fun onListLoaded(activity: ZaiZhuiActivity, data: BaseListInfo<VideoInfo>) {
        // Closes the refresh indicator and hides the loading view on every response, whether or
        // not it holds items.
        getBinding().refreshLayout.finishRefresh()
        getBinding().loadingView.visibility = View.INVISIBLE
        if (data.items.isNullOrEmpty()) {
            getBinding().emptyView.visibility = View.VISIBLE
        } else {
            getBinding().emptyView.visibility = View.INVISIBLE
        }
        mZaizhuiAdapter.submitList(data.items)
    }

    private fun onRefresh(it: RefreshLayout) {
        // finishRefresh(2000) closes the indicator after two seconds even if the request has not
        // answered; onListLoaded closes it sooner when the data arrives first.
        it.finishRefresh(2000)
        loadList()
    }

    override fun initListener() {
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(view: View?) {
        finish()
    }
}
