package com.jaltevia.jaltevia.ui.free

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FreeNovelAdapter
import app.api.FreeLimitRequest
import app.databinding.FreeLimitBinding
import toast.ToastUtils
import utils.DateUtils
import app.util.FreeLimitTimer
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import pay.BaseBindingActivity

class FreeLimitActivity : BaseBindingActivity<FreeLimitRequest<FreeLimitActivity>, FreeLimitBinding>(R.layout.free_limit) {
    val adapter = FreeNovelAdapter(this)
    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Three columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(itemClickListener)
        val timerRemaining = FreeLimitTimer.remainingTime()
        // Observing with this activity as owner ties updates to its lifecycle. Each value is the
        // remaining seconds. At zero or below, the countdown is swapped for the ended view and the
        // timer is stopped. The days text is left as last shown.
        timerRemaining.observe(this) {
            if (it > 0) {
                val times = splitDurationParts(it)
                binding.days.text = resources.getString(R.string.freeCountdown, times[0])
                binding.hours.text = times[1]
                binding.minutes.text = times[2]
                binding.seconds.text = times[3]
            } else {
                binding.hours.text = "00"
                binding.minutes.text = "00"
                binding.seconds.text = "00"
                binding.countdownLayout.visibility = View.GONE
                binding.endedView.visibility = View.VISIBLE
                FreeLimitTimer.stop()
            }
        }
        presenter.loadPageContent { _, data ->
            if (data.remaining_time > 0) {
                FreeLimitTimer.start(data.remaining_time)
                binding.countdownLayout.visibility = View.VISIBLE
                binding.endedView.visibility = View.GONE
            } else {
                binding.countdownLayout.visibility = View.GONE
                binding.endedView.visibility = View.VISIBLE
            }
            // Start and end times arrive in seconds and are scaled by 1000 to milliseconds before
            // formatting.
            binding.timeRangeText.text = resources.getString(R.string.limitFreeTime, DateUtils.formatDate(data.start_time * 1000), DateUtils.formatDate(data.end_time * 1000))
            data.items?.run {
                if (size > 0) {
                    if (isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    adapter.setData(this)
                }
            }
        }
    }

    override fun initView() {
        // The vip view shows only when the check string resource equals "3".
        if (getString(R.string.check) == "3") {
            binding?.vipView?.visibility = View.VISIBLE
        } else {
            binding?.vipView?.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.closeButton.setOnClickListener { finishOnClick(it) }
        loadData()
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    // Zero-padded days, hours, minutes and seconds of the given duration
    fun splitDurationParts(totalSeconds: Long): List<String> {
        val sec = totalSeconds
        val s = sec % 60
        val min = (sec / 60) % 60
        val h = (sec / 3600) % 24
        val d = sec / 86400
        return listOf(if (d < 10) "0$d" else "$d", if (h < 10) "0$h" else "$h", if (min < 10) "0$min" else "$min", if (s < 10) "0$s" else "$s")
    }

    fun loadData() {

    }

    val itemClickListener = object : FreeNovelAdapter.OnItemClickListener {
        override fun onItemClick(view: View, info: NovelInfo) {
            // The toast and the reader open only inside the callback, after the add request
            // returns.
            presenter?.includeInLibrary(info.book_id, 0) { activity, result ->
                MyApplication.getInstance().dataViewModel.isRefreashBookShelf().r(true)
                ToastUtils.showToast(getString(R.string.seccessAdd))
                info.goReadActivity(view, false)
            }
        }
    }
}
