/*
 * Binds the refund records list by reusing the VipOpenRecordBinding type: views found under that
 * layout's ids are passed to it, with the included toolbar wrapped by ToolbarBinding.bind. The
 * variable and rebind hooks are all empty, so this binding only supplies views.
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
 * Binding for layout/activity_refund_record: the refund requests list.
 */
public class ActivityRefundRecordBinding extends VipOpenRecordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every id here must be present in this layout; an absent one leaves its slot null, and
        // that null is passed on to the superclass.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.included_layout, 2);
        sViewsWithIds.put(R.id.rv_vip_open_record, 3);
        sViewsWithIds.put(R.id.s_refresh_layout, 4);
    }

    public ActivityRefundRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityRefundRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout's root view in slot 2 becomes a ToolbarBinding before the superclass
        // receives it; the other arguments are cast directly.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                ToolbarBinding.bind((View) bindings[2]),
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Every variable id is refused with false.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
