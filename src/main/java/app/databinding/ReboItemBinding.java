/*
 * View-binding holder for a list item rooted in a ConstraintLayout with one image and one title
 * text. inflate creates the layout without attaching it, adds it to the parent if asked, and hands
 * the root to bind. bind looks up both children by ID and throws a NullPointerException naming the
 * first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReboItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView reboIv;

  @NonNull
  public final TextView reboTvTitle;

  public ReboItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mReboIv,
      @NonNull TextView mReboTvTitle) {
    this.rootView = rootView;
    this.reboIv = mReboIv;
    this.reboTvTitle = mReboTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item itself as the returned root while still using parent
    // for layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558653, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReboItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID for the error message after
    // the block.
    missingId: {
      id = 2131362537;
      ImageView reboIv = ViewBindings.findChildViewById(rootView, id);
      if (reboIv == null) {
        break missingId;
      }

      id = 2131362539;
      TextView reboTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reboTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ReboItemBinding((ConstraintLayout) rootView, reboIv, reboTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
