/*
 * Abstract view holder for a player screen: a FragmentContainerView, a back icon and back text
 * inside a ConstraintLayout, and a ProgressBar. It has no bound variables; a concrete subclass
 * passes the five views into the constructor, which keeps them in final fields. Every static
 * inflate and bind overload routes to ViewDataBinding with one shared numeric constant, and the
 * ones without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerBackLayout;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;

    /**
     * Parameter order must match the subclass call exactly; the five views are stored as given,
     * and _localFieldCount goes to the base class untouched.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout playerBackLayout
        , android.widget.TextView backText
        , android.widget.ProgressBar loadingProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.backIcon = backIcon;
        this.playerBackLayout = playerBackLayout;
        this.backText = backText;
        this.loadingProgress = loadingProgress;
    }

    @Deprecated
    @NonNull
    public static PlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the cast holds only if the constant yields a
        // binding of this type.
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, null, false, component);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so both public inflate forms share one path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object parentComponent) {
        // The base inflateInternal handles both the parent and the attach flag; this method only
        // casts its result.
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, parent, attachToParent, parentComponent);
    }

    @Deprecated
    public static PlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind, component first; the one-argument overload supplies the
        // default.
        return (PlayerBinding)bind(component, view, 2131558467);
    }

    public static PlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
