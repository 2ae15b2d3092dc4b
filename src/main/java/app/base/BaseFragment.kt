/*
 * Lets a screen fragment name its presenter and binding as type arguments. onCreateView reads
 * argument 1 to inflate the binding and keeps it until the view is destroyed. The presenter is
 * made from argument 0 on first read and, if it is an API client, detached in onDestroy. The
 * binding, presenter, api and viewModel accessors and their get* twins all return the same two
 * objects.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.api.ApiClient

/**
 * Base of the app's fragments. P is the presenter (an app/api client or a view model), created on
 * first use; VB is the binding of getLayoutId(). Once the view exists the hooks run in this
 * order: onSetup, initView, initLayout, initListener, addChildFragment, onViewCreated(), initData.
 */
abstract class BaseFragment<P, VB : ViewBinding> : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws
     * NullPointerException.
     */
    private var viewBinding: VB? = null

    /**
     * The JVM name keeps this getter from clashing with the getBinding() declared below; the same
     * holds for presenter and viewModel.
     */
    @get:JvmName("bindingProperty")
    val binding: VB
        get() = viewBinding!!

    /**
     * Kept as the Lazy itself so onDestroy can ask whether a presenter was ever made.
     */
    private val presenterHolder = lazy { createPresenter<P>(this, typeArgument(javaClass, 0)) }

    @get:JvmName("presenterProperty")
    val presenter: P by presenterHolder

    val api: P
        get() = presenter

    @get:JvmName("viewModelProperty")
    val viewModel: P
        get() = presenter

    abstract fun getLayoutId(): Int

    open fun onSetup() {}

    open fun initView() {}

    open fun initLayout() {}

    open fun initListener() {}

    open fun addChildFragment() {}

    open fun onViewCreated() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Index 1 is VB, so a subclass declared BaseFragment<X, YBinding> inflates YBinding.
        val binding = inflateBinding<VB>(inflater, container, getLayoutId(), typeArgument(javaClass, 1))
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
        initView()
        initLayout()
        initListener()
        addChildFragment()
        onViewCreated()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views while the fragment itself may live on.
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isInitialized first avoids creating a presenter just to detach it; detach drops
        // pending replies so none reach a destroyed fragment.
        if (presenterHolder.isInitialized()) (presenter as? ApiClient<*>)?.detach()
    }

    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    fun getPresenter(): P = presenter

    fun getRequest(): P = presenter

    fun getViewModel(): P = presenter

    fun getFragmentContext(): Context = requireContext()

    fun findView(id: Int): View? = view?.findViewById(id)
}
