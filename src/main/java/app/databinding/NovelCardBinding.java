/*
 * Binds a NovelInfo to a clickable card: a thumbnail loaded through ImageBindingAdapters and a
 * name shown in a TextView. setNovelInfo stores the item, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2, which additionally reinstalls the root click listener.
 * executeBindings snapshots and clears the flags under the object's lock, then applies only the
 * parts whose bits are set. A click on the root travels through CallbackListener to onClick, which
 * forwards it to the current item's goBookDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.entity.NovelInfo;

import adapter.ImageBindingAdapters;
import callback.CallbackListener;

public class NovelCardBinding extends NovelItemBinding3 implements CallbackListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull public final android.widget.ImageView thumbImage;
    @androidx.annotation.Nullable public final android.view.View.OnClickListener callback;
    public long mDirtyFlags = -1L;

    public NovelCardBinding(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // Three slots, as the constructor reads them: root at 0, thumbnail at 1 and the name
        // TextView at 2.
        this(
            bindings,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindings,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public NovelCardBinding(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        super(
            bindings,
            root,
            0,
            (android.widget.TextView) bindingMapping[2]
            );



        this.rootLayout = (android.widget.LinearLayout) bindingMapping[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindingMapping[1];
        this.thumbImage.setTag(null);
        // nameText is assigned by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.nameText.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings
        // installs it on the root; the 1 comes back to onClick as sourceId.
        this.callback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh, covering the click listener as well as the
            // item-derived views; bit 0x1 marks a new item only.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing, and a
        // value that is not a NovelInfo fails the cast.
        if (6 == variableId) {
            setNovelInfo((NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNovelInfo(@androidx.annotation.Nullable NovelInfo Item) {
        this.mNovelInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 6 that setVariable accepts, then schedules the
        // rebind that reads the new item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String novelInfoName = null;
        NovelInfo novelInfo = this.mNovelInfo;
        java.lang.String novelInfoThumb = null;

        // 0x3 matches either bit, so the name and thumbnail are reread after setNovelInfo (0x1) or
        // invalidateAll (0x2); with a null item both stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (novelInfo != null) {
                    // read novelInfo.name
                    novelInfoName = novelInfo.getName();
                    // read novelInfo.thumb
                    novelInfoThumb = novelInfo.getThumb();
                }
        }
        // Only a full invalidate reattaches the listener; a new item alone does not need it,
        // because onClick reads mNovelInfo at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.thumbImage, novelInfoThumb);
            TextViewBindingAdapter.setText(this.nameText, novelInfoName);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field when the click happens, so it always acts on the latest item; with no
        // item the click does nothing.
        NovelInfo novelInfo = this.mNovelInfo;
        // novelInfo != null
        boolean novelInfoJavaLangObjectNull;



        novelInfoJavaLangObjectNull = (novelInfo) != (null);
        if (novelInfoJavaLangObjectNull) {



            novelInfo.goBookDetail(callbackArg_0);
        }
    }
}
