/*
 * Holds typed references to nine views of one data-bound layout: two text views, two relative
 * layouts, three recycler views and two plain views. Creating goes through static inflate and bind
 * methods that all end in ViewDataBinding with a single layout id. The library supplies the
 * concrete subclass that fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and no data variables are declared here, so the binding
 * only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportPageBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView reportBtn;

    @androidx.annotation.NonNull
    public final RelativeLayout rlBack;

    @androidx.annotation.NonNull
    public final RelativeLayout rlLayout;

    @androidx.annotation.NonNull
    public final RecyclerView rvFagui;

    @androidx.annotation.NonNull
    public final RecyclerView rvQuanyi;

    @androidx.annotation.NonNull
    public final RecyclerView rvShequ;

    @androidx.annotation.NonNull
    public final View topLin;

    @androidx.annotation.NonNull
    public final View topView;

    @androidx.annotation.NonNull
    public final TextView tvWebTitle;

    /**
     * The subclass passes each found view in this parameter order; the fields are final, so they
     * keep the views found at creation.
     */
    public ReportPageBinding(Object _bindingComponent,
                             View _root, int _localFieldCount, TextView reportBtn,
                             RelativeLayout rlBack, RelativeLayout rlLayout, RecyclerView rvFagui,
                             RecyclerView rvQuanyi, RecyclerView rvShequ, View topLin, View topView,
                             TextView tvWebTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportBtn = reportBtn;
        this.rlBack = rlBack;
        this.rlLayout = rlLayout;
        this.rvFagui = rvFagui;
        this.rvQuanyi = rvQuanyi;
        this.rvShequ = rvShequ;
        this.topLin = topLin;
        this.topView = topView;
        this.tvWebTitle = tvWebTitle;
    }

    @androidx.annotation.NonNull
    public static ReportPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReportPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                           @androidx.annotation.Nullable Object component) {
        // All four inflate overloads end in this call or the one below with the same layout id, so
        // they yield the same view tree.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558461, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558461, null, false, component);
    }

    public static ReportPageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportPageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library finds or creates for this view was made for
        // this layout id.
        return (ReportPageBinding) androidx.databinding.ViewDataBinding.bind(component, view, 2131558461);
    }
}
