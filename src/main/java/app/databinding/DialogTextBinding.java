/*
 * View-binding holder for a dialog layout: a LinearLayout root with four TextViews for content,
 * left, right and title. bind looks up each child by id in that fixed order and throws
 * NullPointerException naming the first one it cannot find. inflate creates the layout detached,
 * adds it to the parent only when asked, then binds it. The four fields are set once in the
 * constructor, and the class holds no data state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogTextBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvLeft;

    @androidx.annotation.NonNull
    public final TextView tvRight;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public DialogTextBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvLeft, @androidx.annotation.NonNull TextView tvRight, @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static DialogTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the lookup in progress, and each step reassigns it before
        // searching. When a lookup fails, the exception below names exactly that view.
        int id = 2131363131;
        TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363131);
        if (tvContent != null) {
            id = 2131363208;
            TextView tvLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363208);
            if (tvLeft != null) {
                id = 2131363247;
                TextView tvRight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363247);
                if (tvRight != null) {
                    id = 2131363147;
                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363147);
                    if (tvTitle != null) {
                        // The cast assumes the layout's top view is a LinearLayout. A different
                        // root type throws ClassCastException here, even after all four children
                        // were found.
                        return new DialogTextBinding((LinearLayout) rootView, tvContent, tvLeft, tvRight, tvTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static DialogTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static DialogTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the view stays
        // detached. The view is added by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(2131558525, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
