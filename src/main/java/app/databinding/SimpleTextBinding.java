/*
 * Wraps a layout whose root is itself a TextView, so the binding holds only that root. inflate
 * creates the view detached, optionally adds it to the parent, and hands it to bind, which checks
 * for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    public SimpleTextBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating detached returns the TextView itself rather than the parent, and bind needs
        // the TextView.
        View root = inflater.inflate(2131558808, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new SimpleTextBinding((TextView) rootView);
    }
}
