/*
 * Pages through the task records of one year in a RecyclerView wrapped by a pull-to-refresh
 * layout. The year shown in timeView is sent with each request, and page tracks how far the list
 * has loaded. A refresh or a newly picked year returns page to 1 and empties the adapter, while
 * load-more advances page and then fetches. Results go to onDataLoaded, which adds rows, closes
 * the refresh and load-more states and shows or hides the empty view.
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
import com.jaltevia.jaltevia.entity.TaskRecordInfo
import com.jaltevia.jaltevia.util.DatePickerDialog
import app.databinding.TaskRecordBinding
import app.api.ActivityLogApi
import utils.DateUtils

class TaskRecordFragment : BaseFragment<ActivityLogApi, TaskRecordBinding>() {
    var page = 1
    var records = ArrayList<TaskRecordInfo>()
    var adapter: NovelListAdapter<TaskRecordInfo> = NovelListAdapter<TaskRecordInfo>(6, R.layout.item_task)

    /**
     * Spinners stop even for null items. An empty list disables further load-more and shows the
     * empty view only on the first page, so an empty page 3 keeps pages 1 and 2 visible.
     */
    private fun onDataLoaded(data: BaseListInfo<TaskRecordInfo>) {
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
        // Starts the picker at January 1 of the current year text; for example, "2020" gives
        // "2020-01-01".
        datePicker?.show(binding.timeView.text.toString() + "-01-01")
    }

    private fun initDatePicker() {
        val beginTime = DateUtils.toTimestamp(
            "1960-01-01",
            false
        )
        // The picker cannot go past the time it was built.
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

        // Starting again from page 1 with an empty adapter keeps the list limited to the newly
        // picked year.
        page = 1
        adapter.clearItems()
        records.clear()
        loadRecords()

    }


    override fun getLayoutId(): Int {
        return R.layout.task_record
    }

    override fun initView() {
        // Issues the first request before the picker is set up, based on the layout's starting
        // year text.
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
                // Advanced before the request, so the first load-more requests page 2.
                page++
                loadRecords()
            }

        })
    }

    override fun initData() {

    }

    fun loadRecords() {
        // Uses a page size of 20 with the year text and page; the reply is handled by
        // onDataLoaded.
        api.fetchActivityLog(binding.timeView.text.toString(), page, 20) { _, data -> onDataLoaded(data) }
    }


}
