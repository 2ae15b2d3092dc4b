/*
 * Binds one layout's views into a ProfileBindingBase. The two-argument constructor has mapBindings
 * collect the root and the views whose ids appear in viewIdsMap into a 12-slot array, and the
 * array constructor passes slots 1 to 11 to the superclass and keeps slot 0 as rootLayout. The
 * binding stores no variables and watches no fields, so the only state that changes here is
 * dirtyFlags. invalidateAll sets it to 1 and requests a rebind, and executeBindings only resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.droidsonroids.gif.GifImageView;

public class ChannelHomeBinding
  extends ProfileBindingBase
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll replaces
   * it with 1. Any nonzero value means a rebind is still owed.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  
  // Maps each view id to its index in the bindings array
  static
  {
    viewIdsMap.put(2131362518, 1);
    viewIdsMap.put(2131362937, 2);
    viewIdsMap.put(2131362827, 3);
    viewIdsMap.put(2131362358, 4);
    viewIdsMap.put(2131362502, 5);
    viewIdsMap.put(2131362797, 6);
    viewIdsMap.put(2131363342, 7);
    viewIdsMap.put(2131362814, 8);
    viewIdsMap.put(2131362366, 9);
    viewIdsMap.put(2131362813, 10);
    viewIdsMap.put(2131362391, 11);
  }
  
  public ChannelHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Twelve slots are slot 0 for the root plus the eleven mapped ids; an id mapped to index 12 or
    // higher would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
  }
  
  public ChannelHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The casts follow the superclass constructor's parameter order, not slot order. For example,
    // slot 4 goes first as an ImageView and slot 1 goes fifth as a LinearLayout, so a change to
    // either side must keep them aligned.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (GifImageView)bindings[9], (ImageView)bindings[11], (LinearLayout)bindings[5], (LinearLayout)bindings[1], (RadioGroup)bindings[6], (RelativeLayout)bindings[10], (RelativeLayout)bindings[8], (RelativeLayout)bindings[3], (TextView)bindings[2], (ViewPager2)bindings[7]);
    this.rootLayout = ((RelativeLayout)bindings[0]);
    // Clears the root's layout tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Reads under the same lock that invalidateAll and executeBindings write under, so a change
    // made on another thread is seen here.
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
    // Called outside the lock so the rebind request is not made while holding this binding's
    // monitor.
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
      // No view is written; executing a rebind only marks the binding clean, so hasPendingBindings
      // turns false until the next invalidateAll.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for every id and ignores the value.
    return true;
  }
}
