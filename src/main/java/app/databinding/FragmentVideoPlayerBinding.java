/*
 * Holds typed references to the episode player's control overlay and follow button, found by id
 * lookups rather than binding expressions. inflate builds the layout unattached, adds it to the
 * parent if asked, and hands the root to bind. bind resolves each required child in turn, then
 * either builds the instance or throws naming the first id it could not find. The root must be a
 * FrameLayout, since bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

/**
 * Episode player page: the pager host, its control overlay and the follow button.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout controlOverlay;

    @NonNull
    public final ConstraintLayout favoriteButton;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView favoriteLabel;

    private FragmentVideoPlayerBinding(FrameLayout rootView, ConstraintLayout controlOverlay, ConstraintLayout favoriteButton, ImageView favoriteIcon, TextView favoriteLabel) {
        this.rootView = rootView;
        this.controlOverlay = controlOverlay;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.favoriteLabel = favoriteLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards makes inflate return the inflated
        // view rather than the parent. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the single throw below while id still
        // holds the id being looked up. So if control_overlay is found but favorite_button is not,
        // the message names favorite_button.
        missingId: {
            id = R.id.control_overlay;
            ConstraintLayout controlOverlay = ViewBindings.findChildViewById(rootView, id);
            if (controlOverlay == null) {
                break missingId;
            }
            id = R.id.favorite_button;
            ConstraintLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }
            id = R.id.favorite_icon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.favorite_label;
            TextView favoriteLabel = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLabel == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. A root that is not a FrameLayout fails
            // here with ClassCastException, not with the missing-view error.
            return new FragmentVideoPlayerBinding((FrameLayout) rootView, controlOverlay, favoriteButton, favoriteIcon, favoriteLabel);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
