/*
 * Abstract binding for the chapter_item layout that holds a data container, a check box and three
 * text views, plus one bindable NovelInfo variable. Subclasses implement setNovelInfo to store the
 * value and schedule a rebind, as NovelItemBinding does in this package. getNovelInfo returns
 * whatever was last stored. The static inflate and bind overloads obtain the concrete binding
 * through the base class using the chapter_item layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class ChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final CheckBox allAutoPayCheckBox;

  @NonNull
  public final TextView bookshelfVipText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public NovelInfo mNovelInfo;

  public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, CheckBox allAutoPayCheckBox, TextView bookshelfVipText,
      TextView chapterText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.allAutoPayCheckBox = allAutoPayCheckBox;
    this.bookshelfVipText = bookshelfVipText;
    this.chapterText = chapterText;
    this.nameText = nameText;
  }

  /**
   * getNovelInfo reads only mNovelInfo, so an implementation that skips storing the value leaves
   * the getter returning the old one.
   */
  public abstract void setNovelInfo(@Nullable NovelInfo novelInfo);

  @Nullable
  public NovelInfo getNovelInfo() {
    return mNovelInfo;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads with a component are deprecated; the others pass DataBindingUtil's default
    // component and reach the same inflateInternal call.
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, null, false, component);
  }

  public static ChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChapterItemBinding)bind(component, view, R.layout.chapter_item);
  }
}
