/*
 * Finds a transfer record layout's four views by id: a title bar, a refresh layout, the list and
 * an empty view. mapBindings fills a five-slot array, and the views are passed to
 * ZhuanzhangRecordBinding.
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
 * Binding for layout/activity_zhuanzhang_record.
 */
public class ActivityZhuanzhangRecordBinding extends ZhuanzhangRecordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ActivityZhuanzhangRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 1 to 4, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityZhuanzhangRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot becomes a nested binding through TitleBarBinding.bind; the other
        // three are cast, and a type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root,
                TitleBarBinding.bind((View) bindings[1]),
                (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
