/*
 * Splash screen that routes the user onward. On a first run, when the is_first flag is absent or
 * true, it requests the service settings and saves them through ServiceConfigManager. It then
 * waits two seconds, reports an event, clears the flag and opens SignInActivity with is_launch_go
 * set. On later runs it goes straight to MainActivity. The delayed work runs in launchScope, which
 * onDestroy cancels, so a screen destroyed during the wait never navigates.
 */
package com.jaltevia.jaltevia.ui.launch

import app.config.UserInfoManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ActivityLaunchBinding
import pay.BaseBindingActivity
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.ui.SignInActivity
import app.config.ServiceConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.SettingsApi
import storage.KeyValueStore

class LaunchActivity : BaseBindingActivity<SettingsApi<LaunchActivity>, ActivityLaunchBinding>(R.layout.activity_launch) {

    private val launchScope = MainScope()

    override fun onDestroy() {
        launchScope.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume to keep the layout full-screen, with the navigation bar hidden
        // and dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
        window.statusBarColor = resources.getColor(R.color.color_dark)
    }

    override fun initListener() {
    }

    override fun initState(savedInstanceState: Bundle?) {
        val intent = getIntent()

        // When the launch only brought an existing task to the front, this screen closes instead
        // of running the routing again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        }
    }

    override fun initView() {
        // Skips routing once finish() has already been called, for example by initState.
        if (isFinishing) return
        if (KeyValueStore.getDefault().getBoolean("is_first", true)) {

            /*服务器配置,全局变量*/
            api.loadServiceSettings { config ->
                onConfigLoaded(
                    config
                )
            }

            launchScope.launch {
                // delay suspends without blocking a thread. When it returns, the rest runs back on
                // the main thread that MainScope uses, where starting activities is allowed.
                withContext(Dispatchers.IO) {
                    delay((2 * 1000).toLong())
                }     /*延迟2s*/



                /*app首次启动登录页面曝光量*/MyApplication.getInstance().reportEvent("首次启动app登录页面曝光量")
                // Cleared only after the wait, so a launch cut off during the delay counts as a
                // first run again next time.
                KeyValueStore.getDefault().put("is_first", false)
                startActivity(
                    Intent(
                        this@LaunchActivity,
                        SignInActivity::class.java
                    ).putExtra(
                        "is_launch_go", true
                    )
                )
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    private fun onConfigLoaded(config: ServiceConfig?) {
        /*设置全局服务器配置*/ServiceConfigManager.saveServiceConfig(config!!, this)
    }

    /**
     * True only while a signed-in user is stored.
     */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() {
            // Read from UserInfoManager on each access; nothing is cached here.
            return UserInfoManager.isLoggedIn()
        }
}
