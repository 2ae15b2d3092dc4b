package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltevia.jaltevia.entity.BookmarkInfo;

/**
 * Binding for one bookmark row. It exposes four views and one bindable BookmarkInfo.
 */
public abstract class BookmarkItemBinding extends androidx.databinding.ViewDataBinding {

  @m.O_2
  public final View line;

  @m.O_2
  public final TextView summaryText;

  @m.O_2
  public final TextView timeText;

  @m.O_2
  public final TextView titleText;

  /**
   * Null until setBookmark is called, so any bound expression must handle null.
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

  public abstract void setBookmark(@m.Q_2 BookmarkInfo bookmark);

  @m.Q_2
  public BookmarkInfo getBookmark() {
    return bookmark;
  }

  @m.O_2
  public static BookmarkItemBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent with attachToRoot false when the caller, such as a list adapter, attaches the
   * view itself.
   */
  @m.O_2
  public static BookmarkItemBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m.O_2
  public static BookmarkItemBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, component);
  }

  @Deprecated
  @m.O_2
  public static BookmarkItemBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, component);
  }

  public static BookmarkItemBinding bind(@m.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkItemBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    // This layout id must equal the one in both inflate overloads, or the cast does not get this
    // class.
    return (BookmarkItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558619);
  }
}
