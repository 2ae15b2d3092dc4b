/*
 * Abstract data-binding base for a reading screen, exposing its views as public final fields.
 * These cover a page view, top and bottom menus, chapter navigation, night mode and settings
 * entries, an auto-paging speed panel and a payment panel. A subclass maps the inflated views and
 * passes them through the constructor, which stores each one in its field. All static inflate and
 * bind overloads resolve to the same layout resource ID through ViewDataBinding. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.ui.view.read.PageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReadPageBaseBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read views directly and the set of views is fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView addBookshelf;

  @NonNull
  public final LinearLayout autoPagerMenu;

  @NonNull
  public final TextView comment;

  /**
   * Filled from the constructor parameter fragmeLayout.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView imgAutoClose;

  @NonNull
  public final ImageView imgAutoOpen;

  @NonNull
  public final ImageView imgGoDetail;

  @NonNull
  public final ImageView imgPop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the constructor parameter named layout. In ReadPageBinding this is slot 0, the
   * root of the whole layout.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView outAutoPager;

  @NonNull
  public final LinearLayout readAblTopMenu;

  @NonNull
  public final LinearLayout readFirstLayout;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  /**
   * The declared type is the custom PageView, so the subclass cast fails if the mapped view is of
   * any other type.
   */
  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView slowDown;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedDefault;

  @NonNull
  public final TextView speedUp;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBatchPay;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayCoins;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in a fixed order that the subclass constructor must match one for one. A
   * mismatch either fails a cast or silently stores a view under the wrong field. None is checked
   * for null.
   */
  public ReadPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBookshelf, LinearLayout autoPagerMenu, TextView comment,
      FrameLayout fragmeLayout, ImageView imgAutoClose, ImageView imgAutoOpen,
      ImageView imgGoDetail, ImageView imgPop, ImageView ivBack, RelativeLayout layout,
      LinearLayout llMenu, LinearLayout llPay, TextView outAutoPager, LinearLayout readAblTopMenu,
      LinearLayout readFirstLayout, LinearLayout readLlBottomMenu, PageView readPvPage,
      TextView readTvCategory, TextView readTvNextChapter, TextView readTvNightMode,
      TextView readTvPreChapter, TextView readTvSetting, RelativeLayout rlMenu, SeekBar seekBar,
      TextView slowDown, TextView speed, TextView speedDefault, TextView speedUp, TextView tvAuto,
      TextView tvBatchPay, TextView tvPayBalance, TextView tvPayCoins, TextView tvPayTitle,
      TextView tvPayVip, TextView tvTitle) {
    // The superclass keeps the root and component and sizes its observable-field tracking to
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookshelf = addBookshelf;
    this.autoPagerMenu = autoPagerMenu;
    this.comment = comment;
    this.fragmentLayout = fragmeLayout;
    this.imgAutoClose = imgAutoClose;
    this.imgAutoOpen = imgAutoOpen;
    this.imgGoDetail = imgGoDetail;
    this.imgPop = imgPop;
    this.ivBack = ivBack;
    this.menuLayout = layout;
    this.llMenu = llMenu;
    this.llPay = llPay;
    this.outAutoPager = outAutoPager;
    this.readAblTopMenu = readAblTopMenu;
    this.readFirstLayout = readFirstLayout;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readPvPage = readPvPage;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.rlMenu = rlMenu;
    this.seekBar = seekBar;
    this.slowDown = slowDown;
    this.speed = speed;
    this.speedDefault = speedDefault;
    this.speedUp = speedUp;
    this.tvAuto = tvAuto;
    this.tvBatchPay = tvBatchPay;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCoins = tvPayCoins;
    this.tvPayTitle = tvPayTitle;
    this.tvPayVip = tvPayVip;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the default component, so inflation and
   * attachment behave the same as there.
   */
  @NonNull
  public static ReadPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadPageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadPageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. It returns the
    // binding the runtime creates for this layout, cast to this abstract type.
    return ViewDataBinding.<ReadPageBaseBinding>inflateInternal(inflater, 2131558453, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadPageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<ReadPageBaseBinding>inflateInternal(inflater, 2131558453, null, false, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads without a component argument.
   */
  public static ReadPageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadPageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated by telling the runtime which layout it came from. The
    // cast requires the runtime to return a ReadPageBaseBinding for that layout.
    return (ReadPageBaseBinding)bind(component, view, 2131558453);
  }
}
