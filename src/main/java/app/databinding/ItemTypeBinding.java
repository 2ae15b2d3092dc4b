/*
 * Abstract data-binding holder for a layout with an image, a background LinearLayout and a text
 * view, with no bindable variable of its own. Every static bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with one fixed layout id. Each fills in
 * DataBindingUtil's default component when the caller passes none, then casts the framework's
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imgType;
    @androidx.annotation.NonNull
    public final LinearLayout llBg;
    @androidx.annotation.NonNull
    public final TextView tvType;

    public ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgType, LinearLayout llBg, TextView tvType) {
        // The three views are stored exactly as given. No setter in this class writes to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgType = imgType;
        this.llBg = llBg;
        this.tvType = tvType;
    }

    public static ItemTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of this layout, because the framework picks the binding from
        // the layout id passed here and not from the view.
        return (ItemTypeBinding) ViewDataBinding.bind(component, view, 2131558661);
    }

    @androidx.annotation.NonNull
    public static ItemTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every overload uses this same layout id, so they have to stay in step with each other.
        return (ItemTypeBinding) ViewDataBinding.inflateInternal(inflater, 2131558661, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with false leaves the tree detached, with no parent layout params until it
        // is added somewhere.
        return (ItemTypeBinding) ViewDataBinding.inflateInternal(inflater, 2131558661, null, false, component);
    }
}
