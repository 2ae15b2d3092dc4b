/*
 * Binding for a video list row that exposes no view references, only a bindable VideoInfo. The
 * concrete subclass applies that value through setVideo. The static factories either inflate the
 * row layout or attach to an existing view, and all of them use the same layout id with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevia.jaltevia.entity.VideoInfo;

public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Public and written through setVideo; a direct assignment bypasses the subclass setter.
   */
  @androidx.databinding.Bindable
  public VideoInfo video;

  /**
   * Takes no view arguments because this binding keeps no view fields; it only forwards to the
   * superclass.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass decides how the row reacts to it.
   */
  public abstract void setVideo(@androidx.annotation.Nullable VideoInfo video);

  @androidx.annotation.Nullable
  public VideoInfo getVideo() {
    return video;
  }

  @androidx.annotation.NonNull
  public static VideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558679, null, false, component);
  }

  public static VideoItemBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to an already inflated row view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast is valid only for a view inflated from the same layout id that the inflate
    // overloads use.
    return (VideoItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558679);
  }
}
