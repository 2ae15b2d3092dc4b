/*
 * Shows a reward message with the coin amount and plays a frame animation until the user closes
 * the non-cancelable dialog with its close icon.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialog
import com.jaltevia.jaltevia.R

class CoinAnimationDialog(context: Context?, var coin: String) : BaseDialog(context) {

    override fun inflateView(): View {

        val view = layoutInflater.inflate(R.layout.dialog_coin_animation, null)

        val frameLayoutCoin = view.findViewById<ImageView>(R.id.frame_layout_coin)
        val tvAnimationCoin = view.findViewById<TextView>(R.id.tv_animation_coin)
        // Builds the message from the congratulation text, the amount and the coin label; with
        // coin "50" the amount 50 sits between the two strings, separated by spaces.
        tvAnimationCoin.text = "${context.getString(R.string.app_congratulation)} $coin ${context.getString(R.string.app_coin)}"
        // The image's background must be an AnimationDrawable, or this cast throws. The animation
        // starts as soon as the view is built and is stopped on close, before the dialog is
        // dismissed.
        val awesomeValidation = frameLayoutCoin.background as AnimationDrawable
        awesomeValidation.start()
        view.findViewById<ImageView>(R.id.iv_coin_close).setOnClickListener {
            awesomeValidation.stop()
            dismiss()
        }
        return view

    }

    companion object {

        fun showDialog(context: Context?, coin: String): CoinAnimationDialog {

            val coinAnimationDialog = CoinAnimationDialog(context, coin)
            coinAnimationDialog.setCancelable(false)
            coinAnimationDialog.show()
            return coinAnimationDialog

        }

    }

}
