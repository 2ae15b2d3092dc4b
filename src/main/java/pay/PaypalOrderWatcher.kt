package pay

import android.os.Handler
import android.os.Looper
import app.api.UserApi2
import com.jaltevia.jaltevia.db.DataViewModel

/**
 * Watches the PayPal orders the pay screens open: while any is pending it asks the server every
 * [INTERVAL_MS] to confirm (App.Financial.ConfirmTransactionByPaypal) those whose PayPal payment
 * id is known (the PayPal page stores it in the paypal_order table), and ends each one the server
 * confirms. An order that leaves the watch has ended (here or on the pay screen that confirmed it):
 * the account is reloaded, so the screens that observe it show the new balance and VIP.
 */
class PaypalOrderWatcher(private val dataViewModel: DataViewModel, private val billingManager: () -> BillingManager) {

    private val api = UserApi2<PaypalOrderWatcher>()
    private val handler = Handler(Looper.getMainLooper())
    private val orders = linkedSetOf<String>()
    private val check = Runnable { checkOrders() }

    fun addOrder(orderNo: String) {
        orders.add(orderNo)
        handler.removeCallbacks(check)
        handler.postDelayed(check, INTERVAL_MS)
    }

    fun removeOrder(orderNo: String) {
        if (orders.remove(orderNo)) billingManager().refresh()
    }

    fun stopCheck() {
        handler.removeCallbacks(check)
    }

    private fun checkOrders() {
        val repository = dataViewModel.paypalOrderRepository
        repository.getUnfilledOrders().filter { it.orderId in orders && it.paymentId.isNotEmpty() }.forEach { order ->
            api.confirmPaypalTransaction(order.orderId, order.paymentId) { reply ->
                if (reply.status == "success") {
                    repository.orderEnd(order.orderId)
                    removeOrder(order.orderId)
                }
            }
        }
        if (orders.isNotEmpty()) handler.postDelayed(check, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 10_000L
    }
}
