/*
 * Builds the binding for a ranking layout by finding one RecyclerView by id; all data-binding
 * hooks are no-ops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/fragment_rank_list: one novel ranking.
 */
public class FragmentRankListBinding extends RankListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rank_list, 1);
    }

    public FragmentRankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 1 holds R.id.rank_list and slot 0 is not filled by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentRankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        setRootTag(root);
        // Calls the empty override below, so construction ends without scheduling any binding.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Always false: callers checking for pending work never find any.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    /**
     * No observed fields, so a field change never asks for a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
