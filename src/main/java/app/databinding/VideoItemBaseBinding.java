/*
 * Abstract data-binding base for a selectable video row. It holds four views: the selection icon,
 * the row layout, a VIP tag and the title. A concrete subclass passes these in through the
 * constructor and stores the bound video through setVideoInfo. The view fields are final, so one
 * binding instance stays tied to one inflated row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.VideoInfo;

/**
 * Base of the selectable video item binding, with its bindable video.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSel;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView tvVipTag;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected VideoInfo videoInfo;

    protected VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSel, LinearLayout itemLayout, TextView tvVipTag, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSel = imgSel;
        this.itemLayout = itemLayout;
        this.tvVipTag = tvVipTag;
        this.titleView = titleView;
    }

    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);
}
