/*
 * Concrete binding for a layout with a ConstraintLayout root holding a TabLayout and a ViewPager2,
 * with no bound variables. The two-argument constructor maps the tree into a three-slot array; the
 * three-argument constructor passes slot 1 as the TabLayout and slot 2 as the ViewPager2 to
 * AutoPayBinding2, keeping slot 0 as the root. mDirtyFlags, guarded by this object's lock, is its
 * only state: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it
 * without touching views.
 */
package app.databinding;

import android.view.View;

public class TabPagerBinding extends AutoPayBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps two ids to slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(2131361921, 1);
        sViewsWithIds.put(2131361922, 2);
    }

    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TabPagerBinding(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // Three slots: root, tab strip and pager.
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

    public TabPagerBinding(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        // The superclass expects the TabLayout first and then the ViewPager2; swapping the slots
        // would fail the casts.
        super(
            bindings,
            root,
            0,
            (com.google.android.material.tabs.TabLayout) bindingMapping[1]
            ,
            (androidx.viewpager2.widget.ViewPager2) bindingMapping[2]

        );



        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingMapping[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a pass that only clears the flag.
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
