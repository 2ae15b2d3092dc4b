package com.jaltevia.jaltevia

import android.content.Context

/**
 * The web page screen on its own layout (activity_author_web), opened for the author sign-up, the
 * message centre and the rating page.
 */
class AuthorWebActivity : WebActivity() {

    override fun getLayoutId(): Int = R.layout.activity_author_web

    companion object {
        @JvmStatic
        fun start(context: Context?, title: String, url: String) {
            startPage(context, AuthorWebActivity::class.java, title, url)
        }
    }
}
