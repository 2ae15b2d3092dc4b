package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Binding for one rank row. It holds a rank image, a second layout container and position text,
 * alongside a bindable NovelInfo.
 */
public abstract class RankItemBinding extends androidx.databinding.ViewDataBinding {

  @m.O_2
  public final ImageView rankImage;

  @m.O_2
  public final RelativeLayout rankOtherLayout;

  @m.O_2
  public final TextView positionText;

  /**
   * Null until setNovel is called, so implementations and bound expressions must tolerate null.
   */
  @androidx.databinding.Bindable
  public NovelInfo novel;

  public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage, RelativeLayout rankOtherLayout, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.rankOtherLayout = rankOtherLayout;
    this.positionText = positionText;
  }

  public abstract void setNovel(@m.Q_2 NovelInfo novel);

  @m.Q_2
  public NovelInfo getNovel() {
    return novel;
  }

  @m.O_2
  public static RankItemBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @m.O_2
  public static RankItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m.O_2
  public static RankItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
      boolean attachToRoot, @m.Q_2 Object component) {
    // Keep this layout id equal to the one in the other inflate overload and in bind, so that
    // every path yields a RankItemBinding.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558645, root, attachToRoot, component);
  }

  @Deprecated
  @m.O_2
  public static RankItemBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558645, null, false, component);
  }

  public static RankItemBinding bind(@m.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    return (RankItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558645);
  }
}
