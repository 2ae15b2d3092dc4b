/*
 * Concrete RefundDetailBinding for a layout with no bound variables: it maps views to slots and
 * keeps a dirty flag. The static table gives each view id a slot from 1 to 18, and mapBindings
 * fills a 19-slot array. The constructor passes slots 1 to 18 to the superclass, wrapping slot 1
 * with ToolbarBinding.bind when it is present, and keeps slot 0 as the root. invalidateAll and
 * executeBindings only set and clear the flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineContentBinding extends RefundDetailBinding {

    /**
     * With includes null, slot 1 is treated as a plain view and is wrapped into a ToolbarBinding
     * by hand in the constructor.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, the only
     * bit this class uses.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Keys are view ids and values are slot indexes in the bindings array. The constructor
        // casts each slot by position, so changing a slot here means changing the matching cast.
        sparseIntArray.put(2131363104, 1);
        sparseIntArray.put(2131362830, 2);
        sparseIntArray.put(2131362649, 3);
        sparseIntArray.put(2131362021, 4);
        sparseIntArray.put(2131362788, 5);
        sparseIntArray.put(2131362787, 6);
        sparseIntArray.put(2131362781, 7);
        sparseIntArray.put(2131362780, 8);
        sparseIntArray.put(2131361943, 9);
        sparseIntArray.put(2131362116, 10);
        sparseIntArray.put(2131362932, 11);
        sparseIntArray.put(2131362933, 12);
        sparseIntArray.put(2131362936, 13);
        sparseIntArray.put(2131362117, 14);
        sparseIntArray.put(2131361940, 15);
        sparseIntArray.put(2131361939, 16);
        sparseIntArray.put(2131362338, 17);
        sparseIntArray.put(2131362860, 18);
    }

    public MineContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public MineContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is absent from the tree, the superclass receives a null toolbar binding
        // instead of an exception.
        super(bindingComponent, root, 0, (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[9], (ConstraintLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[18], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
        }
        return l != 0L;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing, so no variable ever reaches the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public void executeBindings() {
      // Only clears the pending flag, so hasPendingBindings reports false afterwards. No view is
      // written.
      synchronized (this) {
          dirtyFlags = 0L;
          return;
      }
    }
}
