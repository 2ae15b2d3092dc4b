package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Base of the app's dialogs: the subclass builds its content in inflateView, which runs when the
 * dialog is first shown, and the content is laid on a white window as wide as the screen.
 */
abstract class BaseDialog(context: Context?) : Dialog(requireNotNull(context)) {

    /** The context the dialog was opened in. */
    val hostContext: Context
        get() = context

    abstract fun inflateView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateView())
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
