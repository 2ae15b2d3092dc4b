/*
 * Concrete binding for the record list layout. It maps four views by id into slots 1 to 4 and
 * hands them, reordered, to VipOpenRecordBaseBinding, keeping the ConstraintLayout root in slot 0.
 * There are no variables. invalidateAll sets a flag and requests a rebind, but executeBindings
 * only clears the flags, so no view is ever updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipOpenRecordBinding2 extends VipOpenRecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 gets the included view, slot 2 the refresh layout, slot 3 the RecyclerView and
        // slot 4 the empty-state LinearLayout. With the root at slot 0 that makes the 5 slots
        // asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362396, 1);
        sViewsWithIds.put(2131362893, 2);
        sViewsWithIds.put(2131362886, 3);
        sViewsWithIds.put(2131362172, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public VipOpenRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public VipOpenRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order, not slot order. The included view in
        // slot 1 is wrapped through ToolbarBinding.bind, or null when absent.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The requested rebind only runs executeBindings, which resets the flags without touching
        // any view.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the class has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole effect, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
