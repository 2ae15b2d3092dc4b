package com.jaltevia.jaltevia.ui

import android.view.View
import android.widget.TextView
import app.config.UserInfoManager
import app.databinding.OrderDetailBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.jaltevia.jaltevia.R
import pay.BaseBindingActivity

/**
 * The account: the user's id and whether a phone number is linked to the sign-in; tapping the
 * phone row, while none is linked, opens the phone screen to link one.
 */
class AccountActivity : BaseBindingActivity<Any, OrderDetailBinding>(R.layout.activity_account) {

    override fun initView() {
        initTitleBar(getString(R.string.account_title))
        findViewById<TextView>(R.id.activity_account_v3).text =
            getString(R.string.account_id, UserInfoManager.getUserInfo().id)
    }

    override fun onResume() {
        super.onResume()
        val linked = FirebaseAuth.getInstance().currentUser?.providerData
            ?.any { it.providerId == PhoneAuthProvider.PROVIDER_ID } == true
        findViewById<TextView>(R.id.activity_account_v5).setText(
            if (linked) R.string.account_phone_linked else R.string.account_link_phone
        )
        for (id in listOf(R.id.activity_account_v4, R.id.activity_account_v5)) {
            findViewById<View>(id).setOnClickListener {
                if (!linked) PhoneActivity.startLinkAccount(this)
            }
        }
    }
}
