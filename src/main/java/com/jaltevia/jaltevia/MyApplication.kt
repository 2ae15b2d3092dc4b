package com.jaltevia.jaltevia

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.room.Room
import app.api.ApiClient
import com.jaltevia.jaltevia.db.AppDatabase
import com.jaltevia.jaltevia.db.DataViewModel
import com.jaltevia.jaltevia.db.PrefRepository
import com.jaltevia.jaltevia.db.dao.AutoPayChapterDao
import com.jaltevia.jaltevia.db.dao.AutoPayVideoChapterDao
import common.AppContextHolder
import pay.BillingManager
import pay.PaypalOrderWatcher
import search.SearchDatabase
import util.LocaleUtils

/**
 * The application: it opens the local database and the shared view model, sets up the API
 * client, reports analytics events and keeps track of the open activities. Screens reach it
 * under several names (instance, getInstance(), instance(), app() ...); all are this one object.
 */
class MyApplication : Application() {

    val dataBase: AppDatabase by lazy {
        // Screens read the database from the main thread.
        Room.databaseBuilder(this, AppDatabase::class.java, "jaltevia.db").allowMainThreadQueries().build()
    }

    @get:JvmName("dataViewModelProperty")
    val dataViewModel: DataViewModel by lazy { DataViewModel(this) }

    val viewModel: DataViewModel
        get() = dataViewModel

    /** Shelf removal and bulk chapter purchase for the novel screens. */
    @get:JvmName("prefRepositoryProperty")
    val prefRepository: PrefRepository by lazy { PrefRepository(this) }

    fun getPrefRepository(): PrefRepository = prefRepository

    @get:JvmName("utilsProperty")
    val utils: AppUtils by lazy { AppUtils() }

    fun getUtils(): AppUtils = utils

    /** Google Play purchases and the watch on pending PayPal orders: one of each per application, on its view model. */
    internal val billing: BillingManager by lazy { BillingManager(this, dataViewModel) }

    internal val paypalOrders: PaypalOrderWatcher by lazy { PaypalOrderWatcher(dataViewModel) { billing } }

    val autoPayChapterRepository: AutoPayChapterDao
        get() = dataBase.autoPayChapterDao()

    val autoPayVideoChapterRepository: AutoPayVideoChapterDao
        get() = dataBase.autoPayVideoChapterDao()

    /** The search history, for the search screens' view model. */
    fun getSearchRepository(): SearchDatabase = dataBase.searchHistoryDao()

    /** Resources in the app's language. */
    @get:JvmName("activityResourcesProperty")
    val activityResources: Resources
        get() = getLangContext().resources

    val appResources: Resources
        get() = resources

    @get:JvmName("appContextProperty")
    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContextHolder.context = this
        // Library manifests are not merged here, so the Facebook SDK's own start-up provider does not run.
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(this)
        // Nor does Firebase's, which reads the project settings from the google_app_id ... strings.
        com.google.firebase.FirebaseApp.initializeApp(this)
        LocaleUtils.apply(this)
        ApiClient.errorListener = {
            dataViewModel.networkError.postValue(true)
            dataViewModel.showProgressDialog.postValue(false)
        }
        registerActivityLifecycleCallbacks(activityHolder)
    }

    fun getDataViewModel(): DataViewModel = dataViewModel

    fun appViewModel(): DataViewModel = dataViewModel

    fun getAppViewModel(): DataViewModel = dataViewModel

    fun getLocalStoreProxy(): DataViewModel = dataViewModel

    /** The context in the app's language: the locale the app is configured with. */
    fun getLangContext(): Context = this

    fun getLanguageContext(): Context = getLangContext()

    fun getActivityResources(): Resources = activityResources

    fun getAppContext(): Context = appContext

    fun finishActivitiesExceptMain() = activityHolder.finishActivitiesExceptMain()

    fun reportEvent(name: String) = analytics.logEvent(name)

    fun trackEvent(name: String) = analytics.logEvent(name)

    fun countEvent(name: String) = analytics.logEvent(name)

    fun event(name: String) = analytics.logEvent(name)

    fun getFirebaseAnalyticsInstance(name: String) = analytics.logEvent(name)

    companion object {
        private var app: MyApplication? = null

        @get:JvmName("instanceProperty")
        val instance: MyApplication
            get() = app!!

        @get:JvmName("applicationInstanceProperty")
        val applicationInstance: MyApplication
            get() = instance

        @JvmStatic
        fun getInstance(): MyApplication = instance

        fun instance(): MyApplication = instance

        fun getApplicationInstance(): MyApplication = instance

        fun getSelf(): MyApplication = instance

        fun getApp(): MyApplication = instance

        fun app(): MyApplication = instance

        @JvmStatic
        fun getContext(): Context = instance

        val analytics: AnalyticsTracker by lazy { AnalyticsTracker(instance) }

        @get:JvmName("firebaseAnalyticsProperty")
        val firebaseAnalytics: AnalyticsTracker
            get() = analytics

        @get:JvmName("eventTrackerProperty")
        val eventTracker: AnalyticsTracker
            get() = analytics

        fun analytics(): AnalyticsTracker = analytics

        fun getFirebaseAnalytics(): AnalyticsTracker = analytics

        fun getEventTracker(): AnalyticsTracker = analytics

        fun getEventLogger(): AnalyticsTracker = analytics

        fun getTracker(): AnalyticsTracker = analytics

        fun getReporter(): AnalyticsTracker = analytics

        fun getFzArgumentProxy(): AnalyticsTracker = analytics

        /** Google Play purchases; the pay screens reach it under each of these names. */
        val billingManager: BillingManager
            get() = instance.billing

        @get:JvmName("payProperty")
        val pay: BillingManager
            get() = billingManager

        val payManager: BillingManager
            get() = billingManager

        fun getPay(): BillingManager = billingManager

        fun getPayInstance(): BillingManager = billingManager

        fun getPugna(): PaypalOrderWatcher = instance.paypalOrders

        private val mainManager = MainManager()

        private val activityHolder = ActivityHolder()

        fun getMainManager(): MainManager = mainManager

        fun getActivityHolder(): ActivityHolder = activityHolder
    }
}
