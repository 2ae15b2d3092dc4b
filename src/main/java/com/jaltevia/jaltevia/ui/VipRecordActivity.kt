/*
 * Shows the user's membership purchase records in a vertical list that pages 20 at a time. A page
 * counter drives each request: pull-to-refresh resets it to 1 and empties the list, and load-more
 * increments it. Every response is appended to the adapter before both refresh indicators are
 * closed.
 */
package com.jaltevia.jaltevia.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MembershipHistoryApi
import app.databinding.VipOpenRecordBaseBinding
import app.base.NovelListAdapter
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VipOpenRecordInfo
import pay.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VipRecordActivity : BaseBindingActivity<MembershipHistoryApi<VipRecordActivity>, VipOpenRecordBaseBinding>(R.layout.activity_vip_open_record) {

    var records: ArrayList<VipOpenRecordInfo> = ArrayList()
    // 6: data binding variable id of the item layout
    var adapter: NovelListAdapter<VipOpenRecordInfo> = NovelListAdapter<VipOpenRecordInfo>(6, R.layout.item_vip_open_record, records)
    /**
     * 1-based page number sent with each request.
     */
    var pageIndex: Int = 1

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun initView() {
        loadRecords()
        setPageTitle(getString(R.string.string_open_record))
        val linearLayoutManager = LinearLayoutManager(getActivityContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        getBinding().recyclerView.layoutManager = linearLayoutManager
        getBinding().recyclerView.adapter = adapter
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1

                // Cleared before the reload so that page 1 is not appended after stale rows.
                adapter?.clearItems()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 1
                loadRecords()
            }

        })
    }

    fun loadRecords() {
        getViewModel().loadMembershipHistory(pageIndex, 20, ::onRecordsLoaded)
    }

    private fun onRecordsLoaded(activity: VipRecordActivity, data: BaseListInfo<VipOpenRecordInfo>) {
        if (data.items != null) {
            // Appends rather than replaces; a refresh depends on the clearing done in onRefresh.
            adapter?.addItems(data.items, data.items.size)
        }
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()
        if (data.items != null) {
            // An empty page ends paging. The empty layout appears only when page 1 is empty, so
            // running out on a later page keeps the rows already shown. A null item list skips all
            // of this and changes neither paging nor the empty layout.
            if (data.items.isEmpty()) {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                if (pageIndex == 1) {
                    getBinding().emptyLayout.visibility = View.VISIBLE
                }
            } else { //有数据隐藏view
                getBinding().emptyLayout.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
    }
}
