/*
 * Binds a layout with a ConstraintLayout root holding a ProgressBar, an ExoPlayer StyledPlayerView
 * and an ImageView, looked up by id without data binding. inflate always creates the view detached
 * and may add it to the parent afterwards. bind then finds the three children in a fixed order and
 * returns the holder when all exist. Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ProgressBar videoPbLoading;

    @androidx.annotation.NonNull
    public final StyledPlayerView videoPlayView;

    @androidx.annotation.NonNull
    public final ImageView videoThumb;

    public VideoPlayerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull ProgressBar videoPbLoading, @androidx.annotation.NonNull
                              StyledPlayerView videoPlayView, @androidx.annotation.NonNull ImageView videoThumb) {
        this.rootView = rootView;
        this.videoPbLoading = videoPbLoading;
        this.videoPlayView = videoPlayView;
        this.videoThumb = videoThumb;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Detached inflation returns the layout root, which bind casts to ConstraintLayout;
        // attaching happens afterwards by hand.
        View root = inflater.inflate(2131558573, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VideoPlayerBinding bind(@androidx.annotation.NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Lookups run progress bar, player view, then thumbnail; a break on a miss skips the rest,
        // so id holds the first id that was not found.
        missingId: {
            id = 2131363317;
            ProgressBar videoPbLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoPbLoading == null) {
                break missingId;
            }

            id = 2131363324;
            StyledPlayerView videoPlayView = (StyledPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoPlayView == null) {
                break missingId;
            }

            id = 2131363327;
            ImageView videoThumb = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException even after all three children are found.
            return new VideoPlayerBinding((ConstraintLayout) rootView, videoPbLoading,
                    videoPlayView, videoThumb);
        }
        // getResourceName converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
