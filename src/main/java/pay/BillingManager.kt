package pay

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.api.UserApi2
import app.config.UserInfoManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jaltevia.jaltevia.db.DataViewModel
import com.jaltevia.jaltevia.db.entity.Order
import storage.KeyValueStore

/**
 * Google Play purchases: holds the Play Billing client the pay screens query and launch flows on,
 * remembers the order a flow belongs to and has every purchase that Play reports confirmed by the
 * server (App.Financial.ConfirmTransaction) before it is consumed or acknowledged and the account
 * reloaded. Where no Play store is found the client stays disconnected and no purchase is paid.
 */
class BillingManager(private val context: Context, private val dataViewModel: DataViewModel) : PurchasesUpdatedListener {

    private val api = UserApi2<BillingManager>()

    val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()

    init {
        connect()
    }

    fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d(TAG, "billing setup: ${result.responseCode} ${result.debugMessage}")
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** The order of the purchase flow being started, kept until Play reports the purchase. */
    fun saveOrderNo(orderNo: String) {
        KeyValueStore.getDefault().putString(UserInfoManager.getUserId() + ORDER_KEY, orderNo)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            dataViewModel.showProgressDialog.postValue(false)
            return
        }
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { confirm(it) }
    }

    private fun confirm(purchase: Purchase) {
        val orderNo = purchase.accountIdentifiers?.obfuscatedProfileId
            ?: KeyValueStore.getDefault().getString(UserInfoManager.getUserId() + ORDER_KEY, "")
        val productId = purchase.products.firstOrNull() ?: ""
        dataViewModel.orderRepository.dao.insert(Order(purchase.purchaseToken, 0))
        api.confirmGoogleTransaction(orderNo, productId, purchase.purchaseToken) { reply ->
            if (reply.status != "success") {
                dataViewModel.orderVerifyFailed.postValue(true)
                dataViewModel.showProgressDialog.postValue(false)
                return@confirmGoogleTransaction
            }
            dataViewModel.orderRepository.dao.updateOrderStatus(1, purchase.purchaseToken)
            if (KeyValueStore.getDefault().getBoolean("in_app", true)) {
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
            } else if (!purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
            }
            val price = KeyValueStore.getDefault().getString(UserInfoManager.getUserId() + orderNo, "0") ?: "0"
            api.reportTiktokCompletePayment(orderNo, productId, price)
            refresh()
        }
    }

    /** Reloads the account (coins, VIP) and hands it to the screens that observe it. */
    fun refresh() {
        if (!UserInfoManager.isLoggedIn()) return
        api.loadAccount { info ->
            UserInfoManager.saveUserInfo(info)
            dataViewModel.userInfo.postValue(UserInfoManager.getUserInfo())
            dataViewModel.showProgressDialog.postValue(false)
        }
    }

    /** A confirmed order: reported as a completed payment at the price stored for it. */
    fun newOrder(orderNo: String) {
        val price = KeyValueStore.getDefault().getString(UserInfoManager.getUserId() + orderNo, "0") ?: "0"
        api.reportTiktokCompletePayment(orderNo, "", price)
    }

    fun isAppInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val TAG = "BillingManager"
        private const val ORDER_KEY = "google_pay_order_no"
    }
}
