/*
 * Abstract binding that exposes a RecyclerView and a SmartRefreshLayout from one layout and has no
 * bindable variables. The static bind and inflate overloads all resolve to ViewDataBinding with
 * the same layout id, and the shorter forms supply DataBindingUtil's default component. Callers
 * reach the two views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FemaleListBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView femaleList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  public FemaleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFemal, SmartRefreshLayout sRefreshLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter rvFemal fills femaleList and sRefreshLayout fills refreshLayout, so the
    // constructor's parameter order sets which view lands in which field.
    this.femaleList = rvFemal;
    this.refreshLayout = sRefreshLayout;
  }
  
  public static FemaleListBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FemaleListBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view came from this layout id; otherwise it throws ClassCastException.
    return (FemaleListBinding)ViewDataBinding.bind(component, view, 2131558553);
  }
  
  @NonNull
  public static FemaleListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FemaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FemaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, the root only lends layout parameters.
    return (FemaleListBinding)ViewDataBinding.inflateInternal(inflater, 2131558553, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FemaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null root and false return a detached view.
    return (FemaleListBinding)ViewDataBinding.inflateInternal(inflater, 2131558553, null, false, component);
  }
}
