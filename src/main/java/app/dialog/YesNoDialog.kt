/*
 * A yes/no dialog that reports the choice as a string through ActionCallback, imported here as
 * ResultCallback: "1" for yes and "0" for no. show creates and displays it in one call.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.callback.ActionCallback as ResultCallback
import com.jaltevia.jaltevia.R

class YesNoDialog(context: Context?, callback: ResultCallback<String>) : BaseDialog(context) {
    var callback: ResultCallback<String>? = callback

    override fun inflateView(): View {
        val mRootView = layoutInflater.inflate(R.layout.dialog_yes_no, null)

        val btnYes = mRootView.findViewById<View>(R.id.btn_yes)
        btnYes.setOnClickListener { view: View -> handleYesClick(view) }
        val btnNo = mRootView.findViewById<View>(R.id.btn_no)
        btnNo.setOnClickListener { view: View -> handleNoClick(view) }

        return mRootView
    }

    /**
     * The dialog is dismissed before the callback runs, so the callback sees it already closed. A
     * null callback just closes the dialog.
     */
    private fun handleYesClick(v: View) {
        //点击
        dismiss()
        callback?.onResult("1")
    }

    private fun handleNoClick(v: View) { //点击
        dismiss()
        callback?.onResult("0")
    }

    companion object {
        fun show(
            context: Context?,
            callback: ResultCallback<String>
        ): YesNoDialog {
            val yesNoDialog = YesNoDialog(context, callback)
            yesNoDialog.show()
            return yesNoDialog
        }
    }
}
