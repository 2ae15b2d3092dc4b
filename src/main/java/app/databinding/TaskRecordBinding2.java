/*
 * Concrete task-record binding that shows one TaskRecordInfo in three text views. setTaskRecord,
 * or setVariable with id 6, stores the record, marks bit 0x1 dirty and requests a rebind.
 * executeBindings later copies and clears the flags, reads desc, time and reward from the record,
 * and sets the text of statusView, timeView and rewardView. invalidateAll marks bit 0x2, which the
 * same 0x3 mask also picks up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.entity.TaskRecordInfo;

public class TaskRecordBinding2 extends TaskRecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No id map, so mapBindings finds slots 1 to 3 only through the tags on the views. The
        // four slots requested are the root plus three text views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rewardView;

    /**
     * Bit 0x1 marks a new record and bit 0x2 marks invalidateAll. The initial -1 has every bit
     * set.
     */
    public long dirtyFlags = -1L;

    public TaskRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public TaskRecordBinding2(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Slot 2 goes first because the base constructor takes the time view first. Slot 1 goes
        // second and becomes statusView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.timeView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardView = (TextView) bindings[3];
        this.rewardView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping any pending 0x1. executeBindings tests both
            // bits with 0x3, so the texts still refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ret = true;
        // Id 6 goes to setTaskRecord and reports true. Any other id reports false and leaves the
        // record unchanged.
        switch (variableId) {
            // binding variable "item"
            case 6:
                setTaskRecord((TaskRecordInfo) variable);
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setTaskRecord that arrives during the
        // update sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String desc = null;
        String time = null;
        TaskRecordInfo taskRecord = this.taskRecord;
        String reward = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero. The record is
        // still null, so desc, time and reward stay null and all three views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (taskRecord != null) {
                // read taskRecord.desc
                desc = taskRecord.getDesc();
                // read taskRecord.time
                time = taskRecord.getTime();
                // read taskRecord.reward
                reward = taskRecord.getReward();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The record's desc is shown in statusView, its time in timeView and its reward in
            // rewardView.
            TextViewBindingAdapter.setText(this.timeView, time);
            TextViewBindingAdapter.setText(this.rewardView, reward);
            TextViewBindingAdapter.setText(this.statusView, desc);
        }
    }

    @Override
    public void setTaskRecord(@Nullable TaskRecordInfo taskRecord) {
        this.taskRecord = taskRecord;
        synchronized (this) {
            // Marks the record bit before notifying under id 6, the id setVariable uses. The text
            // update happens later, in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
