/*
 * Abstract binding for a transfer order's detail screen. It holds an included title bar and a
 * refresh wrapper. It also holds five text views for order number, goods name, count, creation
 * time and remark. Finally there is an image container with one image view and two icon views. A
 * subclass passes every view through the constructor, and bind builds
 * ActivityZhuanzhangDetailBinding with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a bank transfer order and its receipt image.
 */
public abstract class ZhuanzhangDetailBinding extends PlainBinding {
    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than as direct fields.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView createdText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView ivFankuiImg3;

    @NonNull
    public final ImageView ivClear3;

    @NonNull
    public final ImageView ivAdd3;

    /**
     * The five TextViews and three ImageViews are matched only by position, so swapping two of the
     * same type would still compile.
     */
    protected ZhuanzhangDetailBinding(Object bindingComponent, View root, TitleBarBinding titleBar, SmartRefreshLayout refreshLayout, TextView orderNoText, TextView goodsNameText, TextView countText, TextView createdText, TextView remarkText, FrameLayout imageContainer, ImageView ivFankuiImg3, ImageView ivClear3, ImageView ivAdd3) {
        super(bindingComponent, root);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.orderNoText = orderNoText;
        this.goodsNameText = goodsNameText;
        this.countText = countText;
        this.createdText = createdText;
        this.remarkText = remarkText;
        this.imageContainer = imageContainer;
        this.ivFankuiImg3 = ivFankuiImg3;
        this.ivClear3 = ivClear3;
        this.ivAdd3 = ivAdd3;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ZhuanzhangDetailBinding bind(@NonNull View view) {
        return new ActivityZhuanzhangDetailBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
