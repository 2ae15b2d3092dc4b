/*
 * Shows the details of one refund. initData takes the refund id from the "id" intent extra, shows
 * a loading state and requests the detail through the api. The callback passes the result to
 * bindRefundDetail, which hides the loading state and fills in the order number, opinion, time,
 * reply rows, status label and image strip. imageAdapter is created in initView and used by
 * bindRefundDetail. Pull-to-refresh sends the same request again with the stored orderId.
 */
package com.jaltevia.jaltevia.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ImageAdapter
import app.api.RefundApi
import app.databinding.RefundDetailBinding
import utils.DateUtils as DateFormatter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.RefundDetail
import pay.BaseBindingActivity

class RefundDetailActivity : BaseBindingActivity<RefundApi<RefundDetailActivity>, RefundDetailBinding>(
    layoutId = R.layout.activity_refund_detail
) {
    /**
     * Keeps its initial value if the intent has no "id" extra; onRefresh reuses whatever was
     * stored here.
     */
    private var orderId: String = ""
    lateinit var imageAdapter: ImageAdapter
    /**
     * The same list is reused for every load; bindRefundDetail clears it before refilling, so a
     * refresh replaces the images instead of appending to them.
     */
    var imageList: MutableList<String> = ArrayList()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        intent.getStringExtra("id")?.let {
            orderId = it
        }
        showLoading()
        loadDetail(orderId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        binding.topBar.apply {
            backButton.visibility = View.VISIBLE
            backIcon.setImageResource(R.drawable.back)
            titleText.text = "退款詳情"
            backButton.setOnClickListener(::onBackClick)
        }
        binding.transferRefreshLayout.setOnRefreshListener(::onRefresh)
        imageAdapter = ImageAdapter()
        // The horizontal layout puts the images in a single row that scrolls sideways.
        binding.rvImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImage.adapter = imageAdapter
    }

    override fun initListener() {
    }

    override fun initState(savedInstanceState: Bundle?) {
    }



    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // finishRefresh(3000) closes the pull indicator after a 3000 ms delay, whether or not the
        // request below has returned.
        refreshLayout.finishRefresh(3000)
        loadDetail(orderId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun loadDetail(orderId: String) {
        // Only the RefundDetail argument is used; the first callback argument is ignored.
        api.fetchRefundDetail(orderId) { _, data ->
            bindRefundDetail(data)
        }
    }

    private fun bindRefundDetail(data: RefundDetail) {
        hideLoading()
        imageList.clear()
        binding.apply {
            orderNumText.text = data.order_no
            productNameText.text = data.opinion
            orderTimeText.text = DateFormatter.format(data.add_time)
            // The label and the text are shown or hidden together, and only a non-empty
            // reply_message makes them visible.
            if(data.reply_message.length > 0){
                replyLabel.visibility = View.VISIBLE
                replyText.visibility = View.VISIBLE
                replyText.text = data.reply_message
            }else{
                replyLabel.visibility = View.GONE
                replyText.visibility = View.GONE
            }
            // A reply time of "0" means the refund has not been answered yet
            if(data.reply_time != "0") {
                Log.d("test","no")
                remarkText.visibility = View.VISIBLE
                remarkLabel.visibility = View.VISIBLE
            }else{
                Log.d("test","yes")
                remarkText.visibility = View.GONE
                remarkLabel.visibility = View.GONE
            }
            // The text is set even when the row is hidden.
            remarkText.text = DateFormatter.format(data.reply_time.toLong())
            // Statuses 0, 1 and 2 each set their own label and colour. Any other value leaves the
            // previous text and colour in place.
            when (data.status) {
                0 -> {
                    refundTypeText.text = "審核中"
                    refundTypeText.setTextColor(getColor(R.color.vip_gradient_start))
                }
                1 -> {
                    refundTypeText.text = "已通過"
                    refundTypeText.setTextColor(getColor(R.color.vip_gradient_end))
                }
                2 -> {
                    refundTypeText.text = "已駁回"
                    refundTypeText.setTextColor(getColor(R.color.deep_red))
                }
            }
            Log.d("test","images=${data.images}")
            // Each comma-separated part becomes one entry, so "a.jpg,b.jpg" gives two images. An
            // empty images string yields no entries.
            data.images.split(",").forEach {
                if (it.isNotEmpty()) imageList.add(it)
            }
            Log.d("test","imageList=${imageList}")
            imageAdapter.submitList(imageList)
        }
    }
}
