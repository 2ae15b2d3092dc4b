/*
 * Collects user, media, payment-confirmation and tracking requests in one open client that
 * subclasses may extend. Most methods build a named ApiRequest, get an ApiService from
 * createService, and pass the call to enqueue (with a ResultCallback tied to T) or to
 * enqueueAction (with an ActionCallback or a lambda). Some methods also use the default
 * KeyValueStore. registerVisitor checks the "userUid" key, which saveUserUid fills in, and
 * reportDeepLink reads "google_deep". Results of the report calls go to private companion
 * handlers, which either discard them or log them under the "test" tag.
 */
package app.api

import android.util.Log
import app.api2.ApiRequest
import app.api2.ApiService
import app.config.UserInfoManager
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.StatusInfo
import com.jaltevia.jaltevia.entity.UidReturn
import com.jaltevia.jaltevia.entity.VideoDetailInfo
import com.jaltevia.jaltevia.entity.VideoHomeBannerInfo
import storage.KeyValueStore
import app.callback.ActionCallback
import app.callback.ResultCallback

open class UserApi2<T> : ApiClient<T>() {


    // 更新设置
    fun updateSystemField(field: String, value: String, notify: ResultCallback<T, UserInfo>) {
        // Sends one field/value pair per call, and the response is parsed as a UserInfo for the
        // caller.
        val request = ApiRequest.request("App.Client.SystemModification").add("field", field).add("value", value).build()
        val service = createService(ApiService::class.java)
        enqueue(service.submitSystemModification(request), notify)
    }

    /**
     * Sends the same App.Launch.Settings request as SettingsApi.loadServiceSettings.
     */
    fun loadServiceConfig(notify: ActionCallback<ServiceConfig>) {
        val request = ApiRequest.request("App.Launch.Settings").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.fetchLaunchSettings(request), notify)
    }

    /**
     * position_type defaults to 4 here, while AccountApi.loadHomeBanners defaults to 1. If type is
     * left out, the two clients therefore send different position_type values.
     */
    fun loadHomeBanners(type: Int = 4, notify: ResultCallback<T, BaseListInfo<HomeBannerInfo>>) {
        val request = ApiRequest.request("App.Core.Location").add("position_type", type.toString()).build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchLocationBanners(request), notify)
    }

    /**
     * Same account request as AccountApi.loadAccountInfo, but delivered through an ActionCallback
     * instead of a ResultCallback.
     */
    fun loadAccount(notify: ActionCallback<UserInfo>) {
        val request = ApiRequest.request("App.Client.RetrieveAccount").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.retrieveAccount(request), notify)
    }

    fun loadVideoDetail(id: Int, notify: ResultCallback<T, VideoDetailInfo>) {
        // id is sent as its decimal string, for example 42 becomes id=42.
        val request = ApiRequest.request("App.Media.Information").add("id", id.toString()).build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchMediaInformation(request), notify)
    }

    fun loadVideoHomeBanners(type: Int = 4, notify: ResultCallback<T, BaseListInfo<VideoHomeBannerInfo>>) {
        // Uses App.MediaCore.Locale instead of App.Core.Location, with the same position_type
        // parameter and the same default of 4 as loadHomeBanners.
        val request = ApiRequest.request("App.MediaCore.Locale").add("position_type", type.toString()).build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchMediaLocationBanners(request), notify)
    }

    /**
     * Skips the request when the user is logged in or when "userUid" already holds a value;
     * otherwise it asks for a visitor uid using sysId.
     */
    fun registerVisitor(sysId: String) {
        if (UserInfoManager.isLoggedIn())
            return
        // Because the default is null, only a missing key lets the request through.
        if (KeyValueStore.getDefault().getString("userUid", null) != null) {
            return
        }
        val request = ApiRequest.request("App.Core.Visitor").add("sysId", sysId).build()
        val service = createService(ApiService::class.java)
        // On a response, saveUserUid writes the returned uid under "userUid", which stops later
        // calls at the check above. Any calls made before that write each send their own request.
        enqueueAction(service.fetchVisitor(request)) { saveUserUid(it) }
    }

    fun reportTransactionIssue(orderNo: String, resCode: Int, resMsg: String) {
        // Same report as PaymentApi.reportTransactionIssue; the result goes to ignoreSimpleReturn
        // and is dropped.
        val request = ApiRequest.request("App.Financial.TransactionIssues")
            .add("order_no", orderNo)
            .add("res_code", resCode.toString())
            .add("res_msg", resMsg)
            .build()
        val service = createService(ApiService::class.java)
        // 不处理结果，静默上报
        enqueueAction(service.reportTransactionIssues(request)) { ignoreSimpleReturn(it) }
    }

    fun confirmPaypalTransaction(order_no: String, paypal_purchase_id: String, notify: ActionCallback<SimpleReturn>) {
        // Same PayPal confirmation as PaymentApi.confirmPaypalTransaction, with channel always
        // "paypal".
        val request = ApiRequest.request("App.Financial.ConfirmTransactionByPaypal").add("order_no", order_no).add("paypal_purchase_id", paypal_purchase_id).add("channel", "paypal").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.confirmPaypalTransaction(request), notify)
    }

    /**
     * 上报 TikTok 支付完成
     */
    fun reportTiktokCompletePayment(orderNo: String, goodsId: String, value: String) {
        // value is forwarded unchanged as a string, and the response is dropped by
        // ignoreCompletePaymentResult.
        val request = ApiRequest.request("App.Event.TiktokCompletePayment")
            .add("order_no", orderNo)
            .add("goods_id", goodsId)
            .add("value", value)
            .build()
        val service = createService(ApiService::class.java)
        // 不处理结果，静默上报
        enqueueAction(service.reportTiktokCompletePayment(request)) { ignoreCompletePaymentResult(it) }
    }

    fun reportDeepLink(deviceId: String, deepUrl: String) {
        // An unset "google_deep" value becomes the empty string, so googleDeep is sent on every
        // call.
        val googleDeep = KeyValueStore.getDefault().getString("google_deep", "")
        val request = ApiRequest.request("App.MediaCore.Deep").add("deviceId", deviceId).add("deepUrl", deepUrl).add("googleDeep", googleDeep).build()
        Log.d("test", "statusInfo")
        val service = createService(ApiService::class.java)
        // The StatusInfo response is not returned to the caller; logStatusInfo only writes it to
        // the debug log.
        enqueueAction(service.fetchMediaCoreDeep(request)) { logStatusInfo(it) }
    }

    fun saveGoogleOrder(order_no: String, google_product_id: String, google_purchase_token: String, notify: ActionCallback<SimpleReturn>) {
        // Sends through service.confirmTransaction, the same call confirmGoogleTransaction uses;
        // only the request name App.Pay.GoogleOrderSave differs.
        val request = ApiRequest.request("App.Pay.GoogleOrderSave").add("order_no", order_no).add("google_product_id", google_product_id).add("google_purchase_token", google_purchase_token).build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.confirmTransaction(request), notify)
    }

    fun confirmGoogleTransaction(order_no: String, google_product_id: String, google_purchase_token: String, notify: ActionCallback<SimpleReturn>) {
        // Takes the same three Google Play values as saveGoogleOrder but names the request
        // App.Financial.ConfirmTransaction.
        val request = ApiRequest.request("App.Financial.ConfirmTransaction").add("order_no", order_no).add("google_product_id", google_product_id).add("google_purchase_token", google_purchase_token).build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.confirmTransaction(request), notify)
    }

    companion object {

        @JvmStatic
        private fun saveUserUid(ur: UidReturn) {
            val mmkv = KeyValueStore.getDefault()
            mmkv.putString("userUid", ur.uid)
        }

        @JvmStatic
        private fun ignoreSimpleReturn(@Suppress("UNUSED_PARAMETER") sr: SimpleReturn) {}

        @JvmStatic
        private fun ignoreCompletePaymentResult(@Suppress("UNUSED_PARAMETER") sr: SimpleReturn) {}

        @JvmStatic
        private fun logStatusInfo(@Suppress("UNUSED_PARAMETER") info: StatusInfo) {
            Log.d("test", "statusInfo=${info.toString()}")
        }
    }


}
