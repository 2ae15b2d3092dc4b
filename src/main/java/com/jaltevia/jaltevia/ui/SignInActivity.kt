/*
 * Runs the sign-in screen: the user authenticates with Firebase through Google, Facebook, or an
 * email/password account built from the device's Android ID, and the Firebase ID token is then
 * exchanged with the app backend. Each button shows loading and starts a provider flow. Google and
 * Facebook results come back through onActivityResult, and every path ends in updateUI. updateUI
 * fetches a fresh ID token, calls api.loginWithThirdParty, stores the returned user info and
 * auto-pay flag, then calls navigateAfterSignIn. auth, the Google client and the Facebook objects
 * are lateinit and set in initView, so they must exist before any handler, onResume or
 * onActivityResult reads them.
 */
package com.jaltevia.jaltevia.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import app.api.ErrorInfo
import app.api.UserApi
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.BindingBase
import storage.KeyValueStore
import app.device.DeviceInfoUtil
import toast.ToastUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.WebActivity
import pay.BaseBindingActivity

class SignInActivity : BaseBindingActivity<UserApi<SignInActivity>, BindingBase>(
    layoutId = R.layout.activity_login
) {

    /**
     * Assigned in initView; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Receives every activity result whose request code is not googleSignInRequestCode, and
     * forwards it to the Facebook callback registered in initView.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var facebookLoginManager: com.facebook.login.LoginManager
    /**
     * Lets onActivityResult tell the Google picker's result apart from Facebook's;
     * getGoogleSignInRequestCode exposes the same value.
     */
    private val googleSignInRequestCode = 9001

    /**
     * Refreshed on every onResume and sent as deviceId by updateUI; stays empty until the first
     * resume.
     */
    var androidId = ""
    private val b get() = binding
    /**
     * Set from the "is_launch_go" intent extra in initState; decides whether navigateAfterSignIn
     * opens MainActivity before finishing.
     */
    var launchGo = false

    private fun startGoogleSignIn() {
        val intent = googleSignInClient.signInIntent
        // The chosen account comes back in onActivityResult under request code 9001, where its ID
        // token is handed to firebaseAuthWithGoogle.
        startActivityForResult(intent, googleSignInRequestCode)
    }

    private fun handleFacebookAccessToken(token: com.facebook.AccessToken) {
        Log.d(TAG, "handleFacebookAccessToken:$token")
        // Turns the Facebook access token into a Firebase credential, so the Facebook user becomes
        // a Firebase user that updateUI can handle like the other providers.
        val credential = com.google.firebase.auth.FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    val user = auth.currentUser
                    updateUI(user)
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    Toast.makeText(baseContext, "Authentication failed.",
                        Toast.LENGTH_SHORT).show()
                    // With a null user, updateUI only hides the loading indicator; logging out of
                    // Facebook afterwards drops the session that Firebase rejected.
                    updateUI(null)
                    facebookLoginManager.logOut()
                }
            }
    }

    private fun startFacebookLogin() {
        // 登录前先注销已有的会话
        val accessToken = AccessToken.getCurrentAccessToken()
        // Only a present, unexpired token triggers the logout; an absent or expired one goes
        // straight to login, and a logout exception is printed without stopping the login.
        if (accessToken != null && !accessToken.isExpired) {
            // 用户已登录，注销用户
            // Facebook Logout
            try {
                facebookLoginManager.logOut()
                AccessToken.setCurrentAccessToken(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
	    // The outcome arrives through onActivityResult → callbackManager → the FacebookCallback
	    // registered in initView.
	    facebookLoginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * 用户是否已经登录
     */
    override fun isLoggedIn(): Boolean {
        // Checks only the local Firebase session, not whether the backend login has completed.
        return auth.currentUser != null
    }

    fun registerWithDeviceId(androidId: String) {
        auth.signInWithEmailAndPassword("${androidId}@novel.com", "novel${androidId}")
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithEmail:success")
                    val user = auth.currentUser
                    updateUI(user)
                } else {
                    Log.w(TAG, "signInWithEmail:failure", task.exception)
                    ToastUtils.showToast("Authentication failed.")
                    updateUI(null)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is assumed to belong to the Facebook SDK.
        if (requestCode == googleSignInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.email)
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Log.w(TAG, "Google sign in failed", e)
                ToastUtils.showToast("Google sign in failed ${e.message}")
                hideLoading()
            }
        } else {
            // Pass the activity result to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        // The Google credential is built from the ID token alone, so the access token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    val user = auth.currentUser
                    updateUI(user)
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    // Unlike the Facebook path, no toast is shown here; updateUI(null) just hides
                    // loading.
                    updateUI(null)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so updateUI always has a deviceId. If a Firebase session already
        // exists, the screen skips the buttons and goes straight to the backend login.
        androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (isLoggedIn()) {
            updateUI(auth.currentUser)
        }
    }

    /**
     * 用户登录或者注册成功后，跳转到对应的页面
     * 启动页面后的跳转
     */
    private fun updateUI(user: FirebaseUser?) {
        // 用户登录或者注册成功后，跳转到对应的页面
        Log.w(TAG, "updateUI: $user")
        if (user != null) {
            // Passing true forces Firebase to fetch a fresh ID token instead of returning the
            // cached one, so the backend receives a recently issued token.
            user.getIdToken(true).addOnCompleteListener()
            { task ->
                Log.w(TAG, "addOnCompleteListener: $task")
                Log.w(TAG, "addOnCompleteListener: isSuccessful ${task.isSuccessful} ")
                if (task.isSuccessful) {
                    // Fetch the ID token from the task result
                    val idToken = task.getResult().getToken()

                    // If the idToken is not null, check user information
                    Log.w(TAG, "addOnCompleteListener: idToken present ${idToken != null} ")
                    if (idToken != null) {
                        // Defaults to 0 on first run; after a successful login it is overwritten
                        // with userInfo.sys_id, so later logins send the server's value.
                        val sysId = KeyValueStore.getDefault().getInt("sysId", 0)
                        api.loginWithThirdParty(
                            deviceId = androidId,
                            sysId = sysId.toString(),
                            uid = user.uid,
                            idToken = idToken,
                            notify = {
                                _, userInfo: UserInfo? ->
                                if (ServiceConfigManager.getServiceConfig().auto_buy_switch == 0) {
                                    // The flag is keyed per user id: id 42 gives the key
                                    // "42open_all_auto_pay". It is false when auto_buy_switch is 0
                                    // and true for any other value.
                                    KeyValueStore.getDefault().putBoolean(
                                        "${userInfo!!.id}open_all_auto_pay",
                                        false
                                    )
                                } else {
                                    KeyValueStore.getDefault().putBoolean(
                                        "${userInfo!!.id}open_all_auto_pay",
                                        true
                                    )
                                }
                                KeyValueStore.getDefault().putInt("sysId", userInfo.sys_id)
                                MyApplication.getInstance().dataViewModel.userInfo.value = userInfo
                                MyApplication.getInstance().dataViewModel.isRefreashBookShelf.value = true
                                UserInfoManager.saveUserInfo(userInfo)
                                navigateAfterSignIn()
                                Log.w(TAG, "addOnCompleteListener: userInfo $userInfo ")
                            },
                            onError = { _, keyboardResponse: ErrorInfo? ->
                                Log.w(TAG, "addOnCompleteListener: error $keyboardResponse ")
                                ToastUtils.showToast(keyboardResponse!!.message)
                                hideLoading()
                            }
                        )
                    }
                } else {
                    // Fetching the ID token failed: sign out
                    FirebaseAuth.getInstance().signOut()
                    // Signing out makes isLoggedIn false, so the next onResume does not retry
                    // updateUI with the same failing user.
                    hideLoading()
                }
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Also bound to the r1 button, so the user can leave without signing in; finish always runs,
     * and MainActivity opens only when launchGo is true.
     */
    fun navigateAfterSignIn() {
        if (launchGo) {
            // 用户登录成功后，启动 MainActivity
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun initState(savedInstanceState: Bundle?) {
        // Runs before the listeners can call navigateAfterSignIn; a missing extra means the screen
        // simply closes after sign-in.
        launchGo = intent.getBooleanExtra("is_launch_go", false)
    }

    override fun initView() {
        auth = Firebase.auth

        // Configure Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com") // Get the client_id from google-services.json
            .requestEmail()
            .build()
        // The ID token requested above is what firebaseAuthWithGoogle needs; without
        // requestIdToken, account.idToken would be null.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Register Facebook callback
        facebookLoginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()

        // Registers on the same LoginManager singleton stored in facebookLoginManager, so
        // logInWithReadPermissions results reach this callback.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d(TAG, "facebook:onSuccess:$loginResult")
                handleFacebookAccessToken(loginResult.accessToken)
            }

            override fun onCancel() {
                Log.d(TAG, "facebook:onCancel")
                // Cancel and error paths only hide loading; no message is shown to the user.
                hideLoading()
            }

            override fun onError(error: FacebookException) {
                Log.d(TAG, "facebook:onError", error)
                hideLoading()
            }
        })
    }

    override fun onReady() {
        MyApplication.getFirebaseAnalytics().logEvent("登录页面曝光")
        // Server config can remove the phone (p1) and Facebook (l1) entry points; the other
        // buttons stay visible.
        if (ServiceConfigManager.isMobileLoginDisabled()) {
            b.p1.visibility = View.GONE // GONE 表示按钮不占用布局空间
        }

        if (ServiceConfigManager.isFacebookLoginDisabled()) {
            b.l1.visibility = View.GONE // GONE 表示按钮不占用布局空间
        }
    }

    override fun initListener() {
        // Quick registration: creates or reuses the account derived from the Android ID.
        b.k1.setOnClickListener {
            MyApplication.getFirebaseAnalytics().logEvent("快速注册点击量")
            showLoading()
            createAccountWithDeviceId()
        }

        b.m1.setOnClickListener {
            MyApplication.getFirebaseAnalytics().logEvent("google登录点击量")
            showLoading()
            startGoogleSignIn()
        }

        b.l1.setOnClickListener {
            MyApplication.getFirebaseAnalytics().logEvent("facebook登录点击量")
            showLoading()
            startFacebookLogin()
        }

        b.p1.setOnClickListener {
            // Start the phone sign-in activity
            MyApplication.getFirebaseAnalytics().logEvent("手机号登录点击量")
            // Phone sign-in shows no loading here; PhoneActivity handles that flow, and an
            // existing session is picked up by onResume.
            PhoneActivity.startSignIn(this)
        }

        b.r1.setOnClickListener {
            // Leaves the screen without signing in, following the same launchGo rule as a
            // successful login.
            navigateAfterSignIn()
        }

        b.j1.setOnClickListener{
            // Navigate to the terms of service page
            val url = "https://www.app-host.example?s=App.Terms.Core&company=示例公司&name=${DeviceInfoUtil.getDeviceName(this)}&lang_type=${MyApplication.getInstance().getActivityResources().getString(R.string.lang_type)}"
            WebActivity.start(this, getString(R.string.terms_of_service), url)
        }

        b.q1.setOnClickListener {
            // Navigate to the privacy policy page
            val url = "https://www.app-host.example?s=App.SecurityPolicy.Core&company=示例公司&name=${DeviceInfoUtil.getDeviceName(this)}&lang_type=${MyApplication.getInstance().getActivityResources().getString(R.string.lang_type)}"
            WebActivity.start(this, getString(R.string.privacy_policy), url)
        }
    }


    /**
     * 用设备 ID 注册账号，注册失败时用同一账号登录
     */
    fun createAccountWithDeviceId() {
        // get device id
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Log.e("test", "onCreate: androidId $androidId")
        // Reads ANDROID_ID itself rather than using the field, so it works even before onResume
        // has set it. On failure it falls back to registerWithDeviceId with the same credentials,
        // so a device that registered earlier signs back into the same account.
        auth.createUserWithEmailAndPassword("${androidId}@novel.com", "novel${androidId}")
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "createUserWithEmail:success")
                    val user = auth.currentUser
                    updateUI(user)
                } else {
                    Log.w(TAG, "createUserWithEmail:failure", task.exception)
                    // if creating the account fails, sign in with the same email and password
                    registerWithDeviceId(androidId)
                }
            }
    }

    /**
     * 用户匿名登录
     */
    fun signInAnonymously() {
        // The Android ID is read here only for the log line; the anonymous Firebase user then goes
        // through updateUI like the other providers.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Log.e(TAG, "onCreate: androidId $androidId")
        auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInAnonymously:success")
                    val user = auth.currentUser
                    updateUI(user)
                } else {
                    Log.w(TAG, "signInAnonymously:failure", task.exception)
                    ToastUtils.showToast("Authentication failed.")
                    updateUI(null)
                }
            }
    }

    /**
     * Returns the constant used to match the Google result in onActivityResult.
     */
    fun getGoogleSignInRequestCode(): Int {
        return googleSignInRequestCode
    }
}
