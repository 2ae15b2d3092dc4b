/*
 * Shows the auto-pay management screen, whose one working control is a switch whose state is kept
 * for each user. initView restores the switch from KeyValueStore, and initListener writes every
 * change back. Both use a key made of the user id followed by "open_all_auto_pay", so each account
 * on the device keeps its own setting. The back arrow opens InfoDialog instead of closing the
 * screen.
 */
package com.jaltevia.jaltevia.ui.auto

import app.adapter.NovelAdapter
import android.os.Bundle
import android.widget.CompoundButton
import app.api.AutoPayApi
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import app.config.UserInfoManager
import app.databinding.AutoPayBinding
import app.dialog.InfoDialog
import pay.BaseBindingActivity
import storage.KeyValueStore

class AutoPayManagerActivity : BaseBindingActivity<AutoPayApi, AutoPayBinding>(R.layout.activity_auto_pay_manager) {
    /**
     * 自动订阅相关参数定义
     */
    var page = 1
    var adapter: NovelAdapter? = null
    var novelList: ArrayList<NovelInfo> = arrayListOf()

    /** The auto-pay client, for the per-drama list. */
    val apiClient: AutoPayApi
        get() = presenter

    private fun initViews() {

    }

    fun refreshData() {

    }

    override fun initView() {
        setLeftText(getString(R.string.device_name))
        setTitleText(getString(R.string.auto_pay_manager))
        setLeftClickListener {
            onBackClick(this)
        }
        //设置开关的状态
        val openAllAutoPay =
            KeyValueStore.getDefault().getBoolean(UserInfoManager.getUserId().toString() + "open_all_auto_pay")
        // For user id 42 the key is "42open_all_auto_pay". initListener writes the same string, so
        // the two keys must change together.
        getBinding().swAllAutoPay.isChecked = openAllAutoPay
    }

    /**
     * 返回按钮点击处理
     */
    private fun onBackClick(activity: AutoPayManagerActivity) {
        // Back only shows InfoDialog. The activity is not finished here.
        InfoDialog.show(activity)
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * 设置监听器
     */
    override fun initListener() {
        getBinding().swAllAutoPay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Both branches store isChecked under the same per-user key, so after any toggle
                // the saved value matches the switch.
                if (isChecked) {
                    KeyValueStore.getDefault().put(UserInfoManager.getUserId().toString() + "open_all_auto_pay", true)
                } else {
                    KeyValueStore.getDefault().put(UserInfoManager.getUserId().toString() + "open_all_auto_pay", false)
                }
            }
        })
    }

    override fun initData() {

    }
}
