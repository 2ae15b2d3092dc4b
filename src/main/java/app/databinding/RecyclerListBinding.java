/*
 * Concrete binding for a layout with a LinearLayout root and one RecyclerView, with no bound
 * variables. The two-argument constructor maps the tree into a two-slot array; the three-argument
 * constructor passes slot 1 to HomeRankBinding and keeps slot 0 as the root. mDirtyFlags, guarded
 * by this object's lock, is its only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

public class RecyclerListBinding extends HomeRankBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The single entry sends one view into slot 1, the only slot besides the root.
        sViewsWithIds.put(2131362858, 1);
    }

    @androidx.annotation.NonNull public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(
            bindings,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindings,
                root,
                2,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public RecyclerListBinding(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        // The superclass takes the list as its only view; slot 0 stays here as rootLayout.
        super(
            bindings,
            root,
            0,
            (androidx.recyclerview.widget.RecyclerView) bindingMapping[1]
            );



        this.rootLayout = (android.widget.LinearLayout) bindingMapping[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Raises the dirty flag so a pass is scheduled; that pass only clears it, since nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
