/*
 * View-binding holder for a menu layout rooted in a LinearLayout, exposing a back view and four
 * text items as final fields. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent afterwards if asked, and then pass the root to bind. bind looks up each child
 * by ID and builds the holder only if all five are found; otherwise it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView pbText;

  public CommentMenuBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull TextView cancel, @NonNull TextView del, @NonNull TextView report,
      @NonNull TextView tvPb) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.del = del;
    this.report = report;
    this.pbText = tvPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout itself rather than the
    // parent, which bind needs, while the parent still supplies layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(2131558514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as a lookup returns null. id still holds the
    // ID that failed, so the code after the block can name it. Checks run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = 2131361924;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361993;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131362100;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = 2131362789;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = 2131363234;
      TextView pbText = ViewBindings.findChildViewById(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new CommentMenuBinding((LinearLayout) rootView, back, cancel, del, report, pbText);
    }
    // getResourceName turns the failing ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
