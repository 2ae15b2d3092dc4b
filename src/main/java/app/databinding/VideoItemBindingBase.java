/*
 * Abstract data-binding base for a video card that exposes no views of its own. It keeps only a
 * bindable videoInfo, which a concrete subclass fills through setVideoInfo. The root view and
 * local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.VideoInfo;

/**
 * Base of the video card binding, with its bindable video.
 */
public abstract class VideoItemBindingBase extends ViewDataBinding {
    @Bindable
    protected VideoInfo videoInfo;

    protected VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);
}
