/*
 * Concrete binding for a detail layout with a LinearLayout root, an included toolbar and eleven
 * further views, with no bound variables. The two-argument constructor maps the tree into a
 * 13-slot array; the three-argument constructor passes eleven slots to the superclass in its
 * parameter order, binds slot 1 as a ToolbarBinding when present, and keeps slot 0 as the root.
 * mDirtyFlags, guarded by this object's lock, is its only state: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

public class ContentDetailBinding extends UserProfileBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Fills slots 2 through 12; slot 1 gets no entry here and is read below as the included
        // view.
        sViewsWithIds.put(2131363299, 2);
        sViewsWithIds.put(2131363298, 3);
        sViewsWithIds.put(2131362630, 4);
        sViewsWithIds.put(2131363303, 5);
        sViewsWithIds.put(2131363300, 6);
        sViewsWithIds.put(2131362282, 7);
        sViewsWithIds.put(2131362281, 8);
        sViewsWithIds.put(2131361946, 9);
        sViewsWithIds.put(2131361945, 10);
        sViewsWithIds.put(2131362948, 11);
        sViewsWithIds.put(2131362947, 12);
    }

    @androidx.annotation.NonNull public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    @androidx.annotation.Nullable public final ToolbarBinding includedBinding;

    public ContentDetailBinding(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // 13 slots: the root, the included view and the eleven mapped ids.
        this(
            bindings,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindings,
                root,
                13,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public ContentDetailBinding(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        // The superclass expects these eleven views in this exact order, so the indices are not
        // sequential; any change to the id map above has to be mirrored here.
        super(
            bindings,
            root,
            0,
            (android.widget.TextView) bindingMapping[10],
            (android.widget.LinearLayout) bindingMapping[9],
            (android.widget.TextView) bindingMapping[8],
            (android.widget.LinearLayout) bindingMapping[7],
            (android.widget.LinearLayout) bindingMapping[4],
            (android.widget.TextView) bindingMapping[12],
            (android.widget.LinearLayout) bindingMapping[11],
            (android.widget.ImageView) bindingMapping[3],
            (android.widget.LinearLayout) bindingMapping[2],
            (android.widget.TextView) bindingMapping[6],
            (android.widget.TextView) bindingMapping[5]
        );

        {
            // When slot 1 is null no toolbar binding is made, so includedBinding can be null and
            // callers must check it before use.
            final Object includedView = bindingMapping[1];
            this.includedBinding = (includedView != null
                    ? ToolbarBinding.bind((View) includedView)
                    : null);
        }


        this.rootLayout = (android.widget.LinearLayout) bindingMapping[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after its own tag is cleared.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass that only clears it again.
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
