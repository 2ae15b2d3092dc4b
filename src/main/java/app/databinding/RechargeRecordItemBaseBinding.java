/*
 * Holds the amount and time texts of one recharge record row and the record behind them. The
 * concrete binding implements setRecord, which receives the record kept in the bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.RechargeRecordInfo;

/**
 * Base of the recharge record item binding, with its bindable record.
 */
public abstract class RechargeRecordItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected RechargeRecordInfo record;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    protected RechargeRecordItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.timeText = timeText;
    }

    public abstract void setRecord(@Nullable RechargeRecordInfo record);
}
