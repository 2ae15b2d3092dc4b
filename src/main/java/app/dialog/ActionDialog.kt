/*
 * Shows a two-button dialog from R.layout.dialog_action and passes the taps to an ActionListener.
 * The cancel button calls onFirstAction and the confirm button calls onSecondAction. The companion
 * show builds the dialog and displays it in one step, and BaseDialog supplies the content by
 * calling inflateView.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.jaltevia.jaltevia.R

class ActionDialog(context: Context?, listener: ActionListener) : BaseDialog(context) {
    var listener: ActionListener? = listener

    override fun inflateView(): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_action, null)
        val mCancel = rootView.findViewById<TextView>(R.id.btn_cancel)
        mCancel.setOnClickListener { view: View -> handleFirstClick(view) }
        val mConfirm = rootView.findViewById<TextView>(R.id.btn_confirm)
        mConfirm.setOnClickListener { view: View -> handleSecondClick(view) }

        return rootView
    }

    private fun handleFirstClick(view: View) {
        // If listener has been set to null, a tap does nothing and the dialog stays open, because
        // dismissal only follows a delivered callback.
        if (listener != null) {
            listener!!.onFirstAction()
            dismiss()
        }
    }

    private fun handleSecondClick(view: View) {
        if (listener != null) {
            listener!!.onSecondAction()
            dismiss()
        }
    }

    companion object {
        fun show(
            context: Context?,
            listener: ActionListener
        ): ActionDialog {
            val actionDialog = ActionDialog(context, listener)
            actionDialog.show()
            return actionDialog
        }
    }
}
