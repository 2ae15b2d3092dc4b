package app.api2

import android.util.Base64
import app.api.ApiClient
import app.config.UserInfoManager
import json.JsonHelper

/**
 * Builds the value of the "data" header that every ApiService call carries: standard Base64 of a
 * UTF-8 JSON object of strings holding the method name ("service"), the session and device
 * identity, and the call's own parameters added with add().
 */
class ApiRequest(service: String) {
    private val args = LinkedHashMap<String, String>()

    init {
        val user = UserInfoManager.getUserInfo()
        args["service"] = service
        args["user_id"] = user.id ?: ""
        args["token"] = user.token ?: ""
        args["deviceId"] = ApiClient.deviceId
        args["lang_type"] = ApiClient.langType
        args["version_code"] = ApiClient.versionCode
        args["os_type"] = "android"
        args["channel"] = "google"
    }

    fun add(key: String, value: String): ApiRequest {
        args[key] = value
        return this
    }

    fun build(): String =
        Base64.encodeToString(JsonHelper.toJson(args).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    companion object {
        /** The clients reach the builder as ApiRequest.builder.request(..) and ApiRequest.instance.newRequest(..). */
        val builder: Companion get() = this
        val instance: Companion get() = this

        @JvmStatic
        fun create(service: String): ApiRequest = ApiRequest(service)

        @JvmStatic
        fun request(service: String): ApiRequest = ApiRequest(service)

        @JvmStatic
        fun newRequest(service: String): ApiRequest = ApiRequest(service)
    }
}
