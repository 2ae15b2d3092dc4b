/*
 * Binds an item_powerful_list row by mapping its type image, background layout and type text by id
 * into the base class; the binding itself never sets values, so all data-binding callbacks here
 * are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_powerful_list.
 */
public class ItemPowerfulListBinding extends ItemTypeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_type, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
    }

    public ItemPowerfulListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 1 to 3 used in sViewsWithIds and cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPowerfulListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        // Runs the empty override below, so nothing is scheduled at construction.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so setVariable never fills this row and values must be put on
     * the public views directly.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
