/*
 * Holds typed references to every view of one screen layout, so callers reach them without
 * findViewById, and offers static factories that inflate that layout or bind it to an existing
 * view. The overloads without a component pass DataBindingUtil's default component and forward to
 * the deprecated forms. Those forms hand one shared layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The constructor is the only place the final fields are set, so whatever
 * subclass is instantiated must pass the views in exactly the parameter order shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so the inflate and bind factories return instances of a subclass. It declares no
 * bindable variables or binding logic, only non-null view fields.
 */
public abstract class BookCategoryBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout categoryAll;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView imgReadNum;

  @NonNull
  public final ImageView imgRenqi;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgNewest;

  @NonNull
  public final ImageView ivShou;

  @NonNull
  public final LinearLayout llShou;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ConstraintLayout numAll;

  /**
   * numLayout, numText, numImage and numAll form one group, matching the payType and status groups
   * below, so a layout change that touches one member of a group usually touches the others.
   */
  @NonNull
  public final TagFlowLayout numLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TagFlowLayout payTypeLayout;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView renqi;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TagFlowLayout rvCategoryLayout;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final ConstraintLayout statusAll;

  @NonNull
  public final TagFlowLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final ConstraintLayout typeAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView newest;

  /**
   * Arguments are stored by position, and several parameter names differ from the fields they fill
   * (categroAll to categoryAll, imgZuixin to imgNewest, viewTop to toolbar, zuiXin to newest), so
   * a caller who matches by name instead of position would wire the wrong view.
   */
  public BookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout categroAll,
      CollapsingToolbarLayout coolapsingToolbar, ImageView image, ImageView imgAll, ImageView imgClose,
      ImageView imgFemal, ImageView imgMal, ImageView imgReadNum, ImageView imgRenqi,
      ImageView imgScore, ImageView imgSearch, ImageView imgTop, ImageView imgZuixin, ImageView ivShou,
      LinearLayout llShou, LinearLayout llStatus, ConstraintLayout numAll, TagFlowLayout numLayout,
      TextView numText, ImageView numimage, TagFlowLayout payTypeLayout, TextView payTypeText,
      ImageView payTypeimage, TextView readNum, TextView renqi, RecyclerView rvCategoryList,
      TagFlowLayout rvCategroyLayout, SmartRefreshLayout sRefreshLayout, TextView score,
      ConstraintLayout statusAll, TagFlowLayout statusLayout, TextView statusText, ImageView statusimage,
      TextView text, TextView tvAll, TextView tvFemal, TextView tvMal, TextView tvShou,
      ConstraintLayout typeAll, Toolbar viewTop, TextView zuiXin) {
    // The base constructor gets the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryAll = categroAll;
    this.collapsingToolbar = coolapsingToolbar;
    this.image = image;
    this.imgAll = imgAll;
    this.imgClose = imgClose;
    this.imgFemale = imgFemal;
    this.imgMale = imgMal;
    this.imgReadNum = imgReadNum;
    this.imgRenqi = imgRenqi;
    this.imgScore = imgScore;
    this.imgSearch = imgSearch;
    this.imgTop = imgTop;
    this.imgNewest = imgZuixin;
    this.ivShou = ivShou;
    this.llShou = llShou;
    this.llStatus = llStatus;
    this.numAll = numAll;
    this.numLayout = numLayout;
    this.numText = numText;
    this.numImage = numimage;
    this.payTypeLayout = payTypeLayout;
    this.payTypeText = payTypeText;
    this.payTypeImage = payTypeimage;
    this.readNum = readNum;
    this.renqi = renqi;
    this.rvCategoryList = rvCategoryList;
    this.rvCategoryLayout = rvCategroyLayout;
    this.sRefreshLayout = sRefreshLayout;
    this.score = score;
    this.statusAll = statusAll;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.statusImage = statusimage;
    this.text = text;
    this.tvAll = tvAll;
    this.tvFemale = tvFemal;
    this.tvMale = tvMal;
    this.tvShou = tvShou;
    this.typeAll = typeAll;
    this.toolbar = viewTop;
    this.newest = zuiXin;
  }

  /**
   * Uses the default component and inflates with no parent and no attach, the same as the
   * two-argument overload.
   */
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; root and attachToRoot are passed through unchanged.
   */
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every factory here ends in this call or the one in bind, and all of them name the same
    // layout id. Changing it in one place without the others would make inflate and bind handle
    // different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131558577, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558577, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static BookCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a BookCategoryBinding.
    return (BookCategoryBinding) ViewDataBinding.bind(component, view, 2131558577);
  }
}
