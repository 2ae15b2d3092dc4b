/*
 * View binding for the read_setting layout, whose root must be a LinearLayout. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, and then hands the
 * root to bind. bind looks up each child view by id in a fixed order, stops at the first one that
 * is missing and throws a NullPointerException naming that resource; when all are found it builds
 * the binding from the root and the found views. readSettingLlMenu is not looked up: it is the
 * root view itself, so it and rootView hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

public final class ReadSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout as readSettingLlMenu.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every view field except rootView and readSettingLlMenu, this one is filled in bind by an
   * id lookup among rootView's children.
   */
  @NonNull
  public final ImageView color353535;

  @NonNull
  public final ImageView color353535Line;

  @NonNull
  public final ImageView colorC0d2fa;

  @NonNull
  public final ImageView colorC0d2faLine;

  @NonNull
  public final ImageView colorD0e7d0;

  @NonNull
  public final ImageView colorD0e7d0Line;

  @NonNull
  public final ImageView colorF3e7cf;

  @NonNull
  public final ImageView colorF3e7cfLine;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBackLine;

  /**
   * Set from the cast root rather than from a lookup, so it never differs from rootView.
   */
  @NonNull
  public final LinearLayout readSettingLlMenu;

  @NonNull
  public final LinearLayout readSettingRgPageMode;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontDef;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final RecyclerView rvPageMode;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final LinearLayout textSpacing1;

  @NonNull
  public final LinearLayout textSpacing2;

  @NonNull
  public final LinearLayout textSpacing3;

  @NonNull
  public final TextView tvSetBj;

  @NonNull
  public final TextView tvSetFy;

  @NonNull
  public final TextView tvSetJj;

  @NonNull
  public final TextView tvSetLd;

  @NonNull
  public final TextView tvSetZh;

  @NonNull
  public final ImageView white;

  @NonNull
  public final ImageView whiteLine;

  /**
   * Only stores references and checks nothing; the bind path is what ensures each view was found
   * before this runs.
   */
  public ReadSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView color353535,
      @NonNull ImageView color353535Line, @NonNull ImageView colorC0d2fa,
      @NonNull ImageView colorC0d2faLine, @NonNull ImageView colorD0e7d0,
      @NonNull ImageView colorD0e7d0Line, @NonNull ImageView colorF3e7cf,
      @NonNull ImageView colorF3e7cfLine, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout layoutBackLine, @NonNull LinearLayout readSettingLlMenu,
      @NonNull LinearLayout readSettingRgPageMode, @NonNull TextView readSettingTvFont,
      @NonNull TextView readSettingTvFontDef, @NonNull TextView readSettingTvFontMinus,
      @NonNull TextView readSettingTvFontPlus, @NonNull RecyclerView rvPageMode,
      @NonNull SeekBar seekbarBrightness, @NonNull LinearLayout textSpacing1,
      @NonNull LinearLayout textSpacing2, @NonNull LinearLayout textSpacing3, @NonNull TextView tvSetBj,
      @NonNull TextView tvSetFy, @NonNull TextView tvSetJj, @NonNull TextView tvSetLd,
      @NonNull TextView tvSetZh, @NonNull ImageView white, @NonNull ImageView whiteLine) {
    this.rootView = rootView;
    this.color353535 = color353535;
    this.color353535Line = color353535Line;
    this.colorC0d2fa = colorC0d2fa;
    this.colorC0d2faLine = colorC0d2faLine;
    this.colorD0e7d0 = colorD0e7d0;
    this.colorD0e7d0Line = colorD0e7d0Line;
    this.colorF3e7cf = colorF3e7cf;
    this.colorF3e7cfLine = colorF3e7cfLine;
    this.layoutBack = layoutBack;
    this.layoutBackLine = layoutBackLine;
    this.readSettingLlMenu = readSettingLlMenu;
    this.readSettingRgPageMode = readSettingRgPageMode;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontDef = readSettingTvFontDef;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.rvPageMode = rvPageMode;
    this.seekbarBrightness = seekbarBrightness;
    this.textSpacing1 = textSpacing1;
    this.textSpacing2 = textSpacing2;
    this.textSpacing3 = textSpacing3;
    this.tvSetBj = tvSetBj;
    this.tvSetFy = tvSetFy;
    this.tvSetJj = tvSetJj;
    this.tvSetLd = tvSetLd;
    this.tvSetZh = tvSetZh;
    this.white = white;
    this.whiteLine = whiteLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout parameters without attaching;
    // attaching is done below instead, and with attachToParent true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are resolved from the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ReadSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each failed check breaks out with id still holding the id just tried, so only the earliest
    // missing view in this order is reported; if both color_353535_line and white were absent, the
    // error would name color_353535_line.
    missingId: {
      id = R.id.color_353535;
      // findChildViewById searches only below rootView, never rootView itself, and the assignment
      // casts the result, so a view of another type under this id throws ClassCastException.
      ImageView color353535 = ViewBindings.findChildViewById(rootView, id);
      if (color353535 == null) {
        break missingId;
      }

      id = R.id.color_353535_line;
      ImageView color353535Line = ViewBindings.findChildViewById(rootView, id);
      if (color353535Line == null) {
        break missingId;
      }

      id = R.id.colorC0d2fa;
      ImageView colorC0d2fa = ViewBindings.findChildViewById(rootView, id);
      if (colorC0d2fa == null) {
        break missingId;
      }

      id = R.id.colorC0d2fa_line;
      ImageView colorC0d2faLine = ViewBindings.findChildViewById(rootView, id);
      if (colorC0d2faLine == null) {
        break missingId;
      }

      id = R.id.colorD0e7d0;
      ImageView colorD0e7d0 = ViewBindings.findChildViewById(rootView, id);
      if (colorD0e7d0 == null) {
        break missingId;
      }

      id = R.id.colorD0e7d0_line;
      ImageView colorD0e7d0Line = ViewBindings.findChildViewById(rootView, id);
      if (colorD0e7d0Line == null) {
        break missingId;
      }

      id = R.id.colorF3e7cf;
      ImageView colorF3e7cf = ViewBindings.findChildViewById(rootView, id);
      if (colorF3e7cf == null) {
        break missingId;
      }

      id = R.id.colorF3e7cf_line;
      ImageView colorF3e7cfLine = ViewBindings.findChildViewById(rootView, id);
      if (colorF3e7cfLine == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_back_line;
      LinearLayout layoutBackLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackLine == null) {
        break missingId;
      }

      // Because findChildViewById does not match rootView itself, the root is cast and used here
      // directly; the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout readSettingLlMenu = (LinearLayout) rootView;

      id = R.id.read_setting_rgPageMode;
      LinearLayout readSettingRgPageMode = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRgPageMode == null) {
        break missingId;
      }

      id = R.id.read_setting_tvFont;
      TextView readSettingTvFont = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tvFontDef;
      TextView readSettingTvFontDef = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontDef == null) {
        break missingId;
      }

      id = R.id.read_setting_tvFontMinus;
      TextView readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tvFontPlus;
      TextView readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.rv_PageMode;
      RecyclerView rvPageMode = ViewBindings.findChildViewById(rootView, id);
      if (rvPageMode == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.textSpacing1;
      LinearLayout textSpacing1 = ViewBindings.findChildViewById(rootView, id);
      if (textSpacing1 == null) {
        break missingId;
      }

      id = R.id.textSpacing2;
      LinearLayout textSpacing2 = ViewBindings.findChildViewById(rootView, id);
      if (textSpacing2 == null) {
        break missingId;
      }

      id = R.id.textSpacing3;
      LinearLayout textSpacing3 = ViewBindings.findChildViewById(rootView, id);
      if (textSpacing3 == null) {
        break missingId;
      }

      id = R.id.tv_set_bj;
      TextView tvSetBj = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBj == null) {
        break missingId;
      }

      id = R.id.tv_set_fy;
      TextView tvSetFy = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFy == null) {
        break missingId;
      }

      id = R.id.tv_set_jj;
      TextView tvSetJj = ViewBindings.findChildViewById(rootView, id);
      if (tvSetJj == null) {
        break missingId;
      }

      id = R.id.tv_set_ld;
      TextView tvSetLd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLd == null) {
        break missingId;
      }

      id = R.id.tv_set_zh;
      TextView tvSetZh = ViewBindings.findChildViewById(rootView, id);
      if (tvSetZh == null) {
        break missingId;
      }

      id = R.id.white;
      ImageView white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.white_line;
      ImageView whiteLine = ViewBindings.findChildViewById(rootView, id);
      if (whiteLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; rootView goes in
      // twice, once as the root and once as readSettingLlMenu.
      return new ReadSettingBinding((LinearLayout) rootView, color353535, color353535Line,
          colorC0d2fa, colorC0d2faLine, colorD0e7d0, colorD0e7d0Line, colorF3e7cf, colorF3e7cfLine,
          layoutBack, layoutBackLine, readSettingLlMenu, readSettingRgPageMode, readSettingTvFont,
          readSettingTvFontDef, readSettingTvFontMinus, readSettingTvFontPlus, rvPageMode,
          seekbarBrightness, textSpacing1, textSpacing2, textSpacing3, tvSetBj, tvSetFy, tvSetJj,
          tvSetLd, tvSetZh, white, whiteLine);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a required view as absent; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
