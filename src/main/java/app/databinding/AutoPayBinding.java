/*
 * Holds typed references to a fragment container and a checkbox from one data-bound layout, and
 * offers static ways to create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind with that id, so both paths resolve the same layout. Overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent(). The class is abstract:
 * the library returns a concrete subclass, which calls the constructor with the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentContainerView;

public abstract class AutoPayBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainerView;

    @androidx.annotation.NonNull
    public final CheckBox swAllAutoPay;

    /**
     * Called by the concrete subclass after it has located the views; both references are final
     * and stay fixed for the binding's lifetime.
     */
    public AutoPayBinding(Object _bindingComponent,
                          View _root, int _localFieldCount,
                          FragmentContainerView fragmentContainerView, CheckBox swAllAutoPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.swAllAutoPay = swAllAutoPay;
    }

    @androidx.annotation.NonNull
    public static AutoPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the result has no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AutoPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AutoPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                        @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558432, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AutoPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558432, null, false, component);
    }

    public static AutoPayBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoPayBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library finds or creates for this view belongs to this
        // layout id.
        return (AutoPayBinding) androidx.databinding.ViewDataBinding.bind(component, view, 2131558432);
    }
}
