/*
 * Concrete ReportBinding that keeps reportView's text in step with reportText. setReportText
 * stores the text, sets dirty bit 1, notifies property id 6 and requests a rebind. invalidateAll
 * sets bit 2 instead. executeBindings runs later and writes the text whenever either bit is set.
 * The icon view is mapped but never bound here.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.R;

public class TitleBinding extends ReportBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means reportText changed and bit 2 means a full rebind. Both are cleared together at
     * the start of executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the constructor's -1 becomes exactly 2 and any
            // stray bits are dropped.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is reportText. Any other id returns false, telling the caller this layout has no
        // such variable. A non-String value would throw ClassCastException.
        if (6 == variableId) {
            setReportText((String) variable);
        } else
            return false;

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit for the next pass instead of having it wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.reportText;
        // Example: after setReportText alone, dirty is 1 and 1 & 3 is 1, so the text is written. A
        // null text is passed on unchanged.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.reportView, text);
        }
    }

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        // The view with id reportText lands in slot 2, which the constructor hands to the base
        // class as the ImageView.
        sViewsWithIds.put(R.id.reportText, 2);
    }

    public TitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the icon and slot 1 becomes reportView. The mapBindings count of 3
        // reserves slot 0 for the root.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.reportView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setReportText(@Nullable String text) {
        this.reportText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        // The rebind is only requested here. The view actually changes when executeBindings runs.
        super.requestRebind();
    }
}
