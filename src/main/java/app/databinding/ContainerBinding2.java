/*
 * Concrete binding for a layout with a LinearLayout root, a RelativeLayout and a FrameLayout, and
 * no bound variables. The two-argument constructor maps the view tree into a three-slot array with
 * mapBindings, then the three-argument constructor hands slots 2 and 1 to the superclass and keeps
 * slot 0 as the root. mDirtyFlags, guarded by this object's lock, is its only state: invalidateAll
 * sets it to 1, hasPendingBindings reports whether it is non-zero, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.view.View;

public class ContainerBinding2 extends ContainerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry pairs a view id with the bindingMapping slot it fills; slot 0 is the root, so
        // these start at 1.
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131362265, 2);
    }

    @androidx.annotation.NonNull public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ContainerBinding2(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // The count 3 sizes the mapping array: the root plus the two entries above.
        this(
            bindings,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindings,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public ContainerBinding2(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        super(
            bindings,
            root,
            0,
            (android.widget.FrameLayout) bindingMapping[2]
            ,
            (android.widget.RelativeLayout) bindingMapping[1]

        );



        this.rootLayout = (android.widget.LinearLayout) bindingMapping[0];
        // The root's tag is cleared, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag so the first pass has something to clear; no view values are
        // applied.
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
