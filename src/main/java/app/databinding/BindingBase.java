package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the book detail binding. No caller reads its views, so it keeps none of them.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView v1, LinearLayout v2, LinearLayout v3, LinearLayout v4, ImageView v5, LinearLayout v6, LinearLayout v7, TextView v8, TextView v9) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
