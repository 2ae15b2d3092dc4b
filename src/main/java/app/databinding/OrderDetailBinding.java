/*
 * Binds an order detail layout that has no bindable variables. The constructor maps eleven view
 * slots, hands nine of them to the superclass, binds an included toolbar if it is present and
 * keeps the root LinearLayout. Because nothing is bound, the dirty flag only records that a pass
 * is pending. executeBindings just clears it, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailBinding extends BindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, so the views in slots 2 to
        // 10 are found by id rather than by tag.
        sViewsWithIds.put(2131362032, 2);
        sViewsWithIds.put(2131363297, 3);
        sViewsWithIds.put(2131362721, 4);
        sViewsWithIds.put(2131362720, 5);
        sViewsWithIds.put(2131362293, 6);
        sViewsWithIds.put(2131362292, 7);
        sViewsWithIds.put(2131362240, 8);
        sViewsWithIds.put(2131362239, 9);
        sViewsWithIds.put(2131361944, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ToolbarBinding topBarBinding;
    @NonNull
    public final LinearLayout contentLayout;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 is an included toolbar view, and 2 to 10 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 10, 2, 9, 8, 7, 6, 5, 4, 3; this order
        // must match its constructor parameters, since same-typed views in the wrong order would
        // be swapped without any error.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 1 is filled only when the included toolbar view was found; otherwise topBarBinding
        // stays null, so callers must check it before use.
        this.topBarBinding = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
