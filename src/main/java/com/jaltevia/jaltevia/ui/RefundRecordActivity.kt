/*
 * Lists the user's refund records in pages of 20, with pull-to-refresh and load-more. pageNo and
 * refundList are shared by the refresh listener, onResume and the response handler. Refresh and
 * onResume reset pageNo to 1, and load-more increments it. handleRecordsLoaded clears the list on
 * a page-1 response, appends the new items, submits a copy to the adapter and ends both refresh
 * states. The title's right-hand action opens RefundActivity, and returning from it runs onResume,
 * which reloads the first page.
 */
package com.jaltevia.jaltevia.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RefundAdapter
import app.api.RefundApi
import app.databinding.VipOpenRecordBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.RefundResult
import pay.BaseBindingActivity

class RefundRecordActivity : BaseBindingActivity<RefundApi<RefundRecordActivity>, VipOpenRecordBinding>(R.layout.activity_refund_record) {
    lateinit var refundAdapter: RefundAdapter
    /**
     * The page index starts at 1 and is sent with every request. handleRecordsLoaded reads it when
     * the response arrives to decide whether to clear the list.
     */
    var pageNo = 1
    /**
     * Collects every page loaded since the last reset to page 1.
     */
    var refundList = ArrayList<RefundResult>()

    override fun initData() {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        setTitle("退款記錄")
        setRightText("去退款")
        binding.includedLayout.topTitle.setTextColor(getColor(R.color.white))
        setRightClickListener(::onAddClick)

        refundAdapter = RefundAdapter()
        val linearLayoutManager = LinearLayoutManager(getActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvVipOpenRecord.layoutManager = linearLayoutManager
        binding.rvVipOpenRecord.adapter = refundAdapter
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                refundList.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 1 has loaded, load-more asks for page 2 and its items
                // are appended.
                pageNo++
                loadRecords()
            }
        })
    }

    override fun initListener() {

    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * Runs on every resume, including the first display and the return from RefundActivity. It
     * resets pageNo to 1 and reloads the first page.
     */
    override fun onResume() {
        super.onResume()
        Log.d("test", "记录")
        pageNo = 1
        loadRecords()
    }

    private fun onAddClick(view: View){
        Log.d("test", "go")
        startActivity(Intent(this@RefundRecordActivity,RefundActivity::class.java))
    }

    fun loadRecords() {
        // Requests 20 items per page; the first callback argument is ignored.
        api.fetchRefundResults(pageNo, 20) { _, data ->
            handleRecordsLoaded(data)
        }
    }

    private fun handleRecordsLoaded(data: BaseListInfo<RefundResult>) {
        // Clearing here also covers onResume, which resets pageNo without clearing the list. A
        // response with null items leaves the list as it is.
        if (data.items != null && pageNo == 1) {
            refundList.clear()
        }

        data.items?.let { refundList.addAll(it) }
        // toList() hands the adapter a new list, so later changes to refundList do not alter what
        // it was given.
        refundAdapter.submitList(refundList.toList())

        // Both are called on every response, so whichever gesture started the load is ended.
        binding.sRefreshLayout.finishRefresh()
        binding.sRefreshLayout.finishLoadMore()

        data.items?.let {
            // An empty page stops further load-more and, if it is page 1, shows the empty view.
            // For example, if page 3 returns [] the earlier items stay on screen. A non-empty page
            // hides the empty view, and null items change neither.
            if (it.isEmpty()) {
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                if (pageNo == 1) {
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            } else {
                binding.emptyLayout.visibility = View.GONE
            }
        }
    }
}
