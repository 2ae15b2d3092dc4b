/*
 * Same layout shape as the other refreshable list screens: title bar, refresh layout, list, empty
 * view and a loading layout with its image. They are found by id and passed in slot order to
 * ReJuActivityBinding, with the included title bar first wrapped in a TitleBarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_re_ju.
 */
public class ActivityReJuBinding extends ReJuActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the included title bar's root view, which is turned into a binding in the
        // constructor below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_image, 6);
    }

    public ActivityReJuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityReJuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested TitleBarBinding is built during argument evaluation, before this superclass
        // constructor runs; the other five casts must match the superclass parameter order.
        super(bindingComponent, root,
                TitleBarBinding.bind((View) bindings[1]),
                (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
