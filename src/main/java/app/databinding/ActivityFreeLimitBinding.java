/*
 * Ties the views of layout/activity_free_limit to the fields of FreeLimitBinding: a close button,
 * a time range, a countdown of days, hours, minutes and seconds, an ended view, a VIP view and a
 * list. The static table gives each id a slot, mapBindings fills the array, and the private
 * constructor casts the slots up to the base in order.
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

/**
 * Binding for layout/activity_free_limit.
 */
public class ActivityFreeLimitBinding extends FreeLimitBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.time_range_text, 2);
        sViewsWithIds.put(R.id.countdown_layout, 3);
        sViewsWithIds.put(R.id.days, 4);
        sViewsWithIds.put(R.id.hours, 5);
        sViewsWithIds.put(R.id.minutes, 6);
        sViewsWithIds.put(R.id.seconds, 7);
        sViewsWithIds.put(R.id.ended_view, 8);
        sViewsWithIds.put(R.id.vip_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public ActivityFreeLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: table slots 1 to 10 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFreeLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] to bindings[7] are the days, hours, minutes and seconds texts, in the order
        // the base constructor takes them; a view of the wrong type fails its cast.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[10]);
        // The root tag lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        invalidateAll();
    }
}
