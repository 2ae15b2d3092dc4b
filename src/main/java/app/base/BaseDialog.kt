package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

/**
 * Base of the app's dialogs: the subclass builds its content in inflateView, which runs when the
 * dialog is first shown, and the content is laid on a transparent window.
 */
abstract class BaseDialog(context: Context?) : Dialog(requireNotNull(context)) {

    /** The context the dialog was opened in. */
    val hostContext: Context
        get() = context

    abstract fun inflateView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateView())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
