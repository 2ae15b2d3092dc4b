package analytics

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/**
 * Reports a purchase to Facebook app events (the SDK's AppEventsLogger), beside the Firebase and
 * AppsFlyer reports the pay screen makes itself. Facebook's logger needs its SDK started with the
 * app's Facebook id; where it isn't, there is nothing to report to and a purchase is not sent.
 */
class RevenueTracker private constructor(private val logger: AppEventsLogger?) {

    fun logPurchase(amount: BigDecimal, currency: Currency) {
        logger?.logPurchase(amount, currency)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): RevenueTracker =
            RevenueTracker(if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(context) else null)
    }
}
