/*
 * Binds the ranking screen's back view, three audience tags, six title views and its pager, all
 * found by id and handed in slot order to ListingBindingBase. Nothing is bound from variables:
 * setVariable refuses every id and the rebind hooks do nothing, so the class only supplies views
 * to its superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_rank: six novel rankings by audience.
 */
public class ActivityRankBinding extends ListingBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the alphabetical order of the id names, not the title order, so title_first
        // is slot 6 and title_second is slot 8.
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.tag_all, 2);
        sViewsWithIds.put(R.id.tag_female, 3);
        sViewsWithIds.put(R.id.tag_male, 4);
        sViewsWithIds.put(R.id.title_fifth, 5);
        sViewsWithIds.put(R.id.title_first, 6);
        sViewsWithIds.put(R.id.title_fourth, 7);
        sViewsWithIds.put(R.id.title_second, 8);
        sViewsWithIds.put(R.id.title_sixth, 9);
        sViewsWithIds.put(R.id.title_third, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public ActivityRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the highest index, 11, which holds the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (ViewPager2) bindings[11]);
        setRootTag(root);
        // This calls the empty override below, so it has no effect here.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so setting any variable on this layout is reported as not
     * handled.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
