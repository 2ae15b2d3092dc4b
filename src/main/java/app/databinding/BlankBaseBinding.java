/*
 * Abstract binding for one layout that declares no views or variables of its own. Every static
 * inflate and bind overload ends in ViewDataBinding with the same layout id, 2131558640. The
 * object returned is whatever binding the library creates for that id, cast to this type. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * forms that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BlankBaseBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding. The concrete
   * subclass decides the count.
   */
  public BlankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlankBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlankBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as LayoutInflater
    // does. With true, the new tree is added to root.
    return ViewDataBinding.<BlankBaseBinding>inflateInternal(inflater, 2131558640, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BlankBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<BlankBaseBinding>inflateInternal(inflater, 2131558640, null, false, component);
  }

  public static BlankBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated, using the same id the inflate paths use, so the
    // cast matches what they would return.
    return (BlankBaseBinding)bind(component, view, 2131558640);
  }
}
