/*
 * Binds the title_bar layout shared by list screens: back, icon, title and close views under a
 * ViewGroup root. inflate creates the view and passes it to bind, which looks up each child by id
 * and either returns a binding with all four views or throws naming the first one missing.
 * titleView and titleText refer to the same TextView, so either name reaches the title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

/**
 * Title bar included by list screens: back, icon, title and close.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeButton;

    /**
     * Alias of titleText: the constructor assigns the same TextView to both fields.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Private, so instances only come from bind, after all four views were found.
     */
    private TitleBarBinding(ViewGroup rootView, ImageView backButton, ImageView icon, TextView titleText, ImageView closeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.icon = icon;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.titleView = titleText;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params are applied, then attaches
        // manually if requested.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out, id still holds the
        // missing view's id for the exception message.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout root is not a ViewGroup.
            return new TitleBarBinding((ViewGroup) rootView, backButton, icon, titleText, closeButton);
        }
        // Only reached through a break; getResourceName gives the id's full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
