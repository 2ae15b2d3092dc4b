package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DrcBookShelfBinding implements o3.b_2 {
    @m.O_2
    public final LinearLayout rootView;

    @m.O_2
    public final TextView drcAddBookShelf;

    @m.O_2
    public final TextView drcNextSay;

    public DrcBookShelfBinding(@m.O_2 LinearLayout rootView, @m.O_2 TextView drcAddBookShelf,
                               @m.O_2 TextView drcNextSay) {
        this.rootView = rootView;
        this.drcAddBookShelf = drcAddBookShelf;
        this.drcNextSay = drcNextSay;
    }

    @Override
    @m.O_2
    public LinearLayout Z() {
        return rootView;
    }

    @m.O_2
    public static DrcBookShelfBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m.O_2
    public static DrcBookShelfBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attach false so that root is the layout's own root, not the parent. The
        // parent is still passed so its layout params apply, and attaching happens by hand below.
        View root = inflater.inflate(2131558528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m.O_2
    public static DrcBookShelfBinding bind(@m.O_2 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = 2131362141;
            // Lookups run in order and stop at the first null, so the exception names only the
            // first missing view.
            TextView drcAddBookShelf = (TextView) o3.c_2.a(rootView, id);
            if (drcAddBookShelf == null) {
                break missingId;
            }

            id = 2131362143;
            TextView drcNextSay = (TextView) o3.c_2.a(rootView, id);
            if (drcNextSay == null) {
                break missingId;
            }

            // The layout root must itself be a LinearLayout, or this cast throws.
            return new DrcBookShelfBinding((LinearLayout) rootView, drcAddBookShelf, drcNextSay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
