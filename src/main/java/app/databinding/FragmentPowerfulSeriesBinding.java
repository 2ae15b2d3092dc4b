/*
 * Builds a binding for a layout with a header LinearLayout and a tab pager, wrapping the pager
 * view in its own TabPagerBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/fragment_powerful_series.
 */
public class FragmentPowerfulSeriesBinding extends RankTabBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.tab_pager, 2);
    }

    public FragmentPowerfulSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPowerfulSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with TabPagerBaseBinding.bind, so the parent gets a nested binding for
        // the pager, not the view itself.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                TabPagerBaseBinding.bind((View) bindings[2]));
        // Makes this binding reachable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }
}
