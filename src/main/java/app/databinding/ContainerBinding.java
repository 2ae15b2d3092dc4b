/*
 * Holds typed references to a container FrameLayout and a back RelativeLayout from the
 * common_activity_fragment_site layout. Static factories create a binding either from a view that
 * is already inflated or by inflating the layout. The convenience overloads fill in
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those
 * overloads call ViewDataBinding with the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerView;
    @NonNull
    public final RelativeLayout backView;

    /**
     * Subclasses supply the two views positionally. Both fields are final, so they cannot be
     * swapped after construction.
     */
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContains, RelativeLayout rlBack) {
        super(_bindingComponent, _root, _localFieldCount);
        containerView = flContains;
        backView = rlBack;
    }

    public static ContainerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ContainerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by layout id, so the view passed in must be the root of this
        // layout for the cast to succeed.
        return (ContainerBinding) ViewDataBinding.bind(component, view, R.layout.common_activity_fragment_site);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ContainerBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The binding is created first and then attached to viewGroup only when attachToRoot is
        // true.
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContainerBinding inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_activity_fragment_site, viewGroup, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ContainerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given here, so the returned root is detached and carries no parent-derived
        // layout parameters.
        return (ContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_activity_fragment_site, null, false, component);
    }
}
