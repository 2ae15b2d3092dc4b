/*
 * Shows a two-button confirmation dialog. Each button reports to the optional listener and then
 * always dismisses the dialog. The factory makes it non-cancelable before showing it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import base.ConfirmListener
import com.jaltevia.jaltevia.R

class ConfirmDialog(context: Context?, private var listener: ConfirmListener?) : BaseDialog(context) {

    override fun inflateView(): View {

        val inflateView = this.layoutInflater.inflate(R.layout.common_comfirm, null)
        val confirmView: TextView = inflateView.findViewById(R.id.textview_ok)
        confirmView.setOnClickListener {
            onConfirmClicked(it)
        }

        val cancelView: TextView = inflateView.findViewById(R.id.textview_cancel)
        cancelView.setOnClickListener {
            onCancelClicked(it)
        }

        return inflateView
    }

    /**
     * The listener runs before dismiss(), and the dismiss happens even when the listener is null.
     */
    private fun onConfirmClicked(it: View) {

        if (null != listener) {
            listener?.onConfirm()
        }
        dismiss()
    }

    private fun onCancelClicked(it: View) {
        if (null != listener) {
            listener?.onCancel()
        }
        dismiss()
    }

    companion object ConfirmFactory {

        /**
         * The dialog is shown before it is returned, so callers get a dialog that is already
         * visible.
         */
        fun show(context :Context?, listener : ConfirmListener?) : ConfirmDialog {
            val dialog = ConfirmDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

}
