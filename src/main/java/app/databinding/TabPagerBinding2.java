/*
 * Concrete tab-and-pager binding. It maps two views by id into slots 1 and 2 and passes them to
 * TabPagerBaseBinding, keeping the LinearLayout root in slot 0. Its single variable, id 6, is
 * routed by setVariable to setItem, which only stores it. No view depends on the variable, so
 * executeBindings merely clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ranking.ViewGuard;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding2 extends TabPagerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids mapped to slots 1 and 2. With the root at slot 0 that makes the 3 slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363019, 1);
        sViewsWithIds.put(2131363361, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so a fresh binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tabLayout and slot 2 becomes viewPager in the base class.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2. Any nonzero value keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ret = true;
        // Id 6 is routed to setItem and reports true. Any other id reports false and changes
        // nothing. A value that is not a ViewGuard under id 6 fails the cast with
        // ClassCastException.
        switch (variableId) {
            // binding variable "item"
            case 6:
                setItem((ViewGuard) variable);
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void setItem(@Nullable ViewGuard item) {
        // Only stores the value. No dirty bit, change notification or rebind follows, so the views
        // stay as they were.
        this.mItem = item;
    }

}
