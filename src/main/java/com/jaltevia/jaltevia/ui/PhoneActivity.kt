/*
 * Verifies a phone number through Firebase Auth and then either signs the user in or links the
 * phone credential to the already signed-in user, depending on the TYPE extra read in initData.
 * The send button starts verification with the shared callbacks object. That object stores the
 * verificationId and resend token from onCodeSent and restarts a 60-second countdown shown on the
 * button. The verify button turns the stored verificationId and the typed code into a credential,
 * and an auto-retrieved credential from onVerificationCompleted takes the same route. Each
 * completion hides the progress dialog and closes the screen once the current user has a phone
 * provider, a check also made on every resume.
 */
package com.jaltevia.jaltevia.ui

import app.api.UserApi
import app.databinding.PhoneActivityBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import pay.BaseBindingActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.auth
import com.jaltevia.jaltevia.R
import java.util.concurrent.TimeUnit
import toast.ToastUtils

class PhoneActivity : BaseBindingActivity<UserApi<PhoneActivity>, PhoneActivityBinding> ( R.layout.phone_activity )
{
	companion object {
		const val EXTRA_TYPE = "TYPE"
		const val TYPE_SIGN_IN = 1
		const val TYPE_LINK_ACCOUNT = 2
		/**
		 * The type travels as an Int extra. A missing extra reads back as 0 in initData.
		 */
		fun startPhoneActivity(context: Context, type: Int) {
			val intent = Intent(context, PhoneActivity::class.java).putExtra(EXTRA_TYPE, type)
			context.startActivity(intent)
		}
		fun startLinkAccount(context: Context) = startPhoneActivity(context, TYPE_LINK_ACCOUNT)
		fun startSignIn(context: Context) = startPhoneActivity(context, TYPE_SIGN_IN)
	}

	/**
	 * The Kotlin property keeps its name, but its JVM getter is named logTagValue instead of
	 * getLogTag.
	 */
	@get:JvmName("logTagValue")
	val logTag = "PhoneActivity_"
	/**
	 * This is compared against each providerData entry in finishIfPhoneLinked to decide whether a
	 * phone provider is already attached.
	 */
	val providerId: String = PhoneAuthProvider.PROVIDER_ID
	/**
	 * This stays 0 until initData copies the extra. Only TYPE_SIGN_IN and TYPE_LINK_ACCOUNT are
	 * matched when a typed code is verified.
	 */
	var type = 0

	private lateinit var auth: FirebaseAuth
	private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
	private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
	/**
	 * This starts empty, so onVerifyClick does nothing until onCodeSent has stored a real id.
	 */
	private var verificationId: String? = ""

	override fun initData()
	{
		type = intent.getIntExtra(EXTRA_TYPE, 0)
		auth = Firebase.auth
		callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks()
		{
			// An auto-retrieved credential is linked in link mode and otherwise goes to
			// signInWithCredential.
			override fun onVerificationCompleted(credential: PhoneAuthCredential)
			{
				Log.d(logTag, "onVerificationCompleted:$credential")
				when (type)
				{
					TYPE_LINK_ACCOUNT -> linkCredential(credential)
					else -> signInWithCredential(credential)
				}
			}
			override fun onVerificationFailed(ex: FirebaseException)
			{
				Log.w(logTag, "onVerificationFailed", ex)
				// This hides the dialog that onSendCodeClick showed, so a failed request does not
				// leave the screen stuck on loading.
				dismissProgressDialog()
				ToastUtils.show(ex.message)
				when (ex)
				{
					is FirebaseAuthInvalidCredentialsException -> { }
					is FirebaseTooManyRequestsException -> { }
				}
			}
			override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken)
			{
				Log.d(logTag, "onCodeSent:$verificationId")
				Log.d(logTag, "onCodeSent:$token")
				// The qualifier is needed because the callback parameter has the same name and
				// would otherwise shadow the field.
				this@PhoneActivity.verificationId = verificationId
				resendToken = token
				// Cancelling before starting makes the count restart from 60 even if an earlier
				// countdown is still running.
				countDownTimer.cancel()
				countDownTimer.start()
				dismissProgressDialog()
			}
		}
	}

	override fun initState(savedInstanceState: Bundle?)
	{
	}

	/**
	 * Runs 60,000 ms with 1,000 ms ticks. With 45,300 ms left, integer division shows "45" on the
	 * send button, and the label returns to get_code at the end.
	 */
	var countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000)
	{
		override fun onFinish()
		{
			mBinding.sendCodeButton.text = getString(R.string.get_code)
		}

		override fun onTick(millisUntilFinished: Long)
		{
			mBinding.sendCodeButton.text = (millisUntilFinished / 1000).toString()
		}
	}

	override fun onDestroy()
	{
		// Stops the ticks so they no longer write to the binding after the activity is gone.
		countDownTimer.cancel()
		super.onDestroy()
	}

	override fun initListener()
	{
		mBinding.sendCodeButton.setOnClickListener { onSendCodeClick(this, it) }
		mBinding.verifyButton.setOnClickListener { onVerifyClick(this, it) }
	}

	override fun onResume()
	{
		super.onResume()
		// If the returning user already has a phone provider, the screen closes at once.
		finishIfPhoneLinked()
	}

	/**
	 * The default argument reads auth.currentUser at call time, so auth must already be set by
	 * initData before onResume runs.
	 */
	private fun finishIfPhoneLinked(user: FirebaseUser? = auth.currentUser)
	{
		if (user != null)
		{
			if (user.providerData.any { it.providerId == providerId })
			{
				finish()
			}
		}
	}

	/**
	 * Unlinks the given provider from the current Firebase user, if any, and hands the outcome to
	 * checkTaskResult.
	 */
	private fun fetchProviderMethods(providerId: String)
	{
		val user = Firebase.auth.currentUser
		if (user != null)
		{
			val task = user.unlink(providerId)
			if (task != null)
			{
				task.addOnCompleteListener(this@PhoneActivity) { task1 ->
					checkTaskResult(task1)
				}
			}
		}
	}

	/**
	 * On success, this re-checks the provider list and closes the screen. On failure, it shows the
	 * exception message when there is one. The dialog is dismissed in both cases.
	 */
	private fun onLinkComplete(activity: PhoneActivity, task: Task<*>)
	{
		if (task.isSuccessful)
		{
			Log.d(logTag, "linkWithCredential:success")
			activity.finishIfPhoneLinked()
		} else
		{
			// If linking fails, display a message to the user.
			if (task.exception != null)
			{
				ToastUtils.show(task.exception?.message)
			}
			Log.w(logTag, "linkWithCredential:failure", task.exception)
		}
		dismissProgressDialog()
	}

	private fun onSignInComplete(activity: PhoneActivity, task: Task<*>)
	{
		if (task.isSuccessful)
		{
			Log.d(logTag, "signInWithCredential:success")
			activity.finishIfPhoneLinked()
		} else
		{
			// If sign in fails, display a message to the user.
			Log.w(logTag, "signInWithCredential:failure", task.exception)
			// An invalid-credential error such as a wrong code shows Firebase's own message. Other
			// errors show the generic sign-in-failed string.
			if (task.exception is FirebaseAuthInvalidCredentialsException)
			{
				ToastUtils.show(task.exception?.message)
			} else if (task.exception != null)
			{
				ToastUtils.show(getString(R.string.error_sign_in_failed))
			}
		}
		dismissProgressDialog()
	}

	private fun onSendCodeClick(activity: PhoneActivity, view: View?)
	{
		val mobileNumber = mBinding.phoneInput.text.toString().trim()
		// Only a "+" is prepended to the trimmed input, so "441234567890" is sent as
		// "+441234567890".
		val phoneNumber = "+$mobileNumber"
		sendVerificationCode(phoneNumber)
		// The loading dialog is dismissed later by onCodeSent or onVerificationFailed.
		showLoading()
	}

	private fun onVerifyClick(activity: PhoneActivity, view: View?)
	{
		if (verificationId.isNullOrEmpty())
		{
			//缺乏回调id(google给的)
			return
		}
		val code = mBinding.codeInput.text.toString().trim()
		verifyPhoneNumberWithCode(verificationId, code)
		showLoading()
	}

	private fun checkTaskResult(task: Task<*>)
	{
		if (task.isSuccessful)
		{
		} else
		{
		}
	}

	/**
	 * The 60-second timeout matches the length of the countdown timer. Results arrive through the
	 * shared callbacks.
	 */
	fun sendVerificationCode(phoneNumber: String)
	{
		val mOptions = PhoneAuthOptions
			.newBuilder(auth)
			.setPhoneNumber(phoneNumber)        // Phone number to verify
			.setTimeout(60, TimeUnit.SECONDS)   // Timeout duration
			.setActivity(this)                 // Activity (for callback binding)
			.setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
			.build()
		PhoneAuthProvider.verifyPhoneNumber(mOptions)
	}

	fun resendVerificationCode(phoneNumber: String, token: PhoneAuthProvider.ForceResendingToken?)
	{
		val optionsBuilder = PhoneAuthOptions
			.newBuilder(auth)
			.setPhoneNumber(phoneNumber)        // Phone number to verify
			.setTimeout(60, TimeUnit.SECONDS)   // Timeout duration
			.setActivity(this)               // Activity (for callback binding)
			.setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
		// Without a token this behaves like sendVerificationCode.
		if (token != null)
		{
			optionsBuilder.setForceResendingToken(token)
		}
		PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
	}

	fun verifyPhoneNumberWithCode(verificationId: String?, code: String)
	{
		// The id is non-null here because onVerifyClick returns early on a null or empty id.
		val credential = PhoneAuthProvider.getCredential(verificationId !!, code)
		Log.e(logTag, "verifyPhoneNumberWithCode: $credential")
		when (type)
		{
			TYPE_SIGN_IN -> signInWithCredential(credential)
			TYPE_LINK_ACCOUNT -> linkCredential(credential)
		}
	}

	fun linkCredential(credential: AuthCredential)
	{
		// The !! requires a signed-in user. The result goes to onLinkComplete on this activity.
		auth.currentUser !!.linkWithCredential(credential).addOnCompleteListener(this@PhoneActivity) { task ->
			onLinkComplete(this@PhoneActivity, task)
		}
	}

	fun signInWithCredential(credential: PhoneAuthCredential)
	{
		auth.signInWithCredential(credential).addOnCompleteListener(this@PhoneActivity) { task ->
			onSignInComplete(this@PhoneActivity, task)
		}
	}
}
