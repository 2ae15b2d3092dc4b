/*
 * Shows a fixed layout whose only wired control, tv_button, closes the dialog; createAndShow
 * builds it with setCancelable(false) and shows it at once, so the back key does not cancel it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jaltevia.jaltevia.R
import app.base.BaseDialog

class CloseDialog(context: Context?) : BaseDialog(context) {

    override fun inflateView(): View {
        val contentView = layoutInflater.inflate(R.layout.dlg_close_simple, null)
        contentView.findViewById<TextView>(R.id.tv_button).setOnClickListener {
            dismiss()
        }
        return contentView
    }

    companion object {
        fun createAndShow(context: Context?): CloseDialog {
            val dialog = CloseDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
