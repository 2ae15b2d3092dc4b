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

import m.O_2;
import m.Q_2;

/**
 * Abstract holder for the read page's views. The concrete subclass fills every field once in its
 * constructor, so each reference is fixed for the life of the binding.
 */
public abstract class ReadPageBaseBinding extends ViewDataBinding {
  @O_2
  public final TextView addBookshelf;

  @O_2
  public final LinearLayout autoPagerMenu;

  @O_2
  public final TextView comment;

  @O_2
  public final FrameLayout fragmentLayout;

  @O_2
  public final ImageView imgAutoClose;

  @O_2
  public final ImageView imgAutoOpen;

  @O_2
  public final ImageView imgGoDetail;

  @O_2
  public final ImageView imgPop;

  @O_2
  public final ImageView ivBack;

  @O_2
  public final RelativeLayout menuLayout;

  @O_2
  public final LinearLayout llMenu;

  @O_2
  public final LinearLayout llPay;

  @O_2
  public final TextView outAutoPager;

  @O_2
  public final LinearLayout readAblTopMenu;

  @O_2
  public final LinearLayout readFirstLayout;

  @O_2
  public final LinearLayout readLlBottomMenu;

  @O_2
  public final PageView readPvPage;

  @O_2
  public final TextView readTvCategory;

  @O_2
  public final TextView readTvNextChapter;

  @O_2
  public final TextView readTvNightMode;

  @O_2
  public final TextView readTvPreChapter;

  @O_2
  public final TextView readTvSetting;

  @O_2
  public final RelativeLayout rlMenu;

  @O_2
  public final SeekBar seekBar;

  @O_2
  public final TextView slowDown;

  @O_2
  public final TextView speed;

  @O_2
  public final TextView speedDefault;

  @O_2
  public final TextView speedUp;

  @O_2
  public final TextView tvAuto;

  @O_2
  public final TextView tvBatchPay;

  @O_2
  public final TextView tvPayBalance;

  @O_2
  public final TextView tvPayCoins;

  @O_2
  public final TextView tvPayTitle;

  @O_2
  public final TextView tvPayVip;

  @O_2
  public final TextView tvTitle;

  /**
   * Views are taken by position. The subclass's super call must list them in exactly this order,
   * since swapping two TextViews still compiles but binds the wrong view.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookshelf = addBookshelf;
    this.autoPagerMenu = autoPagerMenu;
    this.comment = comment;
    // Parameter and field names differ here: fragmeLayout feeds fragmentLayout, and further down
    // layout feeds menuLayout.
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
   * Uses the default binding component and defers to the four-argument form.
   */
  @O_2
  public static ReadPageBaseBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static ReadPageBaseBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @O_2
  public static ReadPageBaseBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // Both inflate routes and bind() use the same layout resource. All three must stay identical
    // or the cast in bind() no longer matches.
    return ViewDataBinding.<ReadPageBaseBinding>inflateInternal(inflater, 2131558453, root, attachToRoot, component);
  }

  @Deprecated
  @O_2
  public static ReadPageBaseBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return ViewDataBinding.<ReadPageBaseBinding>inflateInternal(inflater, 2131558453, null, false, component);
  }

  /**
   * The view must come from the same layout resource used by inflate, with the default binding
   * component.
   */
  public static ReadPageBaseBinding bind(@O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadPageBaseBinding bind(@O_2 View view, @Q_2 Object component) {
    // The cast assumes the library maps this layout resource to a subclass of this type.
    return (ReadPageBaseBinding)bind(component, view, 2131558453);
  }
}
