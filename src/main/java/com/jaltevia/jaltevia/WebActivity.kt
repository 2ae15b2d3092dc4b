/*
 * initView sets the title and prepares the shared web view, initListener wires both back paths,
 * and initData loads the URL extra. Both start helpers go through startPage, which packs the title
 * and URL into the extras those methods read. A subclass such as AuthorWebActivity reuses this by
 * passing its own class.
 */
package com.jaltevia.jaltevia

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.databinding.ActivityWebBinding
import pay.BaseBindingActivity

/**
 * Shows a web page (terms, privacy, the message centre, the author sign-up): the title given by the
 * caller over the page at the given URL. Back goes back in the page's history first.
 */
open class WebActivity : BaseBindingActivity<Any, ActivityWebBinding>(R.layout.activity_web) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webTitleText.text = intent.getStringExtra(EXTRA_TITLE)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps loading inside this view instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Hidden once a page reaches 100 and shown again when the next load reports less.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initListener() {
        binding.backLayout.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The on-screen back control closes the screen at once, but system back first
                // steps through the page history.
                if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
            }
        })
    }

    override fun initData() {
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // The web view is released before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context?, title: String, url: String) {
            startPage(context, WebActivity::class.java, title, url)
        }

        internal fun startPage(context: Context?, page: Class<out WebActivity>, title: String, url: String) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, page).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)
            // A non-activity context, such as the application, can only start an activity in a new
            // task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
