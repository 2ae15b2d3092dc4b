/*
 * Abstract data-binding holder for a screen with an included toolbar, a refreshable RecyclerView
 * and an empty-state layout, with no bindable variable. Every bind and inflate overload reaches
 * ViewDataBinding.bind or inflateInternal with one fixed layout id. Each uses the default
 * DataBindingComponent when none is passed and casts the framework's binding to this type. A
 * subclass supplies the constructor arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VipOpenRecordBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout emptyLayout;
    /**
     * Holds the nested binding for the included toolbar, not a view. The toolbar's own views are
     * reached through that binding's fields.
     */
    @androidx.annotation.NonNull
    public final ToolbarBinding includedLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvVipOpenRecord;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout sRefreshLayout;

    /**
     * The parameter named include is stored in includedLayout. Every argument is kept as given,
     * with no null check.
     */
    public VipOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, ToolbarBinding include, RecyclerView rvVipOpenRecord, SmartRefreshLayout sRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.includedLayout = include;
        this.rvVipOpenRecord = rvVipOpenRecord;
        this.sRefreshLayout = sRefreshLayout;
    }

    public static VipOpenRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The framework chooses the binding from this layout id, so the view must be the root of
        // that layout.
        return (VipOpenRecordBinding) ViewDataBinding.bind(component, view, 2131558459);
    }

    @androidx.annotation.NonNull
    public static VipOpenRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipOpenRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipOpenRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (VipOpenRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131558459, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipOpenRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with false gives a detached tree that has no parent layout params.
        return (VipOpenRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131558459, null, false, component);
    }
}
