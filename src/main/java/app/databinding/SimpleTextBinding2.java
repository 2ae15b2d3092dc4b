/*
 * Binds a layout whose root is a single TextView and which has no expressions. The dirty flag only
 * records a pending rebind. executeBindings clears it, and setVariable accepts any variable
 * without using it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding2 extends SimpleTextBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so no variable affects the text.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public SimpleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Uses one slot: the root TextView at index 0. sViewsWithIds is null, so no view is looked
        // up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public SimpleTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.dirtyFlags = -1;
        // textView is the root passed to the base constructor. Its layout tag is cleared, and then
        // setRootTag attaches this binding to the root.
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
