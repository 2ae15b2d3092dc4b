/*
 * Builds the binding for a shelf layout: seventeen views found by id (five LinearLayouts, eight
 * TextViews, a select-all ImageView, a SmartRefreshLayout and two RecyclerViews) are cast in slot
 * order and handed to BookShelfBinding. Nothing is bound to data; the class only gathers view
 * references.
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
 * Binding for layout/fragment_shelf_book2.
 */
public class FragmentShelfBook2Binding extends BookShelfBinding {
    /**
     * Slots run from the top bars through the lists to the delete bar, but mapBindings places
     * views by id, not by position in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.normal_bar, 1);
        sViewsWithIds.put(R.id.main_tab, 2);
        sViewsWithIds.put(R.id.history_button, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.edit_bar, 5);
        sViewsWithIds.put(R.id.select_all_button, 6);
        sViewsWithIds.put(R.id.select_all_icon, 7);
        sViewsWithIds.put(R.id.select_all_text, 8);
        sViewsWithIds.put(R.id.exit_edit_button, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.book_recycler, 11);
        sViewsWithIds.put(R.id.history_recycler, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.empty_tip, 14);
        sViewsWithIds.put(R.id.delete_bar, 15);
        sViewsWithIds.put(R.id.cancel_edit_button, 16);
        sViewsWithIds.put(R.id.delete_button, 17);
    }

    public FragmentShelfBook2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is one above the last slot, 17; adding an id needs both a new slot here and a
        // new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentShelfBook2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are all TextViews and 11 and 12 both RecyclerViews, so mixing up those ids
        // compiles and hands the parent the wrong view without error.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (SmartRefreshLayout) bindings[10],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[12],
                (LinearLayout) bindings[13],
                (TextView) bindings[14],
                (LinearLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17]);
        setRootTag(root);
        invalidateAll();
    }
}
