/*
 * Builds the binding for a video shelf layout: seventeen views found by id (five LinearLayouts,
 * seven TextViews, an ImageView, a ProgressBar, a SmartRefreshLayout and two RecyclerViews) are
 * cast in slot order and handed to VideoShelfBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_shelf_video.
 */
public class FragmentShelfVideoBinding extends VideoShelfBinding {
    /**
     * Close to FragmentShelfBook2Binding's table, but with no tab view, a done button where that
     * one has an exit button, and a loading view at slot 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.normal_top_bar, 1);
        sViewsWithIds.put(R.id.history_button, 2);
        sViewsWithIds.put(R.id.edit_button, 3);
        sViewsWithIds.put(R.id.edit_top_bar, 4);
        sViewsWithIds.put(R.id.select_all_button, 5);
        sViewsWithIds.put(R.id.select_all_icon, 6);
        sViewsWithIds.put(R.id.select_all_text, 7);
        sViewsWithIds.put(R.id.done_button, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.shelf_list, 10);
        sViewsWithIds.put(R.id.history_list, 11);
        sViewsWithIds.put(R.id.placeholder_view, 12);
        sViewsWithIds.put(R.id.browse_button, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
        sViewsWithIds.put(R.id.edit_bottom_bar, 15);
        sViewsWithIds.put(R.id.cancel_button, 16);
        sViewsWithIds.put(R.id.delete_button, 17);
    }

    public FragmentShelfVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18: slots 1 to 17 plus slot 0, which no id fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentShelfVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 is cast to ProgressBar where the book shelf binding has a TextView; slots 10 and
        // 11 are both RecyclerViews, so swapping shelf_list and history_list compiles but gives
        // the parent the wrong lists.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (SmartRefreshLayout) bindings[9],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[11],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (ProgressBar) bindings[14],
                (LinearLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17]);
        setRootTag(root);
        // Inherited invalidateAll; this class overrides none of the binding hooks.
        invalidateAll();
    }
}
