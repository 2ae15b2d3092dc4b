/*
 * Wraps the home_rank layout and exposes its one RecyclerView as rankList. Static factories bind
 * an existing view or inflate the layout. The overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads cast the
 * ViewDataBinding they get back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

public abstract class HomeRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rankList;

    /**
     * The RecyclerView arrives from the concrete subclass and is stored as the final rankList
     * field.
     */
    public HomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHomeRank) {
        super(_bindingComponent, _root, _localFieldCount);
        rankList = rvHomeRank;
    }

    public static HomeRankBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomeRankBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding class comes from the home_rank layout id, so the view must be that layout's
        // root for the cast to hold.
        return (HomeRankBinding) ViewDataBinding.bind(component, view, R.layout.home_rank);
    }

    @NonNull
    public static HomeRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRankBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to viewGroup right away.
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeRankBinding inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (HomeRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_rank, viewGroup, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static HomeRankBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller owns placing the root in a
        // hierarchy.
        return (HomeRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_rank, null, false, component);
    }
}
