/*
 * Wraps a banner layout whose FrameLayout root holds an indicator row, a title and a ViewPager.
 * inflate builds the view tree and hands it to bind, which looks up the three children by id in a
 * fixed order. bind builds the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicators;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ViewPager bannerPager;

  public BannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bannerIndicators,
      @NonNull TextView bannerTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerIndicators = bannerIndicators;
    this.bannerTitle = bannerTitle;
    this.bannerPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind needs;
    // attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(2131558691, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below while id still
    // holds the id that was not found.
    missingId: {
      id = 2131361933;
      LinearLayout bannerIndicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicators == null) {
        break missingId;
      }

      id = 2131361934;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = 2131363333;
      ViewPager bannerPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // The cast requires the given root view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new BannerBinding((FrameLayout) rootView, bannerIndicators, bannerTitle, bannerPager);
    }
    // getResourceName turns the numeric id into its readable resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
