package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoPlayerBinding implements o3.b_2 {
    @m.O_2
    public final ConstraintLayout rootView;

    @m.O_2
    public final ProgressBar videoPbLoading;

    @m.O_2
    public final StyledPlayerView videoPlayView;

    @m.O_2
    public final ImageView videoThumb;

    public VideoPlayerBinding(@m.O_2 ConstraintLayout rootView,
                              @m.O_2 ProgressBar videoPbLoading, @m.O_2
                              StyledPlayerView videoPlayView, @m.O_2 ImageView videoThumb) {
        this.rootView = rootView;
        this.videoPbLoading = videoPbLoading;
        this.videoPlayView = videoPlayView;
        this.videoThumb = videoThumb;
    }

    @Override
    @m.O_2
    public ConstraintLayout Z() {
        return rootView;
    }

    @m.O_2
    public static VideoPlayerBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m.O_2
    public static VideoPlayerBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Attaching is left to addView so that root stays the inflated layout. With attach true,
        // inflate would return the parent, and bind would get the parent instead.
        View root = inflater.inflate(2131558573, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m.O_2
    public static VideoPlayerBinding bind(@m.O_2 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each required view is checked in turn. The first null breaks out with id still set to
        // that view's id, and later views are not looked up.
        missingId: {
            id = 2131363317;
            ProgressBar videoPbLoading = (ProgressBar) o3.c_2.a(rootView, id);
            if (videoPbLoading == null) {
                break missingId;
            }

            id = 2131363324;
            StyledPlayerView videoPlayView = (StyledPlayerView) o3.c_2.a(rootView, id);
            if (videoPlayView == null) {
                break missingId;
            }

            id = 2131363327;
            ImageView videoThumb = (ImageView) o3.c_2.a(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new VideoPlayerBinding((ConstraintLayout) rootView, videoPbLoading,
                    videoPlayView, videoThumb);
        }
        // If id has no resource name, getResourceName throws Resources.NotFoundException before
        // the NullPointerException below is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
