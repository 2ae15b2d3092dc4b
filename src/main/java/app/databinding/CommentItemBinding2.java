/*
 * Binds one comment item: a CommentInfo and a click listener for the more button are pushed into
 * the item's views. setItem and setMore record which input changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock,
 * recomputes texts and visibilities from the item and writes only to the views whose inputs
 * changed. The views come from mapBindings, which fills nine slots from tagged views; the
 * superclass receives three of them and this class keeps the rest.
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
import com.jaltevia.jaltevia.entity.CommentInfo;
import adapter.ImageBindingAdapters;

public class CommentItemBinding2 extends CommentBindingBase {
    /**
     * No included layouts and no id-only views, so mapBindings finds all nine views by their
     * binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the invalidateAll call in the constructor immediately
     * replaces it with the single 0x4 bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView parentUserNameText;
    @NonNull
    public final ImageView normalBadge;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final TextView userNameText;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots mapBindings fills, indices 0 through 8 as read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            );
        // The tags held the markers mapBindings used to find each view; they are cleared once each
        // view has been captured.
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.vipBadge = (ImageView) bindings[2];
        this.vipBadge.setTag(null);
        this.normalBadge = (ImageView) bindings[3];
        this.normalBadge.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.parentUserNameText = (TextView) bindings[5];
        this.parentUserNameText.setTag(null);
        this.moreButton = (ImageView) bindings[6];
        this.moreButton.setTag(null);
        this.timeText.setTag(null);
        // setRootTag stores this binding on the root view, so looking up the binding for that view
        // later returns this instance.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two leaves the state unchanged and returns false, telling the
        // caller that the variable does not belong to this layout.
        if (7 == variableId) {
            setMore((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setItem((CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setMore(@Nullable View.OnClickListener More) {
        this.mMore = More;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are handled by one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CommentInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x4 is in both masks tested in
            // executeBindings (0x6 and 0x5), so it forces every view to refresh.
            mDirtyFlags = 0x4L;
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
        String itemAvatar = null;
        String itemUserName = null;
        String contentString = null;
        String timeString = null;
        String replyString = null;
        int vipVisibility = 0;
        int nonVipVisibility = 0;
        int parentUserNameVisibility = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener moreValue = mMore;
        CommentInfo itemValue = mItem;
        // Mask 0x6 covers the item or a full invalidation; after setItem alone dirtyFlags is 0x2,
        // so 0x2 & 0x6 is nonzero and the item views refresh, while 0x2 & 0x5 is zero and the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            String itemTime = null;
            String itemParentUserName = null;
            String itemContent = null;
            int itemParentUserId = 0;
            boolean itemVip = false;
            // With a null item every value keeps its default: the strings stay null, the parent id
            // stays 0 and vip stays false, so the reply line is hidden and only the non-VIP badge
            // shows.
            if (itemValue != null) {
                itemAvatar = itemValue.getAvatar();
                itemTime = itemValue.getTime();
                itemParentUserName = itemValue.getParent_user_name();
                itemUserName = itemValue.getUser_name();
                itemParentUserId = itemValue.getParent_user_id();
                itemContent = itemValue.getContent();
                itemVip = itemValue.isVip();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemVip) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // Concatenation turns a null time into the text null rather than passing null to the
            // view; the content string below is built the same way.
            timeString = "" + itemTime;
            // The resource string is formatted with the parent user name as its argument, and
            // String.format writes a null name as the text null.
            replyString = this.parentUserNameText.getResources().getString(2131952490, itemParentUserName);
            // a comment without a parent is not a reply
            boolean parentUserIdZero = itemParentUserId == 0;
            contentString = "" + itemContent;
            // The two badges are exclusive: a VIP item shows vipBadge and hides normalBadge, while
            // a non-VIP or null item does the opposite.
            vipVisibility = itemVip ? View.VISIBLE : View.GONE;
            nonVipVisibility = itemVip ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(parentUserIdZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A parent id of 0 hides the reply line; any other value, such as 42, shows it.
            parentUserNameVisibility = parentUserIdZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentString);
            // The raw avatar string, which may be null, is handed to
            // ImageBindingAdapters.loadAvatar to load into the image view.
            ImageBindingAdapters.loadAvatar(this.avatarImage, itemAvatar);
            this.vipBadge.setVisibility(vipVisibility);
            this.normalBadge.setVisibility(nonVipVisibility);
            TextViewBindingAdapter.setText(this.userNameText, itemUserName);
            TextViewBindingAdapter.setText(this.parentUserNameText, replyString);
            this.parentUserNameText.setVisibility(parentUserNameVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
        // Mask 0x5 covers the more listener or a full invalidation, so a new item alone does not
        // reset the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.moreButton.setOnClickListener(moreValue);
        }
    }
    // dirty flag 0 (0x1L): more
    // dirty flag 1 (0x2L): item
    // dirty flag 2 (0x4L): null

}
