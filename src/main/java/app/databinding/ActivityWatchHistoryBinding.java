/*
 * Declares the watch history screen's ten views as final fields, each set once by the constructor.
 * They are the back and edit controls, a refresh layout around the list, an empty state, and an
 * edit bar with select-all and delete. The class is abstract: ActivityWatchHistoryBinding2 finds
 * the views by id and passes them in, and bind creates that subclass for a view that is already
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the watch history screen: list, edit bar and select-all.
 */
public abstract class ActivityWatchHistoryBinding extends PlainBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvDelete;

    /**
     * Views arrive already found and cast; the constructor only stores them, in parameter order,
     * after PlainBinding has taken the root.
     */
    protected ActivityWatchHistoryBinding(Object bindingComponent, View root, ImageView ivBack, TextView tvEdit, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout layoutEmpty, LinearLayout layoutEdit, LinearLayout llSelectAll, ImageView ivSelectAll, TextView tvSelectAll, TextView tvDelete) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.tvEdit = tvEdit;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.layoutEdit = layoutEdit;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.tvSelectAll = tvSelectAll;
        this.tvDelete = tvDelete;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityWatchHistoryBinding bind(@NonNull View view) {
        // Returns the concrete subclass, which does the id lookup; the default component may be
        // null.
        return new ActivityWatchHistoryBinding2(DataBindingUtil.getDefaultComponent(), view);
    }
}
