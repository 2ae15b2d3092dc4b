/*
 * A base activity for pay screens that keeps up to three candidate commodities and six plan lists,
 * and turns pay-button clicks into purchases. observeData links the application's data view model
 * to the loading indicator and user display, and installs the click handler, which picks a
 * commodity from the useSelected and useSecond flags and hands it to launchPurchase. startPurchase
 * takes a server OrderInfo, stores the price under a per-user order key and, for googlePay, opens
 * Play Billing with the ProductDetails that queryProductDetails attached to each CommodityInfo's
 * data. Until that async query has filled data, startPurchase launches no billing flow.
 */
package pay

import app.api.ApiClient
import app.config.UserInfoManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.CommodityInfo
import com.jaltevia.jaltevia.entity.GoogsInfo
import com.jaltevia.jaltevia.entity.OrderInfo
import storage.KeyValueStore
import com.jaltevia.jaltevia.ui.VipActivity
import app.base.NovelListAdapter

abstract class PayBaseActivity<P : ApiClient<*>, T : androidx.viewbinding.ViewBinding>(layoutId: Int) :
    BaseBindingActivity<P, T>(layoutId) {
    abstract fun getPriceView(): TextView
    abstract fun getPayButton(): View

    /**
     * The JvmName annotations give the generated accessors other JVM names so they do not clash
     * with the explicit getSelectedCommodity and setSelectedCommodity functions below, which have
     * the same signatures.
     */
    @get:JvmName("selectedCommodityValue") @set:JvmName("selectedCommodityValue")
    var selectedCommodity: CommodityInfo? = null
    @get:JvmName("secondCommodityValue") @set:JvmName("secondCommodityValue")
    var secondCommodity: CommodityInfo? = null
    @get:JvmName("thirdCommodityValue") @set:JvmName("thirdCommodityValue")
    var thirdCommodity: CommodityInfo? = null
    @get:JvmName("useSecondFlag") @set:JvmName("useSecondValue")
    var useSecond = false
    /**
     * Only the setter is renamed, because setPaying is declared below, while the default getter
     * getPaying does not collide with isPaying.
     */
    @set:JvmName("payingValue")
    var paying = false
    /**
     * Milliseconds since the epoch of the last accepted pay click; starting at 0 means the first
     * click always passes the two-second check.
     */
    var lastClickTime = 0L


    abstract fun createPlanFlow(): NovelListAdapter<CommodityInfo>

    abstract fun setUserInfo(userInfo: UserInfo)

    /**
     * Each list gets its own adapter from createPlanFlow, called during base-class construction,
     * so an override runs before the subclass's own fields are initialised and must not read them.
     */
    @get:JvmName("vipPlansValue")
    val vipPlans = createPlanFlow()
    @get:JvmName("monthlyPlansValue")
    val monthlyPlans = createPlanFlow()
    @get:JvmName("yearlyPlansValue")
    val yearlyPlans = createPlanFlow()
    @get:JvmName("lifetimePlansValue")
    val lifetimePlans = createPlanFlow()
    @get:JvmName("promoPlansValue")
    val promoPlans = createPlanFlow()
    @get:JvmName("trialPlansValue")
    val trialPlans = createPlanFlow()
    @get:JvmName("useSelectedFlag") @set:JvmName("useSelectedValue")
    var useSelected = true
    private var ready = true
    override fun observeData() {
        // The non-null assertion throws if the user info LiveData ever emits null.
        MyApplication.instance.dataViewModel.userInfo.observe(this) {
            setUserInfo(it!!)
        }
        // A false value is ignored; only a reported error hides the loading indicator.
        MyApplication.instance.dataViewModel.networkError.observe(this) {
            if (it) {
                hideLoading()
            }
        }
        MyApplication.instance.dataViewModel.showProgressDialog.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        getPayButton().setOnClickListener {
            // VipActivity screens and all other screens log different analytics events for the
            // same button.
            if (this is VipActivity) {
                MyApplication.firebaseAnalytics.logVipEvent("立即开通点击量")
            } else {
                MyApplication.firebaseAnalytics.logPayEvent("立即支付点击量")
            }

            Log.e(getLogTag(), "googlePay details: ${selectedCommodity?.data.toString()} ")
            Log.e(
                getLogTag(),
                "pay        select :  ${selectedCommodity}"
            )


            Log.d("test", "select.data=" + "${selectedCommodity?.data.toString()}")


            // The login check comes before the throttle, so clicks while logged out go to login
            // every time and do not set lastClickTime.
            if (!isLoggedIn()) {
                goToLogin()
            } else {
                // Example: useSelected false and useSecond false gives thirdCommodity. The result
                // may be null and is passed on unchanged.
                val select = when {
                    useSelected -> selectedCommodity
                    else -> when {
                        useSecond -> secondCommodity
                        else -> thirdCommodity
                    }
                }
                // Example: with an accepted click at 10000 ms, a click at 11500 fails (12000 <
                // 11500 is false) and one at 12500 is accepted; the loading indicator is shown
                // before launchPurchase runs.
                val now = System.currentTimeMillis()
                // ignore repeated clicks within two seconds
                if (lastClickTime + 2000 < now) {
                    lastClickTime = now
                    showLoading()
                    launchPurchase(select)
                }
            }
        }
    }

    abstract fun launchPurchase(select: CommodityInfo?)

    /* The pay screens read the commodities and the channel flags through these functions. */
    fun getSelectedCommodity() = selectedCommodity
    fun setSelectedCommodity(info: CommodityInfo?) { selectedCommodity = info }
    fun getSecondCommodity() = secondCommodity
    fun setSecondCommodity(info: CommodityInfo?) { secondCommodity = info }
    fun getThirdCommodity() = thirdCommodity
    fun setThirdCommodity(info: CommodityInfo?) { thirdCommodity = info }
    fun setUseSelected(value: Boolean) { useSelected = value }
    fun setUseSecond(value: Boolean) { useSecond = value }
    fun setPaying(value: Boolean) { paying = value }
    /** useSelected is the Google Play tab, useSecond PayPal and paying the bank transfer. */
    fun isGoogleSelected() = useSelected
    fun isPaypalSelected() = useSecond
    fun isZhuanzhangSelected() = paying
    fun isPaying() = paying
    fun getUseSelected() = useSelected
    fun getUseSecond() = useSecond
    fun getVipPlans() = vipPlans
    fun getMonthlyPlans() = monthlyPlans
    fun getYearlyPlans() = yearlyPlans
    fun getLifetimePlans() = lifetimePlans
    fun getPromoPlans() = promoPlans
    fun getTrialPlans() = trialPlans
    /**
     * Both this property and getPaymentApi return the presenter; the renamed getter keeps them
     * from clashing on the JVM.
     */
    @get:JvmName("paymentApiValue")
    val paymentApi: P
        get() = presenter
    fun getPaymentApi(): P = presenter
    fun getActivityName(): String = getLogTag()
    /** The title bar's title in the colour [colorId]. */
    fun setTitle(title: CharSequence?, colorId: Int) {
        setTitle(title)
        // The title view is found by resource name at run time; if no top_title id exists,
        // getIdentifier yields 0, the lookup returns null and the colour is not set.
        findViewById<TextView>(resources.getIdentifier("top_title", "id", packageName))?.setTextColor(getColor(colorId))
    }

    /**
     * registerForActivityResult must be called before the activity starts, which is why this
     * launcher is created as a field initialiser.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun startPurchase(
        orderInfo: OrderInfo,
        commodityInfo: CommodityInfo,
        payMethod: String
    ) {
        if (!isLoggedIn()) {
            goToLogin()
            return
        }
        // The key joins the user id and order number, for example user 42 and order A1 give 42A1.
        // The stored price comes from selectedCommodity, not from the commodityInfo argument.
        KeyValueStore.getDefault()?.putString("${UserInfoManager.userId}${orderInfo.order_no}", selectedCommodity?.googsInfo?.price)
        Log.e("test", "pay commodityInfo : ${commodityInfo}")
        Log.e(
            "test",
            "pay        select :  ${selectedCommodity}"
        )

        // Other pay methods, and a googlePay commodity whose data has not been filled in, launch
        // nothing and go straight to saveOrderNo.
        if (payMethod == "googlePay") {
            commodityInfo.data?.let { sku ->
                try {
                    Log.d("test", "skuDetails=$sku")
                    // One-time products need only the product details. Subscriptions also need an
                    // offer token, and the first subscription offer is the one used.
                    val productDetailsParamsList =
                        if (commodityInfo.googsInfo.is_sub == 0) listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(sku)
                                .build()
                        ) else listOf(
                            sku.subscriptionOfferDetails?.get(0)?.let {
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(sku)
                                    .setOfferToken(it.offerToken).build()
                            }
                        )
                    // Play Billing returns these account and profile ids with the resulting
                    // purchase, so the user id and order number travel with it.
                    val params = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(orderInfo.user_id).setObfuscatedProfileId(orderInfo.order_no)
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    // remember whether the pending purchase is a one-time product
                    if (commodityInfo.googsInfo.is_sub == 0) KeyValueStore.getDefault()?.putBoolean(
                        "in_app",
                        true
                    ) else KeyValueStore.getDefault()?.putBoolean("in_app", false)

                    // Any exception from building or launching is only printed; the loading
                    // indicator shown by the click handler is not hidden here.
                    MyApplication.billingManager.billingClient.launchBillingFlow(getActivity(), params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs for every pay method once the login check passes, whether or not a billing flow was
        // launched.
        MyApplication.billingManager.saveOrderNo(orderInfo.order_no)
    }


    /**
     * Products are split by is_sub into one inapp query and one subs query. Each runs only if its
     * list is non-empty, and each fills data asynchronously after this method returns.
     */
    fun queryProductDetails(data: List<CommodityInfo>) {
        val goodsList = arrayListOf<GoogsInfo>()
        data.forEach {
            goodsList.add(it.googsInfo)
        }
        val params = arrayListOf<QueryProductDetailsParams.Product>()
        val paramsSub = arrayListOf<QueryProductDetailsParams.Product>()

        for (item in goodsList) {
            if (item.is_sub == 0) {
                params.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(item.google_product_id)
                        .setProductType("inapp")
                        .build()
                )
            } else {
                paramsSub.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(item.google_product_id)
                        .setProductType("subs")
                        .build()
                )
            }
        }

        if (params.isNotEmpty()) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(params)
                    .build()
            // billingResult is not checked; an empty result leaves every data field as it was.
            MyApplication.billingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (productDetailsList.isNotEmpty()) {

                    productDetailsList.forEach {
                        // Every CommodityInfo whose google_product_id equals the returned
                        // productId receives the same ProductDetails, so duplicate ids are all
                        // filled.
                        data.forEach { item ->
                            if (item.googsInfo.google_product_id.equals(it.productId)) {
                                item.data = it
                            }

                        }
                    }
                }
            }
        }

        if (paramsSub.isNotEmpty()) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(paramsSub)
                    .build()
            // Same matching as the inapp query; if both queries return the same product id, the
            // callback that finishes last sets data.
            MyApplication.billingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (productDetailsList.isNotEmpty()) {

                    productDetailsList.forEach {
                        data.forEach { item ->
                            if (item.googsInfo.google_product_id.equals(it.productId)) {
                                item.data = it
                            }
                        }
                    }
                }
            }
        }

    }


}
