package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.api.ApiClient
import java.lang.reflect.ParameterizedType

/*
 * What the base activity and fragment share: they read their presenter (P) and binding (VB) types
 * from the type arguments a screen gives them, create the presenter and inflate the binding.
 */

/** The class a screen passes as type argument [index] of its base, searched upward from it. */
internal fun typeArgument(screen: Class<*>, index: Int): Class<*> {
    var c: Class<*>? = screen
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType && type.actualTypeArguments.size > index) {
            when (val arg = type.actualTypeArguments[index]) {
                is Class<*> -> return arg
                is ParameterizedType -> return arg.rawType as Class<*>
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${screen.name} gives no type argument $index")
}

/**
 * A view model comes from the owner's store; any other presenter is constructed, and an API
 * client is handed its owner.
 */
@Suppress("UNCHECKED_CAST")
internal fun <P> createPresenter(owner: ViewModelStoreOwner, type: Class<*>): P {
    val presenter: Any = if (ViewModel::class.java.isAssignableFrom(type)) {
        ViewModelProvider(owner)[type as Class<ViewModel>]
    } else {
        type.getDeclaredConstructor().newInstance()
    }
    (presenter as? ApiClient<*>)?.attach(owner)
    return presenter as P
}

/**
 * Inflates [layoutId] into its data binding; a layout the binding mapper does not know is bound
 * with the static bind(View) of the binding class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, layoutId: Int, type: Class<*>): VB {
    val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
    if (binding != null) return binding as VB
    val view = inflater.inflate(layoutId, parent, false)
    return type.getMethod("bind", View::class.java).invoke(null, view) as VB
}
