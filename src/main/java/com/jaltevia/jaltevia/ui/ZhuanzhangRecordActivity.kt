/*
 * Keeps an in-memory list of ZhuanzhangRecord items that loadRecords rebuilds or extends according
 * to the current page, and hands a copy of it to ZhuanzhangRecordAdapter. Refresh and onResume set
 * page to 1 before loading, while load-more increments it first. Each response decides whether the
 * empty view or the list is shown.
 */
package com.jaltevia.jaltevia.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ZhuanzhangRecordAdapter
import app.api.RemitRequest
import app.databinding.ZhuanzhangRecordBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ZhuanzhangRecord
import pay.BaseBindingActivity

/**
 * Paged list of remittance records, fetched 10 per request. onResume reloads starting from the
 * first page.
 */
class ZhuanzhangRecordActivity: BaseBindingActivity<RemitRequest<ZhuanzhangRecordActivity>, ZhuanzhangRecordBinding>(
    R.layout.zhuanzhang_record) {

    private lateinit var zhuanzhangOrderAdapter: ZhuanzhangRecordAdapter
    /**
     * Read by loadRecords when its callback runs, so the value at response time decides whether
     * the list is cleared.
     */
    private var page = 1 // 当前页码
    private var records = mutableListOf<ZhuanzhangRecord>()

    override fun initView() {
        val toolbar = binding.titleBar
        toolbar.icon.setImageResource(R.mipmap.ic_launcher)
        toolbar.backButton.visibility=View.VISIBLE
        toolbar.titleText.text=getString(R.string.head_order_record)

        zhuanzhangOrderAdapter = ZhuanzhangRecordAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = zhuanzhangOrderAdapter


        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
    }

    override fun initData() {
        initToolbar()
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadRecords()
    }

    override fun initListener() {
        binding.titleBar.backButton.setOnClickListener (::onBackClick) // 左上角返回关闭界面
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // As in the detail screen, the indicator gets a 3000 ms close; loadRecords also finishes
        // it as soon as a response arrives.
        refreshLayout.finishRefresh(3000)
        page = 1
        loadRecords()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(3000)
        // Incremented before the request, so after the first page the next call asks for page 2.
        page++
        loadRecords()
    }
    fun loadRecords() {

        request.loadRemitList(page, 10) { _, data ->
            hideLoading() // 请求成功后隐藏加载框
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // Page 1 replaces the accumulated records and later pages append, so three pages of 10
            // give up to 30 items.
            if (page == 1) {
                records.clear()
            }
            records.addAll(data.items)
            // A new list is passed, so later changes to records do not alter what the adapter
            // already holds.
            zhuanzhangOrderAdapter.submitList(records.toList())

            // The empty view appears only when no records at all have been collected across the
            // loaded pages.
            if (records.isNotEmpty()) {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }
}
