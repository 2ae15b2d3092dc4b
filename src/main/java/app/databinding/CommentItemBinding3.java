/*
 * Abstract data-binding holder for a layout that has a comment RecyclerView, a SmartRefreshLayout,
 * text and image views, and an included layout bound as its own ToolbarBinding. It carries one
 * bindable variable, comment. getComment reads it, and a subclass implements the abstract
 * setComment to write it. The inflate and bind overloads use DataBindingUtil's default component
 * when none is given, and all route to ViewDataBinding calls that share one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaltevia.jaltevia.entity.CommentInfo;

public abstract class CommentItemBinding3 extends ViewDataBinding {

  @NonNull
  public final LinearLayout commentItem;

  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  @NonNull
  public final TextView contxt;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final View top;

  /**
   * The included layout arrives as a nested binding, so its views are reached through topLayout
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding topLayout;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Assigning this field directly bypasses setComment, the method subclasses implement for
   * updating it.
   */
  @Bindable
  public CommentInfo comment;

  /**
   * Views are stored in parameter order; the constructor performs no binding itself.
   */
  public CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentItem, SmartRefreshLayout commentRefreshLayout, TextView contxt,
      FrameLayout fragment, ImageView image, View line, ImageView more, RecyclerView rvComment,
      TextView time, View top, ToolbarBinding topLayout, TextView tvSendComment,
      ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItem = commentItem;
    this.commentRefreshLayout = commentRefreshLayout;
    this.contxt = contxt;
    this.fragment = fragment;
    this.image = image;
    this.line = line;
    this.more = more;
    this.rvComment = rvComment;
    this.time = time;
    this.top = top;
    this.topLayout = topLayout;
    this.tvSendComment = tvSendComment;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate overload and bind, and the three must stay
    // identical.
    return ViewDataBinding.inflateInternal(inflater, 2131558434, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
  }

  public static CommentItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the binding produced for this layout id is a
    // CommentItemBinding3.
    return (CommentItemBinding3) ViewDataBinding.bind(component, view, 2131558434);
  }

  @Nullable
  public CommentInfo getComment() {
    // Returns null until a comment has been assigned.
    return comment;
  }

  public abstract void setComment(@Nullable CommentInfo comment);
}
