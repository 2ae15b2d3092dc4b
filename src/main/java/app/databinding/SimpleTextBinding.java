package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SimpleTextBinding implements o3.b_2 {
    @m.O_2
    public final TextView rootView;

    public SimpleTextBinding(@m.O_2 TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @m.O_2
    public TextView Z() {
        return rootView;
    }

    @m.O_2
    public static SimpleTextBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m.O_2
    public static SimpleTextBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(2131558808, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m.O_2
    public static SimpleTextBinding bind(@m.O_2 View rootView) {
        // A null root fails here with the message "rootView" instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must itself be a TextView. There are no child views to look up.
        return new SimpleTextBinding((TextView) rootView);
    }
}
