/*
 * View binding for a layout whose ConstraintLayout root contains one RecyclerView, exposed as
 * videoList. inflate builds the layout without attaching, adds it to parent when asked, then
 * passes the root to bind. bind looks up the RecyclerView by a fixed id, returns a new holder when
 * found, and otherwise throws a NullPointerException that names the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoList;

  public VideoListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoListRecycleView) {
    this.rootView = rootView;
    this.videoList = videoListRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view by hand afterwards, so bind always receives the
    // inflated root itself rather than parent.
    View root = inflater.inflate(2131558580, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, while a
    // successful lookup returns from inside the block.
    missingId: {
      id = 2131363311;
      RecyclerView videoListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecycleView == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new VideoListBinding2((ConstraintLayout) rootView, videoListRecycleView);
    }
    // id still holds the id that failed, so the message names the exact resource that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
