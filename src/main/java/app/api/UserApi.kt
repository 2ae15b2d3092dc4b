/*
 * Handles account actions: editing a profile field, third-party sign-in, disabling the account and
 * uploading an avatar. The client is generic in C, so any owner can call it with callbacks of that
 * type. The first three actions build named requests and go through enqueue. uploadAvatar calls a
 * signed upload endpoint with fixed and device-derived arguments instead.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.ImageUrlInfo
import app.device.DeviceInfoUtil
import okhttp3.MultipartBody
import app.callback.ResultCallback

class UserApi<C> : ApiClient<C>() {
    /**
     * Each call changes one field, sending its name and new value as strings.
     */
    fun modifyUserDetails(field: String, value: String, notify: ResultCallback<C, UserInfo?>) {
        val request = ApiRequest.create("App.Client.ModifyDetails")
            .add("field", field)
            .add("value", value)
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.modifyUserDetails(request), notify)
    }

    fun loginWithThirdParty(
        deviceId: String,
        sysId: String,
        uid: String,
        idToken: String,
        notify: ResultCallback<C, UserInfo?>,
        onError: ResultCallback<C, ErrorInfo?>
    ) {
        val request = ApiRequest.create("App.Authorization.ThirdPartyAccess")
            .add("deviceId", deviceId)
            .add("sysId", sysId)
            .add("uid", uid.toString())
            .add("token", idToken.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        // Both callbacks go to enqueue: notify is typed to UserInfo and onError to ErrorInfo.
        enqueue(service.loginThirdParty(request), notify, onError)
    }

    fun disableAccount(notify: ResultCallback<C, UserInfo?>) {
        val request = ApiRequest.create("App.Client.DisableAccount").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.disableAccount(request), notify)
    }

    fun uploadAvatar(
        field: MultipartBody.Part,
        sign: String,
        notify: ResultCallback<C, ImageUrlInfo>
    ) {
        val service: ApiService = createService(ApiService::class.java)
        // Only the image part and the signature come from the caller. The API version comes from
        // string resources, and the device id is made a String by concatenating it with "". The
        // remaining values are fixed, so MyApplication.instance must be available before this
        // runs.
        enqueue(
            service.uploadDistributeFileWithSign(
                "App.Distribute.Core",
                MyApplication.instance.getActivityResources().getString(R.string.apiversion),
                "" + DeviceInfoUtil.getDeviceId(MyApplication.instance),
                "google",
                "android",
                field,
                "avatar",
                sign
            ), notify
        )
    }
}
