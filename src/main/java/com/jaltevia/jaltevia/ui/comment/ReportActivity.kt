/*
 * Lets the user pick one reason from three grids of report options and files a complaint against a
 * comment. initView builds the three string lists and their adapters, and initData reads the
 * comment id and type codes from the intent and gives each grid a two-column layout. initState
 * attaches the shared adapterListener, which keeps a single selection across all three grids and
 * stores its text in selectedContent. The report button sends that text through api.fileComplaint
 * together with the stored user id.
 */
package com.jaltevia.jaltevia.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ReviewRequest
import app.databinding.ReportPageBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.adapter.ReportAdapter
import pay.BaseBindingActivity
import storage.KeyValueStore
import toast.ToastUtils

class ReportActivity : BaseBindingActivity<ReviewRequest<ReportActivity>, ReportPageBinding>(R.layout.activity_report) {
    var reasonAdapter: ReportAdapter? = null
    var categoryAdapter: ReportAdapter? = null
    var subReasonAdapter: ReportAdapter? = null
    var commentId = 0
    var reportType = 0
    var identifyType = 0
    var reasons: List<String> = ArrayList()
    var categories: List<String> = ArrayList()
    var subReasons: List<String> = ArrayList()
    /**
     * Holds the text of the last picked option. The empty string means nothing has been chosen yet
     * and blocks the report button.
     */
    var selectedContent = ""

    override fun initView() {
        reasons = listOf(
            getString(R.string.report_reason_false_info),
            getString(R.string.report_reason_infringement),
            getString(R.string.report_reason_ad_spam),
            getString(R.string.report_reason_low_quality)
        )
        categories = listOf(getString(R.string.report_category_rights), getString(R.string.report_category_other))
        subReasons = listOf(
            getString(R.string.report_sub_illegal_content),
            getString(R.string.report_sub_violent_content),
            getString(R.string.report_sub_minor_content),
            getString(R.string.report_sub_civil_violation),
            getString(R.string.report_sub_rights),
            getString(R.string.report_sub_spam_ads)
        )
        // The second argument is the group number 0, 1 or 2, one per grid, which adapterListener's
        // branches match.
        reasonAdapter = ReportAdapter(reasons, 0)
        binding.rvFagui.adapter = reasonAdapter
        categoryAdapter = ReportAdapter(categories, 1)
        binding.rvQuanyi.adapter = categoryAdapter
        subReasonAdapter = ReportAdapter(subReasons, 2)
        binding.rvShequ.adapter = subReasonAdapter
    }

    override fun initData() {
        // A missing COMMENT_ID reads as 0, which stops submission in initListener, while the two
        // type codes fall back to 1.
        commentId = intent.getIntExtra("COMMENT_ID", 0)
        reportType = intent.getIntExtra("report_type", 1)
        identifyType = intent.getIntExtra("identify_type", 1)
        binding.rvFagui.layoutManager = GridLayoutManager(this, 2)
        binding.rvQuanyi.layoutManager = GridLayoutManager(this, 2)
        binding.rvShequ.layoutManager = GridLayoutManager(this, 2)
    }

    override fun initListener() {
        binding.rlBack.setOnClickListener { finish() }
        binding.reportBtn.setOnClickListener {
            if (selectedContent == "") {
                ToastUtils.showToast("\u8acb\u9078\u64c7\u8209\u5831\u5167\u5bb9")
                return@setOnClickListener
            }
            // With commentId 0 the click ends here with no message, and start already refuses to
            // open the screen for that id.
            if (commentId != 0) {
                // The user id comes from the default KeyValueStore under "sysId", is 0 if unset,
                // and is sent as a string.
                val userId = KeyValueStore.getDefault().getInt("sysId", 0)
                // The callback ignores its arguments, shows the success toast and closes the
                // screen.
                api.fileComplaint(userId.toString(), selectedContent, commentId, reportType, identifyType, { t, result ->
                    ToastUtils.showToast(getString(R.string.report_success))
                    finish()
                })
            }
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
        // The adapters must already exist when this runs, since a null adapter is skipped and
        // would then never report selections.
        reasonAdapter?.setListener(adapterListener)
        categoryAdapter?.setListener(adapterListener)
        subReasonAdapter?.setListener(adapterListener)
    }

    // Only one reason can be selected across the three groups, so picking one clears the other two.
    val adapterListener = object : ReportAdapter.Listener {
        // For example, choosing an item in the group-2 grid clears the group-0 and group-1 grids
        // and stores that item's text. Any other groupType clears nothing but still stores the
        // text.
        override fun onSelected(groupType: Int, content: String) {
            when (groupType) {
                0 -> {
                    categoryAdapter?.clearSelection()
                    subReasonAdapter?.clearSelection()
                }
                1 -> {
                    reasonAdapter?.clearSelection()
                    subReasonAdapter?.clearSelection()
                }
                2 -> {
                    reasonAdapter?.clearSelection()
                    categoryAdapter?.clearSelection()
                }
            }
            selectedContent = content
        }
    }

    companion object {
        /**
         * type is the report type (1 comment, 2 book, 3 chapter); it and identifyType default to
         * 1, matching initData.
         */
        fun start(context: Context, commentId: Int, type: Int = 1, identifyType: Int = 1) {
            if (commentId == 0) {
                return
            }
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("COMMENT_ID", commentId)
            intent.putExtra("report_type", type)
            intent.putExtra("identify_type", identifyType)
            context.startActivity(intent)
        }
    }
}
