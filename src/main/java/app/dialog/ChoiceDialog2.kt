/*
 * Asks a yes/no question and reports the answer to the callback as a string: confirm sends "1" and
 * cancel sends "0".
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.callback.ActionCallback as ResultCallback
import com.jaltevia.jaltevia.R

class ChoiceDialog2(context: Context?, onListener: ResultCallback<String>) : BaseDialog(context) {

    var listener: ResultCallback<String>? = onListener

    override fun inflateView(): View {

        val view = layoutInflater.inflate(R.layout.dialog_choice2, null)

        // Both buttons dismiss the dialog before calling the listener, so the dialog is already
        // closing when the result arrives.
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener?.onResult("1")
        }

        view.findViewById<View>(R.id.tv_choice_cancel).setOnClickListener {
            dismiss()
            listener?.onResult("0")
        }

        return view

    }

    companion object {

        fun showDialog(context: Context?, onListener: ResultCallback<String>): ChoiceDialog2 {

            val myDialog = ChoiceDialog2(context, onListener)
            myDialog.show()
            return myDialog

        }

    }

}
