package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding the mapper builds for layout/activity_login (BookDetailBinding). The sign-in
 * screen reads k1 (quick sign-in), l1 (Facebook), m1 (Google), p1 (phone), r1 (skip), j1 (terms)
 * and q1 (privacy); the views arrive in field order.
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final TextView j1;
    @NonNull
    public final LinearLayout k1;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final LinearLayout m1;
    @NonNull
    public final ImageView n1;
    @NonNull
    public final LinearLayout o1;
    @NonNull
    public final LinearLayout p1;
    @NonNull
    public final TextView q1;
    @NonNull
    public final TextView r1;

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView v1, LinearLayout v2, LinearLayout v3, LinearLayout v4, ImageView v5, LinearLayout v6, LinearLayout v7, TextView v8, TextView v9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.j1 = v1;
        this.k1 = v2;
        this.l1 = v3;
        this.m1 = v4;
        this.n1 = v5;
        this.o1 = v6;
        this.p1 = v7;
        this.q1 = v8;
        this.r1 = v9;
    }
}
