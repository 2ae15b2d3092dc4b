/*
 * Binds the reading history screen: a back button, edit button, refresh layout, list and empty
 * view, plus an edit bar holding a select-all row, icon and text and a delete button. All ten
 * views are collected by id and passed in slot order to ReadHistoryBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_read_history.
 */
public class ActivityReadHistoryBinding extends ReadHistoryBinding {
    /**
     * The index order here fixes the argument order below, so the two must be kept in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.edit_button, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.edit_bar, 6);
        sViewsWithIds.put(R.id.select_all_layout, 7);
        sViewsWithIds.put(R.id.select_all_icon, 8);
        sViewsWithIds.put(R.id.select_all_text, 9);
        sViewsWithIds.put(R.id.delete_button, 10);
    }

    public ActivityReadHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one past the delete button's index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityReadHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException during construction if the layout's view class for that
        // id differs from the one named here.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }
}
