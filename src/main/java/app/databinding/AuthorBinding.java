/*
 * Holds the views of an author layout (an image, a back control, a book list inside a
 * pull-to-refresh container and two text views) together with a bindable author value. All static
 * inflate and bind methods end in the data binding library with one fixed layout id. The library
 * creates the concrete subclass, which passes the found views into the constructor. Subclasses
 * implement setAuthor, while getAuthor only reads the author field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaltevia.jaltevia.entity.AuthorInfo;

public abstract class AuthorBinding extends ViewDataBinding {
  // variables
  @Bindable
  public AuthorInfo author;
  // views
  @NonNull
  public final ImageView authorImage;
  @NonNull
  public final RelativeLayout backLayout;
  @NonNull
  public final RecyclerView bookList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView signText;

  /**
   * Only stores the views it is handed, and the fields are final, so a binding stays tied to one
   * inflated view tree for its whole life.
   */
  public AuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuthor, RelativeLayout rlBack, RecyclerView rvAuthorBook,
      SmartRefreshLayout sRefreshLayout, TextView text, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = imgAuthor;
    this.backLayout = rlBack;
    this.bookList = rvAuthorBook;
    this.refreshLayout = sRefreshLayout;
    this.nameText = text;
    this.signText = tvSign;
  }

  @NonNull
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding the library creates
    // for it; the cast fails at runtime if that binding is not an AuthorBinding.
    return (AuthorBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned binding's root view to a
    // container itself.
    return (AuthorBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, null, false, component);
  }

  public static AuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; no views are created
    // here.
    return (AuthorBinding)ViewDataBinding.bind(component, view, 2131558430);
  }

  /**
   * getAuthor returns the author field, so an implementation has to assign that field for the
   * getter to report the new value.
   */
  public abstract void setAuthor(@Nullable AuthorInfo author);

  @Nullable
  public AuthorInfo getAuthor() {
    return author;
  }
}
