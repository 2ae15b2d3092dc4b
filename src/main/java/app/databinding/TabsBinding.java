/*
 * Concrete BookCityBinding for a layout with no bound variables: it maps views to slots and keeps
 * a dirty flag but writes nothing to the views. The static table puts eight view ids in slots 1 to
 * 8, and mapBindings fills a nine-slot array. The constructor passes slots 1 to 8 to the
 * superclass in the order its parameters need and keeps slot 0 as the root ConstraintLayout.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class TabsBinding extends BookCityBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Values are slot indexes that the constructor casts by position; for example slot 7 must
        // be a RadioGroup and slot 8 a ViewPager2. Editing an entry means editing the matching
        // cast.
        viewsWithIds.put(2131362518, 1);
        viewsWithIds.put(2131362937, 2);
        viewsWithIds.put(2131362827, 3);
        viewsWithIds.put(2131362358, 4);
        viewsWithIds.put(2131362810, 5);
        viewsWithIds.put(2131362502, 6);
        viewsWithIds.put(2131362797, 7);
        viewsWithIds.put(2131363342, 8);
    }

    public TabsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (RadioGroup) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[8]);
        // Every bit stays set until the invalidateAll call below changes the value to 1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false. No view is updated.
            dirtyFlags = 0L;
        }
    }
}
