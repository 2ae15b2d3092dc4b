/*
 * View-binding holder for a dialog layout whose root is a LinearLayout, exposing two child views,
 * imgClose and tvSignCoins. inflate always inflates without attaching, optionally adds the root to
 * the parent itself, and then hands the root to bind. bind looks up both children by id and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvSignCoins;

    public DialogSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView tvSignCoins) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvSignCoins = tvSignCoins;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below means bind receives the inflated root
        // itself, not the parent.
        View root = inflater.inflate(2131558536, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id that was
        // not found; a successful lookup of both views returns from inside the block.
        missingId:
        {
            id = 2131362361;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = 2131363260;
            TextView tvSignCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvSignCoins == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a LinearLayout.
            return new DialogSignBinding((LinearLayout) rootView, imgClose, tvSignCoins);
        }
        // Converts the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
