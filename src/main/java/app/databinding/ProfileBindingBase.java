/*
 * Holds the views of the novel channel home for a concrete binding to expose: a RadioGroup of tabs
 * over a ViewPager2 of pages, the search layout, a clickable image, and a floating GIF with a
 * close image inside its own RelativeLayout. Each of the seven fields is final and set once in the
 * constructor, so the references never change after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pl.droidsonroids.gif.GifImageView;

/**
 * Views of the novel channel home: tab group, pager, search bar and the floating image.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivClick;
    /**
     * A GifImageView from android-gif-drawable, so the floating image can play an animated GIF,
     * not only a still picture.
     */
    @NonNull
    public final GifImageView ivFloat;
    @NonNull
    public final ImageView ivFloatClose;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final RelativeLayout floatLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The view arguments are the views found under the layout's ids; localFieldCount is handed to
     * ViewDataBinding, which sizes its observed-field table from it.
     */
    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClick, GifImageView ivFloat, ImageView ivFloatClose, LinearLayout searchLayout, LinearLayout topLayout, RadioGroup rgTab, RelativeLayout floatLayout, RelativeLayout pagerLayout, RelativeLayout searchBar, TextView searchText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClick = ivClick;
        this.ivFloat = ivFloat;
        this.ivFloatClose = ivFloatClose;
        this.searchLayout = searchLayout;
        this.rgTab = rgTab;
        this.floatLayout = floatLayout;
        this.viewPager = viewPager;
    }
}
