/*
 * Concrete data-binding class for the reading screen layout, which has no bound variables. Its
 * static table maps 34 view IDs to slots 1 to 34 of the array that mapBindings fills, and slot 0
 * holds the root RelativeLayout. The constructor casts each slot and passes it to
 * ReadPageBaseBinding in that class's parameter order. The dirty flag only records that a first
 * bind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.ui.view.read.PageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadPageBinding extends ReadPageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are positions in the bindings array, not field order, and the constructor
        // reads them out of order. For example, slot 25 becomes addBookshelf, slot 1 becomes
        // readPvPage and slot 33 becomes fragmentLayout.
        sViewsWithIds.put(2131362771, 1);
        sViewsWithIds.put(2131362758, 2);
        sViewsWithIds.put(2131362411, 3);
        sViewsWithIds.put(2131363270, 4);
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(2131362368, 6);
        sViewsWithIds.put(2131362823, 7);
        sViewsWithIds.put(2131362377, 8);
        sViewsWithIds.put(2131362500, 9);
        sViewsWithIds.put(2131363232, 10);
        sViewsWithIds.put(2131363230, 11);
        sViewsWithIds.put(2131363231, 12);
        sViewsWithIds.put(2131363233, 13);
        sViewsWithIds.put(2131363161, 14);
        sViewsWithIds.put(2131363158, 15);
        sViewsWithIds.put(2131362354, 16);
        sViewsWithIds.put(2131362355, 17);
        sViewsWithIds.put(2131362761, 18);
        sViewsWithIds.put(2131362765, 19);
        sViewsWithIds.put(2131362920, 20);
        sViewsWithIds.put(2131362763, 21);
        sViewsWithIds.put(2131362762, 22);
        sViewsWithIds.put(2131362764, 23);
        sViewsWithIds.put(2131362059, 24);
        sViewsWithIds.put(2131361892, 25);
        sViewsWithIds.put(2131362766, 26);
        sViewsWithIds.put(2131361920, 27);
        sViewsWithIds.put(2131362953, 28);
        sViewsWithIds.put(2131362963, 29);
        sViewsWithIds.put(2131362965, 30);
        sViewsWithIds.put(2131362964, 31);
        sViewsWithIds.put(2131362685, 32);
        sViewsWithIds.put(2131362272, 33);
        sViewsWithIds.put(2131362760, 34);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to bit 0x1.
     */
    public long dirtyFlags = -1;

    public ReadPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the bindings array size: the root at slot 0 plus the 34 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public ReadPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange returning false. Slot 0, the root RelativeLayout, is passed as the base
        // class's layout parameter, so it ends up in menuLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[24]
                , (FrameLayout) bindings[33]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[18]
                , (PageView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (RelativeLayout) bindings[7]
                , (SeekBar) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
        );
        // Only the root's tag is cleared here, because every other view was located through the ID
        // table.
        this.menuLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the next rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Clearing the flag under the lock ends the pending state that hasPendingBindings
            // reports. With no expressions, no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
