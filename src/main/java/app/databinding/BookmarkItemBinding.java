/*
 * Binds one bookmark list row: it keeps a divider view and three text views from the row layout,
 * plus a bindable BookmarkInfo that the row displays. A concrete subclass implements setBookmark,
 * and getBookmark returns whatever is currently stored in the field. The static inflate and bind
 * factories mirror each other, and all of them pass the same layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltevia.jaltevia.entity.BookmarkInfo;

public abstract class BookmarkItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Public and meant to be written by the subclass setter; assigning it directly skips whatever
   * that setter does, so callers should go through setBookmark.
   */
  @androidx.databinding.Bindable
  public BookmarkInfo bookmark;

  public BookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView summaryText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Accepts null; how the row is then redrawn is left to the concrete subclass.
   */
  public abstract void setBookmark(@androidx.annotation.Nullable BookmarkInfo bookmark);

  @androidx.annotation.Nullable
  public BookmarkInfo getBookmark() {
    return bookmark;
  }

  @androidx.annotation.NonNull
  public static BookmarkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BookmarkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookmarkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookmarkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, component);
  }

  public static BookmarkItemBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to a row view that already exists, using the default component, instead of
    // inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only if the view came from the same layout id that the inflate overloads use.
    return (BookmarkItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558619);
  }
}
