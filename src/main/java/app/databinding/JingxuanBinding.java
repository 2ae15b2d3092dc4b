/*
 * Holds references to the views of one refreshable list screen, with a loading indicator, a
 * default background, a header text and an included toolbar exposed as a nested binding. Static
 * inflate and bind overloads either fill in DataBindingUtil's default component or go straight to
 * inflateInternal and ViewDataBinding.bind with one fixed layout id, and the constructor only
 * stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class JingxuanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final ImageView jingxuanDefaultBg;
    /**
     * Holds the binding of an included toolbar layout, not a view. It is a ToolbarBinding, unlike
     * the ToolbarBinding used by VipPayBinding.
     */
    @NonNull
    public final ToolbarBinding jingxuanTopBar;
    @NonNull
    public final SmartRefreshLayout jingxuanRefresh;
    @NonNull
    public final RecyclerView jingxuanRecycler;
    @NonNull
    public final TextView tvHeader;

    /**
     * Several parameters are renamed on assignment: mJingxuanDefaultBg fills jingxuanDefaultBg,
     * mJingxuanTopBar fills jingxuanTopBar, rlMJingxuan fills jingxuanRefresh and rvMJingxuan
     * fills jingxuanRecycler.
     */
    public JingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading, LinearLayout llLoading, ImageView mJingxuanDefaultBg, ToolbarBinding mJingxuanTopBar, SmartRefreshLayout rlMJingxuan, RecyclerView rvMJingxuan, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.llLoading = llLoading;
        this.jingxuanDefaultBg = mJingxuanDefaultBg;
        this.jingxuanTopBar = mJingxuanTopBar;
        this.jingxuanRefresh = rlMJingxuan;
        this.jingxuanRecycler = rvMJingxuan;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static JingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JingxuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JingxuanBinding>inflateInternal(inflater, 2131558440, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any parent.
        return ViewDataBinding.<JingxuanBinding>inflateInternal(inflater, 2131558440, null, false, component);
    }

    public static JingxuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JingxuanBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the same layout id that inflate uses.
        return (JingxuanBinding)bind(component, view, 2131558440);
    }
}
