/*
 * Builds the binding for a video list layout by finding a SmartRefreshLayout, a RecyclerView and
 * an empty-state LinearLayout by id and passing them up.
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
 * Binding for layout/fragment_video_auto_pay.
 */
public class FragmentVideoAutoPayBinding extends FragmentAutoPayVideoListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public FragmentVideoAutoPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one above the last slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVideoAutoPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table; the order matches the parent constructor's parameters.
        super(bindingComponent, root,
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[3]);
        // Tags the root so DataBindingUtil.getBinding can return this binding.
        setRootTag(root);
        // Inherited invalidateAll.
        invalidateAll();
    }
}
