/*
 * Holds the time and title texts of one consumption record row and the record shown in them. The
 * concrete binding implements setItem, which receives the record kept in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.ConsumeRecordInfo;

/**
 * Base of the consumption record item binding, with its bindable record.
 */
public abstract class RecordBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ConsumeRecordInfo mItem;

    /**
     * localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    protected RecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ConsumeRecordInfo item);
}
