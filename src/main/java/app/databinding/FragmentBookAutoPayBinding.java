/*
 * Binds the novel auto-buy list. mapBindings walks the root once and collects the views whose ids
 * are in sViewsWithIds into an array. The empty view, the list and the refresh layout are then
 * passed to AutoPayListBinding. It has no variables or observed fields, so its lifecycle overrides
 * do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_book_auto_pay: novels with auto-buy on.
 */
public class FragmentBookAutoPayBinding extends AutoPayListBinding {
    /**
     * Slots start at 1; slot 0 of the four-element array is never read here, and a view whose id
     * is absent leaves its slot null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.auto_pay_list, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public FragmentBookAutoPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBookAutoPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[3]);
        setRootTag(root);
        // Calls the no-op override below, so it has no effect.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
