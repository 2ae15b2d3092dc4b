/*
 * Binds the load-more row: mapBindings finds the layout and name text by id, and the constructor
 * hands them to LastItemBinding, whose setNovelInfo fills the name and the tap action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_load_more: the last row of a home section.
 */
public class ItemLoadMoreBinding extends LastItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }

    public ItemLoadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 1 and 2 hold the views listed in sViewsWithIds, slot 0 is not read, and an
        // id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemLoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
