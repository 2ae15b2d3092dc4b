/*
 * View binding for video_list, whose root is a CoordinatorLayout with six children found by id:
 * two ConstraintLayouts, a ProgressBar, a TabLayout, a ViewPager2 and a TextView. inflate inflates
 * detached, attaches the root to the parent itself when attachToParent is true, then calls bind.
 * bind tries each id in order and keeps the current one in id. The first lookup that returns null
 * ends the block and leads to a NullPointerException with that resource's name; otherwise the
 * binding is built from the root and the six views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltevia.jaltevia.R;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout btnZhuiJu;

  @NonNull
  public final ProgressBar videoListPb;

  @NonNull
  public final TabLayout videoListTabLayout;

  @NonNull
  public final ViewPager2 videoListViewPager;

  @NonNull
  public final TextView videoUpdateState;

  @NonNull
  public final ConstraintLayout videosLayout;

  /**
   * Stores the references without checks; bind has already confirmed that each view exists.
   */
  public VideoListBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout btnZhuiJu,
      @NonNull ProgressBar videoListPb, @NonNull TabLayout videoListTabLayout,
      @NonNull ViewPager2 videoListViewPager, @NonNull TextView videoUpdateState,
      @NonNull ConstraintLayout videosLayout) {
    this.rootView = rootView;
    this.btnZhuiJu = btnZhuiJu;
    this.videoListPb = videoListPb;
    this.videoListTabLayout = videoListTabLayout;
    this.videoListViewPager = videoListViewPager;
    this.videoUpdateState = videoUpdateState;
    this.videosLayout = videosLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so it cannot attach, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the layout parameters come
    // from parent while the addView below does the attaching; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Order matters only for the error: if both video_list_pb and videos_layout were missing, the
    // message would name video_list_pb.
    missingId: {
      id = R.id.btn_zhui_ju;
      ConstraintLayout btnZhuiJu = ViewBindings.findChildViewById(rootView, id);
      if (btnZhuiJu == null) {
        break missingId;
      }

      id = R.id.video_list_pb;
      ProgressBar videoListPb = ViewBindings.findChildViewById(rootView, id);
      if (videoListPb == null) {
        break missingId;
      }

      id = R.id.video_list_tabLayout;
      // The generic lookup's result is cast to TabLayout on assignment, so a view of another type
      // under this id throws ClassCastException.
      TabLayout videoListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListTabLayout == null) {
        break missingId;
      }

      id = R.id.video_list_viewPager;
      ViewPager2 videoListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoListViewPager == null) {
        break missingId;
      }

      id = R.id.video_update_state;
      TextView videoUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateState == null) {
        break missingId;
      }

      id = R.id.videos_layout;
      ConstraintLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; casting rootView requires the layout root to be
      // a CoordinatorLayout.
      return new VideoListBinding((CoordinatorLayout) rootView, btnZhuiJu, videoListPb,
          videoListTabLayout, videoListViewPager, videoUpdateState, videosLayout);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
