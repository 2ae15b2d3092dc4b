/*
 * Shows a rating or update prompt whose buttons depend on two flags. forced hides the decline
 * button, relabels the action as update and makes the dialog non-cancelable. Otherwise both
 * buttons show, and the user can close the dialog with back or a tap outside it. mode picks the
 * action: 1 opens an in-app web page, and any other value sends the user to the store app's
 * details page through openStore.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import app.resource.ResUtils
import toast.ToastUtils
import com.jaltevia.jaltevia.AuthorWebActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class RateAppDialog(context: Context?, val forced: Boolean, val mode: Int) : BaseDialog(context) {
    override fun inflateView(): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_rate, null)
        val mNoThanks = rootView.findViewById<TextView>(R.id.btn_cancel)
        val mRateApp = rootView.findViewById<TextView>(R.id.btn_confirm)
        if (forced) {
            mNoThanks.visibility = View.GONE
            mRateApp.text = context.getString(R.string.update)
            this.setCancelable(false)
        } else {
            mNoThanks.visibility = View.VISIBLE
            mRateApp.text = context.getString(R.string.rate)
            this.setCancelable(true)
        }

        mNoThanks.setOnClickListener { view: View -> handleCloseClick(view) }
        mRateApp.setOnClickListener { view: View -> handleActionClick(view) }

        return rootView
    }

    private fun handleCloseClick(v: View) { // 点击按钮
        dismiss()
    }

    private fun handleActionClick(v: View) { // 点击按钮
        if (mode == 1) {
            AuthorWebActivity.start(
                context,
                ResUtils.getString(R.string.setting_privacy),
                "https://www.site.example",
            )
        } else {
            // The store intent is only tried when the package com.android.vending is installed;
            // otherwise a toast asks the user to install it. In the non-forced case the process
            // exits right after the store is launched. A forced prompt keeps the app running and
            // leaves the dialog shown.
            if (MyApplication.getPayInstance().isAppInstalled("com.android.vending")) {
                openStore(context)
                if (!forced) {
                    System.exit(0)
                }
            } else {
                ToastUtils.show(context.resources.getString(R.string.install_google_play))
            }
        }
    }

    companion object {
        fun show(
            context: Context?, forced: Boolean, mode: Int
        ): RateAppDialog {
            val deleteConfirmDialog = RateAppDialog(context, forced, mode)
            deleteConfirmDialog.show()
            return deleteConfirmDialog
        }
    }


    /**
     * 跳转应用市场的应用详情页
     *
     * @param context
     * @param googlePlay 应用市场的包名
     */
    fun openStore(context: Context, googlePlay: String = "com.android.vending") {
        // The details URL names a fixed application id, and setPackage limits resolution to
        // googlePlay. FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context.
        // Any exception, such as no matching activity, is shown as a toast with its message.
        try {
            val url = "market://details?id=com.jaltevia.jaltevia"
            //拼装跳转url，打开目标应用详情
            val uri = Uri.parse(url)
            //打开
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(googlePlay)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show(e.message)
        }

    }
}
