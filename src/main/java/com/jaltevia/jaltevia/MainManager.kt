package com.jaltevia.jaltevia

import app.config.UserInfoManager

/**
 * Holds the main screen's presenter and view model so that code outside MainActivity can reach
 * them. refresh, run on each return to the main screen, puts the stored user into the shared
 * view model for the screens that observe it.
 */
class MainManager {
    private var presenter: Any? = null
    private var viewModel: Any? = null

    fun setPresenter(presenter: Any?) {
        this.presenter = presenter
    }

    fun getPresenter(): Any? = presenter

    fun setViewModel(viewModel: Any?) {
        this.viewModel = viewModel
    }

    fun getViewModel(): Any? = viewModel

    fun refresh() {
        if (UserInfoManager.isLoggedIn()) {
            MyApplication.instance.dataViewModel.userInfo.value = UserInfoManager.getUserInfo()
        }
    }
}
