/*
 * Binds one price tier row of the batch chapter purchase. Seven tagged views are put by slot into
 * BuyPercentItemBinding's fields. setVariable turns a BuyPercent tier into two texts, the full
 * price and the discounted price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.BuyPercent;

/**
 * Binding for layout/item_batch_pay.
 */
public class ItemBatchPayBinding extends BuyPercentItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_chapter, 1);
        sViewsWithIds.put(R.id.tv_chapter_num, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.tv_original_price, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.tv_available, 6);
        sViewsWithIds.put(R.id.img_sel, 7);
    }

    public ItemBatchPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 covers the seven slots in the table plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemBatchPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Variable 6 is the tier: it buys its chapter_num chapters (-1: all that can be bought), at
     * most can_buy_num, at unit_price coins each; its price is percent of that, rounded up.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id, or a value that is not a BuyPercent (null included), leaves the views
        // unchanged and returns false so the caller knows the variable was not taken.
        if (variableId != 6 || !(variable instanceof BuyPercent)) {
            return false;
        }
        BuyPercent tier = (BuyPercent) variable;
        // A negative chapter_num means every buyable chapter. Otherwise the count is capped at
        // can_buy_num, so chapter_num 50 with can_buy_num 30 gives 30.
        int chapters = tier.getChapter_num() < 0 ? tier.getCan_buy_num() : Math.min(tier.getChapter_num(), tier.getCan_buy_num());
        // For example, 30 chapters at unit_price 9 give a full price of 270, which is shown as is.
        int original = chapters * tier.getUnit_price();
        tvOriginalPrice.setText(String.valueOf(original));
        // Adding 99 before the integer division rounds up. With original 270 at percent 85, 22950
        // plus 99 is 23049, and dividing by 100 gives 230 where plain division would give 229.
        tvPrice.setText(String.valueOf((original * tier.getPercent() + 99) / 100));
        return true;
    }
}
