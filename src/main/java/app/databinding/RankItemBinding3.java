/*
 * Exposes six views of the item_video layout and a bindable VideoInfo property. The setter for
 * that property is abstract, so the concrete binding class decides how a new VideoInfo reaches the
 * views. The getter only returns the stored field. Static factories bind an existing view or
 * inflate the layout, using DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.VideoInfo;

public abstract class RankItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final RelativeLayout rankLayout;
    @NonNull
    public final TextView posView;
    @NonNull
    public final TextView rankNumView;
    @Bindable
    public VideoInfo videoInfo;

    /**
     * The parameter order differs from the field order. Each parameter is stored in exactly one
     * field, so a subclass must pass the views in this parameter order.
     */
    public RankItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRankTop, RelativeLayout rlRankOther, TextView textRankCategory, TextView textRankName, TextView textRankPosition, TextView textRankNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        rankImage = imgRankTop;
        rankLayout = rlRankOther;
        categoryView = textRankCategory;
        nameView = textRankName;
        posView = textRankPosition;
        rankNumView = textRankNumber;
    }

    public static RankItemBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RankItemBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding class is looked up by the item_video layout id, so the view must be that
        // layout's root.
        return (RankItemBinding3) ViewDataBinding.bind(component, view, R.layout.item_video);
    }


    @NonNull
    public static RankItemBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RankItemBinding3 inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding3 inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root joins viewGroup at inflation. Otherwise viewGroup only
        // provides layout parameters.
        return (RankItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RankItemBinding3 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (RankItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video, null, false, component);
    }

    /**
     * Abstract, so storing the value and refreshing the views is left to the concrete class. The
     * annotation allows null.
     */
    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

    @Nullable
    public VideoInfo getVideoInfo() {
        return this.videoInfo;
    }
}
