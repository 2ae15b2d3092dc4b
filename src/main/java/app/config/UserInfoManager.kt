/*
 * Stores a UserInfo as JSON under USER_INFO_KEY and reads it back on demand. There is no in-memory
 * copy: every getter, including the property forms, goes through getUserInfo. getUserInfo reads
 * and parses the stored string each time and falls back to a new UserInfo() when nothing is
 * stored, for example right after clearUserInfo.
 */
package app.config

import com.jaltevia.jaltevia.UserInfo
import json.JsonHelper
import storage.KeyValueStore

object UserInfoManager {
    const val USER_INFO_KEY = "USER_INFO"

    // Property forms of getUserId(), getUserInfo() and isLoggedIn() that Kotlin callers use.
    val userId: String @JvmName("userIdValue") get() = getUserId()
    val userInfo: UserInfo @JvmName("userInfoValue") get() = getUserInfo()
    val isLoggedIn: Boolean @JvmName("isLoggedInValue") get() = isLoggedIn()

    fun getAvatar2(): String {
        return this.getUserInfo().avatar
    }

    fun getUserId(): String {
        return this.getUserInfo().id
    }

    fun getSign2(): String {
        return this.getUserInfo().sign
    }

    fun getToken2(): String {
        return this.getUserInfo().token
    }

    fun getUserName(): String {
        return this.getUserInfo().user_name
    }

    fun clearUserInfo() {
        // After removal, getUserInfo returns a default UserInfo, so isLoggedIn reports whatever
        // that default holds.
        KeyValueStore
            .getDefault()
            .remove(USER_INFO_KEY)
    }

    fun getUserInfo(): UserInfo {
        val raw = this.getRawUserInfo()
        if (raw != null) {
            return JsonHelper.fromJson(raw, UserInfo::class.java)
        }

        return UserInfo()
    }

    fun getRawUserInfo(): String? {
        return KeyValueStore
            .getDefault()
            .getString(USER_INFO_KEY, null)
    }

    fun isLoggedIn(): Boolean {
        return this.getUserInfo().isLogin
    }

    fun saveUserInfo(userInfoBean: UserInfo) {
        // Keep the stored token when the new data comes without one
        val token = userInfoBean.token
        // getToken2 reads the record still in the store, so this must run before putString
        // overwrites it. With nothing stored, the token comes from a default UserInfo.
        if (token.isNullOrEmpty()) {
            userInfoBean.token = this.getToken2()
        }

        KeyValueStore
            .getDefault()
            .putString(USER_INFO_KEY, JsonHelper.toJson(userInfoBean))
    }
}
