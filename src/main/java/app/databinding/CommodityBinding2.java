/*
 * Abstract data binding for the dialog_commodity_info layout. A subclass passes in five views,
 * which the constructor stores in final fields, and implements setCommodityInfo for the bindable
 * mCommodityInfo that getCommodityInfo returns. Every inflate overload ends in inflateInternal
 * with that layout, and each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated,
 * through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.CommodityInfo;

public abstract class CommodityBinding2 extends ViewDataBinding {

    /**
     * Bindable backing value; it starts as null and getCommodityInfo returns it unchanged.
     */
    @Bindable
    public CommodityInfo mCommodityInfo;

    public CommodityBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout, TextView topText, View topView, TextView tvGiveCoins, TextView tvPrice){
        // The view fields are final, so the subclass must supply every one of them here; the local
        // field count goes to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.topText = topText;
        this.topView = topView;
        this.tvGiveCoins = tvGiveCoins;
        this.tvPrice = tvPrice;
    }

    public abstract void setCommodityInfo(@Nullable CommodityInfo commodityInfo);

    @Nullable
    public CommodityInfo getCommodityInfo() {
        return mCommodityInfo;
    }

    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView topText;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvGiveCoins;
    @NonNull
    public final TextView tvPrice;


    @NonNull
    public static CommodityBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the result is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommodityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Cast back to this type from what the four-argument overload returns.
        return (CommodityBinding2) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_commodity_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommodityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_commodity_info, (ViewGroup) null, false, component);
    }

    public static CommodityBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityBinding2 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast; the layout id is
        // passed along with the view.
        return (CommodityBinding2) ViewDataBinding.bind(component, view, R.layout.dialog_commodity_info);
    }
}
