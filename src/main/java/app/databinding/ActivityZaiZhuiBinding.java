/*
 * Declares the views of the screen's list: a title bar held as its own binding, a refresh layout
 * around the list, and empty and loading states with a loading icon. ActivityZaiZhuiBinding2
 * locates the views and passes them in, and bind constructs that subclass from an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the list of shows everyone follows.
 */
public abstract class ActivityZaiZhuiBinding extends PlainBinding {
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ImageView loadingIcon;

    protected ActivityZaiZhuiBinding(Object bindingComponent, View root, TitleBarBinding toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyView, LinearLayout loadingView, ImageView loadingIcon) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.loadingIcon = loadingIcon;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityZaiZhuiBinding bind(@NonNull View view) {
        // Delegates to the subclass that does the id lookup.
        return new ActivityZaiZhuiBinding2(DataBindingUtil.getDefaultComponent(), view);
    }
}
