/*
 * Abstract binding for one layout, with no views or variables of its own. Each inflate overload
 * and each bind overload resolves to layout id 2131558441 through ViewDataBinding. The short forms
 * supply DataBindingUtil's default component and forward to the overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

  /**
   * A subclass supplies the local field count, and this constructor forwards it unchanged.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are handed to the inflater. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, 2131558441, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached tree.
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, 2131558441, null, false, component);
  }

  public static ContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree under the same id used by inflate, so the cast to ContentBinding
    // matches the inflate results.
    return (ContentBinding)bind(component, view, 2131558441);
  }
}
