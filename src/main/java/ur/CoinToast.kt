package ur

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import com.jaltevia.jaltevia.R

/** The toast that tells the coins just earned (sign-in rewards), shown in the middle of the screen. */
object CoinToast {
    @JvmStatic
    fun show(activity: Activity?, coins: String?) {
        if (activity == null || activity.isFinishing) return
        val toast = Toast.makeText(activity, "+" + activity.getString(R.string.coin_format, coins ?: "0"), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
