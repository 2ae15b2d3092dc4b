/*
 * Finds the watch history layout's ten views by id and hands them to ActivityWatchHistoryBinding.
 * The id table assigns slots 1 to 10, and mapBindings fills an 11-slot array from the inflated
 * tree. The private constructor casts each slot in the parent's parameter order, then tags the
 * root and calls invalidateAll.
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
 * Binding for layout/activity_watch_history.
 */
public class ActivityWatchHistoryBinding2 extends ActivityWatchHistoryBinding {
    /**
     * iv_back and iv_select_all are both ImageViews and several ids map to LinearLayouts, so a
     * wrong index here still compiles and binds the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.layout_edit, 6);
        sViewsWithIds.put(R.id.ll_select_all, 7);
        sViewsWithIds.put(R.id.iv_select_all, 8);
        sViewsWithIds.put(R.id.tv_select_all, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    public ActivityWatchHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityWatchHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tagging lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(root);
        invalidateAll();
    }
}
