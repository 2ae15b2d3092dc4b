/*
 * Abstract data-binding holder for a layout that shows one CommodityInfo through seven view
 * references. It keeps the bindable commodity field, and a subclass implements setCommodity and
 * the actual view updates. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with one fixed layout id. Each uses DataBindingUtil's default component when
 * none is given and casts the framework's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.CommodityInfo;

public abstract class CommodityBinding extends ViewDataBinding {
    @Bindable
    public CommodityInfo commodity;
    @androidx.annotation.NonNull
    public final LinearLayout layout;
    @androidx.annotation.NonNull
    public final TextView text1;
    @androidx.annotation.NonNull
    public final TextView text2;
    @androidx.annotation.NonNull
    public final TextView time;
    @androidx.annotation.NonNull
    public final TextView time1;
    @androidx.annotation.NonNull
    public final TextView topText;
    @androidx.annotation.NonNull
    public final View topView;

    public CommodityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView text1, TextView text2, TextView time, TextView time1, TextView topText, View topView) {
        // _localFieldCount is the number of observable fields the subclass tracks. Each view
        // argument is a view already found in the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.time = time;
        this.time1 = time1;
        this.topText = topText;
        this.topView = topView;
    }

    public static CommodityBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an inflated copy of this layout, because the framework
        // builds the binding from the fixed layout id and not from the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The same layout id appears in every bind and inflate overload here, so they have to stay
        // in step with each other.
        return (CommodityBinding) ViewDataBinding.bind(component, view, 2131558630);
    }

    @androidx.annotation.NonNull
    public static CommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for the new tree.
        return (CommodityBinding) ViewDataBinding.inflateInternal(inflater, 2131558630, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CommodityBinding) ViewDataBinding.inflateInternal(inflater, 2131558630, null, false, component);
    }

    @androidx.annotation.Nullable
    public CommodityInfo getCommodity() {
        // Returns null until setCommodity has been called with a non-null value.
        return this.commodity;
    }

    public abstract void setCommodity(@androidx.annotation.Nullable CommodityInfo commodityInfo);
}
