/*
 * Exposes an ImageView and a TextView from the item_rank layout together with a bindable report
 * text. The setter for the text is abstract. TitleBinding implements it by storing the text,
 * marking a dirty bit and requesting a rebind. The getter returns the stored field. Static
 * factories bind an existing view or inflate the layout, filling in DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;

public abstract class ReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView reportView;
    /**
     * Bindable property that backs setReportText and getReportText. It stays null until a text is
     * set.
     */
    @Bindable
    public String reportText;

    /**
     * The views arrive positionally from the subclass: the image first, then the text view.
     */
    public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSel, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        icon = imgSel;
        reportView = tvReport;
    }

    public static ReportBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReportBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding type is resolved from the item_rank layout id, so the view must be that
        // layout's root.
        return (ReportBinding) ViewDataBinding.bind(component, view, R.layout.item_rank);
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the root is added to
        // viewGroup.
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportBinding inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ReportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReportBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ReportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank, null, false, component);
    }


    /**
     * In TitleBinding this stores the text, sets dirty bit 1, notifies property id 6 and requests
     * a rebind. The text is then written to reportView in executeBindings.
     */
    public abstract void setReportText(@Nullable String text);

    @Nullable
    public String getReportText() {
        return this.reportText;
    }
}
