/*
 * Provides the concrete binding for the layout that ReportPageBinding exposes. It maps ten view
 * slots, hands nine of them to the parent, and keeps slot 0, the ConstraintLayout root, for
 * itself. No expressions are bound, so executeBindings only clears the dirty flag. invalidateAll
 * sets that flag, so hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class ReportPageBindingImpl extends ReportPageBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsIdMap = new SparseIntArray();

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    // State
    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewsIdMap.put(2131363113, 1);
        viewsIdMap.put(2131362818, 2);
        viewsIdMap.put(2131362807, 3);
        viewsIdMap.put(2131363279, 4);
        viewsIdMap.put(2131363108, 5);
        viewsIdMap.put(2131362851, 6);
        viewsIdMap.put(2131362876, 7);
        viewsIdMap.put(2131362884, 8);
        viewsIdMap.put(2131362790, 9);
    }

    public ReportPageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Ten slots: index 0 for the root and 1 through 9 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsIdMap));
    }

    public ReportPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindIntos) {
        // Slots go to the parent in its parameter order: reportBtn from slot 9, rlBack 3, rlLayout
        // 2, rvFagui 6, rvQuanyi 7, rvShequ 8, topLin 5, topView 1 and tvWebTitle 4.
        super(bindingComponent, root, 0, (TextView) bindIntos[9], (RelativeLayout) bindIntos[3],
                (RelativeLayout) bindIntos[2], (RecyclerView) bindIntos[6], (RecyclerView) bindIntos[7],
                (RecyclerView) bindIntos[8], (View) bindIntos[5], (View) bindIntos[1], (TextView) bindIntos[4]);

        rootLayout = (ConstraintLayout) bindIntos[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
