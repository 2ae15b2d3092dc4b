/*
 * Loads video consume records for a selected year into a RecyclerView, one page at a time, under a
 * pull-to-refresh layout. The year text in timeView is the filter on each call, and page is the
 * cursor that every handler shares. Refreshing and choosing a year both reset page to 1 and clear
 * the adapter; loading more increments page before the call. All replies come through
 * onDataLoaded, which appends items, finishes both refresh states and sets the empty view.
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
import com.jaltevia.jaltevia.entity.VideoConsumeRecordInfo
import com.jaltevia.jaltevia.util.DatePickerDialog
import app.databinding.VideoConsumeRecordBinding
import app.api.ExpenseClipApi
import utils.DateUtils

class VideoConsumeRecordFragment : BaseFragment<ExpenseClipApi, VideoConsumeRecordBinding>() {
    var page = 1
    var records = ArrayList<VideoConsumeRecordInfo>()
    var adapter: NovelListAdapter<VideoConsumeRecordInfo> = NovelListAdapter<VideoConsumeRecordInfo>(6, R.layout.item_video_text)

    /**
     * When items are null, only the spinners stop. An empty list ends further loading and shows
     * the empty view solely on page 1, so earlier rows remain when a later page comes back empty.
     */
    private fun onDataLoaded(data: BaseListInfo<VideoConsumeRecordInfo>) {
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
        // The picker opens on January 1 of the year in timeView; for example, "2019" turns into
        // "2019-01-01".
        datePicker?.show(binding.timeView.text.toString() + "-01-01")
    }

    private fun initDatePicker() {
        val beginTime = DateUtils.toTimestamp(
            "1960-01-01",
            false
        )
        // Limits the range to the moment the picker is built, so later years are out of reach.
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
        // Resetting page and rows before loading prevents records from two years appearing
        // together.
        page = 1
        adapter.clearItems()
        records.clear()
        loadRecords()

    }


    override fun getLayoutId(): Int {
        return R.layout.video_consume_record
    }

    override fun initView() {
        // The first load happens before the picker and listeners are ready, using the initial year
        // text.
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
                // Incremented ahead of loadRecords, so the first load-more fetches page 2.
                page++
                loadRecords()
            }

        })
    }

    override fun initData() {

    }

    fun loadRecords() {
        // Asks for 20 records for the year text and current page, and forwards the reply to
        // onDataLoaded.
        api.fetchExpenseClipHistory(binding.timeView.text.toString(), page, 20) { _, data -> onDataLoaded(data) }
    }


}
