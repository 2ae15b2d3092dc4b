/*
 * Submits refunds and feedback, and reads refund orders, details, results and categories. The
 * client is generic in C, so any owner type can use it as long as the callbacks share that type.
 * Most methods build a named request and pass the call to enqueue. submitRefund instead starts
 * from RequestArgs.getOsType with the device id and adds device and user fields. submitFeedback
 * builds no request at all; it forwards its arguments to a file upload call.
 */
package app.api

import android.content.Context
import android.os.Build
import android.util.Log
import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.network.protocol.RequestArgs
import app.config.UserInfoManager
import com.jaltevia.jaltevia.entity.ImageUrlInfo
import com.jaltevia.jaltevia.entity.RefundDetail
import com.jaltevia.jaltevia.entity.RefundOrder
import com.jaltevia.jaltevia.entity.RefundResult
import com.jaltevia.jaltevia.entity.RefundType
import com.jaltevia.jaltevia.entity.StatusInfo
import app.device.DeviceInfoUtil
import okhttp3.MultipartBody
import app.callback.ResultCallback

class RefundApi<C> : ApiClient<C>() {
    fun submitRefund(
        sysId: String,
        context: Context,
        order_no: String,
        opinion: String,
        type: String,
        images: String,
        notify: ResultCallback<C, StatusInfo>
    ) {
        // Writes the refund type and order number to the debug log under the tag "test" before the
        // request is built.
        Log.d("test", "提交：$type/$order_no")

        // Unlike the other methods here, this request carries the device id, brand, model, OS
        // release, app version and current user id. The context is needed to read the device id
        // and the version name.
        val request = RequestArgs.getOsType(
            "App.Refund.SubmitRefund",
            DeviceInfoUtil.getDeviceId(context)
        )
            .add("sysId", sysId)
            .add("user_id", UserInfoManager.getUserInfo().id)
            .add("brand", Build.BRAND)
            .add("model", Build.MODEL)
            .add("sys", Build.VERSION.RELEASE)
            .add("channel", "google")
            .add("version", DeviceInfoUtil.getVersionName(context))
            .add("order_no", order_no)
            .add("opinion", opinion)
            .add("type", type)
            .add("images", images)
            .build()
        val service: ApiService = createService<ApiService>(ApiService::class.java)
        enqueue<StatusInfo>(service.submitRefund(request), notify)
    }

    /**
     * Both this method and fetchRefundResults send page and limit as strings, but they target
     * different actions: the order list and the refund list.
     */
    fun fetchRefundOrders(
        page: Int,
        pageSize: Int,
        notify: ResultCallback<C, BaseListInfo<RefundOrder>>
    ) {
        val request = ApiRequest.create("App.Refund.OrderList")
            .add("page", page.toString())
            .add("limit", pageSize.toString())
            .build()
        val service: ApiService = createService<ApiService>(ApiService::class.java)
        enqueue(service.fetchRefundOrderList(request), notify)
    }

    fun fetchRefundDetail(id: String, notify: ResultCallback<C, RefundDetail>) {
        val request = ApiRequest.create("App.Refund.Details")
            .add("id", id)
            .build()
        val service: ApiService = createService<ApiService>(ApiService::class.java)
        enqueue(service.fetchRefundDetails(request), notify)
    }

    fun fetchRefundResults(
        page: Int,
        pageSize: Int,
        notify: ResultCallback<C, BaseListInfo<RefundResult>>
    ) {
        val request = ApiRequest.create("App.Refund.RefundList")
            .add("page", page.toString())
            .add("limit", pageSize.toString())
            .build()
        val service: ApiService = createService<ApiService>(ApiService::class.java)
        enqueue(service.fetchRefundList(request), notify)
    }

    fun fetchRefundTypes(notify: ResultCallback<C, BaseListInfo<RefundType>>) {
        val request = ApiRequest.create("App.Refund.Categorization").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchRefundCategories(request), notify)
    }

    /**
     * The caller supplies the service name, language, signature, OS type and version code; only
     * the upload kind "feedback" is fixed here.
     */
    fun submitFeedback(
        service: String, lang_type: String,
        field: MultipartBody.Part, sign: String,
        os_type: String, version_code: String, notify: ResultCallback<C, ImageUrlInfo>
    ) {
        // This is named apiService because the String parameter service already holds that name;
        // that parameter is passed through as the first upload argument.
        val apiService: ApiService = createService(ApiService::class.java)
        enqueue(
            apiService.uploadDistributeFile(
                service,
                lang_type,
                field,
                "feedback",
                sign,
                os_type,
                version_code
            ), notify
        )
    }
}
