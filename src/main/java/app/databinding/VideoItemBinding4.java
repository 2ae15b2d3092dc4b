/*
 * Binds a VideoInfo to a clickable list row: a thumbnail, a name and a combined category line.
 * setVideoInfo stores the item in the inherited videoInfo field, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2, which also reattaches the root click listener.
 * executeBindings takes and clears the flags under the object's lock, derives the texts from the
 * item and pushes them to the views. Clicks on the root reach onClick through CallbackListener and
 * open the item's detail through goVideoDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.entity.VideoInfo;

import adapter.ImageBindingAdapters;
import callback.CallbackListener;

public class VideoItemBinding4 extends RankItemBinding3 implements CallbackListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Fills slots 4 to 7 from these ids; slots 1 to 3 get no entry here and are read directly
        // by the constructor, with slot 0 as the root.
        sViewsWithIds.put(2131362378, 4);
        sViewsWithIds.put(2131362825, 5);
        sViewsWithIds.put(2131363235, 6);
        sViewsWithIds.put(2131363238, 7);
    }

    @androidx.annotation.NonNull public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull public final android.widget.ImageView thumbImage;
    @androidx.annotation.Nullable public final android.view.View.OnClickListener callback;
    public long mDirtyFlags = -1L;

    public VideoItemBinding4(
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings,
        @androidx.annotation.NonNull View root
    ) {
        // Eight slots, 0 through 7, matching the highest index the constructor reads.
        this(
            bindings,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindings,
                root,
                8,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public VideoItemBinding4(
        androidx.databinding.DataBindingComponent bindings,
        View root,
        Object[] bindingMapping
    ) {
        // The superclass takes these six views in its own parameter order, so the indices follow
        // that order and not slot order; a change in either place must be matched in the other.
        super(
            bindings,
            root,
            0,
            (android.widget.ImageView) bindingMapping[4],
            (android.widget.RelativeLayout) bindingMapping[5],
            (android.widget.TextView) bindingMapping[3],
            (android.widget.TextView) bindingMapping[2],
            (android.widget.TextView) bindingMapping[6],
            (android.widget.TextView) bindingMapping[7]
        );



        this.rootLayout = (android.widget.LinearLayout) bindingMapping[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindingMapping[1];
        this.thumbImage.setTag(null);
        // categoryView and nameView are assigned by the superclass constructor, so their tags can
        // only be cleared once super has returned.
        this.categoryView.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        // Built before invalidateAll so the first executeBindings has a listener to attach; the 1
        // returns to onClick as sourceId.
        this.callback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh including the click listener; bit 0x1 marks only a
            // new item.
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
        // Accepts only variable id 6; any other id returns false and leaves the binding unchanged,
        // and a non-VideoInfo value fails the cast.
        if (6 == variableId) {
            setVideoInfo((VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@androidx.annotation.Nullable VideoInfo Item) {
        this.videoInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 6, the same id setVariable accepts, and then schedules the rebind that
        // applies the new item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setVideoInfo that lands during
        // this pass raises its bit again and is applied by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoInfoCategoryName = null;
        java.lang.String videoInfoCategoryNameJavaLangStringIn = null;
        java.lang.String videoInfoFinishTxt = null;
        java.lang.String videoInfoNameVideoInfoWordTxt = null;
        java.lang.String videoInfoThumb = null;
        java.lang.String videoInfoCategoryView = null;
        java.lang.String videoInfoNameView = null;
        VideoInfo videoInfo = this.videoInfo;

        // 0x3 matches either bit. The category line joins category_name, finish_txt and word_txt
        // with "·" between them in that order, so parts A, B and C give A·B·C; the name and
        // thumbnail are read from the same item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoInfo != null) {
                    // read videoInfo.category_name
                    videoInfoCategoryName = videoInfo.getCategory_name();
                    // read videoInfo.name
                    videoInfoNameView = videoInfo.getName();
                    // read videoInfo.finish_txt
                    videoInfoFinishTxt = videoInfo.getFinish_txt();
                    // read videoInfo.thumb
                    videoInfoThumb = videoInfo.getThumb();
                    // read videoInfo.word_txt
                    videoInfoNameVideoInfoWordTxt = videoInfo.getWord_txt();
                }


                // read (videoInfo.category_name) + ("·")
                videoInfoCategoryNameJavaLangStringIn = (videoInfoCategoryName) + ("·");
                // read ((videoInfo.category_name) + ("·")) + (videoInfo.finish_txt)
                videoInfoCategoryNameJavaLangStringIn = (videoInfoCategoryNameJavaLangStringIn) + (videoInfoFinishTxt);
                // read (((videoInfo.category_name) + ("·")) + (videoInfo.finish_txt)) + ("·")
                videoInfoCategoryNameJavaLangStringIn = (videoInfoCategoryNameJavaLangStringIn) + ("·");

                // read ((((videoInfo.category_name) + ("·")) + (videoInfo.finish_txt)) + ("·")) + (videoInfo.word_txt)
                videoInfoCategoryView = (videoInfoCategoryNameJavaLangStringIn) + (videoInfoNameVideoInfoWordTxt);
        }
        // Only a full invalidate reattaches the listener; a new item does not need it, because
        // onClick reads videoInfo at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
        // Applied together after either bit, so the thumbnail, category line and name always come
        // from the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.thumbImage, videoInfoThumb);
            TextViewBindingAdapter.setText(this.categoryView, videoInfoCategoryView);
            TextViewBindingAdapter.setText(this.nameView, videoInfoNameView);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the click acts on the latest item; with no item set
        // the click does nothing.
        VideoInfo videoInfo = this.videoInfo;
        // videoInfo != null
        boolean videoInfoJavaLangObjectNull;



        videoInfoJavaLangObjectNull = (videoInfo) != (null);
        if (videoInfoJavaLangObjectNull) {



            videoInfo.goVideoDetail(callbackArg_0);
        }
    }
}
