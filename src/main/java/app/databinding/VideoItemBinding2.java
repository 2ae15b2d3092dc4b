/*
 * Concrete data-binding class for a video list item bound to one VideoInfo variable. setVideoInfo
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads author,
 * name, thumbnail and total from the item and pushes them into the views. Bit 0x2, set by
 * invalidateAll, also installs the click listener on the item layout. Clicks come back through
 * CallbackListener into onClick, which forwards to the current VideoInfo's goWatchActivity when
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.VideoInfo;

import adapter.ImageBindingAdapters;
import callback.CallbackListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoItemBinding2 extends VideoItemBaseBinding implements CallbackListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only two views are found by ID, at slots 6 and 7. Slots 0 to 5 come from the layout's
        // own tags, and the constructor clears the tag on all six of those views.
        sViewsWithIds.put(2131362387, 6);
        sViewsWithIds.put(2131363163, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView totalView;
    /**
     * Created once in the constructor as a CallbackListener tied to this binding with source ID 1.
     * It is attached to itemLayout whenever bit 0x2 is dirty.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public VideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 7 and 3 go to the base class. itemLayout and titleView, used below, are
        // base-class fields set by this call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.itemLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (ImageView) bindings[2];
        this.thumbView.setTag(null);
        this.authorView = (TextView) bindings[4];
        this.authorView.setTag(null);
        this.totalView = (TextView) bindings[5];
        this.totalView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after construction only bit 0x2 is set until
            // setVideoInfo adds 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable ID this binding accepts, and the same ID is passed to
        // notifyPropertyChanged. Any other ID returns false.
        if (6 == variableId) {
            setVideoInfo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo Item) {
        this.videoInfo = Item;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so the first rebind after setting an item
            // still attaches the click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String videoInfoAuthor = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVideoInfoTotalTotalViewAndroidStringResGetStringIdRstotalAndroidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal = null;
        java.lang.String videoInfoThumb = null;
        VideoInfo videoInfo = this.videoInfo;
        // 判断空
        boolean videoInfoJavaLangObjectNull = false;
        java.lang.String videoInfoName = null;

        // Either bit triggers the view refresh. With a null videoInfo, author, name and thumbnail
        // stay null and are written to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
            videoInfoJavaLangObjectNull = (videoInfo) != (null);
            //保证非空
            if (videoInfoJavaLangObjectNull) {

                videoInfoAuthor = videoInfo.getAuthor();
                videoInfoName = videoInfo.getName();
                videoInfoThumb = videoInfo.getThumb();

                androidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal = videoInfo.getTotal();
            }

            // The total text is always built from a string resource with the total as its format
            // argument, even when videoInfo is null.
            androidxDatabindingViewDataBindingSafeUnboxVideoInfoTotalTotalViewAndroidStringResGetStringIdRstotalAndroidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal = totalView.getResources().getString(2131951900, androidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal);
        }
        // Only bit 0x2 reattaches the click listener. A setVideoInfo call alone sets only 0x1 and
        // leaves the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through the app's ImageBindingAdapters, and the texts go through the
            // library's TextViewBindingAdapter.
            ImageBindingAdapters.setImageUrl(this.thumbView, videoInfoThumb);
            TextViewBindingAdapter.setText(this.authorView, videoInfoAuthor);
            TextViewBindingAdapter.setText(this.totalView, androidxDatabindingViewDataBindingSafeUnboxVideoInfoTotalTotalViewAndroidStringResGetStringIdRstotalAndroidXDatabindingViewDataBindingSafeUnboxVideoInfoTotal);
            TextViewBindingAdapter.setText(this.titleView, videoInfoName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean videoInfoJavaLangObjectNull = false;
        VideoInfo videoInfo = this.videoInfo;

        // Reads the field at click time, so a click acts on whichever item is bound then. When no
        // item has been set, the click does nothing.
        videoInfoJavaLangObjectNull = (videoInfo) != (null);
        if (videoInfoJavaLangObjectNull) {
            videoInfo.goWatchActivity(callbackArg_0, true);
        }
    }
}
