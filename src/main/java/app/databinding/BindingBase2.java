package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the order detail binding. No caller reads its views, so it keeps none of them.
 */
public abstract class BindingBase2 extends ViewDataBinding {

    protected BindingBase2(Object _bindingComponent, View _root, int _localFieldCount, TextView v1, LinearLayout v2, TextView v3, LinearLayout v4, TextView v5, LinearLayout v6, TextView v7, LinearLayout v8, TextView v9) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
