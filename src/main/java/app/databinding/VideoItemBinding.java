package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevia.jaltevia.entity.VideoInfo;

/**
 * Holds no view references, so callers reach views only through the root or through expressions
 * that use video.
 */
public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until setVideo is called, so bound expressions must handle null.
   */
  @androidx.databinding.Bindable
  public VideoInfo video;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@m.Q_2 VideoInfo video);

  @m.Q_2
  public VideoInfo getVideo() {
    return video;
  }

  @m.O_2
  public static VideoItemBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @m.O_2
  public static VideoItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m.O_2
  public static VideoItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
      boolean attachToRoot, @m.Q_2 Object component) {
    // This layout id must match the one in the other inflate overload and in bind for the casts to
    // hold.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
  }

  @Deprecated
  @m.O_2
  public static VideoItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558679, null, false, component);
  }

  public static VideoItemBinding bind(@m.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    return (VideoItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558679);
  }
}
