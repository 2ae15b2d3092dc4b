package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import m.O_2;
import m.Q_2;
import o3.b_2;
import o3.c_2;

/**
 * Holder for a comment menu with five required children. bind() throws on the first missing one
 * rather than returning a partial binding.
 */
public final class CommentMenuBinding implements b_2 {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final View back;

  @O_2
  public final TextView cancel;

  @O_2
  public final TextView del;

  @O_2
  public final TextView report;

  @O_2
  public final TextView pbText;

  public CommentMenuBinding(@O_2 LinearLayout rootView, @O_2 View back,
      @O_2 TextView cancel, @O_2 TextView del, @O_2 TextView report,
      @O_2 TextView tvPb) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.del = del;
    this.report = report;
    this.pbText = tvPb;
  }

  @Override
  @O_2
  public LinearLayout Z() {
    return rootView;
  }

  @O_2
  public static CommentMenuBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static CommentMenuBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the inflated root. When attachToParent is true the
    // view is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(2131558514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CommentMenuBinding bind(@O_2 View rootView) {
    int id;
    // Lookups run in field order, and id holds the one just tried, so the exception names the
    // first missing view.
    missingId: {
      id = 2131361924;
      View back = c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361993;
      TextView cancel = c_2.a(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131362100;
      TextView del = c_2.a(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = 2131362789;
      TextView report = c_2.a(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = 2131363234;
      TextView pbText = c_2.a(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CommentMenuBinding((LinearLayout) rootView, back, cancel, del, report, pbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
