/*
 * Binds a welfare task row: mapBindings finds the title, progress layout, progress bar and action
 * text by id, and the constructor passes them in that order to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_welfare.
 */
public class ItemWelfareBinding extends WelfareItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indices cast in the private constructor; swapping them
        // would cast the wrong view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
    }

    public ItemWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 1 to 4 used, slot 0 not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
