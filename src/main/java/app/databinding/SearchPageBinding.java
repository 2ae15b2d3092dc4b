/*
 * Holds the views of a layout with an EditText, two ChipGroups, three RecyclerViews and a
 * SmartRefreshLayout, with no bound variables. The constructor maps seventeen slots, passes
 * sixteen of them to the base class and keeps slot 0 as rootLayout. With nothing bindable,
 * setVariable stores nothing and onFieldChange ignores every change. executeBindings only clears
 * dirtyFlags, so a rebind after invalidateAll changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchPageBinding extends SearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each registered view id gets a slot from 1 to 16, and slot 0, read as rootLayout, has no
    // entry. These slot numbers must match the indices the constructor casts.
    sViewsWithIds.put(2131362807, 1);
    sViewsWithIds.put(2131362185, 2);
    sViewsWithIds.put(2131362386, 3);
    sViewsWithIds.put(2131363250, 4);
    sViewsWithIds.put(2131362491, 5);
    sViewsWithIds.put(2131362490, 6);
    sViewsWithIds.put(2131363172, 7);
    sViewsWithIds.put(2131362308, 8);
    sViewsWithIds.put(2131363337, 9);
    sViewsWithIds.put(2131362315, 10);
    sViewsWithIds.put(2131362859, 11);
    sViewsWithIds.put(2131362498, 12);
    sViewsWithIds.put(2131362872, 13);
    sViewsWithIds.put(2131362817, 14);
    sViewsWithIds.put(2131362893, 15);
    sViewsWithIds.put(2131362881, 16);
  }
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public SearchPageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots cover the sixteen registered ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
  }

  public SearchPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; e.g. slot 2 (the EditText)
    // comes first and slot 1 (a RelativeLayout) eighth. A wrong index fails with
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ChipGroup) bindings[8]
        , (ChipGroup) bindings[10]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[14]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[16]
        , (SmartRefreshLayout) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (View) bindings[9]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag bit 0 and requests a rebind, which executeBindings answers only by clearing the
    // flags.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one flag bit is used, since there is no variable to mark as dirty.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false once a pass has run.
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
