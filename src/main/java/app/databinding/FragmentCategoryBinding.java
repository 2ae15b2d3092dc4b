/*
 * Builds the binding for an inflated list layout: mapBindings collects views by id into an array,
 * and the private constructor casts a RecyclerView and a SmartRefreshLayout from it into the
 * parent constructor. All data-binding hooks are overridden as no-ops, so the object ends up only
 * holding view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_category: a male or female channel.
 */
public class FragmentCategoryBinding extends FemaleListBinding {
    /**
     * Id-to-slot table read by mapBindings; each slot number must match the index the private
     * constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.female_list, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public FragmentCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is one above the highest slot; an id absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[2]);
        setRootTag(root);
        // Dispatches to the empty override below, so nothing runs.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
