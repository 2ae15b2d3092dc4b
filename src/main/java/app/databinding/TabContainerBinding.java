/*
 * Binds a ConstraintLayout-rooted layout into a TabContainerBindingBase, passing it an optional
 * included toolbar, a TabLayout and a ViewPager2. mapBindings fills four slots from viewIdsMap,
 * and the array constructor wraps slot 1 in a ToolbarBinding when it exists and passes null
 * otherwise. dirtyFlags is the only state that changes here: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it without writing views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class TabContainerBinding
  extends TabContainerBindingBase
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * -1 means pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  // Maps each view id to its index in the bindings array
  static
  {
    viewIdsMap.put(2131362397, 1);
    viewIdsMap.put(2131363019, 2);
    viewIdsMap.put(2131363342, 3);
  }
  
  public TabContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four slots are the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
  }
  
  public TabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The included layout at index 1 is bound only when present
    super(bindingComponent, root, 0, bindings[1] != null ? ToolbarBinding.bind((View)bindings[1]) : null, (TabLayout)bindings[2], (ViewPager2)bindings[3]);
    // Slot 0 is the root and becomes rootLayout.
    this.rootLayout = ((ConstraintLayout)bindings[0]);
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
      // Nonzero, including the starting -1, means a rebind is pending.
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
      // Only resets the flag; nothing is bound to the views.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for any id and stores nothing.
    return true;
  }
}
