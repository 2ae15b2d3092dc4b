/*
 * Holds one TextView under the field name textView, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding that holds one text view.
 */
public abstract class SimpleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    protected SimpleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
