/*
 * Fetches pages of membership purchase records.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VipOpenRecordInfo

/**
 * T is passed straight to ApiClient and to the callback type, so any screen type can host this
 * client.
 */
class MembershipHistoryApi<T> : ApiClient<T>() {

    /**
     * Unlike most calls here, the page size comes from the caller instead of being fixed.
     */
    fun loadMembershipHistory(page: Int, limit: Int, notify: ResultCallback<T, BaseListInfo<VipOpenRecordInfo>>) {
        val request = ApiRequest.builder.request("App.Financial.MembershipHistory")
                .add("page", page.toString())
                .add("limit", limit.toString())
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMembershipHistory(request),notify)
    }

}
