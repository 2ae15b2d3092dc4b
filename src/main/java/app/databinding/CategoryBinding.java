/*
 * Abstract data-binding base for one layout, holding a rank row, a list, a category text and one
 * more view as public final fields that a subclass fills in through the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource ID. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goRankLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View categoryLayout;

  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoRank, RecyclerView rvCategory, TextView tvCategory, View viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goRankLayout = llGoRank;
    this.categoryList = rvCategory;
    this.categoryText = tvCategory;
    this.categoryLayout = viewLayout;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding the runtime builds for it, cast to this type.
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, 2131558625, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned binding's root has no parent.
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, 2131558625, null, false, component);
  }

  public static CategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding runtime which binding class to build for a view that is
    // already inflated.
    return (CategoryBinding)bind(component, view, 2131558625);
  }
}
