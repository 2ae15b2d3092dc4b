/*
 * Abstract binding for the category_block layout that holds a list, a text view and two plain
 * views as final fields. The inflate overloads end in inflateInternal and the bind overloads end
 * in the base class's bind, each with the category_block layout id. A concrete subclass, such as
 * MustReadBlockBinding in this package, does the view lookup and rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

public abstract class CategoryBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mustReadList;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View firstLayoutView;

  @NonNull
  public final View secondLayoutView;

  public CategoryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mustReadList, TextView categoryText, View firstLayoutView,
      View secondLayoutView) {
    // The base constructor receives the component, the root and the local field count; the view
    // fields are then assigned exactly as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.mustReadList = mustReadList;
    this.categoryText = categoryText;
    this.firstLayoutView = firstLayoutView;
    this.secondLayoutView = secondLayoutView;
  }

  @NonNull
  public static CategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryBlockBinding>inflateInternal(inflater, R.layout.category_block, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // build params from, and the caller must add the view to a container itself.
    return ViewDataBinding.<CategoryBlockBinding>inflateInternal(inflater, R.layout.category_block, null, false, component);
  }

  public static CategoryBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryBlockBinding)bind(component, view, R.layout.category_block);
  }
}
