/*
 * Builds a VipPayBinding from a 39-slot array: mapBindings places the root ConstraintLayout in
 * slot 0 and each id in sViewsWithIds into slots 1 to 38, and the constructor hands those slots to
 * the base class in its parameter order while keeping slot 0 as rootLayout. No variables or
 * observed fields are wired in; the state is only mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VipPayBindingImpl extends VipPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 38 entries mapping view ids to slots, and each slot from 1 to 38 occurs exactly once;
     * the constructor reads every one of them, so removing an entry leaves that argument null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363075, 1);
        sViewsWithIds.put(2131363330, 2);
        sViewsWithIds.put(2131363301, 3);
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(2131362433, 5);
        sViewsWithIds.put(2131363356, 6);
        sViewsWithIds.put(2131362892, 7);
        sViewsWithIds.put(2131363074, 8);
        sViewsWithIds.put(2131362025, 9);
        sViewsWithIds.put(2131363241, 10);
        sViewsWithIds.put(2131361952, 11);
        sViewsWithIds.put(2131362977, 12);
        sViewsWithIds.put(2131362521, 13);
        sViewsWithIds.put(2131362838, 14);
        sViewsWithIds.put(2131362522, 15);
        sViewsWithIds.put(2131362874, 16);
        sViewsWithIds.put(2131362523, 17);
        sViewsWithIds.put(2131362889, 18);
        sViewsWithIds.put(2131362512, 19);
        sViewsWithIds.put(2131362984, 20);
        sViewsWithIds.put(2131362513, 21);
        sViewsWithIds.put(2131362985, 22);
        sViewsWithIds.put(2131362514, 23);
        sViewsWithIds.put(2131362986, 24);
        sViewsWithIds.put(2131362736, 25);
        sViewsWithIds.put(2131363352, 26);
        sViewsWithIds.put(2131362294, 27);
        sViewsWithIds.put(2131362348, 28);
        sViewsWithIds.put(2131363355, 29);
        sViewsWithIds.put(2131362708, 30);
        sViewsWithIds.put(2131362347, 31);
        sViewsWithIds.put(2131363357, 32);
        sViewsWithIds.put(2131363389, 33);
        sViewsWithIds.put(2131362349, 34);
        sViewsWithIds.put(2131362118, 35);
        // This entry's slot 36 feeds the first base-class argument, bottom; slot 38 feeds pay and
        // slot 37 feeds paymentAmount.
        sViewsWithIds.put(2131361951, 36);
        sViewsWithIds.put(2131362706, 37);
        sViewsWithIds.put(2131362702, 38);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the view tree first, then delegates to the array constructor.
     */
    public VipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is slot 0 for the root plus the 38 mapped slots; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public VipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot given by sViewsWithIds, passed in VipPayBinding's parameter
        // order. For example, the id mapped to 36 lands in bindings[36], which is the first
        // argument and becomes bottom. The id mapped to 1 is wrapped with ToolbarBinding.bind to
        // become title, or null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[8]
            , (bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            );
        // Slot 0 is the only slot not in the id table; it is the root view, cleared of its tag
        // before setRootTag records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the 0x1 that invalidateAll sets at the end of
        // the constructor.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        // Resets all flags without writing to any view, since no variable or observed field feeds
        // this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings and executeBindings;
        // requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a rebind, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
