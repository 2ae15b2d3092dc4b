package pay

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.api.ApiClient
import app.base.createPresenter
import app.base.inflateBinding
import app.base.typeArgument
import app.config.UserInfoManager
import storage.KeyValueStore

/**
 * Base of the app's activities. P is the presenter (an app/api client, handed this activity as
 * its owner, or a view model); VB is the binding of the layout given to the constructor. onCreate
 * sets the content and then runs the hooks in this order: initViewModel, register, initView,
 * initListener, observeData, initData, initState, onReady. initState comes after the others
 * because screens read there what register, initView and initData set up (extras, adapters).
 */
abstract class BaseBindingActivity<P, VB : ViewBinding>(private val layoutId: Int = 0) : AppCompatActivity() {

    private var viewBinding: VB? = null

    private val presenterHolder = lazy { createPresenter<P>(this, typeArgument(javaClass, 0)) }

    private var progressDialog: ProgressDialog? = null

    @get:JvmName("bindingProperty")
    val binding: VB
        get() = viewBinding!!

    val mBinding: VB
        get() = binding

    @get:JvmName("presenterProperty")
    val presenter: P by presenterHolder

    val api: P
        get() = presenter

    val request: P
        get() = presenter

    val TAG: String
        get() = getLogTag()

    open fun getLayoutId(): Int = layoutId

    open fun initState(savedInstanceState: Bundle?) {}

    open fun initViewModel() {}

    open fun register() {}

    open fun initView() {}

    open fun initListener() {}

    open fun observeData() {}

    open fun initData() {}

    open fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflateBinding<VB>(layoutInflater, null, getLayoutId(), typeArgument(javaClass, 1))
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        viewBinding = binding
        setContentView(binding.root)
        initViewModel()
        register()
        initView()
        initListener()
        observeData()
        initData()
        initState(savedInstanceState)
        onReady()
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        if (presenterHolder.isInitialized()) (presenter as? ApiClient<*>)?.detach()
        super.onDestroy()
    }

    fun binding(): VB = binding

    fun getBinding(): VB = binding

    fun presenter(): P = presenter

    fun getPresenter(): P = presenter

    fun viewModel(): P = presenter

    fun getViewModel(): P = presenter

    fun requestApi(): P = presenter

    fun getLogTag(): String = javaClass.simpleName

    fun getActivity(): AppCompatActivity = this

    /** The same screen for callers that read it as a property; the JVM name keeps it apart from getActivity(). */
    @get:JvmName("activityProperty")
    val activity: AppCompatActivity get() = this

    fun activityContext(): Context = this

    @get:JvmName("activityContextProperty")
    val activityContext: Context
        get() = this

    fun logTag(): String = getLogTag()

    fun getActivityContext(): Context = this

    fun getMmkv(): KeyValueStore = KeyValueStore.getDefault()

    fun mmkv(): KeyValueStore = KeyValueStore.getDefault()

    /** Shows the one progress dialog of this screen, with [message] when one is given. */
    fun showProgressDialog(message: String? = null) {
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        dialog.setMessage(message)
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showLoading() = showProgressDialog()

    fun showProgress() = showProgressDialog()

    fun hideLoading() = dismissProgressDialog()

    fun dismissLoading() = dismissProgressDialog()

    fun hideProgress() = dismissProgressDialog()

    open fun isLoggedIn(): Boolean = UserInfoManager.isLoggedIn()

    /** True when a user is logged in; otherwise opens the login screen. */
    fun checkLogin(): Boolean = isLoggedIn().also { if (!it) goToLogin() }

    fun goToLogin() {
        startActivity(Intent().setClassName(this, "com.jaltevia.jaltevia.ui.SignInActivity"))
    }

    fun navigateToLogin() = goToLogin()

    fun openLogin() = goToLogin()

    fun showLogin() = goToLogin()

    /*
     * The title bar is the included toolbar layout: top_title, back_image in top_bar_back, and
     * top_bar_right, whose first text view is the right-hand text.
     */
    private fun titleBarView(name: String): View? =
        findViewById(resources.getIdentifier(name, "id", packageName))

    private fun firstText(name: String): TextView? = (titleBarView(name) as? ViewGroup)?.let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        (titleBarView("top_title") as? TextView)?.text = title
    }

    fun setToolbarTitle(title: CharSequence?) = setTitle(title)

    fun setPageTitle(title: CharSequence?) = setTitle(title)

    fun setTitleText(title: CharSequence?) = setTitle(title)

    fun baseText(title: CharSequence?) = setTitle(title)

    fun setStatus(title: CharSequence?) = setTitle(title)

    fun setTitleStyle(styleId: Int) {
        (titleBarView("top_title") as? TextView)?.let { TextViewCompat.setTextAppearance(it, styleId) }
    }

    fun setBackIcon(drawableId: Int) {
        (titleBarView("back_image") as? ImageView)?.setImageResource(drawableId)
    }

    /** The back area of the title bar closes the screen as the back key does. */
    fun initToolbar() {
        titleBarView("top_bar_back")?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun initTitleBar(title: CharSequence?) {
        initToolbar()
        setTitle(title)
    }

    fun setRightText(text: CharSequence?) {
        firstText("top_bar_right")?.text = text
    }

    fun rightText(text: CharSequence?) = setRightText(text)

    fun setRightClickListener(listener: View.OnClickListener) {
        titleBarView("top_bar_right")?.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: View.OnClickListener) = setRightClickListener(listener)

    fun setLeftText(text: CharSequence?) {
        firstText("top_bar_back")?.text = text
    }

    fun setLeftClickListener(listener: View.OnClickListener) {
        titleBarView("top_bar_back")?.setOnClickListener(listener)
    }
}
