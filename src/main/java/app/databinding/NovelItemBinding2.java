/*
 * Binds one novel list item from a NovelInfo: the thumbnail, name, author and a line that joins
 * the chapter title and a finish text. setItem records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and writes the item's values
 * into the views. A click on bookLayout goes through a CallbackListener built with this binding
 * and id 1, which calls onClick here. onClick reads the current item and calls goReadActivity on
 * it with the clicked view and true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.CallbackListener;
import com.jaltevia.jaltevia.entity.NovelInfo;
import adapter.ImageBindingAdapters;

public class NovelItemBinding2 extends NovelItemBindingBase implements CallbackListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these ids carry no binding tag, so they are mapped to slots 6 and 7 by id.
        sViewsWithIds.put(2131362387, 6);
        sViewsWithIds.put(2131363163, 7);
    }
    /**
     * Every bit is set until the invalidateAll call in the constructor replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView descriptionText;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;

    public NovelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 come from binding tags, and 6 and 7 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NovelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 7 and 3 go to the superclass; bookLayout and nameText, whose tags are
        // cleared below, are among them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.bookLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[2];
        this.thumbImage.setTag(null);
        this.authorText = (TextView) bindings[4];
        this.authorText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // One listener is created per binding and reused for every item; because onClick reads
        // mItem when the click happens, it acts on whatever item is bound at that moment.
        this.itemClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setItem((NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItem(@Nullable NovelInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is part of both masks in executeBindings, so a full invalidation refreshes the
            // texts and the image and also reattaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemChapterTitleStrItemChapterTitleItemFinishTxt = null;
        String itemChapterTitle = null;
        String itemFinishTxt = null;
        String itemName = null;
        String itemAuthor = null;
        String itemThumb = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NovelInfo itemValue = mItem;
        // Mask 0x3 covers a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value null, and the joined line below then reads null·null
            // because concatenation prints null as text; with a chapter title of 12 and a finish
            // text of Done it reads 12·Done.
            if (itemValue != null) {
                // read item.chapterTitle
                itemChapterTitle = itemValue.getChapter_title();
                // read item.author
                itemAuthor = itemValue.getAuthor();
                // read item.name
                itemName = itemValue.getName();
                // read item.finishTxt
                itemFinishTxt = itemValue.getFinish_txt();
                // read item.thumb
                itemThumb = itemValue.getThumb();
            }
            // read itemChapterTitle + "\u00b7"
            itemChapterTitleStrItemChapterTitleItemFinishTxt = itemChapterTitle + "\u00b7";
            // read itemChapterTitle + "\u00b7" + item.finishTxt
            itemChapterTitleStrItemChapterTitleItemFinishTxt = itemChapterTitleStrItemChapterTitleItemFinishTxt + itemFinishTxt;
        }
        // The listener never changes, so it is attached only on a full invalidation; setItem alone
        // (0x1) does not touch it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bookLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the raw thumb string, which is null when the item is null.
            ImageBindingAdapters.loadImage(this.thumbImage, itemThumb);
            TextViewBindingAdapter.setText(this.authorText, itemAuthor);
           TextViewBindingAdapter.setText(this.descriptionText, itemChapterTitleStrItemChapterTitleItemFinishTxt);
            TextViewBindingAdapter.setText(this.nameText, itemName);

        }
    }
    // Callback Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        NovelInfo item = this.mItem;
        // A click before any item is set, or after the item is set to null, does nothing.
        if (item != null) {
            item.goReadActivity(callbackArg_0, true);
        }
    }
    // dirty flag 0 (0x1L): item
    // dirty flag 1 (0x2L): null
}
