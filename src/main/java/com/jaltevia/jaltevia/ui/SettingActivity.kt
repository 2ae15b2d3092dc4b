/*
 * Runs the settings screen. initData shows the account rows only when the stored user id is
 * non-empty. The language dialog sets a locale and restarts the app at LaunchActivity in a fresh
 * task. Other rows clear the Glide disk cache, sign out, open the terms and privacy pages in
 * WebActivity, or open the account and user info screens. Deleting the account goes from
 * CountdownDialog to AccountDeleteListener.onConfirm and then to AuthUI deletion. On success, the
 * rows are hidden, Firebase is signed out, api.disableAccount is called, and its callback resets
 * the shared user state in MyApplication's view model and in UserInfoManager. The cache size is
 * refreshed on every resume.
 */
package com.jaltevia.jaltevia.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.view.Gravity
import app.config.UserInfoManager
import app.dialog.CountdownDialog
import dialog.LanguageDialog
import app.api.UserApi
import base.DialogCallback as Listener
import app.databinding.ActivitySettingBinding as SettingBinding
import app.device.DeviceInfoUtil
import util.CacheUtils
import util.LocaleUtils
import com.bumptech.glide.Glide
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.WebActivity
import com.jaltevia.jaltevia.entity.TextItem
import com.jaltevia.jaltevia.entity.TextItemClickListener
import com.jaltevia.jaltevia.ui.launch.LaunchActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pay.BaseBindingActivity

class SettingActivity : BaseBindingActivity<UserApi<SettingActivity>, SettingBinding>(
    R.layout.setting
) {

    /**
     * Set on each showLanguageDialog call, so the shared item listener can dismiss the dialog it
     * came from.
     */
    var languageDialog: LanguageDialog? = null
    val itemClickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            languageDialog?.dismiss()
            // Only items with a non-empty tag change the locale and restart the app; any other
            // item just closes the dialog. The first language entry passes tag "HK".
            if (item.tag?.isNotEmpty() == true) {
                LocaleUtils.setLocale(activity,item.tag, item.value)
                //重启app
                val intent = Intent(activity, LaunchActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the current back stack, so every screen
                // is recreated under the new locale.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // The account rows depend only on whether the stored user id is empty.
        if (UserInfoManager.getUserInfo().id.isEmpty()) {
            // 未登录时隐藏用户相关项
            binding.avatarItem.visibility = View.GONE
            binding.userInfoItem.visibility = View.GONE
            binding.accountItem.visibility = View.GONE
            binding.bindPhoneItem.visibility = View.GONE
            binding.bindEmailItem.visibility = View.GONE
        } else {
            // 已登录时显示用户相关项
            binding.avatarItem.visibility = View.VISIBLE
            binding.userInfoItem.visibility = View.VISIBLE
            binding.accountItem.visibility = View.VISIBLE
            binding.bindPhoneItem.visibility = View.VISIBLE
            binding.bindEmailItem.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        setTitle(getString(R.string.setting_title))

    }

    fun showLanguageDialog() {
        // The list order is the dialog order: two language entries, then a cancel entry with an
        // empty value and grey text.
        val items = mutableListOf<TextItem>()
        // 繁体中文
        items.add(
            TextItem(
                "繁体中文",
                itemClickListener,
                "zh",
                tag = "HK"
            )
        )
        items.add(TextItem("English", itemClickListener, "en"))

        // 取消按钮
        items.add(
            TextItem(getString(R.string.dialog_btn_text), itemClickListener, "",
                textColor = R.color.grey_D7D7D9)
        )
        languageDialog = LanguageDialog(this@SettingActivity, items)
        languageDialog?.show()
    }

    fun updateCacheSize() {
        // Called from onResume, so the size shown reflects any clearing done while the screen was
        // away.
        val cacheSize = CacheUtils.getCacheSize(activity)
        binding.cacheSizeText.text = cacheSize
    }

    override fun onResume() {
        super.onResume()
        updateCacheSize()
    }

    override fun initListener() {
        binding.logoutButton.setOnClickListener(::onLogoutClick)
        binding.deleteAccountItem.setOnClickListener(::onDeleteAccountClick)
        binding.termsItem.setOnClickListener(::onTermsClick)
        binding.clearCacheItem.setOnClickListener(::onClearCacheClick)
        binding.privacyItem.setOnClickListener(::onPrivacyClick)
        binding.accountItem.setOnClickListener(::onAccountClick)
        binding.userInfoItem.setOnClickListener(::onUserInfoClick)
        binding.languageItem.setOnClickListener { showLanguageDialog() }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    private fun onLogoutClick(view: View) {
        // Both the Firebase session and the locally stored user info are cleared before the screen
        // closes.
        FirebaseAuth.getInstance().signOut()
        UserInfoManager.clearUserInfo()
        finish()
    }


    private fun onDeleteAccountClick(view: View) {
        // The listener keeps a reference to this activity so its callbacks can reach binding and
        // api.
        CountdownDialog.showDialog(this, AccountDeleteListener(this))
    }


    /**
     * Called by CountdownDialog. onConfirm deletes the Firebase user through AuthUI.
     */
    private class AccountDeleteListener(
        private val activity: SettingActivity
    ) : Listener {
        override fun onConfirm() {
            AuthUI.getInstance()
                .delete(activity)
                .addOnCompleteListener { task -> onDeleteComplete(activity, task) }
        }
        override fun onCancel() {}

        /**
         * Runs when the deletion task completes. If it failed, nothing changes. Otherwise the
         * account rows are hidden and Firebase is signed out.
         */
        private fun onDeleteComplete(activity: SettingActivity, task: Task<Void>) {
            // A failed deletion leaves both the rows and the session untouched.
            if (!task.isSuccessful) return
            activity.binding.logoutButton.visibility = View.GONE
            activity.binding.deleteAccountItem.visibility = View.GONE
            activity.binding.avatarItem.visibility = View.GONE
            activity.binding.userInfoItem.visibility = View.GONE
            activity.binding.accountItem.visibility = View.GONE
            activity.binding.bindPhoneItem.visibility = View.GONE
            activity.binding.bindEmailItem.visibility = View.GONE
            FirebaseAuth.getInstance().signOut()
            // The disableAccount callback receives the activity as its first argument and passes
            // it to resetUserState.
            activity.api.disableAccount { act, _ -> resetUserState(act) }
        }

        private fun resetUserState(act: SettingActivity) {
            // Observers of userInfo first receive a fresh UserInfo, then whatever UserInfoManager
            // returns after clearing. isRefreashBookShelf is set to true in between.
            MyApplication.getInstance().getDataViewModel().userInfo.value = UserInfo()
            MyApplication.getInstance().getDataViewModel().isRefreashBookShelf.value = true
            UserInfoManager.clearUserInfo()
            MyApplication.getInstance().getDataViewModel().userInfo.value = UserInfoManager.getUserInfo()
        }
    }

    private fun onTermsClick(view: View) {
        // The page address carries the app name from DeviceInfoUtil and, as lang_type, the
        // R.string.language value from the application's activity resources.
        WebActivity.start(this, getString(R.string.terms_title),
            "https://www.app-site.example?s=App.Terms.Core&company=示例公司&name=${DeviceInfoUtil.getAppName(this)}&lang_type=${MyApplication.getInstance().activityResources.getString(R.string.language)}"
            )
    }

    private fun onClearCacheClick(view: View) {
        // Glide's clearDiskCache must not run on the main thread, so it runs in a coroutine, and
        // the result is shown back on the UI thread.
        GlobalScope.launch {
            Glide.get(MyApplication.getInstance()).clearDiskCache()
            activity?.runOnUiThread {
                showCacheCleared()
            }
        }
    }

    private fun showCacheCleared() {
        // The label is set to a fixed value instead of being recomputed through CacheUtils.
        binding.cacheSizeText.text = "0kb"
        val toast = Toast.makeText(MyApplication.getInstance(), getString(R.string.clear_cache_text), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun onPrivacyClick(view: View) {
        WebActivity.start(this, getString(R.string.privacy_title),
            "https://www.app-site.example?s=App.SecurityPolicy.Core&company=示例公司&name=${DeviceInfoUtil.getAppName(this)}&lang_type=${MyApplication.getInstance().activityResources.getString(R.string.language)}")
    }

    private fun onAccountClick(view: View) {
        startActivity(Intent(this, AccountActivity::class.java))
    }

    private fun onUserInfoClick(view: View) {
        startActivity(Intent(this, UserInfoActivity::class.java))
    }
}
