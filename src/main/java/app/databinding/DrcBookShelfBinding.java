/*
 * Binds a layout whose root is a LinearLayout holding two text views, looking both up by id
 * without any data binding. inflate always inflates detached and then optionally adds the root to
 * the parent. Both paths end in bind, which finds each child, throws if one is absent, and
 * otherwise builds the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DrcBookShelfBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView drcAddBookShelf;

    @androidx.annotation.NonNull
    public final TextView drcNextSay;

    public DrcBookShelfBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView drcAddBookShelf,
                               @androidx.annotation.NonNull TextView drcNextSay) {
        this.rootView = rootView;
        this.drcAddBookShelf = drcAddBookShelf;
        this.drcNextSay = drcNextSay;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DrcBookShelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DrcBookShelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind casts to LinearLayout; attaching is done by hand afterwards.
        View root = inflater.inflate(2131558528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DrcBookShelfBinding bind(@androidx.annotation.NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Leaving the block by break skips the constructor and reaches the error path with id
        // still naming the lookup that failed; if the first lookup fails, the second never runs.
        missingId: {
            id = 2131362141;
            TextView drcAddBookShelf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (drcAddBookShelf == null) {
                break missingId;
            }

            id = 2131362143;
            TextView drcNextSay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (drcNextSay == null) {
                break missingId;
            }

            return new DrcBookShelfBinding((LinearLayout) rootView, drcAddBookShelf, drcNextSay);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
