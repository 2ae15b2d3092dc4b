/*
 * Fills a novel row from one NovelInfo. setNovelInfo stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the flags under a lock, reads the name,
 * thumbnail, purchase count and VIP flag, and writes them to four views. Bit 0x2 comes from
 * invalidateAll, so either a new value or a full invalidation triggers the same update. A null
 * NovelInfo still runs the update, with null text, a zero count and a hidden VIP label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

import adapter.ImageBindingAdapters;

public class NovelItemBinding extends ChapterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.data_layout, 5);
        sViewsWithIds.put(R.id.all_autoPay_checkBox, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    // generation Code
    public long dirtyFlags = -1;

    public NovelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NovelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        // The tags on the bound views are cleared once they have been mapped.
        this.iconImage.setTag(null);
        this.bookshelfVipText.setTag(null);
        this.chapterText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding variable id of the novel info
        if (6 == variableId) {
            setNovelInfo((NovelInfo) variable);
        }
        else {
            // Any other id is rejected with false, so callers can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNovelInfo(@Nullable NovelInfo Item) {
        this.mNovelInfo = Item;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; the OR keeps a pending 0x2 from
            // invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Listeners for property 6 are told first, then a rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a change made during this run sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NovelInfo novelInfo = this.mNovelInfo;
        String novelInfoNameJavaLangStringZeroNovelInfoName = null;
        String javaLangStringAndroidViewViewNovelInfoHad_buy = null;
        int novelInfoIsVipAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        String novelInfoThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int novelInfoHad_buy = 0;
                boolean novelInfoIsVip = false;

                if (novelInfo != null) {
                    // read novelInfo.name
                    novelInfoNameJavaLangStringZeroNovelInfoName = novelInfo.getName();
                    // read novelInfo.had_buy
                    novelInfoHad_buy = novelInfo.getHad_buy();
                    // read novelInfo.thumb
                    novelInfoThumb = novelInfo.getThumb();
                    // read novelInfo.isVip()
                    novelInfoIsVip = novelInfo.isVip();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(novelInfoIsVip) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (" " +novelInfo.had_buy)
                javaLangStringAndroidViewViewNovelInfoHad_buy = (" " +novelInfoHad_buy);
                // read novelInfo.isVip() ? android.view.View.VISIBLE : android.view.View.GONE
                novelInfoIsVipAndroidViewViewGONEAndroidViewViewVISIBLE = novelInfoIsVip ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (" " +novelInfo.had_buy) + " "
            javaLangStringAndroidViewViewNovelInfoHad_buy = (javaLangStringAndroidViewViewNovelInfoHad_buy) + " ";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written whenever either dirty bit is set, even if only one field
            // of NovelInfo changed.
            ImageBindingAdapters.loadImage(this.iconImage, novelInfoThumb);
            this.bookshelfVipText.setVisibility(novelInfoIsVipAndroidViewViewGONEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.chapterText, javaLangStringAndroidViewViewNovelInfoHad_buy);
            TextViewBindingAdapter.setText(this.nameText, novelInfoNameJavaLangStringZeroNovelInfoName);
        }
    }
}
