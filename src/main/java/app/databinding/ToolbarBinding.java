/*
 * Holds the views of the toolbar layout through plain view binding. inflate creates the layout and
 * hands its root to bind, which looks up the back image, the two bar containers and the title by
 * id. The binding is built only when all four exist. The first missing id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout topBarBack;

  @NonNull
  public final ConstraintLayout topBarRight;

  @NonNull
  public final TextView topTitle;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ConstraintLayout topBarBack, @NonNull ConstraintLayout topBarRight,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topBarBack = topBarBack;
    this.topBarRight = topBarRight;
    this.topTitle = topTitle;
  }

  // Screens read the back area, its icon and the title under these names.
  @NonNull
  public ConstraintLayout getBackButton() { return topBarBack; }
  @NonNull
  public ImageView getBackIcon() { return backImage; }
  @NonNull
  public TextView getTitleText() { return topTitle; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the view is added to parent here instead, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top_bar_back;
      ConstraintLayout topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.top_bar_right;
      ConstraintLayout topBarRight = ViewBindings.findChildViewById(rootView, id);
      if (topBarRight == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a toolbar layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, backImage, topBarBack, topBarRight,
          topTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
