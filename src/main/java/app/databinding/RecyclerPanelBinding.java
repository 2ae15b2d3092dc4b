package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import m.O_2;
import m.Q_2;
import o3.b_2;
import o3.c_2;

/**
 * Holder for a panel built from plain view lookups. bind() rejects a layout missing either
 * required child.
 */
public final class RecyclerPanelBinding implements b_2 {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final View back;

  @O_2
  public final RecyclerView recyclerView;

  public RecyclerPanelBinding(@O_2 LinearLayout rootView, @O_2 View back,
      @O_2 RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = rv;
  }

  @Override
  @O_2
  public LinearLayout Z() {
    return rootView;
  }

  @O_2
  public static RecyclerPanelBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static RecyclerPanelBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind() receives the inflated root and not the parent. It is
    // added to parent afterwards only when attachToParent is set, and parent must then be
    // non-null.
    View root = inflater.inflate(2131558513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static RecyclerPanelBinding bind(@O_2 View rootView) {
    int id;
    // id always holds the lookup just tried, so the exception names the first missing view.
    missingId: {
      id = 2131361924;
      View back = c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362838;
      RecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new RecyclerPanelBinding((LinearLayout) rootView, back, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
