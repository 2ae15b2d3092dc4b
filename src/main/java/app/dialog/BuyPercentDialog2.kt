/*
 * Shows the purchase options for one item in a vertical list, together with the user's current
 * coin balance. The adapter reports each pick through a callback that stores the option's index
 * and price in fields. The save button compares that price with the balance, both parsed as
 * floats. If the balance is lower, it shows a toast and opens the coin screen. Otherwise it asks
 * the app's preference repository to buy the chapter with the chosen index. The dialog closes in
 * both cases, and the companion always shows it as non-cancelable.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BuyPercentAdapter2
import app.config.UserInfoManager
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.BuyPercent
import com.jaltevia.jaltevia.ui.JinBiActivity
import toast.ToastUtils
import app.base.BaseDialog

class BuyPercentDialog2(
    context: Context?,
    list: ArrayList<BuyPercent>,
    var productId: Int,
    var itemId: Int
) : BaseDialog(context) {

    var buyPercents: ArrayList<BuyPercent> = list
    /**
     * Starts at 0 and changes only through the adapter callback; its value at save time is the
     * last argument to buyChapter.
     */
    var indexOfSelctItem = 0

    // Price of the currently selected item, reported by the adapter
    var coins = ""

    override fun inflateView(): View {
        val view = layoutInflater.inflate(R.layout.dlg_buy_percent_layout, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.buypercent_recycler_view)

        view.findViewById<TextView>(R.id.txtCoins).text = UserInfoManager.getUserInfo().coins

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        // The adapter gets the same list object the dialog holds, so the index it reports refers
        // to positions in buyPercents.
        val adapter = BuyPercentAdapter2(context, buyPercents)
        recyclerView.adapter = adapter
        // Each selection overwrites both fields together, so index and price always describe the
        // same option.
        adapter.listener = { index, coinsVal ->
            indexOfSelctItem = index
            coins = coinsVal
        }

        // The balance is read again on each click rather than at inflation, so a balance that
        // changed while the dialog was open is still used; for example a balance of 50 against a
        // price of 80 takes the not-enough branch.
        view.findViewById<TextView>(R.id.textSave).setOnClickListener { v ->
            if (java.lang.Float.parseFloat(UserInfoManager.getUserInfo().coins) < java.lang.Float.parseFloat(coins)) {
                ToastUtils.show(context.getString(R.string.txt_coins_not_enough))
                JinBiActivity.start(context)
                dismiss()
            } else {
                MyApplication.getInstance().prefRepository.buyChapter(productId, itemId, 0, indexOfSelctItem)
                dismiss()
            }
        }

        view.findViewById<RelativeLayout>(R.id.layoutClose).setOnClickListener { v -> dismiss() }

        return view
    }

    companion object {
        /**
         * Copies the incoming List into a new ArrayList, so later changes to the caller's list do
         * not reach the dialog.
         */
        fun show(context: Context?, list: List<BuyPercent>, productId: Int, itemId: Int) =
            createAndShow(context, ArrayList(list), productId, itemId)

        fun createAndShow(
            context: Context?,
            list: ArrayList<BuyPercent>,
            productId: Int,
            itemId: Int
        ): BuyPercentDialog2 {
            val dialog = BuyPercentDialog2(context, list, productId, itemId)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

}
