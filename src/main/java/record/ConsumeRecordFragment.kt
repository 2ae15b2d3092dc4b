/*
 * Shows consume records for one chosen year as a paged list in a RecyclerView under a
 * pull-to-refresh layout. The year text in timeView filters every request, and page is the shared
 * cursor. Refresh and a new year reset page to 1 and clear the adapter, while load-more increments
 * it first. Each reply passes through onDataLoaded, which appends items, stops both spinners and
 * toggles the empty view.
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
import com.jaltevia.jaltevia.entity.ConsumeRecordInfo
import com.jaltevia.jaltevia.util.DatePickerDialog
import app.databinding.TimeSelectBinding
import app.api.ExpenseRequest
import utils.DateUtils

class ConsumeRecordFragment : BaseFragment<ExpenseRequest, TimeSelectBinding>() {
    var page = 1
    var records = ArrayList<ConsumeRecordInfo>()
    var adapter: NovelListAdapter<ConsumeRecordInfo> = NovelListAdapter<ConsumeRecordInfo>(6, R.layout.item_text_novel)

    /**
     * A null list still stops both spinners. An empty list ends paging and shows the empty view
     * only on page 1, so an empty later page keeps earlier rows visible.
     */
    private fun onDataLoaded(data: BaseListInfo<ConsumeRecordInfo>) {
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
        // Opens at January 1 of the shown year; for example, "2023" becomes "2023-01-01".
        datePicker?.show(binding.timeView.text.toString() + "-01-01")
    }

    private fun initDatePicker() {
        val beginTime = DateUtils.toTimestamp(
            "1960-01-01",
            false
        )
        // Years after the moment the picker is built cannot be chosen.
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
        // Resetting before the fetch keeps rows from two different years from mixing in the list.
        page = 1
        adapter.clearItems()
        records.clear()
        loadRecords()

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_consume_list
    }

    override fun initView() {
        // Loads before the picker exists, using the year text the layout starts with.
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
                // Incremented before the request, so the first load-more asks for page 2.
                page++
                loadRecords()
            }

        })
    }

    override fun initData() {

    }

    fun loadRecords() {
        // Sends the year text, the page and a page size of 20, then passes the reply to
        // onDataLoaded.
        api.loadExpenseHistory(binding.timeView.text.toString(), page, 20) { _, data -> onDataLoaded(data) }
    }


}
