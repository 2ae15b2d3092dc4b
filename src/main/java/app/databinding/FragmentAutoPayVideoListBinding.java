/*
 * Binds the auto-buy show list: a refresh layout, its list and an empty view. inflate creates
 * fragment_video_auto_pay and passes the root to bind, which wraps it in the concrete
 * FragmentVideoAutoPayBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the list of shows with auto-buy on.
 */
public abstract class FragmentAutoPayVideoListBinding extends PlainBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    protected FragmentAutoPayVideoListBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyView) {
        super(bindingComponent, root);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentAutoPayVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view, so whether the view is attached depends only on
        // attachToParent.
        View root = inflater.inflate(R.layout.fragment_video_auto_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached.
        return bind(root);
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static FragmentAutoPayVideoListBinding bind(@NonNull View view) {
        // Passes the default component, and the result is always a FragmentVideoAutoPayBinding.
        return new FragmentVideoAutoPayBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
