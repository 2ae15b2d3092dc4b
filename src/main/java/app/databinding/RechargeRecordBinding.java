package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Coin recharge records filtered by month: the views of TimeSelectBinding.
 */
public abstract class RechargeRecordBinding extends TimeSelectBinding {

    protected RechargeRecordBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout timeSelectLayout, LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView labelView, TextView timeView) {
        super(bindingComponent, root, localFieldCount, timeSelectLayout, emptyLayout, recyclerView, refreshLayout, labelView, timeView);

    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static RechargeRecordBinding bind(@NonNull View view) {
        return new FragmentRechargeListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
