/*
 * A purchase screen that lists coin packages for three payment channels (Google Play, PayPal and a
 * zhuanzhang channel) and starts an order through whichever channel is active. Each channel has a
 * first-recharge list and a regular list, each with its own CommodityAdapter. setUserInfo fetches
 * the goods, splits them by pay_type and sorts each item into one of those lists. loadZone decides
 * which channel tabs are shown and which is active at first; the tab flags and the three selected
 * commodities live in PayBaseActivity. launchPurchase creates a server order and hands off to Play
 * billing, a PayPal web screen or ZhuanzhangActivity, and a PayPal result is confirmed and logged
 * to analytics in onPayActivityResult.
 */
package com.jaltevia.jaltevia.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CommodityAdapter
import api.JinBiViewModel
import app.api.PaymentApi
import app.api.UserApi2
import app.databinding.ActivityRechargeBinding as JinBiBinding
import app.dialog.CoinAnimationDialog
import json.JsonHelper
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.CommodityInfo
import com.jaltevia.jaltevia.ui.webview.PayPalActivity
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import pay.PayBaseActivity
import app.config.UserInfoManager
import storage.KeyValueStore

/**
 * Fixes PayBaseActivity's API type to PaymentApi and its binding type to the recharge layout
 * binding, and passes R.layout.jinbi as the layout.
 */
class JinBiActivity : PayBaseActivity<PaymentApi<JinBiActivity>, JinBiBinding>(R.layout.jinbi) {

    private lateinit var viewModel: JinBiViewModel
    var progressDialog: Dialog? = null
    var novelId: Int = 0
    var chapterId: Int = 0

    /**
     * Each channel has a pair of backing lists. The "First" list holds items whose is_first() is 1
     * and is shown only to logged-out or first-recharge users. The other list holds the remaining
     * items. setUserInfo clears all six lists and refills them.
     */
    val googleFirstItems = mutableListOf<CommodityInfo>()
    val googleItems = mutableListOf<CommodityInfo>()

    val paypalFirstItems = mutableListOf<CommodityInfo>()
    val paypalItems = mutableListOf<CommodityInfo>()

    val zhuanzhangFirstItems = mutableListOf<CommodityInfo>()
    val zhuanzhangItems = mutableListOf<CommodityInfo>()

    /**
     * The adapters wrap the lists above. The second argument is 1 for first-recharge lists and 2
     * for regular lists, the same two values onItemClick branches on to decide which set of lists
     * to read.
     */
    var googleFirstAdapter = CommodityAdapter(googleFirstItems, 1)
    var googleAdapter = CommodityAdapter(googleItems, 2)
    var paypalFirstAdapter = CommodityAdapter(paypalFirstItems, 1)
    var paypalAdapter = CommodityAdapter(paypalItems, 2)
    var zhuanzhangFirstAdapter = CommodityAdapter(zhuanzhangFirstItems, 1)
    var zhuanzhangAdapter = CommodityAdapter(zhuanzhangItems, 2)

    /**
     * While a flag is true, the next item bound for that channel becomes its selected commodity,
     * and the flag is then cleared. onResume sets all three back to true, so each reload selects a
     * fresh default.
     */
    var googleAutoSelect = true
    var paypalAutoSelect = true
    var zhuanzhangAutoSelect = true
    var contentType = 0
    /**
     * Set when a PayPal order is created and read again in onPayActivityResult. The PayPal launch
     * must therefore happen before its result is handled.
     */
    private var orderNum: String = ""
    private var paypalAccount = ""
    private var paymentPending = false
    var mainActivityRef: UserApi2<MainActivity>? = null
    
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which AndroidX requires. Results from PayPalActivity are sent to onPayActivityResult.
     */
    private val payLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPayActivityResult(this, result)
    }

    companion object {
        /**
         * A null context makes this a no-op. The three extra keys are the ones initData reads
         * back, and each defaults to 0 there.
         */
        fun start(context: Context?, novelId: Int = 0, chapterId: Int = 0, contentType: Int = 0) {
            context?.let {
                val intent = Intent(it, JinBiActivity::class.java).apply {
                    putExtra("novel_id", novelId)
                    putExtra("chapter_id", chapterId)
                    putExtra("content_type", contentType)
                }
                it.startActivity(intent)
            }
        }
    }

    interface OnTypeSelectListener {
        fun onSelect(type: Int)
    }

    /**
     * Seeds the screen from UserInfoManager when the shared DataViewModel holds no user yet. It
     * then ties the loading dialog to that view model's networkError and showProgressDialog
     * LiveData for as long as this activity is alive.
     */
    override fun onReady() {
        super.onReady()
        // setUserInfo is the call that loads the goods lists, so this branch is what fills the
        // screen when no user info has reached the view model.
        if (MyApplication.getInstance().getDataViewModel().userInfo.value == null) {
            setUserInfo(UserInfoManager.getUserInfo())
        }
        // A network error only hides the dialog. A false value leaves it as it is.
        MyApplication.getInstance().getDataViewModel().networkError.observe(this) { b ->
            if (b) {
                hideLoading()
            }
        }
        MyApplication.getInstance().getDataViewModel().showProgressDialog.observe(this) { b ->
            if (b) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * All six adapters share one listener, so a tap in any list updates the selection for all
     * three channels.
     */
    override fun initListener() {
        // 设置商品Adapter的监听器
        googleFirstAdapter.setOnItemClickListener(selectionListener)
        googleAdapter.setOnItemClickListener(selectionListener)
        paypalFirstAdapter.setOnItemClickListener(selectionListener)
        paypalAdapter.setOnItemClickListener(selectionListener)
        zhuanzhangFirstAdapter.setOnItemClickListener(selectionListener)
        zhuanzhangAdapter.setOnItemClickListener(selectionListener)
    }

    /**
     * Reads the launch extras, wires up the tabs, requests the channel setup, sets the title bar
     * and attaches a grid to each of the six lists.
     */
    override fun initData() {
        // 初始化ViewModel
        viewModel = ViewModelProvider(this)[JinBiViewModel::class.java]

        // These ids and contentType are sent unchanged to createTransaction in launchPurchase.
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        contentType = intent.getIntExtra("content_type", 0)

        bindClickListeners()

        // Only starts the loadZone request. Tab visibility and the initial active channel are
        // applied later, in its callback.
        observePaymentInfo()

        // 打点 书币页面曝光
        run {

            MyApplication.getFirebaseAnalytics().logEvent("书币充值页面曝光")
        }

        baseText(getString(R.string.购买书币))
        rightText(getString(R.string.明细))
        // Logged-out users are sent to login instead of the record screen. The analytics event is
        // logged in both cases.
        setOnRightClickListener { v ->
            // 打点 书币明细点击量
            MyApplication.getFirebaseAnalytics().logEvent("明细点击量")
            if (!isLoggedIn()) {
                navigateToLogin()
            } else {
                startActivity(Intent(this@JinBiActivity, JingBiRecordActivity::class.java))
            }
        }

        // Every list uses a three-column grid.
        binding.googleFirstList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.googleFirstList.adapter = googleFirstAdapter
        binding.googleList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.googleList.adapter = googleAdapter
        binding.paypalFirstList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.paypalFirstList.adapter = paypalFirstAdapter
        binding.paypalList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.paypalList.adapter = paypalAdapter
        binding.zhuanzhangFirstList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.zhuanzhangFirstList.adapter = zhuanzhangFirstAdapter
        binding.zhuanzhangList.layoutManager = GridLayoutManager(this@JinBiActivity, 3)
        binding.zhuanzhangList.adapter = zhuanzhangAdapter
    }

    /**
     * Applies the server's channel setup. Each code in data.channel makes one tab visible: 0 shows
     * Google, 1 shows PayPal and 2 shows zhuanzhang. data.default then picks the active tab.
     */
    fun observePaymentInfo() {
        
        getPaymentApi().loadZone { activity, data ->
            paypalAccount = data.paypal_account
            run {


                // Codes go through toInt() and any value outside 0–2 is ignored. A layout is only
                // ever switched to VISIBLE here, never hidden.
                data.channel.forEach { item ->
                    run {

                        when (item.toInt()) {
                            0 -> {
                                binding.googleLayout.visibility = View.VISIBLE
                            }
                            
                            1 -> {
                                binding.paypalLayout.visibility = View.VISIBLE
                            }
                            
                            2 -> {
                                binding.zhuanzhangLayout.visibility = View.VISIBLE
                            }
                            
                            else -> {}
                        }
                    }
                }
            }
            // The flag calls match the tab click handlers: default 0 calls setUseSelected(true), 1
            // calls setUseSecond(true) and 2 calls setPaying(true), each with the other two false.
            // For example, default 1 highlights the PayPal icon. Unlike a click, show*Section is
            // not called, so list visibility is left to setUserInfo.
            when (data.default) {
                2 -> {
                    binding.googleCheck.setImageResource(R.drawable.icon_tab_italy)
                    binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy)
                    binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy_h)
                    setUseSecond(false)
                    setUseSelected(false)
                    setPaying(true)
                }
                
                1 -> {
                    binding.googleCheck.setImageResource(R.drawable.icon_tab_italy)
                    binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy_h)
                    binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy)
                    setUseSecond(true)
                    setUseSelected(false)
                    setPaying(false)
                }
                
                0 -> {
                    binding.googleCheck.setImageResource(R.drawable.icon_tab_italy_h)
                    binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy)
                    binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy)
                    setUseSelected(true)
                    setUseSecond(false)
                    setPaying(false)
                }
                
                else -> {}
            }
        }
    }

    /**
     * Supplies PayBaseActivity with the pay button from this layout.
     */
    override fun getPayButton(): TextView {
        return binding.pay
    }

    /**
     * The price label that every selection path in this class writes "$" plus a price into.
     */
    override fun getPriceView(): TextView {
        return binding.paymentAmount
    }

    /**
     * Returns a new CommodityAdapter built with no arguments, not one of the six adapters declared
     * above.
     */
    override fun createPlanFlow(): CommodityAdapter {
        return CommodityAdapter()
    }

    // 定义监听器
    var selectionListener: CommodityAdapter.OnItemClickListener = object : CommodityAdapter.OnItemClickListener {
        // Turns a tap into a selection for all three channels at once. The same position is looked
        // up in the matching list of each channel, first-recharge lists for type 1 and regular
        // lists otherwise. The stored commodities are then replaced and every adapter's highlight
        // is resynced.
        override fun onItemClick(position: Int, type: Int) {
            // Each lookup clamps the position. If it is past the end of a channel's list, that
            // channel gets element 0, or null if the list is empty. For example, tapping position
            // 2 in a first-recharge grid when paypalFirstItems has one entry gives PayPal
            // paypalFirstItems[0].
            val selectedItem: CommodityInfo?
            val secondItem: CommodityInfo?
            val zhuanzhangItem: CommodityInfo?
            if (type == 1) {
                // 获取选中的商品信息
                selectedItem = if (position < googleFirstItems.size) {
                    googleFirstItems.get(position)
                } else {
                    if (googleFirstItems.size > 0) {
                        googleFirstItems.get(0)
                    } else {
                        null
                    }
                }
                secondItem = if (position < paypalFirstItems.size) {
                    paypalFirstItems.get(position)
                } else {
                    if (paypalFirstItems.size > 0) {
                        paypalFirstItems.get(0)
                    } else {
                        null
                    }
                }
                zhuanzhangItem = if (position < zhuanzhangFirstItems.size) {
                    zhuanzhangFirstItems.get(position)
                } else {
                    if (zhuanzhangFirstItems.size > 0) {
                        zhuanzhangFirstItems.get(0)
                    } else {
                        null
                    }
                }
            } else {
                // 获取选中的商品信息
                selectedItem = if (position < googleItems.size) {
                    googleItems.get(position)
                } else {
                    if (googleItems.size > 0) {
                        googleItems.get(0)
                    } else {
                        null
                    }
                }
                secondItem = if (position < paypalItems.size) {
                    paypalItems.get(position)
                } else {
                    if (paypalItems.size > 0) {
                        paypalItems.get(0)
                    } else {
                        null
                    }
                }
                zhuanzhangItem = if (position < zhuanzhangItems.size) {
                    zhuanzhangItems.get(position)
                } else {
                    if (zhuanzhangItems.size > 0) {
                        zhuanzhangItems.get(0)
                    } else {
                        null
                    }
                }
            }

            // The price shown is that of the active channel's candidate. It is written before the
            // duplicate check below, so the label updates even when nothing else changes.
            if (isPaypalSelected()) {
                getPriceView().text = "$" + secondItem?.googsInfo?.price
            } else {
                if (isZhuanzhangSelected()) {
                    getPriceView().text = "$" + zhuanzhangItem?.googsInfo?.price
                } else {
                    getPriceView().text = "$" + selectedItem?.googsInfo?.price
                }
            }

            // Tapping the item that is already selected in the active channel returns here. The
            // comparison uses CommodityInfo's equals, and adapters and stored commodities are left
            // untouched.
            if (isGoogleSelected()) {
                if (getSelectedCommodity() != null && getSelectedCommodity() == selectedItem) {
                    return
                }
            }

            if (isPaypalSelected()) {
                if (getSecondCommodity() != null) {
                    if (getSecondCommodity() == secondItem) {
                        return
                    }
                }
            }

            if (isZhuanzhangSelected()) {
                if (getThirdCommodity() != null) {
                    if (getThirdCommodity() == zhuanzhangItem) {
                        return
                    }
                }
            }

            for (it in zhuanzhangItems) {
                Log.d("test", "it=" + it.isSelect + "/" + it.googsInfo)
            }
            for (itt in zhuanzhangAdapter.data) {
                Log.d("test", "itt=" + itt.isSelect + "/" + itt.googsInfo)
            }

            // 更新选中商品
            setSelectedCommodity(selectedItem)
            // All three channels are overwritten, not just the active one, so switching tabs later
            // shows the item at the same tapped position in that channel.
            setSecondCommodity(secondItem)
            setThirdCommodity(zhuanzhangItem)

            // 更新所有Adapter的选中状态
            syncGoogleSelection(googleFirstAdapter)
            // Both lists of each channel are resynced because a tapped item may sit in either list
            // of the channel.
            syncGoogleSelection(googleAdapter)
            syncPaypalSelection(paypalFirstAdapter)
            syncPaypalSelection(paypalAdapter)
            syncZhuanzhangSelection(zhuanzhangFirstAdapter)
            syncZhuanzhangSelection(zhuanzhangAdapter)


        }
    }

    /**
     * Resetting the flags makes the next setUserInfo pass pick the first eligible item of each
     * channel as the default again.
     */
    override fun onResume() {
        super.onResume()
        googleAutoSelect = true
        paypalAutoSelect = true
        zhuanzhangAutoSelect = true
    }

    /**
     * Each tab click highlights its own check icon and sets exactly one of setUseSelected
     * (Google), setUseSecond (PayPal) or setPaying (zhuanzhang) to true. It then shows that
     * channel's lists and price.
     */
    fun bindClickListeners() {
        binding.googleLayout.setOnClickListener {
            binding.googleCheck.setImageResource(R.drawable.icon_tab_italy_h)
            binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy)
            binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy)
            setUseSelected(true)
            setUseSecond(false)
            setPaying(false)
            showGoogleSection()
        }

        binding.paypalLayout.setOnClickListener {
            binding.googleCheck.setImageResource(R.drawable.icon_tab_italy)
            binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy_h)
            binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy)
            setUseSelected(false)
            setUseSecond(true)
            setPaying(false)
            showPaypalSection()
        }

        binding.zhuanzhangLayout.setOnClickListener {
            binding.googleCheck.setImageResource(R.drawable.icon_tab_italy)
            binding.paypalCheck.setImageResource(R.drawable.icon_tab_italy)
            binding.zhuanzhangCheck.setImageResource(R.drawable.icon_tab_italy_h)
            setUseSelected(false)
            setUseSecond(false)
            setPaying(true)
            showZhuanzhangSection()
        }
    }

    /**
     * The first-recharge grid is shown only to logged-out users or users with isFirstRecharge set.
     * The other channels' grids are always hidden.
     */
    fun showGoogleSection() {
        if (!isLoggedIn()) {
            binding.googleFirstList.visibility = View.VISIBLE
            binding.paypalFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        } else if (UserInfoManager.getUserInfo().isFirstRecharge) {
            binding.googleFirstList.visibility = View.VISIBLE
            binding.paypalFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        } else {
            binding.googleFirstList.visibility = View.GONE
            binding.paypalFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        }
        binding.googleList.visibility = View.VISIBLE
        binding.paypalList.visibility = View.GONE
        binding.zhuanzhangList.visibility = View.GONE
        // Shows the price of the commodity stored for Google. Switching tabs therefore reveals
        // each channel's own stored selection.
        getPriceView().text = "$" + getSelectedCommodity()?.googsInfo?.price
    }

    fun showPaypalSection() {
        if (!isLoggedIn()) {
            binding.paypalFirstList.visibility = View.VISIBLE
            binding.googleFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        } else if (UserInfoManager.getUserInfo().isFirstRecharge) {
            binding.paypalFirstList.visibility = View.VISIBLE
            binding.googleFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        } else {
            binding.googleFirstList.visibility = View.GONE
            binding.paypalFirstList.visibility = View.GONE
            binding.zhuanzhangFirstList.visibility = View.GONE
        }
        binding.paypalList.visibility = View.VISIBLE
        binding.googleList.visibility = View.GONE
        binding.zhuanzhangList.visibility = View.GONE
        getPriceView().text = "$" + getSecondCommodity()?.googsInfo?.price
        Log.d("test", "paypal_list=" + paypalItems.size)
    }

    fun showZhuanzhangSection() {
        if (!isLoggedIn()) {
            binding.zhuanzhangFirstList.visibility = View.VISIBLE
            binding.paypalFirstList.visibility = View.GONE
            binding.googleFirstList.visibility = View.GONE
        } else if (UserInfoManager.getUserInfo().isFirstRecharge) {
            binding.zhuanzhangFirstList.visibility = View.VISIBLE
            binding.paypalFirstList.visibility = View.GONE
            binding.googleFirstList.visibility = View.GONE
        } else {
            binding.zhuanzhangFirstList.visibility = View.GONE
            binding.googleFirstList.visibility = View.GONE
            binding.paypalFirstList.visibility = View.GONE
        }
        binding.zhuanzhangList.visibility = View.VISIBLE
        binding.paypalList.visibility = View.GONE
        binding.googleList.visibility = View.GONE
        getPriceView().text = "$" + getThirdCommodity()?.googsInfo?.price
        Log.d("test", "zhuanzhang_list=" + zhuanzhangItems.size)
    }

    /**
     * 按当前 google 选中商品刷新 adapter 的选中状态
     */
    fun syncGoogleSelection(adapter: CommodityAdapter) {
        // Highlights the row whose googsInfo.id matches the stored Google commodity and clears any
        // other highlighted row. Only rows whose state changes get notifyItemChanged.
        val list = adapter.data
        for (i in 0 until list.size) {
            val info = list[i]
            // With no stored commodity the right side is null, so rows with a non-null id are not
            // matched and any highlighted ones are cleared.
            if (info.googsInfo.id == getSelectedCommodity()?.googsInfo?.id) {
                info.setSelect(true)
                adapter.notifyItemChanged(i)
            } else if (info.isSelect) {
                info.setSelect(false)
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 按当前 paypal 选中商品刷新 adapter 的选中状态
     */
    fun syncPaypalSelection(adapter: CommodityAdapter) {
        val list = adapter.data
        for (i in 0 until list.size) {
            val info = list[i]
            if (info.googsInfo.id == getSecondCommodity()?.googsInfo?.id) {
                info.setSelect(true)
                adapter.notifyItemChanged(i)
            } else if (info.isSelect) {
                info.setSelect(false)
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 按当前 zhuanzhang 选中商品刷新 adapter 的选中状态
     */
    fun syncZhuanzhangSelection(adapter: CommodityAdapter) {
        // Follows the same match-by-id rule as syncGoogleSelection, compared against the third
        // commodity. The extra loops only log each row's state.
        val list = adapter.data
        for (info in list) {
            Log.d("test", "a=" + info.isSelect + "/" + info.googsInfo)
        }
        for (i in 0 until list.size) {
            val info = list[i]
            Log.d("test", "pos=" + i + ", info=" + info.isSelect + "/" + info.googsInfo + "/" + getThirdCommodity()?.googsInfo?.id)
            if (info.googsInfo.id == getThirdCommodity()?.googsInfo?.id) {
                info.setSelect(true)
                Log.d("test", "a")
                adapter.notifyItemChanged(i)
            } else if (info.isSelect) {
                info.setSelect(false)
                Log.d("test", "t")
                adapter.notifyItemChanged(i)
            }
        }
    }


    /**
     * Rebuilds all six lists. It first clears them and shows the coin balance. Then, inside the
     * loadGoodsType1 callback, it splits items by pay_type, sorts each into a first or regular
     * list, shows the grids for the active tab and pushes the lists into the adapters.
     */
    override fun setUserInfo(userInfo: UserInfo) {

        // Clearing first keeps a repeat call, such as from onReady and again later, from appending
        // duplicate items.
        googleFirstItems.clear()
        googleItems.clear()
        paypalFirstItems.clear()
        paypalItems.clear()
        zhuanzhangFirstItems.clear()
        zhuanzhangItems.clear()

        binding.coins.setText(userInfo.coins)
        getPaymentApi().loadGoodsType1 { activity, data ->
            var m = 0
            var n = 0
            var o = 0

            val ll = mutableListOf<CommodityInfo>()
            val l2 = mutableListOf<CommodityInfo>()
            val l3 = mutableListOf<CommodityInfo>()
            val l4 = mutableListOf<CommodityInfo>()

            // pay_type 1 goes to PayPal (l2), 0 to Google (ll) and 2 to zhuanzhang (l3); any other
            // value is dropped. m, n and o count items within each channel. For example, server
            // items [g, p, g] give ll indexes 0 and 1 and l2 index 0. Each item is built with the
            // channel's current auto-select flag.
            data.items.forEach { googs ->
                run {

                    if (googs.pay_type == 1) {
                        val l2Element = CommodityInfo(null, paypalAutoSelect, m, googs)
                        m++
                        l2.add(l2Element)
                    } else {
                        if (googs.pay_type == 0) {
                            val llElement = CommodityInfo(null, googleAutoSelect, n, googs)
                            n++
                            ll.add(llElement)
                        } else {
                            if (googs.pay_type == 2) {
                                val l3Element = CommodityInfo(null, zhuanzhangAutoSelect, o, googs)
                                o++
                                l3.add(l3Element)
                            }
                        }
                    }
                }
            }
            // Play product details are queried for google, then paypal, then zhuanzhang items, each group in server order.
            l4.addAll(ll)
            l4.addAll(l2)
            l4.addAll(l3)
            queryProductDetails(l4)
            // Logged-out or first-recharge users go through bind*, which keeps both first and
            // regular items. Everyone else goes through select*Item, which drops first-recharge
            // items. The choice is made per item but depends only on the user, so one list is
            // handled the same way throughout.
            if (ll.size > 0) {
                val i = ll.size
                for (i2 in 0 until i) {
                    if (!isLoggedIn()) {
                        // 未登录
                        bindGoogle(ll, i2)
                    } else {
                        if (userInfo.isFirstRecharge) {
                            // 首充
                            bindGoogle(ll, i2)
                        } else {
                            // 非首充
                            selectGoogleItem(ll, i2)
                        }
                    }
                }
            }
            if (l2.size > 0) {
                val i = l2.size
                for (i2 in 0 until i) {
                    if (!isLoggedIn()) {
                        // 未登录
                        bindPaypal(l2, i2)
                    } else {
                        if (userInfo.isFirstRecharge) {
                            // 首充
                            bindPaypal(l2, i2)
                        } else {
                            // 非首充
                            selectPaypalItem(l2, i2)
                        }
                    }
                }
            }
            if (l3.size > 0) {
                val i = l3.size
                for (i2 in 0 until i) {
                    if (!isLoggedIn()) {
                        // 未登录
                        bindZhuanzhang(l3, i2)
                    } else {
                        if (userInfo.isFirstRecharge) {
                            // 首充
                            bindZhuanzhang(l3, i2)
                        } else {
                            // 非首充
                            selectZhuanzhangItem(l3, i2)
                        }
                    }
                }
            }
            for (item in zhuanzhangItems) {
                Log.d("test", "paylistzhuanzhang=" + item.isSelect + "/" + item.googsInfo)
            }
            // A logged-in user who has already recharged gets all three first-recharge grids
            // hidden, and their adapters are not refreshed. In every other case, only the active
            // channel's first grid is shown.
            if (isLoggedIn()) {
                if (userInfo.isFirstRecharge) {
                    if (isPaypalSelected()) {
                        binding.paypalFirstList.visibility = View.VISIBLE
                        binding.googleFirstList.visibility = View.GONE
                        binding.zhuanzhangFirstList.visibility = View.GONE
                    } else {
                        if (isGoogleSelected()) {
                            binding.googleFirstList.visibility = View.VISIBLE
                            binding.paypalFirstList.visibility = View.GONE
                            binding.zhuanzhangFirstList.visibility = View.GONE
                        } else {
                            if (isZhuanzhangSelected()) {
                                binding.googleFirstList.visibility = View.GONE
                                binding.paypalFirstList.visibility = View.GONE
                                binding.zhuanzhangFirstList.visibility = View.VISIBLE
                            }
                        }
                    }
                    // setList hands the adapters the filled first-recharge lists. Until this point
                    // the adapters hold whatever they were given before.
                    googleFirstAdapter.setList(googleFirstItems)
                    paypalFirstAdapter.setList(paypalFirstItems)
                    zhuanzhangFirstAdapter.setList(zhuanzhangFirstItems)
                } else {
                    binding.googleFirstList.visibility = View.GONE
                    binding.paypalFirstList.visibility = View.GONE
                    binding.zhuanzhangFirstList.visibility = View.GONE
                }
            } else {
                if (isPaypalSelected()) {
                    binding.paypalFirstList.visibility = View.VISIBLE
                    binding.googleFirstList.visibility = View.GONE
                    binding.zhuanzhangFirstList.visibility = View.GONE
                } else {
                    if (isGoogleSelected()) {
                        binding.googleFirstList.visibility = View.VISIBLE
                        binding.paypalFirstList.visibility = View.GONE
                        binding.zhuanzhangFirstList.visibility = View.GONE
                    } else {
                        if (isZhuanzhangSelected()) {
                            binding.zhuanzhangFirstList.visibility = View.VISIBLE
                            binding.googleFirstList.visibility = View.GONE
                            binding.paypalFirstList.visibility = View.GONE
                        }
                    }
                }
                googleFirstAdapter.setList(googleFirstItems)
                paypalFirstAdapter.setList(paypalFirstItems)
                zhuanzhangFirstAdapter.setList(zhuanzhangFirstItems)
            }
            // The regular grid of the active tab is shown. If none of the three selection checks
            // is true, visibility stays as it was.
            if (isPaypalSelected()) {
                binding.paypalList.visibility = View.VISIBLE
                binding.googleList.visibility = View.GONE
                binding.zhuanzhangList.visibility = View.GONE
            } else {
                if (isGoogleSelected()) {
                    binding.googleList.visibility = View.VISIBLE
                    binding.paypalList.visibility = View.GONE
                    binding.zhuanzhangList.visibility = View.GONE
                } else {
                    if (isZhuanzhangSelected()) {
                        binding.zhuanzhangList.visibility = View.VISIBLE
                        binding.googleList.visibility = View.GONE
                        binding.paypalList.visibility = View.GONE
                    }
                }
            }
            // All three regular adapters are always refreshed, whatever the login state.
            googleAdapter.setList(googleItems)
            paypalAdapter.setList(paypalItems)
            zhuanzhangAdapter.setList(zhuanzhangItems)
        }
        // This block sits outside the goods callback. It consumes the success flag written after a
        // payment. When either flag is set, both are reset to false so the coin animation plays
        // once, and the stored coin count is shown if it is non-empty.
        if (KeyValueStore.getDefault().decodeBool((UserInfoManager.getUserId() + "google_pay_success"), false) || KeyValueStore.getDefault().decodeBool((UserInfoManager.getUserId() + "paypal_pay_success"), false)) {
            MyApplication.getInstance().getDataViewModel().showProgressDialog.value = false
            KeyValueStore.getDefault().encode((UserInfoManager.getUserId() + "google_pay_success"), false)
            KeyValueStore.getDefault().encode((UserInfoManager.getUserId() + "paypal_pay_success"), false)
            val coins = KeyValueStore.getDefault().getString((UserInfoManager.getUserId() + "google_pay_coins"), "")
            if (!coins.isNullOrEmpty()) {
                CoinAnimationDialog.showDialog(this, coins)
            }
        }

    }

    override fun initView() {
    }

    /**
     * google 未登录或登录且首充时，加载商品数据
     * @param data 商品数据
     */
    fun bindGoogle(data: MutableList<CommodityInfo>, i: Int) {
        // bindGoogle handles one item at a time. A first-recharge item is highlighted and stored
        // only while googleAutoSelect is still true, so the first such item becomes the default,
        // and it goes to googleFirstItems.
        if (data[i].googsInfo.is_first() == 1) {// 首充
            data.get(i).setSelect(googleAutoSelect)
            if (googleAutoSelect) {
                setSelectedCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                googleAutoSelect = false
            }
            googleFirstItems.add(data[i])
        } else {// 非首充
            // flag is true if any Google item is first-recharge. When it is, every regular item is
            // unhighlighted so the default stays in the first list. When none are, the first
            // regular item becomes the default and later ones are unhighlighted.
            var flag = false
            data.forEach { item ->
                run {
                    if (item.googsInfo.is_first() == 1) {
                        flag = true
                    }
                }
            }
            if (!flag) {
                if (googleAutoSelect) {
                    setSelectedCommodity(data.get(i))
                    getPriceView().text = "$" + data.get(i).googsInfo.price
                    googleAutoSelect = false
                } else {
                    data.get(i).setSelect(false)
                }
            } else {
                data.get(i).setSelect(false)
            }
            googleItems.add(data[i])
        }
    }

    /**
     * google 登录且非首充时，加载商品数据
     * @param data 商品数据
     */
    fun selectGoogleItem(data: MutableList<CommodityInfo>, i: Int) {
        // For a user who has recharged before, first-recharge items are skipped. The first
        // remaining item is highlighted and stored as the Google default while the flag is still
        // set.
        if (data[i].googsInfo.is_first() != 1) {// 非首充

            data.get(i).setSelect(googleAutoSelect)
            if (googleAutoSelect) {
                setSelectedCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                googleAutoSelect = false
            }
            googleItems.add(data[i])
        }
    }

    /**
     * paypal 登录且非首充时，加载商品数据
     * @param data 商品数据
     */
    fun selectPaypalItem(data: MutableList<CommodityInfo>, i: Int) {
        // Follows the same rule as selectGoogleItem, but the default is stored with
        // setSecondCommodity and goes into paypalItems.
        if (data[i].googsInfo.is_first() != 1) {// 非首充

            data.get(i).setSelect(paypalAutoSelect)
            if (paypalAutoSelect) {
                setSecondCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                paypalAutoSelect = false
            }
            paypalItems.add(data.get(i))
        }
    }

    /**
     * zhuanzhang 登录且非首充时，加载商品数据
     * @param data 商品数据
     */
    fun selectZhuanzhangItem(data: MutableList<CommodityInfo>, i: Int) {
        Log.d("test", "no first")
        // Follows the same rule for zhuanzhang, storing the default with setThirdCommodity and
        // adding kept items to zhuanzhangItems.
        if (data.get(i).googsInfo.is_first() != 1) {// 非首充

            data.get(i).setSelect(zhuanzhangAutoSelect)
            if (zhuanzhangAutoSelect) {
                setThirdCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                zhuanzhangAutoSelect = false
            }
            zhuanzhangItems.add(data.get(i))
        }
    }

    /**
     * paypal 未登录或登录且首充时，加载商品数据
     * @param data 商品数据
     */
    fun bindPaypal(data: MutableList<CommodityInfo>, i: Int) {
        Log.d("test", "paypal list=" + data)
        // Follows the same two-branch logic as bindGoogle, applied to PayPal items, with
        // setSecondCommodity and paypalAutoSelect.
        if (data.get(i).googsInfo.is_first() == 1) {// 首充

            data.get(i).setSelect(paypalAutoSelect)
            if (paypalAutoSelect) {
                setSecondCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                paypalAutoSelect = false
            }
            paypalFirstItems.add(data.get(i))
        } else {// 非首充
            var flag = false
            data.forEach { item ->
                run {
                    if (item.googsInfo.is_first() == 1) {
                        flag = true
                    }
                }
            }
            if (!flag) {
                if (paypalAutoSelect) {
                    setSecondCommodity(data.get(i))
                    getPriceView().text = "$" + data.get(i).googsInfo.price
                    paypalAutoSelect = false
                } else {
                    data.get(i).setSelect(false)
                }
            } else {
                data.get(i).setSelect(false)
            }
            paypalItems.add(data.get(i))
        }
    }

    /**
     * zhuanzhang 未登录或登录且首充时，加载商品数据
     * @param data 商品数据
     */
    fun bindZhuanzhang(data: MutableList<CommodityInfo>, i: Int) {
        Log.d("test", "zhuanzhang list=" + data + ", pos=" + i)
        // Follows the same two-branch logic as bindGoogle for zhuanzhang items, with
        // setThirdCommodity and zhuanzhangAutoSelect.
        if (data.get(i).googsInfo.is_first() == 1) {// 首充

            data.get(i).setSelect(zhuanzhangAutoSelect)
            if (zhuanzhangAutoSelect) {
                setThirdCommodity(data.get(i))
                getPriceView().text = "$" + data.get(i).googsInfo.price
                zhuanzhangAutoSelect = false
            }
            zhuanzhangFirstItems.add(data.get(i))
        } else {// 非首充
            var flag = false
            data.forEach { item ->
                run {
                    if (item.googsInfo.is_first() == 1) {
                        flag = true
                    }
                }
            }
            if (!flag) {
                if (zhuanzhangAutoSelect) {
                    setThirdCommodity(data.get(i))
                    getPriceView().text = "$" + data.get(i).googsInfo.price
                    zhuanzhangAutoSelect = false
                } else {
                    data.get(i).setSelect(false)
                }
            } else {
                data.get(i).setSelect(false)
            }
            zhuanzhangItems.add(data.get(i))
        }
    }



    // 在启动支付方法中根据当前选项卡调用对应的支付逻辑
    override fun launchPurchase(commodityInfo: CommodityInfo?) {
        // A null commodityInfo does nothing. Otherwise one server order is created for the active
        // channel, using payment type 1 for Google, 3 for PayPal and 4 for zhuanzhang, with the
        // goods id taken from that channel's stored commodity.
        if(commodityInfo != null) {
            Log.d("test", "isSel=" + isGoogleSelected() + ", paypal=" + isPaypalSelected() + ", zhuanzhang=" + isZhuanzhangSelected())
            if (isGoogleSelected()) {
                // The user id is read as an int from "sysId" with a default of 0 and sent as a
                // string.
                val userId = KeyValueStore.getDefault().decodeInt("sysId", 0)
                getPaymentApi().createTransaction(userId.toString(),
                    getSelectedCommodity()!!.googsInfo.id, novelId, chapterId, 1, contentType) { activity, jinbiData ->
                    run {
                        getPaymentApi().reportTiktokAddToCart(jinbiData.order_no, getSelectedCommodity()!!.googsInfo.google_product_id, getSelectedCommodity()!!.googsInfo.price)
                        KeyValueStore.getDefault()?.encode(UserInfoManager.getUserId() + "google_order_num", jinbiData.order_no)
                        KeyValueStore.getDefault()?.encode(UserInfoManager.getUserId() + "google_product_id", getSelectedCommodity()!!.googsInfo.id)
                        
                        // commodityInfo.data is what the Play purchase needs. When it is missing,
                        // loading is hidden and the order is reported with code 101 instead of
                        // being paid. For Google, goods ids come from getSelectedCommodity() and
                        // product data from the commodityInfo argument.
                        if (commodityInfo.data == null) {
                            hideLoading()
                            Log.d("test", "未查到商品信息")
                            getPaymentApi()?.reportTransactionIssue(jinbiData.order_no, 101, "未查询到谷歌商店商品信息")
                        } else {// 发起google支付
                            
                            startPurchase(jinbiData, commodityInfo, "googlePay")
                        }
                        Log.d("test", "google pay, commodityInfo=" + commodityInfo)
                    }
                }
            } else {
                if (isPaypalSelected()) {
                    val userId = KeyValueStore.getDefault().decodeInt("sysId", 0)
                    // The PayPal branch must set orderNum before launching, because
                    // onPayActivityResult confirms that same order.
                    getPaymentApi().createTransaction(userId.toString(), getSecondCommodity()!!.googsInfo.id, novelId, chapterId, 3, contentType) { activity, jinbiData ->
                        run {
                            getPaymentApi().reportTiktokAddToCart(jinbiData.order_no, getSecondCommodity()!!.googsInfo.google_product_id, getSecondCommodity()!!.googsInfo.price)

                            val payUrl = jinbiData.pay_url
                            orderNum = jinbiData.order_no
                            // The price is stored under user id plus order number.
                            // onPayActivityResult reads it back under the same key for revenue
                            // events, falling back to "0".
                            KeyValueStore.getDefault()?.putString(UserInfoManager.getUserId() + orderNum, getSecondCommodity()?.googsInfo?.price)

                            KeyValueStore.getDefault()?.encode(UserInfoManager.getUserId() + "paypal_order_num", orderNum)
                            // The order is tracked in two places before the web screen opens: the
                            // Pugna list and the repository state "payed_not_completed". Both are
                            // cleared when the order is confirmed.
                            MyApplication.getPugna().addOrder(orderNum)


                            val paypalOrderRepository = MyApplication.instance.dataViewModel.paypalOrderRepository
                            paypalOrderRepository.paypalPayOrder(orderNum, "payed_not_completed", "")

                            val intent = Intent(this@JinBiActivity, PayPalActivity::class.java)
                            intent.putExtra("orderNum", jinbiData.order_no)
                            intent.putExtra("pay_url", payUrl)
                            // Launched through payLauncher, not startActivity, so the paymentId
                            // result comes back to onPayActivityResult.
                            payLauncher.launch(intent)
                            Log.d("test", "orderNum=" + jinbiData.order_no + ", paypaldata=" + getSecondCommodity()!!.googsInfo.price + ", payUrl=" + payUrl)
                        }
                    }
                } else {
                    if (isZhuanzhangSelected()) {
                        Log.d("test", "test zhuan")
                        val userId = KeyValueStore.getDefault().decodeInt("sysId", 0)
                        // For zhuanzhang, the whole order response is serialized to JSON and
                        // passed to ZhuanzhangActivity. No result is awaited here.
                        getPaymentApi().createTransaction(userId.toString(), getThirdCommodity()!!.googsInfo.id, novelId, chapterId, 4, contentType) { activity, jinbiData ->
                            run {
                                Log.d("test", "data=" + jinbiData)
                                getPaymentApi().reportTiktokAddToCart(jinbiData.order_no, getThirdCommodity()!!.googsInfo.google_product_id, getThirdCommodity()!!.googsInfo.price)
                                hideLoading()

                                val intent = Intent(this@JinBiActivity, ZhuanzhangActivity::class.java)
                                intent.putExtra("order_info", JsonHelper.toJson(jinbiData))
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    // AppsFlyer 事件上报回调
    private inner class AppsFlyerLogListener(
        private val activityRef: JinBiActivity
         ) : AppsFlyerRequestListener {
        
        /**
         * Both callbacks only log, at error level, tagged with the activity's name.
         */
        override fun onSuccess() {
            Log.e(activityRef.getActivityName(), "onSuccess: ")
        }
        
        override fun onError(code: Int, errMsg: String) {
            Log.e(activityRef.getActivityName(), "onError: $code $errMsg")
        }
    }

    // 支付结果回调
    private fun onPayActivityResult(activity: JinBiActivity, result: ActivityResult) {
        // Only RESULT_OK with a non-null Intent goes on. The paymentId extra is sent with the
        // stored orderNum for server confirmation, and nothing beyond hiding the dialog happens
        // unless status is "success".
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            data?.let {
                showLoading()
                getPaymentApi().confirmPaypalTransaction(activity.orderNum, "${it.getStringExtra("paymentId")}") { data1 ->
                    run {
                        hideLoading()
                        if (data1.status == "success") {
                            activity.paymentPending = false
                            val mmkv = KeyValueStore.getDefault()
                            // This flag is what setUserInfo checks on its next run to show the
                            // coin animation.
                            mmkv.encode((UserInfoManager.getUserId() + "paypal_pay_success"), true)

                            MyApplication.instance.dataViewModel.paypalOrderRepository.orderEnd(activity.orderNum)
                            MyApplication.getPugna().stopCheck()
                            MyApplication.getPugna().removeOrder(activity.orderNum)
                            // The coin count is saved under the "google_pay_coins" key because
                            // that is the key setUserInfo reads, for both channels.
                            KeyValueStore.getDefault().encode((UserInfoManager.getUserId() + "google_pay_coins"), data1.coins)
                            // Reads back the price saved when the PayPal order was created. The
                            // same value is used for the Facebook purchase in USD, Firebase
                            // revenue and the AppsFlyer af_revenue field.
                            val googlePrice: String? = KeyValueStore.getDefault()?.getString(UserInfoManager.getUserId() + activity.orderNum, "0")
                            AppEventsLogger.newLogger(activity.application).logPurchase(BigDecimal(googlePrice), Currency.getInstance("USD"))
                            MyApplication.getFirebaseAnalytics().logRevenue(googlePrice)
                            val eventValues: MutableMap<String, Any> = HashMap()
                            eventValues.put("af_revenue", googlePrice!!)


                            // Logs af_purchase with af_revenue. The listener only writes the
                            // outcome to the log.
                            AppsFlyerLib.getInstance().logEvent(activity.application, "af_purchase", eventValues, AppsFlyerLogListener(activity))
                        }
                            
                    }
                }
            }
        }
    }

}
