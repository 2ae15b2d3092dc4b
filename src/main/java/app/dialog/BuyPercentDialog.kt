/*
 * Lists price options for buying a chapter and charges the one the user picks. The adapter's
 * callback records the picked position and its coin price. The buy button compares that price with
 * the user's coin balance. It then either sends the user to the coin top-up screen or records the
 * purchase through prefRepository, and it closes the dialog in both cases.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BuyPercentAdapter
import app.config.UserInfoManager
import app.base.BaseDialog
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.BuyPercent
import com.jaltevia.jaltevia.ui.JinBiActivity
import storage.KeyValueStore
import toast.ToastUtils

class BuyPercentDialog(context: Context?,
                       var buyPercents: ArrayList<BuyPercent>,
                       var bookId: Int,
                       var chapterId: Int) : BaseDialog(context) {

    /**
     * Both fields are written only by the adapter callback below; selectedPosition starts at 0.
     */
    var selectedPosition = 0
    var requiredCoins: String = ""

    override fun inflateView(): View {

        val view = layoutInflater.inflate(R.layout.dialog_buy_percent, null)
        val rvPrice = view.findViewById<RecyclerView>(R.id.rv_price)
        val coins = view.findViewById<TextView>(R.id.tv_coin)

        coins.text = UserInfoManager.userInfo.coins

        rvPrice.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val buyPercentAdapter = BuyPercentAdapter(context, buyPercents)
        rvPrice.adapter = buyPercentAdapter

        buyPercentAdapter.listener = { position, coin ->
            selectedPosition = position
            requiredCoins = coin
        }

        view.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Both sides are parsed as floats, so a balance of 9 against a price of 9.5 counts as
            // insufficient.
            if (UserInfoManager.userInfo.coins.toFloat() < requiredCoins.toFloat()) {
                ToastUtils.showToast(context.getString(R.string.tip_balance_insufficient))
                JinBiActivity.start(context)
            } else {
                // Passes -1 as the third argument and the picked list position as the fourth.
                MyApplication.instance.prefRepository.buyChapter(bookId, chapterId, -1, selectedPosition)
            }
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.rl_cancel).setOnClickListener {
            dismiss()
        }

        return view

    }

    companion object {

        /**
         * Copies any List into a new ArrayList, so later changes to the caller's list do not reach
         * the dialog.
         */
        fun show(context: Context?, buyPercents: List<BuyPercent>, bookId: Int, chapterId: Int) =
            showDialog(context, ArrayList(buyPercents), bookId, chapterId)

        fun showDialog(context: Context?,
                       buyPercents: ArrayList<BuyPercent>,
                       bookId: Int,
                       chapterId: Int): BuyPercentDialog {

            val buyPercentDialog = BuyPercentDialog(context, buyPercents, bookId, chapterId)
            buyPercentDialog.setCancelable(false)
            buyPercentDialog.show()
            return buyPercentDialog

        }
    }

}
