/*
 * Abstract binding for the category_filter layout that exposes its app bar, tag flow groups, list,
 * refresh container and many image and text views as final fields. The constructor only stores
 * what it is given, so each field is exactly the view the subclass passed in. The inflate
 * overloads go through inflateInternal with category_filter, while bind builds
 * CategoryFilterBindingImpl directly rather than going through the base class. Overloads without a
 * component use the default component from DataBindingUtil.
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
import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout;

public abstract class CategoryFilterBinding extends ViewDataBinding {
  /**
   * Each field is public and final and is set once in the constructor; the class has no setters or
   * binding variables, so callers work on the views directly.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout categoryAllLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgFemal;

  @NonNull
  public final ImageView imgMal;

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
  public final ImageView imgZuixin;

  @NonNull
  public final ImageView ivShou;

  @NonNull
  public final LinearLayout llShou;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ConstraintLayout numAllLayout;

  /**
   * numLayout, payTypeLayout, rvCategroyLayout and statusLayout are TagFlowLayout views from the
   * app's own flowlayout package, not RecyclerViews; only rvCategoryList is a RecyclerView.
   */
  @NonNull
  public final TagFlowLayout numLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView numimage;

  @NonNull
  public final TagFlowLayout payTypeLayout;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final ImageView payTypeimage;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView renqi;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TagFlowLayout rvCategroyLayout;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library, not from AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final ConstraintLayout statusAllLayout;

  @NonNull
  public final TagFlowLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusimage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFemal;

  @NonNull
  public final TextView tvMal;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final ConstraintLayout typeAllLayout;

  @NonNull
  public final Toolbar viewTop;

  @NonNull
  public final TextView zuiXin;

  /**
   * Arguments are positional and many share a type: fourteen ImageView, twelve TextView, four
   * ConstraintLayout and four TagFlowLayout parameters. A subclass that swaps two arguments of the
   * same type still compiles but fills the wrong fields.
   */
  public CategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout categoryAllLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView headerImage, ImageView imgAll,
      ImageView imgFemal, ImageView imgMal, ImageView imgReadNum, ImageView imgRenqi,
      ImageView imgScore, ImageView imgSearch, ImageView imgTop, ImageView imgZuixin,
      ImageView ivShou, LinearLayout llShou, LinearLayout llStatus, ConstraintLayout numAllLayout,
      TagFlowLayout numLayout, TextView numText, ImageView numimage, TagFlowLayout payTypeLayout,
      TextView payTypeText, ImageView payTypeimage, TextView readNum, TextView renqi,
      RecyclerView rvCategoryList, TagFlowLayout rvCategroyLayout,
      SmartRefreshLayout sRefreshLayout, TextView score, ConstraintLayout statusAllLayout,
      TagFlowLayout statusLayout, TextView statusText, ImageView statusimage, TextView text,
      TextView tvAll, TextView tvFemal, TextView tvMal, TextView tvShou,
      ConstraintLayout typeAllLayout, Toolbar viewTop, TextView zuiXin) {
    // The local field count goes to the base; the views are then assigned one per field with no
    // null checks, so the @NonNull promises rest on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryAllLayout = categoryAllLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.imgAll = imgAll;
    this.imgFemal = imgFemal;
    this.imgMal = imgMal;
    this.imgReadNum = imgReadNum;
    this.imgRenqi = imgRenqi;
    this.imgScore = imgScore;
    this.imgSearch = imgSearch;
    this.imgTop = imgTop;
    this.imgZuixin = imgZuixin;
    this.ivShou = ivShou;
    this.llShou = llShou;
    this.llStatus = llStatus;
    this.numAllLayout = numAllLayout;
    this.numLayout = numLayout;
    this.numText = numText;
    this.numimage = numimage;
    this.payTypeLayout = payTypeLayout;
    this.payTypeText = payTypeText;
    this.payTypeimage = payTypeimage;
    this.readNum = readNum;
    this.renqi = renqi;
    this.rvCategoryList = rvCategoryList;
    this.rvCategroyLayout = rvCategroyLayout;
    this.sRefreshLayout = sRefreshLayout;
    this.score = score;
    this.statusAllLayout = statusAllLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.statusimage = statusimage;
    this.text = text;
    this.tvAll = tvAll;
    this.tvFemal = tvFemal;
    this.tvMal = tvMal;
    this.tvShou = tvShou;
    this.typeAllLayout = typeAllLayout;
    this.viewTop = viewTop;
    this.zuiXin = zuiXin;
  }

  @NonNull
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_filter and returns its binding typed as
    // CategoryFilterBinding.
    return ViewDataBinding.<CategoryFilterBinding>inflateInternal(inflater, R.layout.category_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<CategoryFilterBinding>inflateInternal(inflater, R.layout.category_filter, null, false, component);
  }

  public static CategoryFilterBinding bind(@NonNull View view) {
    // Uses the default component, then the direct construction in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component that is not a DataBindingComponent makes the cast throw
   * ClassCastException; a null component passes through as null.
   */
  @Deprecated
  public static CategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a category_filter layout; the mapper does not know that layout,
    // so the binding finds its views by id.
    return new CategoryFilterBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
