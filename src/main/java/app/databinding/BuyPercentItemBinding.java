/*
 * Holds the views of one bulk-purchase option, and bind creates the concrete ItemBatchPayBinding
 * over an inflated row. The constructor takes seven views but fills twelve fields, because five
 * fields are second names for views it has already stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of one bulk-purchase choice.
 */
public abstract class BuyPercentItemBinding extends PlainBinding {
    @NonNull
    public final LinearLayout llChapter;

    @NonNull
    public final TextView tvChapterNum;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final ImageView imgSel;

    @NonNull
    public final TextView chapterNumText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView buyableView;

    @NonNull
    public final ImageView selectIcon;

    protected BuyPercentItemBinding(Object bindingComponent, View root, LinearLayout llChapter, TextView tvChapterNum, TextView tvAll, TextView tvOriginalPrice, TextView priceText, TextView tvAvailable, ImageView imgSel) {
        super(bindingComponent, root);
        this.llChapter = llChapter;
        this.tvChapterNum = tvChapterNum;
        this.tvAll = tvAll;
        this.tvOriginalPrice = tvOriginalPrice;
        this.priceText = priceText;
        // tvPrice and priceText are the same TextView, so setting text through either name changes
        // that one view.
        this.tvPrice = priceText;
        this.tvAvailable = tvAvailable;
        this.imgSel = imgSel;
        // These four aliases mirror tvChapterNum, tvOriginalPrice, tvAvailable and imgSel; for
        // example, selectIcon == imgSel is true after construction.
        this.chapterNumText = tvChapterNum;
        this.originalPriceText = tvOriginalPrice;
        this.buyableView = tvAvailable;
        this.selectIcon = imgSel;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static BuyPercentItemBinding bind(@NonNull View view) {
        // Passes the default data-binding component, and the result is always an
        // ItemBatchPayBinding.
        return new ItemBatchPayBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
