/*
 * Covers transfer requests: marking a transfer's status, attaching an image, listing and fetching
 * transfers, and sending feedback as a multipart upload. The two edit calls go through
 * enqueueAction with an ActionCallback that is not tied to T. The reads and the upload use enqueue
 * with a ResultCallback<T, ...>. Most methods build their body on the shared ApiRequest builder,
 * but the feedback upload passes its fields straight to ApiService.
 */
package app.api

import okhttp3.MultipartBody
import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.ImageUrlInfo
import com.jaltevia.jaltevia.entity.StatusInfo
import com.jaltevia.jaltevia.entity.ZhuanzhangRecord
import app.callback.ActionCallback
import app.callback.ResultCallback

/**
 * 申请转账
 */
class RemitRequest<T>: ApiClient<T>() {

    /**
     * 录单
     */
    fun editRemitStatus(id: String, notify: ActionCallback<StatusInfo>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Remit.EditRemitStatus")
            .add("id", id)
            .build()
        val call = getService(ApiService::class.java).editRemitStatus(request)
        enqueueAction(call, notify)
    }

    /**
     * 上传图片
     */
    fun editRemitImg(id: String, img: String, notify: ActionCallback<StatusInfo>) {
        // img is added as the given string; this method sends no file data itself.
        val request = ApiRequest
            .instance
            .newRequest("App.Remit.EditRemitImg")
            .add("id", id)
            .add("img", img)
            .build()
        val call = getService(ApiService::class.java).editRemitImage(request)
        enqueueAction(call, notify)
    }

    /**
     * 转账记录
     */
    fun loadRemitList(page: Int, limit: Int, notify: ResultCallback<T, BaseListInfo<ZhuanzhangRecord>>) {
        // Both page and limit come from the caller with no defaults; they are sent as decimal
        // strings.
        val request = ApiRequest
            .instance
            .newRequest("App.Remit.GetRemitList")
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val call = getService(ApiService::class.java).fetchRemitList(request)
        enqueue(call, notify)
    }

    /**
     * 转账详情
     */
    fun loadRemitById(id: String, notify: ResultCallback<T, ZhuanzhangRecord>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Remit.GetRemitById")
            .add("id", id)
            .build()
        val call = getService(ApiService::class.java).fetchRemitById(request)
        enqueue(call, notify)
    }

    /**
     * 意见反馈
     */
    fun submitFeedback(
        service: String, lang_type: String, field: MultipartBody.Part,
        sign: String, os_type: String, version_code: String,
        notify: ResultCallback<T, ImageUrlInfo>
    ) {
        // The request builder is skipped here, so service, lang_type, sign, os_type and
        // version_code must already be prepared by the caller. The fixed "feedback" argument sits
        // between the file part and sign.
        val call = getService(ApiService::class.java).uploadDistributeFile(service, lang_type, field, "feedback", sign, os_type, version_code)
        enqueue(call, notify)
    }
}
