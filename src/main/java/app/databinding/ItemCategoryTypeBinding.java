/*
 * Binds a category block row by mapping four tagged views by slot into CategoryBinding's fields.
 * Every binding hook is empty and setVariable refuses all ids, so this class only holds view
 * references. Any content must be set on those view fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_category_type.
 */
public class ItemCategoryTypeBinding extends CategoryBinding {
    /**
     * Slot order here must match the cast order in the private constructor. mapBindings is sized 5
     * so that index 4 exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.go_rank_layout, 1);
        sViewsWithIds.put(R.id.category_list, 2);
        sViewsWithIds.put(R.id.category_text, 3);
        sViewsWithIds.put(R.id.category_layout, 4);
    }

    public ItemCategoryTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCategoryTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        setRootTag(root);
        // This resolves to the empty override below, so no binding pass is scheduled.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so a caller that sets a variable through the generic API always
     * sees it rejected.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
