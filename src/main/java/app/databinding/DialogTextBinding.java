package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for a LinearLayout root with title, content and two action text views.
 */
public final class DialogTextBinding implements androidx.viewbinding.ViewBinding {

    @annotation.NonNull
    public final LinearLayout rootView;

    @annotation.NonNull
    public final TextView tvContent;

    @annotation.NonNull
    public final TextView tvLeft;

    @annotation.NonNull
    public final TextView tvRight;

    @annotation.NonNull
    public final TextView tvTitle;

    public DialogTextBinding(@annotation.NonNull LinearLayout rootView, @annotation.NonNull TextView tvContent, @annotation.NonNull TextView tvLeft, @annotation.NonNull TextView tvRight, @annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @annotation.NonNull
    public static DialogTextBinding bind(@annotation.NonNull View rootView) {
        // Lookups run in order and stop at the first missing view. id always names the view being
        // sought, for the exception below.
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
                        // The cast throws ClassCastException if the root is not a LinearLayout.
                        return new DialogTextBinding((LinearLayout) rootView, tvContent, tvLeft, tvRight, tvTitle);
                    }
                }
            }
        }
        // For example, if tvRight is missing, the message names tvRight's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @annotation.NonNull
    public static DialogTextBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @annotation.NonNull
    public static DialogTextBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent only for layout params and is added afterwards.
        // attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(2131558525, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
