package json

import com.google.gson.Gson

/**
 * The app's one JSON helper, on Gson.
 */
object JsonHelper {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
