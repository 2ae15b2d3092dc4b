/*
 * Binds a PageModeInfo to a single radio button whose label is the item's title. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under lock and, if either bit is set, writes the
 * title. rbMode and mItem come from PageModeBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import com.jaltevia.jaltevia.entity.PageModeInfo;

public class PageModeItemBinding extends PageModeBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsIdMap = null;

    // State
    public long mDirtyFlags = -1L;

    public PageModeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot. The root view is the radio button itself, so bindIntos[0] is both root and
        // rbMode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsIdMap));
    }

    public PageModeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindIntos) {
        super(bindingComponent, root, 0, (RadioButton) bindIntos[0]);

        rbMode.setTag(null);

        setRootTag(root);
        // Sets the flags to 2 so the first pass writes the label even before an item is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            DIRTY_FLAGS = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PageModeInfo item = mItem;
        // Only bits 0x1 (item set) and 0x2 (invalidateAll) are used, so mask 3 catches any pending
        // change; the flags of 2 left after construction give 2 & 3 = 2, and the label is written.
        long DIRTY_FIELD_GROUP = DIRTY_FLAGS & 3L;

        String itemTitle = null;

        if (DIRTY_FIELD_GROUP != 0) {
            // A null item leaves itemTitle null, and that null is what is passed to setText.
            if ((item) != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((DIRTY_FIELD_GROUP) != 0) {
            // TextViewBindingAdapter applies here because RadioButton is a TextView subclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rbMode, itemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only variable id 6 is accepted and cast to PageModeInfo; a value of another type
            // fails the cast.
            case 6:
                setItem((PageModeInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable PageModeInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set before requesting the rebind so the scheduled pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
