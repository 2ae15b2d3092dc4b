/*
 * Concrete RankListBinding for a layout whose LinearLayout root holds the ranked RecyclerView.
 * mapBindings fills a 2-slot array, with the root in slot 0 and the single mapped id in slot 1,
 * and the array constructor hands slot 1 to the superclass. With no variables to bind, the only
 * state that changes is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankListHeaderBinding
  extends RankListBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * The initial -1 counts as pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  
  // Maps each view id to its index in the bindings array
  static
  {
    viewIdsMap.put(2131362877, 1);
  }
  
  public RankListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Two slots are the root plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
  }
  
  public RankListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Clears the root's layout tag before setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, -1 or 1, reports pending work.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view is written; this only marks the binding clean.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for every id and keeps nothing.
    return true;
  }
}
