package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the report page layout. A subclass supplies each view to the constructor, and
 * every field is final once it returns.
 */
public abstract class ReportPageBinding extends androidx.databinding.ViewDataBinding {
    @m.O_2
    public final TextView reportBtn;

    @m.O_2
    public final RelativeLayout rlBack;

    @m.O_2
    public final RelativeLayout rlLayout;

    @m.O_2
    public final RecyclerView rvFagui;

    @m.O_2
    public final RecyclerView rvQuanyi;

    @m.O_2
    public final RecyclerView rvShequ;

    @m.O_2
    public final View topLin;

    @m.O_2
    public final View topView;

    @m.O_2
    public final TextView tvWebTitle;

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

    @m.O_2
    public static ReportPageBinding inflate(@m.O_2 LayoutInflater inflater) {
        // Delegates with no parent and no attach, using the default component from
        // DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @m.O_2
    public static ReportPageBinding inflate(@m.O_2 LayoutInflater inflater,
                                           @m.Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @m.O_2
    public static ReportPageBinding inflate(@m.O_2 LayoutInflater inflater,
                                           @m.Q_2 ViewGroup root, boolean attachToRoot,
                                           @m.Q_2 Object component) {
        // The same layout id appears in every inflate and bind overload of this class. Changing
        // one without the others would bind views against a different layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558461, root, attachToRoot, component);
    }

    @Deprecated
    @m.O_2
    public static ReportPageBinding inflate(@m.O_2 LayoutInflater inflater,
                                           @m.Q_2 Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558461, null, false, component);
    }

    public static ReportPageBinding bind(@m.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportPageBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
        // The view passed in must be the root of this same layout.
        return androidx.databinding.ViewDataBinding.bind(component, view, 2131558461);
    }
}
