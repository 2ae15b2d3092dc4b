/*
 * Binds a ConsumeRecordInfo to a row of three text views: the time, the consume text, and a title
 * joined from book name and chapter title. setItem stores the record, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the object's lock and, when either bit is set, reads the record and pushes the strings into the
 * views. The time and title views and mItem come from RecordBindingBase; this class adds the root
 * layout and the consume view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltevia.jaltevia.entity.ConsumeRecordInfo;

public class ConsumeRecordBinding extends RecordBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsIdMap = null;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView consumeText;

    // State
    public long mDirtyFlags = -1L;

    public ConsumeRecordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots from the inflated views: slot 0 is the root layout, slot 3
        // the consume view, and slots 1 and 2 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }

    public ConsumeRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindIntos) {
        super(bindingComponent, root, 0, (TextView) bindIntos[2], (TextView) bindIntos[1]);

        // Clears the binding tag each view carried in the inflated layout.
        timeText.setTag(null);

        rootLayout = (LinearLayout) bindIntos[0];
        rootLayout.setTag(null);

        consumeText = (TextView) bindIntos[3];
        consumeText.setTag(null);

        titleText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setItem that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            DIRTY_FLAGS = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ConsumeRecordInfo item = mItem;
        // Masks the two bits this class uses, 0x1 from setItem and 0x2 from invalidateAll; after
        // setItem alone the flags are 1, and 1 & 3 = 1, so the views are rewritten.
        long DIRTY_FIELD_GROUP = DIRTY_FLAGS & 3L;

        String itemChapterTitle = null;
        String itemConsume = null;
        String itemBookName = null;
        String itemTime = null;
        String StringBookNameStringChaptTitle = null;

        if (DIRTY_FIELD_GROUP != 0) {
            // With a null item every field stays null, setText gets null for time and consume, and
            // the title becomes "null null" because String.valueOf turns each null into "null".
            if (item != null) {
                // read item.chapterTitle
                itemChapterTitle = item.getChapter_title();
                // read item.consume
                itemConsume = item.getConsume();
                // read item.bookName
                itemBookName = item.getBook_name();
                // read item.time
                itemTime = item.getTime();
            }

            // read String.valueOf(item.bookName) + " " + String.valueOf(item.chapterTitle)
            StringBookNameStringChaptTitle = ((String.valueOf(itemBookName)) + " ") +
                    (String.valueOf(itemChapterTitle));
        }
        if ((DIRTY_FIELD_GROUP) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(consumeText, itemConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, StringBookNameStringChaptTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2; both pass the 3L
            // mask, so the next pass still rebinds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch (variableId) {
            // Variable id 6 is the only one accepted; any other id returns false so the caller
            // knows it was not handled.
            case 6:
                setItem((ConsumeRecordInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ConsumeRecordInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item bit is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // base.
        return false;
    }
}
