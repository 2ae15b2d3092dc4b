// Stand-in for Firebase Authentication, which no registry here serves. It keeps its accounts on the
// device (SharedPreferences) and signs in by e-mail and password (created on first use, as the
// app's device-id quick register expects, or created first), anonymously, and by phone number with a one-time code, which it
// "texts" by writing it to the log. Google and Facebook credentials can't be verified here and are
// refused. Only the members that the app calls are here.
package com.google.firebase.auth

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.TimeUnit

interface UserInfo {
    val providerId: String
}

interface AuthResult {
    val user: FirebaseUser?
}

class GetTokenResult(@get:JvmName("token") val token: String?) {
    fun getToken(): String? = token
}

open class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

open class AuthCredential(val provider: String, internal val secret: String)

class PhoneAuthCredential(internal val verificationId: String, code: String) : AuthCredential(PhoneAuthProvider.PROVIDER_ID, code)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com", idToken ?: "")
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com", accessToken)
}

class FirebaseUser internal constructor(private val record: JSONObject) {
    val uid: String get() = record.getString("uid")

    val providerData: List<UserInfo>
        get() = record.getJSONObject("providers").keys().asSequence()
            .map { id -> object : UserInfo { override val providerId = id } }.toList()

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (FirebaseAuth.getInstance().currentUser?.uid != uid) return Tasks.forException(FirebaseException("User is signed out."))
        // The token is the random session string saved at sign-in, not a signed JWT as Firebase
        // returns, and forceRefresh is ignored.
        return Tasks.forResult(GetTokenResult(FirebaseAuth.getInstance().sessionToken()))
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> =
        FirebaseAuth.getInstance().link(this, credential)

    fun unlink(provider: String): Task<AuthResult> = FirebaseAuth.getInstance().unlink(this, provider)

    override fun toString() = "FirebaseUser($uid)"
}

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }

    private val prefs
        get() = ActivityThread.currentApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE)

    private fun accounts() = JSONObject(prefs.getString("accounts", "{}")!!)

    private fun save(accounts: JSONObject, currentUid: String?, newSession: Boolean) {
        val edit = prefs.edit().putString("accounts", accounts.toString()).putString("current", currentUid)
        if (newSession) edit.putString("session", UUID.randomUUID().toString())
        edit.apply()
    }

    internal fun sessionToken(): String = prefs.getString("session", "")!!

    val currentUser: FirebaseUser?
        get() = prefs.getString("current", null)?.let { uid ->
            accounts().optJSONObject(uid)?.let { FirebaseUser(it) }
        }

    fun signOut() {
        prefs.edit().remove("current").remove("session").apply()
    }

    internal fun deleteCurrentUser(): Task<Void> {
        val uid = prefs.getString("current", null) ?: return Tasks.forException(FirebaseException("No user is signed in."))
        val accounts = accounts()
        accounts.remove(uid)
        save(accounts, null, false)
        return Tasks.forResult(null)
    }

    private fun findByProvider(accounts: JSONObject, provider: String, key: String): JSONObject? =
        accounts.keys().asSequence().map { accounts.getJSONObject(it) }
            .firstOrNull { it.getJSONObject("providers").optString(provider, "") == key }

    private fun signedIn(accounts: JSONObject, record: JSONObject): Task<AuthResult> {
        save(accounts, record.getString("uid"), true)
        val user = FirebaseUser(record)
        return Tasks.forResult(object : AuthResult { override val user = user })
    }

    private fun newRecord(accounts: JSONObject, provider: String, key: String): JSONObject {
        val record = JSONObject().put("uid", UUID.randomUUID().toString().replace("-", "").take(28))
            .put("providers", JSONObject().put(provider, key))
        accounts.put(record.getString("uid"), record)
        return record
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val accounts = accounts()
        val record = findByProvider(accounts, "password", email) ?: newRecord(accounts, "password", email).put("password", password)
        if (record.getString("password") != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The password is invalid."))
        }
        return signedIn(accounts, record)
    }

    /** Fails when an account already has this e-mail. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val accounts = accounts()
        if (findByProvider(accounts, "password", email) != null) {
            // Firebase throws FirebaseAuthUserCollisionException here, while this stub gives a
            // plain FirebaseException. It also checks neither password strength nor e-mail format.
            return Tasks.forException(FirebaseException("The email address is already in use by another account."))
        }
        return signedIn(accounts, newRecord(accounts, "password", email).put("password", password))
    }

    /** A new account with no sign-in method of its own. */
    fun signInAnonymously(): Task<AuthResult> {
        val accounts = accounts()
        // Each call makes a new account, whereas Firebase hands back the anonymous user already
        // signed in, if there is one.
        val record = newRecord(accounts, "anonymous", "")
        record.getJSONObject("providers").put("anonymous", record.getString("uid"))
        return signedIn(accounts, record)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val phone = PhoneAuthProvider.verify(credential) ?: return Tasks.forException(PhoneAuthProvider.refusal(credential))
        val accounts = accounts()
        val record = findByProvider(accounts, PhoneAuthProvider.PROVIDER_ID, phone) ?: newRecord(accounts, PhoneAuthProvider.PROVIDER_ID, phone)
        return signedIn(accounts, record)
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        val phone = PhoneAuthProvider.verify(credential) ?: return Tasks.forException(PhoneAuthProvider.refusal(credential))
        val accounts = accounts()
        // Firebase reports a phone number already on another account with
        // FirebaseAuthUserCollisionException, while this stub gives a plain FirebaseException.
        if (findByProvider(accounts, PhoneAuthProvider.PROVIDER_ID, phone) != null) {
            return Tasks.forException(FirebaseException("This credential is already associated with a different user account."))
        }
        val record = accounts.getJSONObject(user.uid)
        record.getJSONObject("providers").put(PhoneAuthProvider.PROVIDER_ID, phone)
        return signedIn(accounts, record)
    }

    internal fun unlink(user: FirebaseUser, provider: String): Task<AuthResult> {
        val accounts = accounts()
        val record = accounts.getJSONObject(user.uid)
        if (record.getJSONObject("providers").remove(provider) == null) {
            return Tasks.forException(FirebaseException("User was not linked to an account with the given provider."))
        }
        return signedIn(accounts, record)
    }
}

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class PhoneAuthOptions private constructor(
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }

    class Builder {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        fun setPhoneNumber(number: String) = apply { phoneNumber = number }
        /**
         * The timeout, the activity and the resend token are accepted and ignored, whereas
         * Firebase uses the timeout for automatic code retrieval and the token to force a resend.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: android.app.Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(phoneNumber, callbacks!!)
    }
}

object PhoneAuthProvider {
    const val PROVIDER_ID = "phone"

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(ex: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /** verification id -> phone number and the code sent to it */
    private val sent = HashMap<String, Pair<String, String>>()

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val main = Handler(Looper.getMainLooper())
        if (!Regex("\\+\\d{8,15}").matches(options.phoneNumber)) {
            main.post { options.callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")) }
            return
        }
        val verificationId = UUID.randomUUID().toString()
        val code = "%06d".format((0..999999).random())
        sent[verificationId] = options.phoneNumber to code
        Log.i("PhoneAuthProvider", "SMS to ${options.phoneNumber}: verification code $code")
        // Only onCodeSent follows a valid number here, and onVerificationCompleted is never
        // called, whereas Firebase may call it after instant verification or automatic SMS
        // retrieval.
        main.post { options.callbacks.onCodeSent(verificationId, ForceResendingToken()) }
    }

    @JvmStatic
    fun getCredential(verificationId: String, code: String) = PhoneAuthCredential(verificationId, code)

    internal fun refusal(credential: AuthCredential) = FirebaseAuthInvalidCredentialsException(
        if (credential is PhoneAuthCredential) "The SMS verification code used to create the phone auth credential is invalid."
        else "The ${credential.provider} credential can't be verified here.")

    /** The phone number a credential proves, or null when its code is wrong or it is no phone credential. */
    internal fun verify(credential: AuthCredential): String? {
        if (credential !is PhoneAuthCredential) return null
        val (phone, code) = sent[credential.verificationId] ?: return null
        return phone.takeIf { credential.secret == code }
    }
}
