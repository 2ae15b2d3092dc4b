package app.resource

import androidx.annotation.StringRes
import com.jaltevia.jaltevia.MyApplication

/** Strings in the app's language, for code that has no screen at hand. */
object ResUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = MyApplication.instance.activityResources.getString(id)
}
