/*
 * Runs the membership purchase screen. It reads the launch extras, asks the payment API which
 * payment channels to offer and which one starts checked, then loads two tiers of goods (loadGoods
 * first, then loadSvipGoods) and splits each tier by pay_type into three channel lists shown in
 * six three-column grids. Three base-class flags (getUseSelected, getUseSecond, isPaying) mark the
 * active channel, and each flag pairs with one chosen commodity (selected, second, third) whose
 * price fills the price view. A click in any grid copies the same position into the other channels
 * of that tier and clears the other tier, so changing channel keeps a matching choice.
 * launchPurchase creates a server transaction for the active flag and hands off to a store
 * purchase, to a web checkout whose result payLauncher confirms and reports to revenue trackers,
 * or to ZhuanzhangActivity.
 */
package com.jaltevia.jaltevia.ui

import image.ImageLoader
import json.JsonHelper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import adapter.PayPlanAdapter
import app.api.PaymentApi
import api.VipViewModel
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.VipPayBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.CommodityInfo
import com.jaltevia.jaltevia.entity.GoogsInfo
import com.jaltevia.jaltevia.entity.VipRightInfo
import com.jaltevia.jaltevia.ui.webview.PayPalActivity
import app.base.NovelListAdapter
import storage.KeyValueStore
import pay.PayBaseActivity
import analytics.RevenueTracker
import java.math.BigDecimal
import java.util.Currency

/**
 * Pay screen bound to VipPayBinding and inflated from activity_vip. It overrides PayBaseActivity
 * hooks such as getPayButton, getPriceView, createPlanFlow, initView, setUserInfo, launchPurchase
 * and observeData, and relies on the base class for paymentApi, the three channel flags, the three
 * commodity slots and the six plan adapters used below.
 */
class VipActivity :
    PayBaseActivity<PaymentApi<VipActivity>, VipPayBinding>(R.layout.activity_vip) {

    /**
     * Obtained through ViewModelProvider in initView, so it is scoped to this activity; being
     * lateinit, it must not be read before initView has run.
     */
    lateinit var viewModel: VipViewModel
    /**
     * novelId, chapterId and contentType are read from intent extras in initView (0 when an extra
     * is absent) and are sent unchanged with every createTransaction call in launchPurchase.
     */
    var novelId: Int = 0
    var chapterId: Int = 0
    var contentType: Int = 0
    /**
     * Starts empty and gets four right entries in initView, built from string and drawable
     * resources. initView appends with addAll, so each run of initView adds four more.
     */
    var vipRights = ArrayList<VipRightInfo>()

    /**
     * Created during construction over the vipRights list, which is still empty at that point and
     * is filled only when initView runs.
     */
    var rightsAdapter = NovelListAdapter<VipRightInfo>(
        6, // binding variable id of the item layout
        R.layout.item_right,
        vipRights
    )

    /**
     * Order number of the current web-checkout order. The second-channel branch of launchPurchase
     * writes it, and the payLauncher callback reads it when checkout returns, so the order must be
     * created in this activity instance before the result arrives.
     */
    private var orderNo: String = ""
    /**
     * Taken from the zone response in bindPaymentInfo each time that response arrives.
     */
    private var paypalAccount: String = ""

    /**
     * Goods are kept in one pair of lists per channel. The plain pair holds items whose pay_type
     * is neither 1 nor 2, Type1 holds pay_type 1 and Type2 holds pay_type 2. The svip lists come
     * from loadGoodsType3 and the others from loadGoodsType2. Each refresh clears and refills its
     * three lists, and CommodityInfo.position is the item's index within its own list, which the
     * click handlers compare against.
     */
    private var goodsList: MutableList<CommodityInfo> = mutableListOf()
    private var svipGoodsList: MutableList<CommodityInfo> = mutableListOf()

    private var goodsListType1: MutableList<CommodityInfo> = mutableListOf()
    private var svipGoodsListType1: MutableList<CommodityInfo> = mutableListOf()

    private var goodsListType2: MutableList<CommodityInfo> = mutableListOf()
    private var svipGoodsListType2: MutableList<CommodityInfo> = mutableListOf()

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the activity result API requires. It receives the return from the
     * PayPalActivity started in launchPurchase. Any result code other than RESULT_OK, or a result
     * with no intent, does nothing.
     */
    private val payLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    // Progress stays visible until the confirmation callback below calls
                    // hideProgress.
                    showProgress()
                    // getStringExtra gives null when the extra is missing, and toString() on that
                    // null gives the text null, which is still sent to the server.
                    val paymentId = data.getStringExtra("paymentId").toString()
                    // Confirms the payment with the server using the stored orderNo. Only status
                    // success changes local state; any other status only hides the progress.
                    paymentApi.confirmPaypalTransaction(orderNo, paymentId) {
                            result ->
                            hideProgress()
                            if (result.status == "success") {
                                // In order: the local order repository marks the order finished,
                                // then MyApplication.pay is refreshed and told about the order
                                // number.
                                MyApplication.instance.dataViewModel.paypalOrderRepository.orderEnd(orderNo)
                                MyApplication.pay.refresh()
                                MyApplication.pay.newOrder(orderNo)
                                // Saves the coin count from the confirmation under the user id
                                // followed by google_pay_coins.
                                val sp = KeyValueStore.getDefault()
                                sp.encode(
                                    UserInfoManager.userId + "google_pay_coins",
                                    result.coins
                                )
                                // Reads the price that launchPurchase saved under userId +
                                // orderNo, with the string 0 as default. The text must parse as a
                                // decimal because BigDecimal throws on anything else, and the
                                // amount is always reported in USD. Example: a saved 4.99 is
                                // logged as 4.99 USD.
                                val price = KeyValueStore.getDefault()?.getString(UserInfoManager.userId + orderNo, "0")
                                val revenueTracker = RevenueTracker.getInstance(application)
                                val amount = BigDecimal(price!!)
                                val currency = Currency.getInstance("USD")
                                revenueTracker.logPurchase(amount, currency)
                                // The same price string also goes to Firebase through logRevenue
                                // and, below, becomes the revenue parameter of an AppsFlyer
                                // purchase event.
                                MyApplication.firebaseAnalytics.logRevenue(price!!)
                                val eventValues: MutableMap<String, Any> = HashMap()
                                eventValues[AFInAppEventParameterName.REVENUE] = price
                                AppsFlyerLib.getInstance()
                                    .logEvent(application, AFInAppEventType.PURCHASE, eventValues,
                                        object : AppsFlyerRequestListener {
                                            // Both listener results are only logged. Neither one
                                            // changes the screen or the stored order state.
                                            override fun onSuccess() {
                                                Log.e(getLogTag(), "onSuccess: ", )
                                            }

                                            override fun onError(p0: Int, p1: String) {
                                                Log.e(getLogTag(), "onError: ${p0} ${p1}", )
                                            }

                                        })
                            }
                        }
                }
            }
        }

    /**
     * Base-class hook that exposes the binding's pay view as the pay button.
     */
    override fun getPayButton(): TextView {
        return binding.pay
    }

    /**
     * Loads the subscription description and turns each literal backslash followed by n into a
     * real line break. Example: received text A, backslash, n, B is shown as A and B on two lines.
     * ignoreCase is false, so a backslash followed by a capital N is left as it is.
     */
    override fun initData() {
        paymentApi.loadPayTxt {
            var txt = it.paytxt
            txt = txt.replace("\\n", "\n", false)
            binding.dingyueDes.text = txt
        }
    }

    /**
     * Price view. The refresh methods and the click handlers write the active channel's price here
     * with a leading dollar sign.
     */
    override fun getPriceView(): TextView {
        return binding.paymentAmount
    }

    /**
     * Returns a new PayPlanAdapter on every call, so the base class gets a separate instance each
     * time it asks.
     */
    override fun createPlanFlow(): PayPlanAdapter {
        return PayPlanAdapter()
    }

    override fun initView() {
        // Sets the starting visibility of the six tier sections. 0 shows both tiers on every
        // channel, 1 shows only the first-tier rows and 2 only the second-tier rows. Values
        // outside 0 to 3 keep the layout defaults. These are only starting states:
        // refreshGoodsList, refreshSvipGoodsList and the channel click handlers overwrite them
        // later.
        when (ServiceConfigManager.serviceConfig.pay_ui_switch) {
            0 -> {
                binding.llVip.visibility = View.VISIBLE
                binding.llSvip.visibility = View.VISIBLE
                binding.llVipPaypal.visibility = View.VISIBLE
                binding.llSvipPaypal.visibility = View.VISIBLE
                binding.llVipZhuanzhang.visibility = View.VISIBLE
                binding.llSvipZhuanzhang.visibility = View.VISIBLE
            }

            1 -> {
                binding.llVip.visibility = View.VISIBLE
                binding.llSvip.visibility = View.GONE
                binding.llVipPaypal.visibility = View.VISIBLE
                binding.llSvipPaypal.visibility = View.GONE
                binding.llVipZhuanzhang.visibility = View.VISIBLE
                binding.llSvipZhuanzhang.visibility = View.GONE
            }

            2 -> {
                binding.llVip.visibility = View.GONE
                binding.llSvip.visibility = View.VISIBLE
                binding.llVipPaypal.visibility = View.GONE
                binding.llSvipPaypal.visibility = View.VISIBLE
                binding.llVipZhuanzhang.visibility = View.GONE
                binding.llSvipZhuanzhang.visibility = View.VISIBLE
            }

            3 -> {
                binding.llVip.visibility = View.GONE
                binding.llSvip.visibility = View.GONE
                binding.llVipPaypal.visibility = View.GONE
                binding.llSvipZhuanzhang.visibility = View.GONE
                binding.llVipZhuanzhang.visibility = View.GONE
                binding.llSvipZhuanzhang.visibility = View.GONE
            }
        }

        viewModel = ViewModelProvider(this).get(VipViewModel::class.java)
        // All extras default to 0 except vip_type, which defaults to 1. These are the same
        // defaults that start() in the companion object uses.
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        contentType = intent.getIntExtra("content_type", 0)
        vipType = intent.getIntExtra("vip_type", 1)
        // Logs a fixed analytics event name each time initView runs.
        MyApplication.firebaseAnalytics.logEvent("vip页面曝光量")
        setTitle(getString(R.string.vip_title), R.color.black)

        setTitleStyle(R.style.title_inner)
        setBackIcon(R.drawable.white_back)
        // The title bar's right action fetches a support mailbox and opens a mailto intent with
        // ACTION_SENDTO, so only apps that handle mailto links are offered.
        setRightClickListener {
            paymentApi.loadMailbox { result, data ->
                startActivity(
                    Intent(Intent.ACTION_SENDTO).setData(
                        Uri.parse("mailto:${data.email}")
                    )
                )
            }
        }

        // The zone request is made before setUserInfo triggers the goods requests. Its callback
        // sets the channel flags that the refresh methods read. Both answers arrive through
        // callbacks, so each refresh uses whatever flags are set when it runs.
        bindPaymentInfo()

        // Each entry is a title, an icon and a value text. The first value is joined from three
        // strings, with video_name placed between the two adfree parts.
        vipRights.addAll(
            listOf(
                VipRightInfo(
                    getString(R.string.vip_right_adfree_title),
                    R.drawable.vip_buy_right_noad_icon,
                    getString(R.string.vip_right_adfree_value1) + getString(R.string.video_name) + getString(
                        R.string.vip_right_adfree_value2
                    )
                ),
                VipRightInfo(
                    getString(R.string.vip_right_free_booktitle),
                    R.drawable.vip_buy_right_free_icon,
                    getString(R.string.vip_right_free_boolvalue)
                ),
                VipRightInfo(
                    getString(R.string.vip_right_continuedread_title),
                    R.drawable.vip_buy_right4,
                    getString(R.string.vip_right_continuedread_value)
                ),
                VipRightInfo(
                    getString(R.string.vip_right_cancel_title),
                    R.drawable.vip_buy_settings_icon,
                    getString(R.string.vip_right_cancel_value)
                )
            )
        )
        // The record entry needs a login. When checkLogin fails the user goes to the login flow;
        // otherwise VipRecordActivity opens.
        binding.clRecord.setOnClickListener {
            MyApplication.firebaseAnalytics.logEvent("开通记录点击量")
            if (!checkLogin()) {
                goToLogin()
            } else {
                startActivity(Intent(this, VipRecordActivity::class.java))
            }
        }
        // Tapping the user name only does something for logged-out users, who are sent to login;
        // for logged-in users the tap is ignored.
        binding.userName.setOnClickListener {
            if (!UserInfoManager.isLoggedIn) {
                goToLogin()
            }
        }

        // There are six three-column grids, two per channel. rv and srv show the plain lists,
        // rvPaypal and srvPaypal the pay_type 1 lists, and rvZhuanzhang and srvZhuanzhang the
        // pay_type 2 lists; in each pair, the first grid shows the first tier and the second grid
        // the svip tier. Go by this pairing rather than the getter names: getVipPlans shows
        // goodsList, getMonthlyPlans svipGoodsList, getYearlyPlans goodsListType1,
        // getLifetimePlans svipGoodsListType1, getPromoPlans goodsListType2 and getTrialPlans
        // svipGoodsListType2.
        binding.rv.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rv.adapter = getVipPlans()

        binding.srv.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.srv.adapter = getMonthlyPlans()

        binding.rvPaypal.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvPaypal.adapter = getYearlyPlans()

        binding.srvPaypal.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.srvPaypal.adapter = getLifetimePlans()

        binding.rvZhuanzhang.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvZhuanzhang.adapter = getPromoPlans()

        binding.srvZhuanzhang.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.srvZhuanzhang.adapter = getTrialPlans()

        // The stored user is applied, which also starts the goods load, only while the shared user
        // LiveData has no value yet. observeData makes the same check.
        if (MyApplication.instance.dataViewModel.userInfo.value == null) {
            setUserInfo(UserInfoManager.userInfo)
        }
    }

    /**
     * Fetches the zone settings. Each code in data.channel shows one channel row, and data.default
     * chooses which row starts checked. The codes go through toInt, so every entry must be
     * numeric.
     */
    private fun bindPaymentInfo() {
        paymentApi.loadZone { doa,data ->
            paypalAccount = data.paypal_account
            for (channel in data.channel) {
                // 0 shows the store row, 1 the vipPaypalLayout row and 2 the vipZhuanzhangLayout
                // row. Other codes, and rows whose code is not listed, keep their current
                // visibility.
                when (channel.toInt()) {
                    0 -> {
                        binding.vipGooglePayLayout.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.vipPaypalLayout.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.vipZhuanzhangLayout.visibility = View.VISIBLE
                    }
                }
            }

            // Checks one row's icon and makes exactly one of the three flags true. Example:
            // channels 0 and 1 with default 1 show two rows, check the second one and leave
            // getUseSecond as the only true flag. A default outside 0 to 2 changes neither the
            // icons nor the flags.
            when (data.default) {
                0 -> {
                    binding.imgSelPay.setImageResource(R.drawable.ic_sel_item)
                    binding.imgPaypalSelPay.setImageResource(R.drawable.ic_unsel_item)
                    binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_unsel_item)

                    setUseSelected(true)
                    setUseSecond(false)
                    setPaying(false)
                }

                1 -> {
                    binding.imgSelPay.setImageResource(R.drawable.ic_unsel_item)
                    binding.imgPaypalSelPay.setImageResource(R.drawable.ic_sel_item)
                    binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_unsel_item)

                    setUseSecond(true)
                    setUseSelected(false)
                    setPaying(false)
                }

                2 -> {
                    binding.imgSelPay.setImageResource(R.drawable.ic_unsel_item)
                    binding.imgPaypalSelPay.setImageResource(R.drawable.ic_unsel_item)
                    binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_sel_item)

                    setUseSecond(false)
                    setUseSelected(false)
                    setPaying(true)
                }
            }
        }
    }

    /**
     * Loads the second tier from loadGoodsType3 and applies the same first-recharge filter as
     * loadGoods before handing the items to refreshSvipGoodsList. loadGoods calls it only after
     * the first tier has been refreshed.
     */
    fun loadSvipGoods(userInfo: UserInfo) {
        paymentApi.loadGoodsType3 { req, data ->
            if (!userInfo.isFirstRecharge) {
                val list: MutableList<GoogsInfo> = mutableListOf()

                for (googsInfo in data.items) {
                    if (googsInfo.isFirst) {
                        list.add(googsInfo)
                    }
                }

                for (googsInfo in list) {
                    data.items.remove(googsInfo)
                }
            }

            refreshSvipGoodsList(data,vipType)
        }
    }

    /**
     * Called from setUserInfo. It loads the first tier, refreshes it and only then asks for the
     * second tier. The order matters because refreshSvipGoodsList checks whether the first-tier
     * lists are empty to decide whether it may preselect anything.
     */
    fun loadGoods(userInfo: UserInfo) {
        paymentApi.loadGoodsType2 { req,data ->
            if (!userInfo.isFirstRecharge) {
                // When the user is not on a first recharge, items flagged isFirst are dropped.
                // They are collected first and removed in a second loop, so data.items is not
                // changed while the first loop is still iterating over it.
                val list: MutableList<GoogsInfo> = mutableListOf()

                for (googsInfo in data.items) {
                    if (googsInfo.isFirst) {
                        list.add(googsInfo)
                    }
                }

                for (googsInfo in list) {
                    data.items.remove(googsInfo)
                }
            }

            // vipType here is the activity property, which initView set from the vip_type extra.
            refreshGoodsList(data,vipType)
            loadSvipGoods(userInfo)
        }
    }

    /**
     * Defaults to 1 and is overwritten from the vip_type extra in initView before any goods
     * request runs.
     */
    var vipType = 1
    /**
     * Rebuilds the three first-tier lists from data.items in server order. Each item gets the next
     * index within its own list. The first item of each list is marked selected, becomes that
     * channel's commodity and, if that channel is active, sets the price text. With pay_ui_switch
     * 2 nothing is preselected.
     */
    fun refreshGoodsList(
        data: BaseListInfo<GoogsInfo>,
        vipType: Int = 1
    ) {
        goodsList.clear()

        goodsListType1.clear()
        goodsListType2.clear()
        // Example: items with pay_type 0, 1, 0, 2 and switch 0 put two items in goodsList at
        // positions 0 and 1, with 0 selected, and one selected item at position 0 in each of
        // goodsListType1 and goodsListType2.
        var isSelect = ServiceConfigManager.serviceConfig.pay_ui_switch != 2
        var isSelect1 = isSelect
        var isSelect2 = isSelect
        var index = 0
        var index1 = 0
        var index2 = 0
        for (datum in data.items) {
            if (datum.pay_type == 1) {
                val bean = CommodityInfo(null, isSelect1, index1, datum)
                if (isSelect1) {
                    setSecondCommodity(bean)
                    if (getUseSecond()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect1 = false
                }
                goodsListType1.add(bean)
                index1++
            } else if (datum.pay_type == 2) {
                val bean = CommodityInfo(null, isSelect2, index2, datum)
                if (isSelect2) {
                    setThirdCommodity(bean)
                    if (isPaying()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect2 = false
                }
                goodsListType2.add(bean)
                index2++
            } else {
                val bean = CommodityInfo(null, isSelect, index, datum)
                if (isSelect) {
                    setSelectedCommodity(bean)
                    if (getUseSelected()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect = false
                }
                goodsList.add(bean)
                index++
            }
        }

        // Shows only the two sections of the active channel. The checks at the end can then hide a
        // first-tier section, and refreshSvipGoodsList decides the second-tier sections again
        // afterwards.
        if (getUseSecond()) {
            binding.llVip.visibility = View.GONE
            binding.llSvip.visibility = View.GONE
            binding.llVipZhuanzhang.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.GONE
            binding.llVipPaypal.visibility = View.VISIBLE
            binding.llSvipPaypal.visibility = View.VISIBLE
        } else if (isPaying()) {
            binding.llVip.visibility = View.GONE
            binding.llSvip.visibility = View.GONE
            binding.llVipZhuanzhang.visibility = View.VISIBLE
            binding.llSvipZhuanzhang.visibility = View.VISIBLE
            binding.llVipPaypal.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.GONE
        } else {
            binding.llVip.visibility = View.VISIBLE
            binding.llSvip.visibility = View.VISIBLE
            binding.llVipZhuanzhang.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.GONE
            binding.llVipPaypal.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.GONE
        }

        // Each list goes to its grid and then to queryProductDetails, which is called once for
        // every list, including empty ones.
        getYearlyPlans().setData(goodsListType1)
        getVipPlans().setData(goodsList)
        getPromoPlans().setData(goodsListType2)

        queryProductDetails(goodsList)
        queryProductDetails(goodsListType1)
        queryProductDetails(goodsListType2)

        // A first-tier section stays hidden when its list is empty or when pay_ui_switch is 2,
        // whatever the channel flags say.
        if (goodsList.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 2) {
            binding.llVip.visibility = View.GONE
        }
        if (goodsListType1.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 2) {
            binding.llVipPaypal.visibility = View.GONE
        }
        if (goodsListType2.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 2) {
            binding.llVipZhuanzhang.visibility = View.GONE
        }
    }

    /**
     * Second-tier counterpart of refreshGoodsList. It fills the svip lists with the same pay_type
     * split and per-list indexes. It must run after refreshGoodsList, because it reads the
     * first-tier lists to decide preselection.
     */
    fun refreshSvipGoodsList(
        data: BaseListInfo<GoogsInfo>,
        vipType: Int = 1
    ) {
        svipGoodsList.clear()

        svipGoodsListType1.clear()
        svipGoodsListType2.clear()

        // A second-tier item is preselected for a channel only when that channel's first-tier list
        // is empty, so a first-tier default is never replaced. Switch 2 forces all three to true,
        // because the first tier was not preselected then. Example: goodsList with 2 items,
        // goodsListType1 empty and switch 0 give isSelect false and isSelect1 true, so the first
        // pay_type 1 item here becomes the second commodity.
        var isSelect = goodsList.isEmpty()
        var isSelect1 = goodsListType1.isEmpty()
        var isSelect2 = goodsListType2.isEmpty()

        if (ServiceConfigManager.serviceConfig.pay_ui_switch == 2) {
            isSelect = true
            isSelect1 = true
            isSelect2 = true
        }

        // Debug log under the tag test. It only prints the list state and the switch value.
        Log.d(
            "test",
            "viplist=" + goodsList.isEmpty() + ",isselect=" + isSelect + ", " + ServiceConfigManager.serviceConfig.pay_ui_switch
        )

        var index = 0
        var index1 = 0
        var index2 = 0

        // Same routing as in refreshGoodsList: pay_type 1 goes to the second commodity slot, 2 to
        // the third and anything else to the selected slot. Each slot is written at most once per
        // call.
        for (datum in data.items) {
            if (datum.pay_type == 1) {
                val bean = CommodityInfo(null, isSelect1, index1, datum)

                if (isSelect1) {
                    setSecondCommodity(bean)
                    if (getUseSecond()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect1 = false
                }

                index1++
                svipGoodsListType1.add(bean)
            } else if (datum.pay_type == 2) {
                val bean = CommodityInfo(null, isSelect2, index2, datum)

                if (isSelect2) {
                    setThirdCommodity(bean)
                    if (isPaying()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect2 = false
                }

                index2++
                svipGoodsListType2.add(bean)
            } else {
                val bean = CommodityInfo(null, isSelect, index, datum)

                if (isSelect) {
                    setSelectedCommodity(bean)
                    if (getUseSelected()) {
                        getPriceView().text = "$${bean.googsInfo?.price}"
                    }
                    isSelect = false
                }

                index++
                svipGoodsList.add(bean)
            }
        }

        // Only second-tier visibility is set here; refreshGoodsList already settled the first-tier
        // rows.
        if (getUseSecond()) {
            binding.llSvip.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.VISIBLE
            binding.llSvipZhuanzhang.visibility = View.GONE
        } else if (isPaying()) {
            binding.llSvip.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.VISIBLE
        } else {
            binding.llSvip.visibility = View.VISIBLE
            binding.llSvipPaypal.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.GONE
        }

        // Same pattern as the first tier: each svip list goes to its grid and then to
        // queryProductDetails, empty lists included.
        getLifetimePlans().setData(svipGoodsListType1)
        getMonthlyPlans().setData(svipGoodsList)
        getTrialPlans().setData(svipGoodsListType2)

        queryProductDetails(svipGoodsList)
        queryProductDetails(svipGoodsListType1)
        queryProductDetails(svipGoodsListType2)

        // pay_ui_switch 1 hides every second-tier section, the same way switch 2 hides the first
        // tier in refreshGoodsList.
        if (svipGoodsList.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 1) {
            binding.llSvip.visibility = View.GONE
        }
        if (svipGoodsListType1.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 1) {
            binding.llSvipPaypal.visibility = View.GONE
        }
        if (svipGoodsListType2.isEmpty() || ServiceConfigManager.serviceConfig.pay_ui_switch == 1) {
            binding.llSvipZhuanzhang.visibility = View.GONE
        }

        // Debug log of which second-tier lists came back empty.
        Log.d(
            "test",
            "svip:" + svipGoodsList.isEmpty() + "/" + svipGoodsListType1.isEmpty() + "/" + svipGoodsListType2.isEmpty()
        )
    }

    /**
     * Fills the header from userInfo and then reloads goods, so each call also sends both goods
     * requests. The defaults are a visitor name, the not-opened texts and the plain tag icon.
     */
    override fun setUserInfo(userInfo: UserInfo) {
        var userName = getString(R.string.visitor_user)
        var vipTime = getString(R.string.has_not_opened)
        var sVipTime = getString(R.string.has_not_opened)
        var vipImgBg = resources.getDrawable(R.drawable.novel_detail_vip_tag)
        var vipTimeColor = resources.getColor(R.color.primaryColor)

        // Logged-in users get their avatar and user_name; everyone else gets the launcher icon and
        // the visitor name.
        if (userInfo.isLogin) {
            val txtColor = resources.getColor(R.color.black)
            ImageLoader.loadImage(binding.userImage, userInfo.avatar)
            userName = userInfo.user_name
        } else {
            binding.userImage.setImageResource(R.drawable.ic_launcher_round)
        }
        // Resets the texts and icon before the tier checks, so the second-tier text uses
        // svip_has_not_opened rather than the plain not-opened string set above.
        vipImgBg = resources.getDrawable(R.drawable.novel_detail_vip_tag)
        vipTime = getString(R.string.has_not_opened)
        sVipTime = getString(R.string.svip_has_not_opened)
        // For VIP users the icon is gold when svip_expires_time is non-zero and plain otherwise.
        // The SVIP branch below runs afterwards and takes precedence.
        if (userInfo.isVip) {
            vipTime = getString(R.string.opened_time, userInfo.vipTime)
            if (userInfo.svip_expires_time != 0L) {
                sVipTime = getString(R.string.svip_opened_time, userInfo.SVipTime)
                vipImgBg = resources.getDrawable(R.drawable.vip_icon_gold)
            } else {
                vipImgBg = resources.getDrawable(R.drawable.vip_icon)
            }
        }
        // SVIP always gets the gold icon and the SVIP date, and shows the VIP date only when
        // vip_expires_time is non-zero. Example: isVip false, isSVip true and vip_expires_time 0
        // leave vipTime at has_not_opened next to the gold icon.
        if (userInfo.isSVip) {
            if (userInfo.vip_expires_time != 0L) {
                vipTime = getString(R.string.opened_time, userInfo.vipTime)
                binding.vipTime.text = vipTime
            }
            sVipTime = getString(R.string.svip_opened_time, userInfo.SVipTime)
            vipImgBg = resources.getDrawable(R.drawable.vip_icon_gold)
        }

        binding.userName.text = userName
        binding.vipTime.text = vipTime
        binding.sVipTime.text = sVipTime
        binding.ivMember.setImageDrawable(vipImgBg)

        // Text colours are reset on every call, whatever the login state.
        binding.vipTime.setTextColor(resources.getColor(R.color.blackTv))
        binding.userName.setTextColor(resources.getColor(R.color.black))

        // Starts loadGoods, which chains to loadSvipGoods, with this user's isFirstRecharge value
        // deciding the filter.
        loadGoods(userInfo)

        // Sets both stored payment-success flags for this user id to false on every call.
        val sp = KeyValueStore.getDefault()
        sp.encode(UserInfoManager.userId + "google_pay_success", false)
        KeyValueStore.getDefault().encode(UserInfoManager.userId + "paypal_pay_success", false)
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    /**
     * Creates a server transaction for the active channel flag, checking the flags in the order
     * selected, second, paying; the argument after chapterId is 1, 3 or 4 depending on the branch.
     * When no flag is set, nothing happens. sysId is stored as an int, with 0 when it is absent,
     * and sent as a string.
     */
    override fun launchPurchase(commodityInfo: CommodityInfo?) {
        // In this branch and the next one, commodityInfo must be non-null, or the !! throws.
        if (getUseSelected()) {
            // Each branch reads sysId when it runs, so a value stored after launch is still picked
            // up on the next purchase.
            val sysId = KeyValueStore.getDefault().decodeInt("sysId", 0).toString()
            paymentApi.createTransaction(
                sysId,
                commodityInfo!!.googsInfo.id,
                novelId,
                chapterId,
                1,
                contentType
            ) { result, data ->
                paymentApi.reportTiktokAddToCart(
                    data.order_no,
                    commodityInfo.googsInfo.google_product_id,
                    commodityInfo.googsInfo.price
                )
                // Saves the order number and a product id under keys prefixed with the user id.
                // The id is read from getSelectedCommodity(), so that slot must be set as well.
                KeyValueStore.getDefault()?.encode(UserInfoManager.userId + "google_order_num", data.order_no)
                KeyValueStore.getDefault()?.encode(
                    UserInfoManager.userId + "google_product_id",
                    getSelectedCommodity()!!.googsInfo.id
                )

                // When commodityInfo.data is null the flow ends here: progress is hidden and the
                // order is reported with code 101 and a fixed message. Otherwise startPurchase
                // continues with the googlePay tag.
                if (commodityInfo.data == null) {
                    hideProgress()
                    paymentApi?.reportTransactionIssue(
                        data.order_no,
                        101,
                        "未查询到谷歌商店商品信息"
                    )
                } else {
                    startPurchase(data, commodityInfo, "googlePay")
                }
            }
        } else if (getUseSecond()) {
            val sysId = KeyValueStore.getDefault().decodeInt("sysId", 0).toString()
            paymentApi.createTransaction(
                sysId,
                commodityInfo!!.googsInfo.id,
                novelId,
                chapterId,
                3,
                contentType
            ) { result, data ->
                paymentApi.reportTiktokAddToCart(
                    data.order_no,
                    commodityInfo.googsInfo.google_product_id,
                    commodityInfo.googsInfo.price
                )
                // The order number and the price saved under userId + orderNo must be in place
                // before checkout returns, because the payLauncher callback reads both of them to
                // confirm the order and log revenue.
                val pay_url = data.pay_url
                orderNo = data.order_no
                KeyValueStore.getDefault()?.putString(
                    UserInfoManager.userId + orderNo,
                    commodityInfo.googsInfo?.price
                )

                KeyValueStore.getDefault()?.encode(
                    UserInfoManager.userId + "paypal_order_num",
                    orderNo
                )
                // Before checkout opens, the order is saved through MyApplication.pay and recorded
                // in the repository as payed_not_completed; after a successful confirmation, the
                // result callback calls orderEnd for it.
                MyApplication.pay.saveOrderNo(orderNo)
                MyApplication.instance.dataViewModel.paypalOrderRepository.paypalPayOrder(orderNo, "payed_not_completed","")
                // Launched through payLauncher, so PayPalActivity's result comes back to the
                // callback registered at the top of the class.
                val intent = Intent(this, PayPalActivity::class.java)
                intent.putExtra("orderNum", data.order_no)
                intent.putExtra("pay_url", pay_url)
                payLauncher.launch(intent)
            }
        } else if (isPaying()) {
            val sysId = KeyValueStore.getDefault().decodeInt("sysId", 0).toString()
            // This branch requires getThirdCommodity() to be set. The transaction is created for
            // that commodity, while the add-to-cart report inside the callback reads the
            // commodityInfo argument, which must also be non-null.
            val thirdCommodity = getThirdCommodity()!!
            paymentApi.createTransaction(
                sysId,
                thirdCommodity.googsInfo.id,
                novelId,
                chapterId,
                4,
                contentType
            ) { result, data ->
                paymentApi.reportTiktokAddToCart(
                    data.order_no,
                    commodityInfo!!.googsInfo.google_product_id,
                    commodityInfo.googsInfo.price
                )
                // Progress is hidden before ZhuanzhangActivity opens with the whole order
                // serialized to JSON in order_info. No result is awaited from it.
                hideProgress()
                val intent = Intent(this, ZhuanzhangActivity::class.java)
                intent.putExtra("order_info", JsonHelper.toJson(data))
                startActivity(intent)
            }
        }
    }

    /**
     * Calls super first, then wires the three channel rows, the user and progress observers, and
     * the six grid click listeners.
     */
    override fun observeData() {
        super.observeData()
        // A click on a channel row checks that row's icon and makes its flag the only true one. It
        // then shows that channel's two sections if their lists are non-empty and the switch
        // allows the tier (2 hides the first tier, 1 the second), hides the other channels, and
        // shows the price of the matching commodity. When no commodity has been chosen for that
        // channel, the template writes null after the dollar sign.
        binding.vipGooglePayLayout.setOnClickListener {
            binding.imgSelPay.setImageResource(R.drawable.ic_sel_item)
            binding.imgPaypalSelPay.setImageResource(R.drawable.ic_unsel_item)
            binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_unsel_item)

            setUseSelected(true)
            setUseSecond(false)
            setPaying(false)
            if (!goodsList.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 2) {
                binding.llVip.visibility = View.VISIBLE
            } else {
                binding.llVip.visibility = View.GONE
            }
            if (!svipGoodsList.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 1) {
                binding.llSvip.visibility = View.VISIBLE
            } else {
                binding.llSvip.visibility = View.GONE
            }
            binding.llVipPaypal.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.GONE
            binding.llVipZhuanzhang.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.GONE

            getPriceView().text = "$${getSelectedCommodity()?.googsInfo?.price}"
        }
        // Same steps for the second channel, using goodsListType1, svipGoodsListType1 and
        // getSecondCommodity().
        binding.vipPaypalLayout.setOnClickListener {
            binding.imgSelPay.setImageResource(R.drawable.ic_unsel_item)
            binding.imgPaypalSelPay.setImageResource(R.drawable.ic_sel_item)
            binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_unsel_item)

            setUseSelected(false)
            setUseSecond(true)
            setPaying(false)
            binding.llVip.visibility = View.GONE
            binding.llSvip.visibility = View.GONE
            if (!goodsListType1.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 2) {
                binding.llVipPaypal.visibility = View.VISIBLE
            } else {
                binding.llVipPaypal.visibility = View.GONE
            }
            if (!svipGoodsListType1.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 1) {
                binding.llSvipPaypal.visibility = View.VISIBLE
            } else {
                binding.llSvipPaypal.visibility = View.GONE
            }
            binding.llVipZhuanzhang.visibility = View.GONE
            binding.llSvipZhuanzhang.visibility = View.GONE

            getPriceView().text = "$${getSecondCommodity()?.googsInfo?.price}"
        }
        // Same steps for the third channel, using goodsListType2, svipGoodsListType2 and
        // getThirdCommodity().
        binding.vipZhuanzhangLayout.setOnClickListener {
            binding.imgSelPay.setImageResource(R.drawable.ic_unsel_item)
            binding.imgPaypalSelPay.setImageResource(R.drawable.ic_unsel_item)
            binding.imgZhuanzhangSelPay.setImageResource(R.drawable.ic_sel_item)

            setUseSelected(false)
            setUseSecond(false)
            setPaying(true)
            binding.llVip.visibility = View.GONE
            binding.llSvip.visibility = View.GONE
            binding.llVipPaypal.visibility = View.GONE
            binding.llSvipPaypal.visibility = View.GONE
            if (!goodsListType2.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 2) {
                binding.llVipZhuanzhang.visibility = View.VISIBLE
            } else {
                binding.llVipZhuanzhang.visibility = View.GONE
            }
            if (!svipGoodsListType2.isEmpty() && ServiceConfigManager.serviceConfig.pay_ui_switch != 1) {
                binding.llSvipZhuanzhang.visibility = View.VISIBLE
            } else {
                binding.llSvipZhuanzhang.visibility = View.GONE
            }

            getPriceView().text = "$${getThirdCommodity()?.googsInfo?.price}"
        }

        // Same check as at the end of initView: the stored user is applied only while the shared
        // LiveData is empty.
        if (MyApplication.instance.dataViewModel.userInfo.value == null) {
            setUserInfo(UserInfoManager.userInfo)
        }

        // A network error only dismisses the progress; nothing is retried here.
        MyApplication.instance.dataViewModel.networkError.observe(
            this
        ) {
            if (it) {
                hideProgress()
            }
        }

        // The shared progress flag shows the dialog on true and hides it on false, for as long as
        // this activity's lifecycle is active.
        MyApplication.instance.dataViewModel.showProgressDialog.observe(
            this
        ) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Click in the plain first-tier grid. For each other channel it selects the item at the
        // same position in that channel's first-tier list, or the item at position 0 when the list
        // is shorter, clears that channel's svip list and stores the item as that channel's
        // commodity. Example: a click at position 2 with a goodsListType1 of size 2 makes
        // goodsListType1[0] the second commodity. If a list is empty, its slot is left as it was.
        getVipPlans().setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (goodsListType1.size > position) {
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getLifetimePlans().setData(svipGoodsListType1)
                    getYearlyPlans().setData(goodsListType1)
                    setSecondCommodity(goodsListType1[position])
                } else if (goodsListType1.size > 0) {
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getLifetimePlans().setData(svipGoodsListType1)
                    getYearlyPlans().setData(goodsListType1)
                    setSecondCommodity(goodsListType1[0])
                }

                if (goodsListType2.size > position) {
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getTrialPlans().setData(svipGoodsListType2)
                    getPromoPlans().setData(goodsListType2)

                    setThirdCommodity(goodsListType2[position])
                } else if (goodsListType2.size > 0) {
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getTrialPlans().setData(svipGoodsListType2)
                    getPromoPlans().setData(goodsListType2)

                    setThirdCommodity(goodsListType2[0])
                }

                // The previous selection can sit in either plain grid, so both adapters are
                // notified at its position. The clicked item then becomes the selected commodity,
                // and its price is shown whether or not the store channel is active.
                getSelectedCommodity()?.let {
                    it.select = false
                    getVipPlans().notifyItemChanged(it.position)
                    getMonthlyPlans().notifyItemChanged(it.position)
                }
                data.select = true
                getVipPlans().notifyItemChanged(data.position)
                setSelectedCommodity(data)
                getPriceView().text = "$${data.googsInfo?.price}"
            }
        })

        // Click in the plain second-tier grid. It copies the position into svipGoodsListType1 and
        // svipGoodsListType2 and clears goodsListType1 and goodsListType2, with the same fallback
        // to position 0.
        getMonthlyPlans().setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (svipGoodsListType1.size > position) {
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getYearlyPlans().setData(goodsListType1)
                    getLifetimePlans().setData(svipGoodsListType1)

                    setSecondCommodity(svipGoodsListType1[position])
                } else if (svipGoodsListType1.size > 0) {
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getYearlyPlans().setData(goodsListType1)
                    getLifetimePlans().setData(svipGoodsListType1)
                    setSecondCommodity(svipGoodsListType1[0])
                }

                if (svipGoodsListType2.size > position) {
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getPromoPlans().setData(goodsListType2)
                    getTrialPlans().setData(svipGoodsListType2)

                    setThirdCommodity(svipGoodsListType2[position])
                } else if (svipGoodsListType2.size > 0) {
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getPromoPlans().setData(goodsListType2)
                    getTrialPlans().setData(svipGoodsListType2)

                    setThirdCommodity(svipGoodsListType2[0])
                }

                // Same deselection of the previous selected commodity in both plain grids, then
                // the clicked item takes the selected slot and sets the price text.
                getSelectedCommodity()?.let {
                    it.select = false
                    getMonthlyPlans().notifyItemChanged(it.position)
                    getVipPlans().notifyItemChanged(it.position)
                }
                data.select = true
                getMonthlyPlans().notifyItemChanged(data.position)
                setSelectedCommodity(data)
                getPriceView().text = "$${data.googsInfo?.price}"
            }
        })

        // Click in the pay_type 1 first-tier grid. It copies the position into goodsList and
        // goodsListType2, clears their svip counterparts, and then makes the clicked item the
        // second commodity.
        getYearlyPlans().setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (goodsList.size > position) {
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getMonthlyPlans().setData(svipGoodsList)
                    getVipPlans().setData(goodsList)

                    setSelectedCommodity(goodsList[position])
                } else if (goodsList.size > 0) {
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getMonthlyPlans().setData(svipGoodsList)
                    getVipPlans().setData(goodsList)
                    setSelectedCommodity(goodsList[0])
                }

                if (goodsListType2.size > position) {
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getTrialPlans().setData(svipGoodsListType2)
                    getPromoPlans().setData(goodsListType2)

                    setThirdCommodity(goodsListType2[position])
                } else if (goodsListType2.size > 0) {
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getTrialPlans().setData(svipGoodsListType2)
                    getPromoPlans().setData(goodsListType2)

                    setThirdCommodity(goodsListType2[0])
                }

                // The previous second commodity can be in either pay_type 1 grid, so both adapters
                // are notified. Unlike the plain grids, the price changes only while the second
                // channel is active.
                getSecondCommodity()?.let {
                    it.select = false
                    getYearlyPlans().notifyItemChanged(it.position)
                    getLifetimePlans().notifyItemChanged(it.position)
                }
                data.select = true
                getYearlyPlans().notifyItemChanged(data.position)
                setSecondCommodity(data)
                if (getUseSecond()) {
                    getPriceView().text = "$${data.googsInfo?.price}"
                }
            }
        })

        // Click in the pay_type 1 svip grid. It copies the position into svipGoodsList and
        // svipGoodsListType2 and clears goodsList and goodsListType2.
        getLifetimePlans().setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (svipGoodsList.size > position) {
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getVipPlans().setData(goodsList)
                    getMonthlyPlans().setData(svipGoodsList)

                    setSelectedCommodity(svipGoodsList[position])
                } else if (svipGoodsList.size > 0) {
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getVipPlans().setData(goodsList)
                    getMonthlyPlans().setData(svipGoodsList)
                    setSelectedCommodity(svipGoodsList[0])
                }

                if (svipGoodsListType2.size > position) {
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getPromoPlans().setData(goodsListType2)
                    getTrialPlans().setData(svipGoodsListType2)

                    setThirdCommodity(svipGoodsListType2[position])
                } else if (svipGoodsListType2.size > 0) {
                    svipGoodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsListType2.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getPromoPlans().setData(goodsListType2)
                    getTrialPlans().setData(svipGoodsListType2)

                    setThirdCommodity(svipGoodsListType2[0])
                }

                // Deselects the previous second commodity in both pay_type 1 grids before the
                // clicked item replaces it; the price changes only while the second channel is
                // active.
                getSecondCommodity()?.let {
                    it.select = false
                    getLifetimePlans().notifyItemChanged(it.position)
                    getYearlyPlans().notifyItemChanged(it.position)
                }
                data.select = true
                getLifetimePlans().notifyItemChanged(data.position)
                setSecondCommodity(data)
                if (getUseSecond()) {
                    getPriceView().text = "$${data.googsInfo?.price}"
                }
            }
        })

        // Click in the pay_type 2 first-tier grid. It copies the position into goodsList and
        // goodsListType1, clears svipGoodsList and svipGoodsListType1, and makes the clicked item
        // the third commodity.
        getPromoPlans().setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (goodsList.size > position) {
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }

                    getMonthlyPlans().setData(svipGoodsList)
                    getVipPlans().setData(goodsList)
                    setSelectedCommodity(goodsList[position])
                } else if (goodsList.size > 0) {
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getMonthlyPlans().setData(svipGoodsList)
                    getVipPlans().setData(goodsList)
                    setSelectedCommodity(goodsList[0])
                }

                if (goodsListType1.size > position) {
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getLifetimePlans().setData(svipGoodsListType1)
                    getYearlyPlans().setData(goodsListType1)

                    setSecondCommodity(goodsListType1[position])
                } else if (goodsListType1.size > 0) {
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getLifetimePlans().setData(svipGoodsListType1)
                    getYearlyPlans().setData(goodsListType1)
                    setSecondCommodity(goodsListType1[0])
                }

                // The previous third commodity can be in either pay_type 2 grid, so both adapters
                // are notified. The price changes only while isPaying() is true.
                getThirdCommodity()?.let {
                    it.select = false
                    getPromoPlans().notifyItemChanged(it.position)
                    getTrialPlans().notifyItemChanged(it.position)
                }
                data.select = true
                getPromoPlans().notifyItemChanged(data.position)
                setThirdCommodity(data)
                if (isPaying()) {
                    getPriceView().text = "$${data.googsInfo?.price}"
                }
            }
        }
        )

        // Click in the pay_type 2 svip grid. It copies the position into svipGoodsList and
        // svipGoodsListType1, clears goodsList and goodsListType1, and makes the clicked item the
        // third commodity.
        getTrialPlans().setOnItemClickListener(object :
            NovelListAdapter.OnItemClickListener<CommodityInfo> {
            override fun onItemClick(view: View, data: CommodityInfo, position: Int) {
                if (svipGoodsList.size > position) {
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getVipPlans().setData(goodsList)
                    getMonthlyPlans().setData(svipGoodsList)
                    setSelectedCommodity(svipGoodsList[position])
                } else if (svipGoodsList.size > 0) {
                    svipGoodsList.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsList.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getVipPlans().setData(goodsList)
                    getMonthlyPlans().setData(svipGoodsList)
                    setSelectedCommodity(svipGoodsList[0])
                }

                if (svipGoodsListType1.size > position) {
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == position
                    }
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getYearlyPlans().setData(goodsListType1)
                    getLifetimePlans().setData(svipGoodsListType1)
                    setSecondCommodity(svipGoodsListType1[position])
                } else if (svipGoodsListType1.size > 0) {
                    svipGoodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = commodityInfo.position == 0
                    }
                    goodsListType1.forEach { commodityInfo ->
                        commodityInfo.select = false
                    }
                    getYearlyPlans().setData(goodsListType1)
                    getLifetimePlans().setData(svipGoodsListType1)
                    setSecondCommodity(svipGoodsListType1[0])
                }

                // Same deselection step for the third commodity across both pay_type 2 grids; the
                // price changes only while isPaying() is true.
                getThirdCommodity()?.let {
                    it.select = false
                    getTrialPlans().notifyItemChanged(it.position)
                    getPromoPlans().notifyItemChanged(it.position)
                }
                data.select = true
                getTrialPlans().notifyItemChanged(data.position)
                setThirdCommodity(data)
                if (isPaying()) {
                    getPriceView().text = "$${data.googsInfo?.price}"
                }
            }
        }
        )
    }

    companion object {
        /**
         * Entry point for opening the screen. The defaults match the ones initView uses when
         * reading the extras.
         */
        fun start(
            context: Context?,
            novelId: Int = 0,
            chapterId: Int = 0,
            contentType: Int = 0,
            vipType: Int = 1
        ) {
            // A null context starts nothing. Otherwise the four extras that initView reads are put
            // on an explicit intent for this activity.
            if (context != null) {
                val intent = Intent(context, VipActivity::class.java)
                intent.putExtra("novel_id", novelId)
                intent.putExtra("chapter_id", chapterId)
                intent.putExtra("content_type", contentType)
                intent.putExtra("vip_type", vipType)
                context.startActivity(intent)
            }
        }
    }

}
