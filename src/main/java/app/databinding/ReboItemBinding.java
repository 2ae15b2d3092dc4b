package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import m.O_2;
import m.Q_2;
import o3.b_2;
import o3.c_2;

/**
 * Holder for an item with an image and a title. bind() requires both children.
 */
public final class ReboItemBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final ImageView reboIv;

  @O_2
  public final TextView reboTvTitle;

  public ReboItemBinding(@O_2 ConstraintLayout rootView, @O_2 ImageView mReboIv,
      @O_2 TextView mReboTvTitle) {
    this.rootView = rootView;
    this.reboIv = mReboIv;
    this.reboTvTitle = mReboTvTitle;
  }

  @Override
  @O_2
  public ConstraintLayout Z() {
    return rootView;
  }

  @O_2
  public static ReboItemBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ReboItemBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params while bind() still
    // receives the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558653, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ReboItemBinding bind(@O_2 View rootView) {
    int id;
    // id is set before each lookup, so the thrown message names the view that was missing.
    missingId: {
      id = 2131362537;
      ImageView reboIv = c_2.a(rootView, id);
      if (reboIv == null) {
        break missingId;
      }

      id = 2131362539;
      TextView reboTvTitle = c_2.a(rootView, id);
      if (reboTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ReboItemBinding((ConstraintLayout) rootView, reboIv, reboTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
