/*
 * Builds the binding for a novel list layout by finding a SmartRefreshLayout and a RecyclerView by
 * id and passing them to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_powerful_list.
 */
public class FragmentPowerfulListBinding extends NovelTypeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.novel_list, 2);
    }

    public FragmentPowerfulListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPowerfulListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Refresh layout first, then the RecyclerView, matching slots 1 and 2; swapping the ids in
        // the table would make these casts fail at runtime.
        super(bindingComponent, root,
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]);
        setRootTag(root);
        // Inherited invalidateAll; no hooks are overridden here.
        invalidateAll();
    }
}
