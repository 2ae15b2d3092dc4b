/*
 * Builds the binding for a record list layout: six views found by id (a time-select
 * ConstraintLayout, an empty-state LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * TextViews) are cast in slot order and handed to the parent constructor. The overrides make every
 * data-binding update a no-op, so nothing in this class writes to the views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_consume_list: coins spent on novels.
 */
public class FragmentConsumeListBinding extends TimeSelectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_select_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.label_view, 5);
        sViewsWithIds.put(R.id.time_view, 6);
    }

    public FragmentConsumeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 gives slots 1 to 6 for the ids above; slot 0 is not filled by an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentConsumeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * False for every id, so no variable is ever accepted.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    /**
     * A change in an observed field never schedules a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
