package app.credentials

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import c1.b_2
import c1.f_2
import c1.h_2
import c1.w0_2

@RequiresApi(23)
class CredentialRequestBundle {
    companion object {
        @JvmStatic
        @RequiresApi(23)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun toBundle(request: b_2, context: Context): Bundle =
            request.c().apply {
                // The icon goes into the nested request.d().f() bundle, not the outer one, and is
                // reachable only under the display-info key.
                val bundle = request.d().f()
                bundle.putParcelable(
                    "androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON",
                    Icon.createWithResource(
                        context,
                        when (request) {
                            is f_2 -> w0_2.a_2.c
                            is h_2 -> w0_2.a_2.b
                            else -> w0_2.a_2.a
                        },
                    ),
                )
                putBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO", bundle)
            }
    }
}
