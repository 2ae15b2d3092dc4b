/*
 * Connects the video search screen's sixteen views to SearchBinding, from the search box and
 * history chips to three result lists and a refresh layout. mapBindings walks the inflated tree
 * with the id table and fills a 17-slot array. The private constructor casts slots 1 to 16
 * positionally into the parent's constructor. Nothing is bound from data, so each binding hook is
 * empty and reports no pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_video_search.
 */
public class ActivityVideoSearchBinding extends SearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two ChipGroups (slots 2 and 3) and three RecyclerViews (slots 10 to 12) share a type, so
        // swapping their indices here would still compile and bind the wrong views.
        sViewsWithIds.put(R.id.history_search, 1);
        sViewsWithIds.put(R.id.history_chip_group, 2);
        sViewsWithIds.put(R.id.hot_search_view, 3);
        sViewsWithIds.put(R.id.search_delete, 4);
        sViewsWithIds.put(R.id.history_search_layout, 5);
        sViewsWithIds.put(R.id.hot_layout, 6);
        sViewsWithIds.put(R.id.other_layout, 7);
        sViewsWithIds.put(R.id.back_layout, 8);
        sViewsWithIds.put(R.id.has_content_layout, 9);
        sViewsWithIds.put(R.id.hot_search_list, 10);
        sViewsWithIds.put(R.id.other_search_list, 11);
        sViewsWithIds.put(R.id.search_content_list, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.clear_text, 14);
        sViewsWithIds.put(R.id.search_text, 15);
        sViewsWithIds.put(R.id.content_view, 16);
    }

    public ActivityVideoSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityVideoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content_view at slot 16 is cast only to View, so any widget type is accepted there.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (ChipGroup) bindings[2],
                (ChipGroup) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[12],
                (SmartRefreshLayout) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (View) bindings[16]);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Every variable id is refused with false; this layout declares none.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
