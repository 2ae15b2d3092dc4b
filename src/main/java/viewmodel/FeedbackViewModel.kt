/*
 * Each method builds one call on the ApiService that createService returns and hands it, with the
 * caller's notify, to enqueue from ApiClient. The results reach the help-and-feedback screen
 * through ResultCallback. Three methods build their request with ApiRequest, naming the server
 * action and adding its parameters. uploadImage instead passes its multipart file and fields
 * straight to uploadDistributeFile.
 */
package viewmodel

import android.content.Context
import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.FeedbackTypeInfo
import com.jaltevia.jaltevia.entity.ImageUrlInfo
import com.jaltevia.jaltevia.entity.StatusInfo
import com.jaltevia.jaltevia.ui.fankui.HelpAndFeedbackActivity
import okhttp3.MultipartBody

/**
 * The help-and-feedback screen's requests: the feedback types, the support e-mail, the screenshot
 * upload (path "feedback") and the feedback itself.
 */
class FeedbackViewModel : ApiClient<HelpAndFeedbackActivity>() {

    fun getFeedbackTypes(notify: ResultCallback<HelpAndFeedbackActivity, BaseListInfo<FeedbackTypeInfo>>) {
        // The request carries only the action name and no other parameters.
        val request = ApiRequest.create("App.Feedback_Core.Category").build()
        enqueue(createService(ApiService::class.java).fetchFeedbackCategories(request), notify)
    }

    fun getEmail(notify: ResultCallback<HelpAndFeedbackActivity, EmailInfo>) {
        val request = ApiRequest.create("App.Core.Mailbox").build()
        enqueue(createService(ApiService::class.java).fetchMailbox(request), notify)
    }

    fun uploadImage(
        service: String,
        langType: String,
        file: MultipartBody.Part,
        sign: String,
        osType: String,
        versionCode: String,
        notify: ResultCallback<HelpAndFeedbackActivity, ImageUrlInfo>
    ) {
        // The caller supplies the signature and labels; this method only inserts "feedback"
        // between the file and the sign.
        val call = createService(ApiService::class.java)
            .uploadDistributeFile(service, langType, file, "feedback", sign, osType, versionCode)
        enqueue(call, notify)
    }

    /** images is the comma-separated list of the uploaded screenshots' URLs. */
    fun submitFeedback(
        sysId: String,
        context: Context,
        contact: String,
        content: String,
        typeId: String,
        images: String,
        notify: ResultCallback<HelpAndFeedbackActivity, StatusInfo>
    ) {
        // typeId is sent under the name type; sysId, contact, content and images keep their names.
        val request = ApiRequest.create("App.Feedback_Core.Contribute")
            .add("sysId", sysId)
            .add("contact", contact)
            .add("content", content)
            .add("type", typeId)
            .add("images", images)
            .build()
        enqueue(createService(ApiService::class.java).submitFeedback(request), notify)
    }
}
