/*
 * Abstract view holder for a screen made of an empty-state LinearLayout, a RecyclerView list and a
 * SmartRefreshLayout, built on the androidx ViewDataBinding base. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind, all with one shared
 * numeric constant, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three views through the
 * constructor, which keeps them in final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AutoPayListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView autoPayList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views handed in by a concrete subclass, and passes _localFieldCount to the
     * base class unchanged; each parameter maps to the field of the same type.
     */
    public AutoPayListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llNoContent
        , androidx.recyclerview.widget.RecyclerView rvAutoPay
        , com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = llNoContent;
        this.autoPayList = rvAutoPay;
        this.refreshLayout = sRefreshLayout;
    }

    @Deprecated
    @NonNull
    public static AutoPayListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Builds the binding with no parent and without attaching; the cast holds only if the
        // shared constant resolves to a binding of this type.
        return (AutoPayListBinding) ViewDataBinding.inflateInternal(inflater, 2131558551, null, false, component);
    }

    @NonNull
    public static AutoPayListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoPayListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Funnels into the four-argument form with the default component, so both non-deprecated
        // inflate entry points share one path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoPayListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object parentComponent) {
        return (AutoPayListBinding) ViewDataBinding.inflateInternal(inflater, 2131558551, parent, attachToParent, parentComponent);
    }

    @Deprecated
    public static AutoPayListBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind, which takes the component first; the
        // one-argument overload below supplies the default component.
        return (AutoPayListBinding)bind(component, view, 2131558551);
    }

    public static AutoPayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
