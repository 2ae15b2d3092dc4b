/*
 * Exposes the views of a novel detail screen and carries one bindable NovelDetailInfo that a
 * concrete subclass renders into them. The screen spans an app bar with toolbar, cover and
 * background images, text fields, a rating bar, a tag flow layout, and two recycler views, along
 * with several container layouts. Construction only stores view references handed in by the data
 * binding library. Content appears only after setNovelDetail runs in the subclass. The static
 * inflate and bind factories all route to ViewDataBinding with one shared layout id, and the short
 * forms add the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaltevia.jaltevia.entity.NovelDetailInfo;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so instances come from the library's generated subclass through the static factories
 * below, not from direct construction.
 */
public abstract class NovelDetailBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final ImageView addBookshelfImage;

  @androidx.annotation.NonNull
  public final TextView addBookshelfText;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final RelativeLayout backLayout;

  @androidx.annotation.NonNull
  public final ImageView bookshelfVipImage;

  @androidx.annotation.NonNull
  public final LinearLayout chapterLayout;

  @androidx.annotation.NonNull
  public final LinearLayout commentListLayout;

  @androidx.annotation.NonNull
  public final RecyclerView commentRecycler;

  @androidx.annotation.NonNull
  public final LinearLayout commentsLayout;

  @androidx.annotation.NonNull
  public final LinearLayout commentsEmptyLayout;

  @androidx.annotation.NonNull
  public final FrameLayout fragmentContainer;

  @androidx.annotation.NonNull
  public final TextView authorNameText;

  @androidx.annotation.NonNull
  public final ImageView detailBgImage;

  @androidx.annotation.NonNull
  public final TextView commentNumText;

  @androidx.annotation.NonNull
  public final TextView detailDesText;

  @androidx.annotation.NonNull
  public final RelativeLayout desLayout;

  @androidx.annotation.NonNull
  public final LinearLayout detailDownloadLayout;

  @androidx.annotation.NonNull
  public final TextView detailFavorText;

  @androidx.annotation.NonNull
  public final TextView detailReadText;

  @androidx.annotation.NonNull
  public final ImageView detailXlImage;

  @androidx.annotation.NonNull
  public final TextView finishNumText;

  @androidx.annotation.NonNull
  public final ImageView jubaoImage;

  @androidx.annotation.NonNull
  public final LinearLayout joinBookshelfLayout;

  @androidx.annotation.NonNull
  public final RecyclerView likeRecycler;

  @androidx.annotation.NonNull
  public final TextView novelTitleText;
  @androidx.annotation.NonNull
  public final TextView offText;
  @androidx.annotation.NonNull
  public final TextView startReadText;
  @androidx.annotation.NonNull
  public final TextView updateText;

  @androidx.annotation.NonNull
  public final LinearLayout scoreLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tougaoLayout;

  /**
   * TagFlowLayout and RatingBarCustom are app widget classes rather than framework widgets. The
   * layout must declare these exact types for the references handed to the constructor to match.
   */
  @androidx.annotation.NonNull
  public final TagFlowLayout payTypeLayout;

  @androidx.annotation.NonNull
  public final RatingBarCustom ratingBar;

  @androidx.annotation.NonNull
  public final TextView readCommentText;

  @androidx.annotation.NonNull
  public final TextView sendCommentText;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Public and written by the subclass setter; assigning it directly bypasses that setter, so the
   * views are not refreshed through it.
   */
  @androidx.databinding.Bindable
  public NovelDetailInfo novelDetail;

  /**
   * The thirty-six view parameters are positional and grouped roughly by type, in an order
   * unrelated to the field declarations. The long runs of same-typed arguments, such as the
   * LinearLayouts near the start and the TextViews at the end, can be swapped without a compile
   * error and would silently bind the wrong views. Any change to this list must be matched exactly
   * by the caller.
   */
  public NovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout chapterLayout, LinearLayout commentListLayout, RecyclerView commentRecycler,
                               LinearLayout commentsLayout,LinearLayout commentsEmptyLayout, FrameLayout fragmentContainer, ImageView addBookshelfImage, ImageView backImage, ImageView bookshelfVipImage,
                               ImageView detailBgImage , ImageView detailXlImage , ImageView jubaoImage ,LinearLayout detailDownloadLayout,
                               LinearLayout joinBookshelfLayout,LinearLayout scoreLayout, LinearLayout tougaoLayout,TagFlowLayout payTypeLayout,
                               RatingBarCustom ratingBar,TextView readCommentText, RelativeLayout backLayout ,RelativeLayout desLayout ,
                               RecyclerView likeRecycler, TextView sendCommentText, TextView addBookshelfText, TextView authorNameText,
                               TextView commentNumText, TextView detailDesText,TextView detailFavorText,TextView detailReadText,TextView finishNumText,
                               TextView novelTitleText,TextView offText ,TextView startReadText ,TextView updateText ,Toolbar toolbar) {
    // The superclass stores the component and root view and tracks _localFieldCount observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chapterLayout = chapterLayout;
    this.commentListLayout = commentListLayout;
    this.commentRecycler = commentRecycler;
    this.commentsLayout = commentsLayout;
    this.commentsEmptyLayout = commentsEmptyLayout;
    this.fragmentContainer = fragmentContainer;
    this.addBookshelfImage = addBookshelfImage;
    this.backImage = backImage;
    this.bookshelfVipImage = bookshelfVipImage;
    this.detailBgImage = detailBgImage;
    this.detailXlImage = detailXlImage;
    this.jubaoImage = jubaoImage;
    this.detailDownloadLayout = detailDownloadLayout;
    this.joinBookshelfLayout = joinBookshelfLayout;
    this.scoreLayout = scoreLayout;
    this.tougaoLayout = tougaoLayout;
    this.payTypeLayout = payTypeLayout;
    this.ratingBar = ratingBar;
    this.readCommentText = readCommentText;
    this.backLayout = backLayout;
    this.desLayout = desLayout;
    this.likeRecycler = likeRecycler;
    this.sendCommentText = sendCommentText;
    this.addBookshelfText = addBookshelfText;
    this.authorNameText = authorNameText;
    this.commentNumText = commentNumText;
    this.detailDesText = detailDesText;
    this.detailFavorText = detailFavorText;
    this.detailReadText = detailReadText;
    this.finishNumText = finishNumText;
    this.novelTitleText = novelTitleText;
    this.offText = offText;
    this.startReadText = startReadText;
    this.updateText = updateText;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; what the screen shows in that case depends on the subclass implementation.
   */
  public abstract void setNovelDetail(@androidx.annotation.Nullable NovelDetailInfo novelDetail);

  @androidx.annotation.Nullable
  public NovelDetailInfo getNovelDetail() {
    // Returns the last value stored in the field, which may still be null before any setter call.
    return novelDetail;
  }

  @androidx.annotation.NonNull
  public static NovelDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NovelDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NovelDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558447, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NovelDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558447, null, false, component);
  }

  public static NovelDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to an already inflated view rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was produced from the same layout id used by the inflate overloads
    // above.
    return (NovelDetailBinding)bind(component, view, 2131558447);
  }
}
