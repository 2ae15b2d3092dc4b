/*
 * Binds one ranking list row: it holds a rank image, a container layout and a position text,
 * together with a bindable NovelInfo for the entry. A concrete subclass implements setNovel, which
 * decides how the novel fills the row. getNovel simply returns the stored field. All of the
 * inflate and bind factories pass the same layout id to ViewDataBinding, and the short forms
 * supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class RankItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView rankImage;

  @androidx.annotation.NonNull
  public final RelativeLayout rankOtherLayout;

  @androidx.annotation.NonNull
  public final TextView positionText;

  /**
   * Public and normally set through setNovel; writing it directly skips the subclass setter.
   */
  @androidx.databinding.Bindable
  public NovelInfo novel;

  /**
   * Arguments are positional and must follow this order: image, layout, then text.
   */
  public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage, RelativeLayout rankOtherLayout, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.rankOtherLayout = rankOtherLayout;
    this.positionText = positionText;
  }

  /**
   * Accepts null; how the row is then drawn is left to the subclass.
   */
  public abstract void setNovel(@androidx.annotation.Nullable NovelInfo novel);

  @androidx.annotation.Nullable
  public NovelInfo getNovel() {
    return novel;
  }

  @androidx.annotation.NonNull
  public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558645, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558645, null, false, component);
  }

  public static RankItemBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to an existing row view using the default component instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from the same layout id used by the inflate
    // overloads.
    return (RankItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558645);
  }
}
