/*
 * Abstract binding for a layout with a time TextView and a status TextView, plus one bindable
 * TaskRecordInfo variable. Subclasses implement setTaskRecord and turn the record into text during
 * their own executeBindings. getTaskRecord reads the shared field. Every inflate and bind overload
 * ends in ViewDataBinding with layout id 2131558673, and the short forms use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.TaskRecordInfo;

public abstract class TaskRecordBaseBinding extends ViewDataBinding {

    /**
     * Both text views come from the subclass's mapped slots through the constructor.
     */
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;

    /**
     * Shared with subclasses. setTaskRecord writes it, and executeBindings in TaskRecordBinding2
     * reads it to fill the text views. It is null until first set.
     */
    @Bindable
    public TaskRecordInfo taskRecord;

    /**
     * The getTime argument becomes timeView and status becomes statusView. TaskRecordBinding2
     * passes slot 2 and slot 1 for them, in that order.
     */
    public TaskRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView getTime, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = getTime;
        this.statusView = status;
    }

    /**
     * TaskRecordBinding2 implements this by storing the record, setting dirty bit 0x1, notifying
     * id 6 and requesting a rebind.
     */
    public abstract void setTaskRecord(@Nullable TaskRecordInfo taskRecord);

    @Nullable
    public TaskRecordInfo getTaskRecord() {
        return taskRecord;
    }

    @NonNull
    public static TaskRecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // Root and attach flag pass to the inflater. A false flag means root supplies only layout
        // parameters.
        return ViewDataBinding.<TaskRecordBaseBinding>inflateInternal(inflater, 2131558673, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaskRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent is given, so the inflated tree comes back detached.
        return ViewDataBinding.<TaskRecordBaseBinding>inflateInternal(inflater, 2131558673,
                null, false, component);
    }

    public static TaskRecordBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskRecordBaseBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Binds an existing tree under the same id the inflate paths use.
        return (TaskRecordBaseBinding) bind(component, view, 2131558673);
    }
}
