/*
 * Shows an account-removal confirmation whose confirm button stays inactive for three seconds. A
 * CountDownTimer started in inflateView rewrites the button label with a seconds suffix on each
 * tick. When the timer finishes it restores the plain label and a grey colour, and confirm clicks
 * act only once the label equals that plain text. Cancel reports onCancel, stops the timer and
 * closes the dialog.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import base.DialogCallback
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class CountdownDialog(context: Context?, private var listener: DialogCallback?) : BaseDialog(context) {
    //3秒后才可点击
    var remainingSeconds = 3
    /**
     * Kept so the cancel button can stop the timer before it finishes.
     */
    var countDownTimer: CountDownTimer? = null

    override fun inflateView(): View {

        val view = layoutInflater.inflate(R.layout.dialog_countdown, null)

        view.findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            listener?.onCancel()
            countDownTimer?.cancel()
            dismiss()
        }

        val resource = MyApplication.instance.getActivityResources()

        view.findViewById<TextView>(R.id.tv_remove_account).setOnClickListener {
            // While counting, the label still carries the seconds suffix, so it does not equal the
            // plain string and the click is ignored. After onFinish the label matches, onConfirm
            // runs and the dialog closes.
            if (listener != null && view.findViewById<TextView>(R.id.tv_remove_account).text == resource.getString(R.string.mine_remove_account)) {
                listener!!.onConfirm()
            }
            if (view.findViewById<TextView>(R.id.tv_remove_account).text == resource.getString(R.string.mine_remove_account)) {
                dismiss()
            }
        }

        // 设置倒计时器
        countDownTimer = object : CountDownTimer(3 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The current value is shown before it is decremented, so the first tick shows 3s.
                view.findViewById<TextView>(R.id.tv_remove_account).text = "${resource.getString(R.string.mine_remove_account)}(${remainingSeconds}s)" // 更新倒计时文本
                remainingSeconds--
            }

            override fun onFinish() {
                view.findViewById<TextView>(R.id.tv_remove_account).text = resource.getString(R.string.mine_remove_account)
                // 设置文字颜色
                view.findViewById<TextView>(R.id.tv_remove_account).setTextColor(Color.parseColor("#666666"))
            }
        }.start()

        return view
    }

    companion object {

        fun showDialog(context: Context?, listener: DialogCallback?): CountdownDialog {

            val countdownDialog = CountdownDialog(context, listener)
            countdownDialog.setCancelable(false)
            countdownDialog.show()
            return countdownDialog

        }
    }

}
