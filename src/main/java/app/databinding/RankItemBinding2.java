/*
 * Abstract data-binding holder for a layout with three views, imgRankTop, rlRankOther and tvPos,
 * and one bindable VideoInfo variable. getVideo reads the variable, and a subclass implements the
 * abstract setVideo to update it. The inflate and bind factories use DataBindingUtil's default
 * component when none is passed, and all of them name the same layout id.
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

import com.jaltevia.jaltevia.entity.VideoInfo;

public abstract class RankItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView imgRankTop;

  @NonNull
  public final RelativeLayout rlRankOther;

  @NonNull
  public final TextView tvPos;

  /**
   * Assigning this field directly bypasses setVideo, so a subclass's setter never sees the change.
   */
  @Bindable
  public VideoInfo video;

  public RankItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRankTop, RelativeLayout rlRankOther, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRankTop = imgRankTop;
    this.rlRankOther = rlRankOther;
    this.tvPos = tvPos;
  }

  @NonNull
  public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared layout id; keep it the same across all the inflate and bind factories.
    return ViewDataBinding.inflateInternal(inflater, 2131558824, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach; the caller places the root view.
    return ViewDataBinding.inflateInternal(inflater, 2131558824, null, false, component);
  }

  public static RankItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a RankItemBinding2.
    return (RankItemBinding2) ViewDataBinding.bind(component, view, 2131558824);
  }

  @Nullable
  public VideoInfo getVideo() {
    // Returns null until a video has been assigned.
    return video;
  }

  public abstract void setVideo(@Nullable VideoInfo video);
}
