/*
 * Shows a reward notice with the given coin amount prefixed by a plus sign, closable only through
 * the close image; createAndShow makes it non-cancelable and shows it immediately.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaltevia.jaltevia.R
import app.base.BaseDialog

class CoinsRewardDialog(
    context: Context?,
    var coins: String
) : BaseDialog(context) {

    override fun inflateView(): View {
        val contentView = layoutInflater.inflate(R.layout.dlg_coins_reward_layout, null)
        // The string is shown as passed, with no number parsing, so "30" appears as "+30".
        contentView.findViewById<TextView>(R.id.txtRewardCoins).text = "+$coins"

        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        return contentView
    }

    companion object {
        fun createAndShow(context: Context?, coins: String): CoinsRewardDialog {
            val dialog = CoinsRewardDialog(context, coins)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
