package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract base for the auto-pay layout. A subclass supplies the two views, which stay final after
 * construction.
 */
public abstract class AutoPayBinding extends androidx.databinding.ViewDataBinding {
    @m.O_2
    public final FragmentContainerView fragmentContainerView;

    @m.O_2
    public final CheckBox swAllAutoPay;

    public AutoPayBinding(Object _bindingComponent,
                          View _root, int _localFieldCount,
                          FragmentContainerView fragmentContainerView, CheckBox swAllAutoPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.swAllAutoPay = swAllAutoPay;
    }

    @m.O_2
    public static AutoPayBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @m.O_2
    public static AutoPayBinding inflate(@m.O_2 LayoutInflater inflater,
                                        @m.Q_2 ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @m.O_2
    public static AutoPayBinding inflate(@m.O_2 LayoutInflater inflater,
                                        @m.Q_2 ViewGroup root, boolean attachToRoot,
                                        @m.Q_2 Object component) {
        // This layout id must stay identical across every inflate and bind overload in this class,
        // or bind would read a different layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558432, root, attachToRoot, component);
    }

    @Deprecated
    @m.O_2
    public static AutoPayBinding inflate(@m.O_2 LayoutInflater inflater,
                                        @m.Q_2 Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558432, null, false, component);
    }

    public static AutoPayBinding bind(@m.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoPayBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
        // The view must be the root of this same layout.
        return androidx.databinding.ViewDataBinding.bind(component, view, 2131558432);
    }
}
