/*
 * Fills a video row from a VideoInfo: thumbnail, name, score, description, a total label and a
 * view count. A click on the row calls goVideoDetail on the current VideoInfo. setVideoInfo and
 * setVariable store the value, set dirty bit 1 and request a rebind, and invalidateAll sets bit 2.
 * executeBindings later derives every text from VideoInfo. During that pass it sets bit 4 or bit 8
 * itself to choose which string resource formats the total label.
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
import com.jaltevia.jaltevia.entity.VideoInfo;

import adapter.ImageBindingAdapters;
import callback.CallbackListener;

public class VideoItemBinding3 extends VideoItemBindingBase implements CallbackListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor. It is attached to the root only on a full rebind, when bit 2
     * is set.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 means videoInfo changed, bit 2 means full rebind, and bits 4 and 8 are set inside
     * executeBindings to pick the total text.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView finishView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView totalViewsView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void onClick(int sourceId, View view) {
        VideoInfo videoInfo = this.videoInfo;

        if (videoInfo != null) {
            videoInfo.goVideoDetail(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the constructor's -1 becomes exactly 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 (videoInfo) is accepted. A value that is not a VideoInfo would throw
        // ClassCastException at the cast.
        if (6 != variableId) {
            return false;
        }
        setVideoInfo((VideoInfo) variable);
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String thumb;
        boolean finished;
        long dirty;
        long totalViews;
        String scoreText;
        String finishedTotalText;
        String totalText;
        double score;
        int finish;

        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setVideoInfo's bit for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoInfo videoInfo = this.videoInfo;

        String name = null;
        String description = null;
        // VideoInfo is read only when bit 1 or bit 2 is set. Otherwise every output stays null or
        // 0 and nothing is written below.
        if ((dirty & 3) != 0) {
            if (videoInfo != null) {
                totalViews = videoInfo.getTotal_views();
                score = videoInfo.getScore();
                description = videoInfo.getDescription();
                finish = videoInfo.getFinish();
                thumb = videoInfo.getThumb();
                name = videoInfo.getName();
            } else {
                // With no VideoInfo, the row gets score "0.0", a view count of 0, and null name,
                // description and thumbnail.
                score = 0.0d;
                totalViews = 0;
                finish = 0;
                thumb = null;
            }
            str2Assign:
            {
                // This uses Java's double-to-string conversion: 8.5 gives "8.5" and 7.0 gives
                // "7.0".
                scoreText = score + "";
            }
            // A finish value of 2 is the only one that selects the finished label. Any other
            // value, including the 0 used when VideoInfo is missing, selects the update label.
            if (finish == 2) {
                finished = true;
            } else {
                finished = false;
            }
            // bit 8 selects the finished total text, bit 4 the other one
            if ((dirty & 3) != 0) {
                if (finished) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
        } else {
            totalViews = 0;
            scoreText = null;
            finished = false;
            thumb = null;
        }
        // The constant 12 covers bits 4 and 8. Only the bit chosen above formats its string, and
        // the other candidate stays null.
        if ((12 & dirty) != 0) {
            String total = videoInfo != null ? videoInfo.getTotal() : null;
            // Example: finish 1 sets bit 4, so totalText is video_update_total formatted with
            // getTotal(), and finishedTotalText stays null.
            totalText = (4 & dirty) != 0 ? this.finishView.getResources().getString(R.string.video_update_total, total) : null;
            if ((dirty & 8) != 0) {
                finishedTotalText = this.finishView.getResources().getString(R.string.video_finish_total, total);
            } else
                finishedTotalText = null;
        } else {
            totalText = null;
            finishedTotalText = null;
        }
        if ((dirty & 3) != 0) {
            if (finished) {
                // When finished, the finished text replaces the update text, leaving one label for
                // finishView.
                totalText = finishedTotalText;
            }
        } else
            totalText = null;
        if ((dirty & 2) != 0) {
            // Only a full rebind sets the listener. A plain videoInfo change (dirty 1) leaves the
            // listener as it was.
            this.rootView.setOnClickListener(this.clickListener);
        }
        if ((dirty & 3) != 0) {
            // All six views are refreshed together, so a null VideoInfo clears each one instead of
            // leaving stale values.
            ImageBindingAdapters.loadImage(this.thumbView, thumb);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.finishView, totalText);
            ImageBindingAdapters.setViewCount(this.totalViewsView, totalViews);
        }
    }

    public VideoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root at 0 and the six child views at 1 to 6. sViewsWithIds is null, so
        // no slot is filled by id lookup.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The value -1 marks everything dirty until invalidateAll, at the end of the constructor,
        // replaces it with 2.
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.scoreView = (TextView) bindings[3];
        this.scoreView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.finishView = (TextView) bindings[5];
        this.finishView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.totalViewsView = (TextView) bindings[6];
        this.totalViewsView.setTag(null);
        setRootTag(view);
        // The listener gets this binding, which implements ClickCallback, and the id 1. It is
        // assigned before invalidateAll requests the first rebind, which reads it because bit 2 is
        // set.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        // The value is stored before bit 1 is set under the lock, so a rebind that sees the bit
        // reads the new value.
        this.videoInfo = videoInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 6 is the same id that setVariable accepts for videoInfo.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
