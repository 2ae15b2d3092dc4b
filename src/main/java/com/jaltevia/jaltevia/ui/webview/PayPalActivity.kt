package com.jaltevia.jaltevia.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jaltevia.jaltevia.MyApplication

/**
 * Opens an order's PayPal page ("pay_url" extra, order "orderNum") in a WebView. When PayPal sends
 * the user back (".../paypal/return?...&paymentId=..."), the payment id is stored with the pending
 * order and handed back as the "paymentId" result (RESULT_OK) for the caller to confirm; leaving the
 * page ends with RESULT_CANCELED.
 */
class PayPalActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handle(request.url)

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handle(Uri.parse(url))
        }
        webView.loadUrl(intent.getStringExtra("pay_url") ?: "")
    }

    /** True when [uri] is PayPal's return to the app, which ends this screen. */
    fun handle(uri: Uri): Boolean {
        val path = uri.path ?: return false
        if (!path.endsWith("/paypal/return")) return false
        val paymentId = uri.getQueryParameter("paymentId")
        if (paymentId.isNullOrEmpty()) {
            finish()
            return true
        }
        val orderNo = intent.getStringExtra("orderNum") ?: uri.getQueryParameter("order_no") ?: ""
        val repository = MyApplication.instance.dataViewModel.paypalOrderRepository
        repository.getUnfilledOrders().firstOrNull { it.orderId == orderNo }?.let {
            it.paymentId = paymentId
            repository.updateOrder(it)
        }
        setResult(RESULT_OK, Intent().putExtra("paymentId", paymentId).putExtra("orderNum", orderNo))
        finish()
        return true
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
