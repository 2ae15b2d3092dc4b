/*
 * Binds a layout with a LinearLayout root into a ListingBindingBase. mapBindings fills a 12-slot
 * array from viewIdsMap, and the array constructor passes slots 1 to 11, a RelativeLayout, nine
 * TextViews and a ViewPager2, to the superclass in its parameter order. dirtyFlags is the only
 * state that changes here: invalidateAll sets it to 1 and asks for a rebind, and executeBindings
 * resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadingDetailBinding
  extends ListingBindingBase
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * Nonzero means a rebind is owed, and the -1 start holds until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  
  // Maps each view id to its index in the bindings array
  static
  {
    viewIdsMap.put(2131362807, 1);
    viewIdsMap.put(2131363283, 2);
    viewIdsMap.put(2131363212, 3);
    viewIdsMap.put(2131363196, 4);
    viewIdsMap.put(2131363162, 5);
    viewIdsMap.put(2131363243, 6);
    viewIdsMap.put(2131363175, 7);
    viewIdsMap.put(2131363204, 8);
    viewIdsMap.put(2131363222, 9);
    viewIdsMap.put(2131363194, 10);
    viewIdsMap.put(2131363342, 11);
  }
  
  public ReadingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Twelve slots cover the root and the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
  }
  
  public ReadingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order and argument order differ. For example, slot 10 goes fourth and slot 2 goes
    // tenth, so both must change together with the superclass parameters.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[2], (ViewPager2)bindings[11]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Clears the root's layout tag before setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Same lock as the writers, so a state set on another thread is read correctly.
    synchronized (this)
    {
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
      // Only marks the binding clean; no view is updated.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for any id and ignores the value.
    return true;
  }
}
