package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import m.O_2;
import m.Q_2;

/**
 * Abstract holder for the category layout. The concrete subclass supplies the four views by
 * position.
 */
public abstract class CategoryBinding extends ViewDataBinding {
  @O_2
  public final LinearLayout goRankLayout;

  @O_2
  public final RecyclerView categoryList;

  @O_2
  public final TextView categoryText;

  @O_2
  public final View categoryLayout;

  /**
   * Parameter names differ from field names: llGoRank feeds goRankLayout, rvCategory feeds
   * categoryList, tvCategory feeds categoryText, and viewLayout feeds categoryLayout.
   */
  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoRank, RecyclerView rvCategory, TextView tvCategory, View viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goRankLayout = llGoRank;
    this.categoryList = rvCategory;
    this.categoryText = tvCategory;
    this.categoryLayout = viewLayout;
  }

  @O_2
  public static CategoryBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static CategoryBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @O_2
  public static CategoryBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // The same layout resource is used by both inflate routes and by bind(). Changing it in one
    // place alone breaks the cast in bind().
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, 2131558625, root, attachToRoot, component);
  }

  @Deprecated
  @O_2
  public static CategoryBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, 2131558625, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static CategoryBinding bind(@O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBinding bind(@O_2 View view, @Q_2 Object component) {
    return (CategoryBinding)bind(component, view, 2131558625);
  }
}
