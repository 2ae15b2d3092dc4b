/*
 * Holds the views of a layout with a search area, a top row, a tab RadioGroup inside a linear
 * layout, a close area, a short title and a ViewPager2, with no bindable variables. Every static
 * factory funnels into the data binding library with one layout id, and the library creates the
 * concrete subclass that passes the views into the constructor. The overloads without a component
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookCityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imgBookcitySearch;
  @NonNull
  public final LinearLayout radioLayout;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final RadioGroup tabGroup;
  @NonNull
  public final RelativeLayout closeLayout;
  @NonNull
  public final RelativeLayout searchLayout;
  @NonNull
  public final TextView shortTitle;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the order the concrete subclass passes views in; swapping two
   * views of the same type, such as the two LinearLayouts or the two RelativeLayouts, would
   * compile but wire each field to the wrong view.
   */
  public BookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookcitySearch, LinearLayout llRadio, LinearLayout llTop,
      RadioGroup rgTab, RelativeLayout rlClose, RelativeLayout rlSearch,
      TextView shortTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookcitySearch = imgBookcitySearch;
    this.radioLayout = llRadio;
    this.topLayout = llTop;
    this.tabGroup = rgTab;
    this.closeLayout = rlClose;
    this.searchLayout = rlSearch;
    this.shortTitle = shortTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to create layout params from, so the layout
    // root's own layout attributes are ignored.
    return (BookCityBinding) ViewDataBinding.inflateInternal(inflater, 2131558572, root, attachToRoot, component);
  }

  @NonNull
  public static BookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches to a parent; the caller adds the returned root view to a container itself.
    return (BookCityBinding) ViewDataBinding.inflateInternal(inflater, 2131558572, null, false, component);
  }

  public static BookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view tree already exists, so no new views are created.
    return (BookCityBinding)ViewDataBinding.bind(component, view, 2131558572);
  }
}
