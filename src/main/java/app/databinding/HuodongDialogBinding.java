/*
 * Wraps a layout whose LinearLayout root holds three ImageViews: imgHuodong and two close images.
 * inflate builds the view tree and passes it to bind, which looks up the three children by id.
 * bind constructs the binding only when all three are found; otherwise it throws a
 * NullPointerException with the readable name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HuodongDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHuodong;

  @NonNull
  public final ImageView imgHuodongClose;

  @NonNull
  public final ImageView imgHuodongCloseSecond;

  /**
   * The fourth parameter is stored in imgHuodongCloseSecond; callers use the field names, not the
   * parameter names.
   */
  public HuodongDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHuodong,
      @NonNull ImageView imgHuodongClose, @NonNull ImageView imgHuodongClose2) {
    this.rootView = rootView;
    this.imgHuodong = imgHuodong;
    this.imgHuodongClose = imgHuodongClose;
    this.imgHuodongCloseSecond = imgHuodongClose2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view, which bind
    // needs; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuodongDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing; because
    // the lookups run in a fixed order, only the first missing one is reported.
    missingId: {
      id = 2131362369;
      ImageView imgHuodong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHuodong == null) {
        break missingId;
      }

      id = 2131362370;
      ImageView imgHuodongClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHuodongClose == null) {
        break missingId;
      }

      id = 2131362371;
      ImageView imgHuodongCloseSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHuodongCloseSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HuodongDialogBinding((LinearLayout) rootView, imgHuodong, imgHuodongClose,
          imgHuodongCloseSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
