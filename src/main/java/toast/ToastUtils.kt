package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import common.AppContextHolder

/**
 * The app's one short toast. Screens call it as show, showToast or showShort, under several
 * names (each file imports this one object); a null or empty message shows nothing.
 */
object ToastUtils {
    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        val toast = { Toast.makeText(AppContextHolder.context, message, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast() else Handler(Looper.getMainLooper()).post(toast)
    }

    @JvmStatic
    fun showToast(message: String?) = show(message)

    @JvmStatic
    fun showShort(message: String?) = show(message)
}
