package main

import app.api.UserApi2
import app.callback.ActionCallback
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.entity.VideoDetailInfo

/**
 * The main screen's presenter: the UserApi2 requests under the names MainActivity calls them by.
 */
class MainPresenter<T> : UserApi2<T>() {

    fun getServiceConfig(notify: ActionCallback<ServiceConfig>) = loadServiceConfig(notify)

    fun getVideoDetail(id: Int, notify: ResultCallback<T, VideoDetailInfo>) = loadVideoDetail(id, notify)

    fun uploadSysId(sysId: String) = registerVisitor(sysId)

    fun getUserInfo(notify: ActionCallback<UserInfo>) = loadAccount(notify)

    /** The home popup's banners (position 4). */
    fun getHomeBanners(notify: ResultCallback<T, BaseListInfo<HomeBannerInfo>>) = loadHomeBanners(4, notify)

    fun modifyUserInfo(field: String, value: String, notify: ResultCallback<T, UserInfo>) =
        updateSystemField(field, value, notify)
}
