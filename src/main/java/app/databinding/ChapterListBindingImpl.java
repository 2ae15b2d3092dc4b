/*
 * Fills ChapterListBinding from an eight-slot array: mapBindings puts the root LinearLayout in
 * slot 0 and each id in sViewsWithIds into slots 1 to 7, and the constructor passes those slots to
 * the base class in its parameter order. The only variable accepted is the click listener, routed
 * through setVariable to setClickHandler; dirty flags follow the invalidateAll,
 * hasPendingBindings, executeBindings cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChapterListBindingImpl extends ChapterListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; every slot from 1 to 7 appears exactly
     * once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363099, 1);
        sViewsWithIds.put(2131363170, 2);
        sViewsWithIds.put(2131363281, 3);
        sViewsWithIds.put(2131363182, 4);
        sViewsWithIds.put(2131362779, 5);
        sViewsWithIds.put(2131362838, 6);
        sViewsWithIds.put(2131362029, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public ChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must cover slot 0 for the root plus the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7 goes first and becomes clContent, slot 1 becomes topLayout, and
        // slots 2, 4 and 3 become chapterTotal, tvDao and tvZheng in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the click handler
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener Back) {
        // Only stores the listener; getClickHandler reads the same field back.
        this.clickHandler = Back;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
