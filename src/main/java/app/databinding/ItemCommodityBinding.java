/*
 * Binds a purchase pack row by mapping eight tagged views. Slots 1 to 7 go to CommodityBinding,
 * and slot 8 is kept in this class's own tvPrice field. setVariable with id 6 forwards to
 * setCommodity, which stores the value and writes the title and price straight into the views. The
 * binding hooks are empty, so no pass is ever deferred.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.CommodityInfo;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_commodity.
 */
public class ItemCommodityBinding extends CommodityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.time1, 5);
        sViewsWithIds.put(R.id.top_text, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
    }

    /** The pack's price; the adapter colours it by selection. */
    @NonNull
    public final TextView tvPrice;

    public ItemCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9 covers the eight table slots plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemCommodityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7]);
        // This is assigned after the super call because Java requires that call to come first. The
        // superclass constructor takes only slots 1 to 7.
        this.tvPrice = (TextView) bindings[8];
        setRootTag(root);
        // This resolves to the empty override below, so nothing is scheduled.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        // A value of another type makes the cast throw ClassCastException; null passes through.
        setCommodity((CommodityInfo) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setCommodity(@Nullable CommodityInfo value) {
        commodity = value;
        // A null commodity blanks both texts. For a non-null one, getGoogsInfo must return a
        // value, because its result is dereferenced here and again on the next line.
        text1.setText(value == null ? "" : value.getGoogsInfo().getTitle());
        tvPrice.setText(value == null ? "" : value.getGoogsInfo().getPrice());
    }
}
