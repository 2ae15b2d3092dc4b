/*
 * Concrete binding that maps a scrolling layout's views into the view fields declared by
 * BaseLayoutBinding. A static table sends view ids to slots in a 37-entry bindings array. The
 * constructor casts each slot to its widget type and passes it up in the order the superclass
 * expects. It also keeps the root ScrollView and an inner ConstraintLayout for itself. Dirty flags
 * are guarded by the instance lock, but no variables or observable fields are bound, so
 * executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScrollContentBinding extends BaseLayoutBinding {

    /**
     * Stays null because this layout embeds no included layouts that need mapping.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The 35 entries fill slots 2 through 36. Slots 0 and 1 hold the root ScrollView and the
        // inner ConstraintLayout, which the mapping finds without an entry here.
        sViewsWithIds.put(2131362592, 2);
        sViewsWithIds.put(2131363301, 3);
        sViewsWithIds.put(2131362269, 4);
        sViewsWithIds.put(2131362268, 5);
        sViewsWithIds.put(2131362526, 6);
        sViewsWithIds.put(2131363353, 7);
        sViewsWithIds.put(2131362527, 8);
        sViewsWithIds.put(2131362589, 9);
        sViewsWithIds.put(2131362588, 10);
        sViewsWithIds.put(2131362027, 11);
        sViewsWithIds.put(2131362583, 12);
        sViewsWithIds.put(2131362584, 13);
        sViewsWithIds.put(2131362585, 14);
        sViewsWithIds.put(2131361925, 15);
        sViewsWithIds.put(2131362586, 16);
        sViewsWithIds.put(2131362590, 17);
        sViewsWithIds.put(2131362591, 18);
        sViewsWithIds.put(2131363356, 19);
        sViewsWithIds.put(2131362587, 20);
        sViewsWithIds.put(2131362021, 21);
        sViewsWithIds.put(2131363191, 22);
        sViewsWithIds.put(2131363085, 23);
        sViewsWithIds.put(2131363094, 24);
        sViewsWithIds.put(2131363086, 25);
        sViewsWithIds.put(2131363095, 26);
        sViewsWithIds.put(2131363091, 27);
        sViewsWithIds.put(2131362024, 28);
        sViewsWithIds.put(2131363159, 29);
        sViewsWithIds.put(2131363090, 30);
        sViewsWithIds.put(2131363089, 31);
        sViewsWithIds.put(2131363093, 32);
        sViewsWithIds.put(2131363088, 33);
        sViewsWithIds.put(2131363087, 34);
        sViewsWithIds.put(2131363092, 35);
        sViewsWithIds.put(2131363275, 36);
    }
    /**
     * Starts with every bit set (-1) so the binding counts as pending from the start;
     * invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ScrollView mboundView0;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView1;

    public ScrollContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 37 passed to mapBindings is the array size, one slot for each index from 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange, which observes nothing.
        // Slot 2 becomes a nested ToolbarBinding only when that view exists, and null otherwise.
        super(bindingComponent, root, 0
                , (TextView) bindings[15], (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[11]
                , (com.android.baselib.ui.widget.conner.TipView) bindings[5]
                , (FrameLayout) bindings[4], (TextView) bindings[6]
                , (TextView) bindings[8], (ConstraintLayout) bindings[12]
                , (ImageView) bindings[13], (TextView) bindings[14]
                , (ConstraintLayout) bindings[16], (ImageView) bindings[20]
                , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null
                , (ImageView) bindings[10], (View) bindings[9]
                , (ImageView) bindings[17], (TextView) bindings[18]
                , (LinearLayout) bindings[23], (LinearLayout) bindings[25]
                , (LinearLayout) bindings[34], (LinearLayout) bindings[33]
                , (LinearLayout) bindings[31], (LinearLayout) bindings[30]
                , (LinearLayout) bindings[27], (LinearLayout) bindings[35]
                , (LinearLayout) bindings[32], (LinearLayout) bindings[24]
                , (LinearLayout) bindings[26], (TextView) bindings[29]
                , (TextView) bindings[22], (TextView) bindings[36]
                , (ImageView) bindings[3], (ImageView) bindings[7]
                , (TextView) bindings[19]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tags on the two locally held views, and then tagging the root, marks the
        // views as already bound to this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock used by invalidateAll and executeBindings, so a
        // concurrent reset is never seen half done.
        synchronized (this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
