/*
 * Builds purchase requests: creating a transaction, confirming a PayPal payment, and loading goods
 * lists, the mailbox, payment text and zone data. It also has two report methods that return
 * nothing to the caller. Methods that need a typed owner go through enqueue with a ResultCallback;
 * the rest go through enqueueAction with an ActionCallback or a lambda. The two report methods
 * hand enqueueAction a private companion function that takes the returned SimpleReturn and does
 * nothing with it.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.GoogsInfo
import com.jaltevia.jaltevia.entity.OrderInfo
import com.jaltevia.jaltevia.entity.PayTxt
import com.jaltevia.jaltevia.entity.PaymentInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import app.callback.ActionCallback
import app.callback.ResultCallback

class PaymentApi<T> : ApiClient<T>() {


    /**
     * goods_id, pay_type, type and sysId are always sent; book_id and chapter_id are sent only
     * when above zero, so 0 or a negative value means omit. For example, goods 5, book 0, chapter
     * 12, pay_type 1 and type 2 sends goods_id=5, chapter_id=12, pay_type=1, type=2 and sysId.
     */
    fun createTransaction(sysId:String, goods_id: Int, book_id: Int, chapter_id: Int, pay_type: Int, type: Int, notify: ResultCallback<T, OrderInfo>) {
        // The builder is kept in a variable so the optional parameters can be added conditionally
        // before build.
        val builder = ApiRequest.request("App.Financial.CreateTransaction").add("goods_id", goods_id.toString())
        if (book_id>0) {
            builder.add("book_id", book_id.toString())
        }
        if (chapter_id>0) {
            builder.add("chapter_id", chapter_id.toString())
        }
        builder.add("pay_type", pay_type.toString())
        builder.add("type", type.toString())
        builder.add("sysId",sysId)

        val request = builder.build()
        val service = createService(ApiService::class.java)
        enqueue(service.createTransaction(request), notify)
    }

    fun confirmPaypalTransaction(order_no: String, paypal_purchase_id: String, notify: ActionCallback<SimpleReturn>) {
        // channel is always "paypal"; the order number and the PayPal purchase id come from the
        // caller.
        val request = ApiRequest.request("App.Financial.ConfirmTransactionByPaypal").add("order_no", order_no).add("paypal_purchase_id", paypal_purchase_id).add("channel", "paypal").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.confirmPaypalTransaction(request), notify)
    }

    /**
     * The three loadGoodsType methods differ only in the goods_type value (1, 2 or 3) sent with
     * App.Asset.Core; all of them call fetchAssetGoods.
     */
    fun loadGoodsType1(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        val request = ApiRequest.request("App.Asset.Core").add("goods_type", "1").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchAssetGoods(request), notify)
    }

    fun loadGoodsType2(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        val request = ApiRequest.request("App.Asset.Core").add("goods_type", "2").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchAssetGoods(request), notify)
    }

    fun loadGoodsType3(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        val request = ApiRequest.request("App.Asset.Core").add("goods_type", "3").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchAssetGoods(request), notify)
    }

    /**
     * Sends the same request as AccountApi.loadMailbox, typed to this client's T.
     */
    fun loadMailbox(notify: ResultCallback<T, EmailInfo>) {
        val request = ApiRequest.request("App.Core.Mailbox").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchMailbox(request), notify)
    }


    /**
     * Takes an ActionCallback, which carries no T type, unlike the ResultCallback methods here.
     */
    fun loadPayTxt(notify: ActionCallback<PayTxt>) {
        val request = ApiRequest.request("App.Launch.Paytxt").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.fetchPayTxt(request), notify)
    }


    fun loadZone(notify: ResultCallback<T, PaymentInfo>) {
        // App.Zone.Core takes no parameters; the request is built on this line and goes straight
        // to fetchPaymentZone.
        val builder = ApiRequest.request("App.Zone.Core").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchPaymentZone(builder), notify)
    }

    /**
     * 报告支付异常
     */
    fun reportTransactionIssue(orderNo: String, resCode: Int, resMsg: String) {
        // resCode is turned into a string, and all three values are sent exactly as given, with no
        // check on them.
        val request = ApiRequest.request("App.Financial.TransactionIssues")
            .add("order_no", orderNo)
            .add("res_code", resCode.toString())
            .add("res_msg", resMsg)
            .build()
        val service = createService(ApiService::class.java)
        // 不处理结果，静默上报
        enqueueAction(service.reportTransactionIssues(request)) { ignoreIssueResult(it) }
    }

    /**
     * 上报 TikTok 加购行为
     */
    fun reportTiktokAddToCart(orderNo: String, goodsId: String, value: String) {
        // value is forwarded as a string unchanged, so any formatting of the amount is up to the
        // caller.
        val request = ApiRequest.request("App.Event.TiktokAddToCart")
            .add("order_no", orderNo)
            .add("goods_id", goodsId)
            .add("value", value)
            .build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.reportTiktokAddToCart(request)) { ignoreAddToCartResult(it) }
    }

    /**
     * These handlers give enqueueAction a callback for the two report methods; each one receives
     * the SimpleReturn and discards it.
     */
    companion object {
        @JvmStatic
        private fun ignoreIssueResult(@Suppress("UNUSED_PARAMETER") sr: SimpleReturn) {}

        @JvmStatic
        private fun ignoreAddToCartResult(@Suppress("UNUSED_PARAMETER") sr: SimpleReturn) {}
    }
}
