/*
 * Shows a non-cancelable information dialog from a fixed layout. Its single close button just
 * dismisses it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.jaltevia.jaltevia.R

class InfoDialog(context: Context?) : BaseDialog(context) {
    override fun inflateView(): View {
        val inflateView = this.layoutInflater.inflate(R.layout.dialog_simple_info, null)
        val closeView: TextView = inflateView.findViewById(R.id.edit_cancel)
        closeView.setOnClickListener {
            onCloseClicked(it)
        }
        return inflateView
    }
    private fun onCloseClicked(it: View) {
        dismiss()
    }

    companion object InfoFactory {

        /**
         * With cancel disabled, the close button is the only way the user can dismiss the dialog.
         */
        fun show(context :Context?) : InfoDialog {
            val dialog = InfoDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
