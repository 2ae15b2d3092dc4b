/*
 * Builds account requests for reply count, account data, banners and the mailbox, plus a login
 * that goes through Firebase, and hands each one to the inherited ApiClient code. Each method
 * follows the same steps: name a request with ApiRequest, add its parameters, build it, get an
 * ApiService from createService, and pass the resulting call and the caller's ResultCallback to
 * enqueue. The login is the exception. It first waits for a fresh Firebase ID token, and only
 * builds and queues its request inside the token listener, so the network call happens after that
 * token task completes.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.MsgInfo
import app.callback.ResultCallback

/**
 * T is handed to ApiClient and to every ResultCallback, so one client can serve any caller type.
 */
class AccountApi<T> : ApiClient<T>() {


    fun loadReplyCount(notify: ResultCallback<T, MsgInfo>) {
        val request = ApiRequest.request("App.Client.ReplyCount").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchReplyCount(request), notify)
    }

    fun loadAccountInfo(notify: ResultCallback<T, UserInfo>) {
        val request = ApiRequest.request("App.Client.RetrieveAccount").build()
        val service = createService(ApiService::class.java)
        enqueue(service.retrieveAccount(request), notify)
    }

    /**
     * type is sent as position_type and defaults to 1, so loadHomeBanners(notify = cb) asks for
     * position_type=1; the same method in UserApi2 defaults to 4.
     */
    fun loadHomeBanners(type: Int = 1, notify: ResultCallback<T, BaseListInfo<HomeBannerInfo>>) {
        val request = ApiRequest.request("App.Core.Location").add("position_type", type.toString()).build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchLocationBanners(request), notify)
    }

    fun loadMailbox(notify: ResultCallback<T, EmailInfo>) {
        val request = ApiRequest.request("App.Core.Mailbox").build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchMailbox(request), notify)
    }

    fun loginWithFirebase(
        deviceId: String,
        sysId: String,
        uid: String,
        notify: ResultCallback<T, UserInfo>
    ) {
        // If no Firebase user is signed in, user is null, the ?. calls skip everything, and notify
        // is never invoked.
        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser

        // 强制刷新 Firebase token 后再请求登录，失败则退出 Firebase
        user?.getIdToken(true)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result.token
                    // The request is built inside the listener because it needs the refreshed
                    // token as a parameter; deviceId, sysId and uid are captured and read only
                    // when the task completes.
                    val request = ApiRequest.request("App.Authorization.ThirdPartyAccess")
                        .add("deviceId", deviceId)
                        .add("sysId", sysId)
                        .add("uid", uid.toString())
                        .add("token", token.toString())
                        .build()
                    val service = createService(ApiService::class.java)
                    enqueue(service.loginThirdParty(request), notify)

                } else {
                    // A failed token refresh signs the user out of Firebase and sends no login
                    // request, so notify receives nothing in that case.
                    FirebaseAuth.getInstance().signOut()
                }
            }
    }

}
