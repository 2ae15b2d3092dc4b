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
 * Binding for the novel detail screen. Subclasses supply the views and implement setNovelDetail.
 * Every view field is final and fixed at construction, so a view replaced later is not reflected
 * here.
 */
public abstract class NovelDetailBinding extends androidx.databinding.ViewDataBinding {

  @m.O_2
  public final AppBarLayout appBar;

  @m.O_2
  public final ImageView addBookshelfImage;

  @m.O_2
  public final TextView addBookshelfText;

  @m.O_2
  public final ImageView backImage;

  @m.O_2
  public final RelativeLayout backLayout;

  @m.O_2
  public final ImageView bookshelfVipImage;

  @m.O_2
  public final LinearLayout chapterLayout;

  @m.O_2
  public final LinearLayout commentListLayout;

  @m.O_2
  public final RecyclerView commentRecycler;

  @m.O_2
  public final LinearLayout commentsLayout;

  @m.O_2
  public final LinearLayout commentsEmptyLayout;

  @m.O_2
  public final FrameLayout fragmentContainer;

  @m.O_2
  public final TextView authorNameText;

  @m.O_2
  public final ImageView detailBgImage;

  @m.O_2
  public final TextView commentNumText;

  @m.O_2
  public final TextView detailDesText;

  @m.O_2
  public final RelativeLayout desLayout;

  @m.O_2
  public final LinearLayout detailDownloadLayout;

  @m.O_2
  public final TextView detailFavorText;

  @m.O_2
  public final TextView detailReadText;

  @m.O_2
  public final ImageView detailXlImage;

  @m.O_2
  public final TextView finishNumText;

  @m.O_2
  public final ImageView jubaoImage;

  @m.O_2
  public final LinearLayout joinBookshelfLayout;

  @m.O_2
  public final RecyclerView likeRecycler;

  @m.O_2
  public final TextView novelTitleText;
  @m.O_2
  public final TextView offText;
  @m.O_2
  public final TextView startReadText;
  @m.O_2
  public final TextView updateText;

  @m.O_2
  public final LinearLayout scoreLayout;

  @m.O_2
  public final LinearLayout tougaoLayout;

  @m.O_2
  public final TagFlowLayout payTypeLayout;

  @m.O_2
  public final RatingBarCustom ratingBar;

  @m.O_2
  public final TextView readCommentText;

  @m.O_2
  public final TextView sendCommentText;

  @m.O_2
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setNovelDetail. It is null until then, so any bound expression
   * must cope with null.
   */
  @androidx.databinding.Bindable
  public NovelDetailInfo novelDetail;

  /**
   * The parameter order differs from the field declaration order, and callers must follow this
   * order. Many neighbouring parameters share a type, such as the run of TextViews, so a swap
   * still compiles but puts content into the wrong view.
   */
  public NovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout chapterLayout, LinearLayout commentListLayout, RecyclerView commentRecycler,
                               LinearLayout commentsLayout,LinearLayout commentsEmptyLayout, FrameLayout fragmentContainer, ImageView addBookshelfImage, ImageView backImage, ImageView bookshelfVipImage,
                               ImageView detailBgImage , ImageView detailXlImage , ImageView jubaoImage ,LinearLayout detailDownloadLayout,
                               LinearLayout joinBookshelfLayout,LinearLayout scoreLayout, LinearLayout tougaoLayout,TagFlowLayout payTypeLayout,
                               RatingBarCustom ratingBar,TextView readCommentText, RelativeLayout backLayout ,RelativeLayout desLayout ,
                               RecyclerView likeRecycler, TextView sendCommentText, TextView addBookshelfText, TextView authorNameText,
                               TextView commentNumText, TextView detailDesText,TextView detailFavorText,TextView detailReadText,TextView finishNumText,
                               TextView novelTitleText,TextView offText ,TextView startReadText ,TextView updateText ,Toolbar toolbar) {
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
   * Implementations store the value in novelDetail and schedule a rebind. Null is accepted.
   */
  public abstract void setNovelDetail(@m.Q_2 NovelDetailInfo novelDetail);

  @m.Q_2
  public NovelDetailInfo getNovelDetail() {
    return novelDetail;
  }

  /**
   * Same as the component overload called with the default binding component.
   */
  @m.O_2
  public static NovelDetailBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller adds the view
   * itself.
   */
  @m.O_2
  public static NovelDetailBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m.O_2
  public static NovelDetailBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
                                           boolean attachToRoot, @m.Q_2 Object component) {
    // This layout id must match the one in the other inflate overload and in bind, so that every
    // path yields this binding class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558447, root, attachToRoot, component);
  }

  @Deprecated
  @m.O_2
  public static NovelDetailBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558447, null, false, component);
  }

  public static NovelDetailBinding bind(@m.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    // The cast depends on the same layout id as inflate. A view inflated from a different layout
    // does not produce a NovelDetailBinding.
    return (NovelDetailBinding)bind(component, view, 2131558447);
  }
}
