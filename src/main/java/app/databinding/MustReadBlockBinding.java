/*
 * Concrete CategoryBlockBinding that maps a LinearLayout root and four child views into a
 * five-slot array, then hands the list, the text and the two plain views to the base constructor.
 * It binds no variables: setVariable, onFieldChange and executeBindings change no view. The dirty
 * flags only drive hasPendingBindings and the rebind requested by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

public class MustReadBlockBinding extends CategoryBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.firstLayoutView, 1);
        sViewsWithIds.put(R.id.categoryText, 2);
        sViewsWithIds.put(R.id.secondLayoutView, 3);
        sViewsWithIds.put(R.id.must_read_list, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // generation Code
    public long dirtyFlags = -1;

    public MustReadBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MustReadBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under one of these ids with a different type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x1 and requests a rebind, which runs executeBindings and clears
        // the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
