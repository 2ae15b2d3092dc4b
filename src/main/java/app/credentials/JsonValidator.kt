/*
 * Reports whether a string parses as a JSON object; empty input and any parse exception give
 * false.
 */
package app.credentials

import androidx.annotation.RestrictTo
import org.json.JSONObject

class JsonValidator {
    companion object {
        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun isValidJson(jsonString: String): Boolean {
            return try {
                if (jsonString.isEmpty()) return false
                // Only a top-level object passes, so an array such as "[1]" yields false.
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
