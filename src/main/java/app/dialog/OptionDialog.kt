/*
 * A two-button dialog built from R.layout.dialog_option that maps cancel to
 * OptionListener.onCancel and confirm to onConfirm, closing itself after either callback. The
 * companion show creates and displays it, and BaseDialog calls inflateView to supply the content.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.jaltevia.jaltevia.R

class OptionDialog(context: Context?, listener: OptionListener) : BaseDialog(context) {
    var listener: OptionListener? = listener

    override fun inflateView(): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_option, null)
        val mCancel = rootView.findViewById<TextView>(R.id.btn_cancel)
        mCancel.setOnClickListener { view: View -> handleCancelClick(view) }
        val mConfirm = rootView.findViewById<TextView>(R.id.btn_confirm)
        mConfirm.setOnClickListener { view: View -> handleConfirmClick(view) }

        return rootView
    }

    private fun handleCancelClick(view: View) {
        // With a null listener the tap is ignored and the dialog is not dismissed.
        if (listener != null) {
            listener!!.onCancel()
            dismiss()
        }
    }

    private fun handleConfirmClick(view: View) {
        if (listener != null) {
            listener!!.onConfirm()
            dismiss()
        }
    }

    companion object {
        fun show(
            context: Context?,
            listener: OptionListener
        ): OptionDialog {
            val optionDialog = OptionDialog(context, listener)
            optionDialog.show()
            return optionDialog
        }
    }
}
