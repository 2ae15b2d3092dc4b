/*
 * Holds the views of the hot-by-rating list screen, laid out like the hot-shows screen: an
 * included title bar, a pull-to-refresh RecyclerView, an empty view, and a loading layout with its
 * image. As a PlainBinding it has no binding expressions, so its rebinding pass only clears the
 * pending flag, and callers write to every view directly.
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
 * Views of the hot-by-rating list screen.
 */
public abstract class ReJuActivityBinding extends PlainBinding {
    /**
     * Binding of the included title bar, holding its back, icon, title and close views.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ImageView loadingImage;

    /**
     * All six view fields are final and set once here; PlainBinding gives ViewDataBinding zero
     * observed fields.
     */
    protected ReJuActivityBinding(Object bindingComponent, View root, TitleBarBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyView, LinearLayout loadingLayout, ImageView loadingImage) {
        super(bindingComponent, root);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingLayout = loadingLayout;
        this.loadingImage = loadingImage;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ReJuActivityBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil, which is null unless
        // setDefaultComponent was called.
        return new ActivityReJuBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
