/*
 * Holds the four views as final fields and passes the observable field count through to
 * ViewDataBinding. Subclasses find the views and supply them in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Views of the banner-and-list page: a banner over a list, both in a scroll view under a
 * refresh layout.
 */
public abstract class BannerListBaseBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking by it; zero
     * means no observed fields.
     */
    protected BannerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nestedScrollView = nestedScrollView;
    }
}
