/*
 * Presents a cancel/confirm dialog that cannot be cancelled and keeps the last shown instance in a
 * companion field so other code can close it through dismissCurrent. show logs an analytics event,
 * then builds and shows the dialog. Cancel notifies the listener and closes the dialog. Confirm
 * only notifies, so closing is left to the listener or to dismissCurrent.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class ChoiceDialog(context: Context?, listener: ChoiceListener) : BaseDialog(context) {
    var listener: ChoiceListener? = listener

    override fun inflateView(): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_choice, null)
        val mIOKnow = rootView.findViewById<TextView>(R.id.tv_cancel)
        mIOKnow.setOnClickListener { view: View -> handleCancelClick(view) }

        val mReLogin = rootView.findViewById<TextView>(R.id.tv_confirm)
        mReLogin.setOnClickListener { view: View -> handleConfirmClick(view) }

        return rootView
    }

    private fun handleCancelClick(view: View?) { // 点击按钮
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    private fun handleConfirmClick(view: View?) { // 点击按钮
        // Unlike cancel, confirm does not dismiss, so the dialog stays up until something calls
        // dismiss or dismissCurrent.
        if (listener != null) {
            listener!!.onConfirm()
        }
    }

    companion object {
        /**
         * Holds the most recently shown instance, and each call to show overwrites it.
         */
        var current: ChoiceDialog? = null

        fun show(
            context: Context?,
            listener: ChoiceListener
        ): ChoiceDialog {
            MyApplication.getInstance().getFirebaseAnalyticsInstance("书币不足弹窗曝光")
            current = ChoiceDialog(context, listener)
            current!!.setCancelable(false)
            current!!.show()
            return current!!
        }

        fun dismissCurrent() {
            if (current != null) {
                current!!.dismiss()
            }
        }
    }
}
