/*
 * Abstract binding that exposes one RecyclerView, rankList, and has no bindable variables. Every
 * bind and inflate overload resolves to ViewDataBinding with the same layout id, and the shorter
 * ones supply DataBindingUtil's default component. A concrete subclass such as
 * RankListHeaderBinding provides the rebind logic.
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

public abstract class RankListBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView rankList;
  
  public RankListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRank)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter rvRank becomes rankList.
    this.rankList = rvRank;
  }
  
  public static RankListBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RankListBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view came from this layout id, or it throws ClassCastException.
    return (RankListBinding)ViewDataBinding.bind(component, view, 2131558583);
  }
  
  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, the root only provides layout parameters.
    return (RankListBinding)ViewDataBinding.inflateInternal(inflater, 2131558583, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null root and false return an unattached view.
    return (RankListBinding)ViewDataBinding.inflateInternal(inflater, 2131558583, null, false, component);
  }
}
