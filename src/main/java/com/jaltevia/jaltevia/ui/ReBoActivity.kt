/*
 * Shows VideoInfo items in a two-column vertical grid filled by loadAirwaves(0), with
 * pull-to-refresh and a rotating loading image. initView creates the adapter and starts the
 * animation. initData and every refresh issue the same request, and onDataLoaded ends the refresh,
 * hides the loading layout, toggles the empty view and submits the items.
 */
package com.jaltevia.jaltevia.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.adapter.VideoGridAdapter as ReBoAdapter
import app.api.AirwaveRequests
import app.databinding.ReBoActivityBinding
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import pay.BaseBindingActivity
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class ReBoActivity : BaseBindingActivity<AirwaveRequests, ReBoActivityBinding> ( R.layout.re_bo_activity)
{
	private lateinit var animation : Animation
	private lateinit var mReBoAdapter : ReBoAdapter
	
	private fun loadData() {
		val activity = this
		// The request is always made with argument 0, so a refresh repeats the first load rather
		// than appending to it.
		requestApi().loadAirwaves( 0) { requestActivity, data ->
			onDataLoaded( activity, requestActivity, data)
		}
	}
	
	override fun initState( savedInstanceState: Bundle? ) {}
	
	override fun initData() {
		loadData()
	}
	
	override fun initView() {
		mBinding.titleBar.titleText.text = getString( R.string.hot_play)
		mBinding.titleBar.backButton.visibility = View.VISIBLE
		mReBoAdapter = ReBoAdapter()
		mBinding.recyclerView.layoutManager = GridLayoutManager( this, 2, GridLayoutManager.VERTICAL, false)
		mBinding.recyclerView.adapter = mReBoAdapter
		val activity = this
		mBinding.refreshLayout.setOnRefreshListener {
			onRefresh( activity, it)
		}
		// The animation is loaded with the application context and runs until onDataLoaded hides
		// its layout.
		animation = AnimationUtils.loadAnimation( MyApplication.getContext(), R.anim.ro_atate)
		mBinding.loadingImage.startAnimation( animation)
	}
	
	override fun initListener() {
		val activity = this
		mBinding.titleBar.backButton.setOnClickListener {
			onBackClick( activity, it)
		}
	}
	
	companion object
	{
		private fun onDataLoaded(activity: ReBoActivity, activity2: ReBoActivity, data: BaseListInfo<VideoInfo>)
		{
			activity.mBinding.refreshLayout.finishRefresh()
			activity.mBinding.loadingLayout.visibility = View.INVISIBLE
			// A null list and an empty list both show the empty view. The items are still
			// submitted either way.
			if (data.items == null || data.items?.isEmpty() == true)
			{
				activity.mBinding.emptyView.visibility = View.VISIBLE
			} else
			{
				activity.mBinding.emptyView.visibility = View.INVISIBLE
			}
			activity.mReBoAdapter.submitList( data.items)
		}
		
		private fun onRefresh(activity: ReBoActivity, it: RefreshLayout)
		{
			// This asks the layout to end the refresh after 2,000 ms. onDataLoaded ends it earlier
			// if the data arrives first.
			it.finishRefresh( 2000)
			activity.loadData()
		}
		
		private fun onBackClick(activity: ReBoActivity, it: View)
		{
			activity.finish()
		}
	}
}
