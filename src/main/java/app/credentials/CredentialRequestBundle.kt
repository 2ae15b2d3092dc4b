/*
 * Builds the Bundle describing a create-credential request: it takes the request's credentialData
 * bundle, adds the request's display-info bundle, and puts into that bundle an icon matching the
 * credential type.
 */
package app.credentials

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.R

@RequiresApi(23)
class CredentialRequestBundle {
    companion object {
        @JvmStatic
        @RequiresApi(23)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun toBundle(request: CreateCredentialRequest, context: Context): Bundle =
            request.credentialData.apply {
                // The icon goes into the nested display-info bundle, not the outer one, and is
                // reachable only under the display-info key.
                val bundle = request.displayInfo.toBundle()
                // Password requests get ic_password, public-key requests get ic_passkey, and any
                // other request type falls back to ic_other_sign_in.
                bundle.putParcelable(
                    "androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON",
                    Icon.createWithResource(
                        context,
                        when (request) {
                            is CreatePasswordRequest -> R.drawable.ic_password
                            is CreatePublicKeyCredentialRequest -> R.drawable.ic_passkey
                            else -> R.drawable.ic_other_sign_in
                        },
                    ),
                )
                // Because apply returns its receiver, the function returns the credentialData
                // bundle with this nested entry added.
                putBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO", bundle)
            }
    }
}
