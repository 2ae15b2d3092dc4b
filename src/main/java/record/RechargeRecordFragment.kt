/*
 * Lists recharge records for a chosen year, a page at a time, in a RecyclerView inside a
 * pull-to-refresh layout. Every request is filtered by the year text in timeView and uses page as
 * its cursor. Pulling to refresh or picking a year sets page back to 1 and clears the adapter, and
 * loading more raises page before fetching. Replies arrive in onDataLoaded, which appends rows,
 * ends the refresh and load-more states and decides on the empty view.
 */
package record

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.base.NovelListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.RechargeRecordInfo
import com.jaltevia.jaltevia.util.DatePickerDialog
import app.databinding.RechargeRecordBinding
import app.api.RechargeRecordApi
import utils.DateUtils

class RechargeRecordFragment : BaseFragment<RechargeRecordApi, RechargeRecordBinding>() {
    var page = 1
    var records = ArrayList<RechargeRecordInfo>()
    var adapter: NovelListAdapter<RechargeRecordInfo> = NovelListAdapter<RechargeRecordInfo>(6, R.layout.item_recharge)

    /**
     * Null items only stop the spinners. An empty list tells the layout there is no more data and
     * shows the empty view just for page 1, leaving rows from earlier pages on screen.
     */
    private fun onDataLoaded(data: BaseListInfo<RechargeRecordInfo>) {
        if (data.items != null) {
            adapter.addItems(data.items, data.items.size)
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (data.items != null) {
            if (data.items.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                if (page == 1)
                    binding.emptyLayout.visibility = View.VISIBLE
            } else
                binding.emptyLayout.visibility = View.GONE
        }
    }


    private var datePicker: DatePickerDialog? = null

    private fun onYearClicked(view: View) {
        // Opens the picker on January 1 of the displayed year; for example, "2021" is shown as
        // "2021-01-01".
        datePicker?.show(binding.timeView.text.toString() + "-01-01")
    }

    private fun initDatePicker() {
        val beginTime = DateUtils.toTimestamp(
            "1960-01-01",
            false
        )
        // The range ends at the time the picker is created, so no future year is offered.
        val endTime = System.currentTimeMillis()

        datePicker = DatePickerDialog(
            getFragmentContext(),
            { timestamp: Long ->
                //时间选择后回调
                onDateSelected(timestamp)
            },
            beginTime, endTime
        )
        datePicker!!.setShowYear(true)
        datePicker!!.setShowMonth(false)
        datePicker!!.setShowDay(false)
        datePicker!!.setShowHour(false)
        datePicker!!.setShowMinute(false)
    }

    private fun onDateSelected(timestamp: Long) {
        binding.timeView.setText(DateUtils.formatTimestamp(timestamp))

        // Clearing before the fetch stops records from the old year staying above the new ones.
        page = 1
        adapter.clearItems()
        records.clear()
        loadRecords()
    }


    override fun getLayoutId(): Int {
        return R.layout.recharge_record
    }

    override fun initView() {
        // Runs before the picker and listeners exist, with the initial year text of the layout.
        loadRecords()
        initDatePicker()
        binding.timeSelectLayout.setOnClickListener { onYearClicked(it) }
        val layoutManager = LinearLayoutManager(getFragmentContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter.clearItems()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before loadRecords, so the first load-more fetches page 2.
                page++
                loadRecords()
            }

        })
    }

    override fun initData() {

    }

    fun loadRecords() {
        // Requests 20 records for the year text and current page, then hands the reply to
        // onDataLoaded.
        api.fetchRechargeRecords(binding.timeView.text.toString(), page, 20) { _, data -> onDataLoaded(data) }
    }


}
