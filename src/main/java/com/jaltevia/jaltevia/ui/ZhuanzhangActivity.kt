/*
 * Shows wire-transfer payee details decoded from a JSON "order_info" intent extra, lets the user
 * copy each value to the clipboard with a tap, and fills a spinner with the order's amount in each
 * currency. initView fills the views and stores the order's remit_id, and initListener attaches
 * the copy handlers and the transfer button handler. The transfer button sends the stored remit id
 * to editRemitStatus and opens ZhuanzhangDetailActivity with that id as its "id" extra.
 */
package com.jaltevia.jaltevia.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.api.RemitStatusRequest
import app.databinding.BankTransferBinding
import json.JsonHelper
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.OrderInfo
import com.jaltevia.jaltevia.entity.StatusInfo
import pay.BaseBindingActivity

class ZhuanzhangActivity: BaseBindingActivity<RemitStatusRequest<ZhuanzhangActivity>, BankTransferBinding>(
    R.layout.activity_zhuanzhang), AdapterView.OnItemSelectedListener {

    /**
     * Set only from a parsed order in initView; while it is null, tapping the transfer button does
     * nothing.
     */
    private var remitId: String? = null
    private lateinit var clipboardManager: ClipboardManager // 声明ClipboardManager变量

    override fun initView() {
        // The copy handlers below use this instance, so they rely on initView having run before
        // any tap reaches them.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager // 初始化ClipboardManager实例

        setToolbarTitle(getString(R.string.wire_transfer))

        // 解析订单信息
        val orderInfo = intent.getStringExtra("order_info")?.let { JsonHelper.fromJson(it, OrderInfo::class.java) }
        Log.d("test", "orderInfo=${orderInfo}")
        val spinner = binding.spinner
        spinner.onItemSelectedListener = this
        // When there is no extra, or JsonHelper yields null, every field keeps its layout default
        // and the spinner gets no adapter.
        if (orderInfo != null) {
            binding.recipientName.text = orderInfo.goods_name
            binding.bankNum.text = orderInfo.bank_no
            binding.accountName.text = orderInfo.account_name
            binding.bankName.text = orderInfo.bank_name
            binding.bankAddress.text = orderInfo.bank_address
            binding.swiftCode.text = orderInfo.swift
            binding.remark.text = orderInfo.remark
            remitId = orderInfo.remit_id

            // Each entry pairs an amount with its currency code, so a currency item with
            // local_amount 100.00 and currency USD shows as "100.00 USD"; entries keep the order
            // of orderInfo.currency.
            val currencyList = mutableListOf<String>()
            orderInfo.currency.forEach {
                currencyList.add("${it.local_amount} ${it.currency}") // 获取币种Code字符串
            }
            val adapter = ArrayAdapter(this, R.layout.spinner_item, currencyList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = adapter
        }
    }

    override fun initData() {
    }

    /**
     * Each copy handler places the current text of one TextView on the clipboard under its own
     * label and confirms with a short toast; the text is read when the view is tapped, not when
     * the handler is created.
     */
    private val copyAccountNumber: (View) -> Unit = {
        val clip = ClipData.newPlainText("kahao", binding.bankNum.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private val copyAccountName: (View) -> Unit = {
        val clip = ClipData.newPlainText("accountName", binding.accountName.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private val copyBankName: (View) -> Unit = {
        val clip = ClipData.newPlainText("bankName", binding.bankName.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private val copyBankAddress: (View) -> Unit = {
        val clip = ClipData.newPlainText("bankAddress", binding.bankAddress.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private val copySwiftCode: (View) -> Unit = {
        val clip = ClipData.newPlainText("swiftCode", binding.swiftCode.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private val copyRemark: (View) -> Unit = {
        val clip = ClipData.newPlainText("remark", binding.remark.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
    }

    private fun onStatusUpdated(statusInfo: StatusInfo) {
    }

    /**
     * The status call and the navigation are not chained: the detail screen opens straight away,
     * before editRemitStatus answers, and receives the id under the "id" key that
     * ZhuanzhangDetailActivity reads as its order id.
     */
    private val openRemitDetail: (View) -> Unit = {
        Log.d("test", "remitId=${remitId}") // 打印remitId

        val intent = Intent(this, ZhuanzhangDetailActivity::class.java)

        remitId?.let { it ->
            request.editRemitStatus (it) { statusInfo ->
                onStatusUpdated(statusInfo)
            }
            intent.putExtra("id", it)
            startActivity(intent)
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // The copy handlers are attached to the value views themselves, so tapping a shown value
        // copies that value.
        binding.transferButton.setOnClickListener(openRemitDetail)

        binding.bankNum.setOnClickListener(copyAccountNumber)
        binding.accountName.setOnClickListener(copyAccountName)
        binding.bankName.setOnClickListener(copyBankName)

        binding.bankAddress.setOnClickListener(copyBankAddress)
        binding.swiftCode.setOnClickListener(copySwiftCode)
        binding.remark.setOnClickListener(copyRemark)
    }

    // 实现Spinner item选择监听器
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
