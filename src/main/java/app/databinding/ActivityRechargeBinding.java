/*
 * Exposes the top-up screen's views as final fields: the coin balance, three payment channel
 * sections, the amount text and the pay button. Each channel section is a container, a check image
 * and two RecyclerViews, so the three groups repeat the same four-slot pattern. mapBindings fills
 * a sixteen-slot array from the ids. The private constructor casts slots 1 to 15 into the fields,
 * tags the root and calls invalidateAll, and bind repeats this with the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_recharge: coin packages by pay channel.
 */
public class ActivityRechargeBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The channel groups take slots 2-5, 6-9 and 10-13, each in the order layout, check, first
        // list, list; a channel inserted before them would shift the amount and pay button slots
        // by four.
        sViewsWithIds.put(R.id.coins, 1);
        sViewsWithIds.put(R.id.google_layout, 2);
        sViewsWithIds.put(R.id.google_check, 3);
        sViewsWithIds.put(R.id.google_first_list, 4);
        sViewsWithIds.put(R.id.google_list, 5);
        sViewsWithIds.put(R.id.paypal_layout, 6);
        sViewsWithIds.put(R.id.paypal_check, 7);
        sViewsWithIds.put(R.id.paypal_first_list, 8);
        sViewsWithIds.put(R.id.paypal_list, 9);
        sViewsWithIds.put(R.id.zhuanzhang_layout, 10);
        sViewsWithIds.put(R.id.zhuanzhang_check, 11);
        sViewsWithIds.put(R.id.zhuanzhang_first_list, 12);
        sViewsWithIds.put(R.id.zhuanzhang_list, 13);
        sViewsWithIds.put(R.id.payment_amount, 14);
        sViewsWithIds.put(R.id.pay, 15);
    }

    @NonNull
    public final TextView coins;

    @NonNull
    public final LinearLayout googleLayout;

    @NonNull
    public final ImageView googleCheck;

    @NonNull
    public final RecyclerView googleFirstList;

    @NonNull
    public final RecyclerView googleList;

    @NonNull
    public final LinearLayout paypalLayout;

    @NonNull
    public final ImageView paypalCheck;

    @NonNull
    public final RecyclerView paypalFirstList;

    @NonNull
    public final RecyclerView paypalList;

    @NonNull
    public final LinearLayout zhuanzhangLayout;

    @NonNull
    public final ImageView zhuanzhangCheck;

    @NonNull
    public final RecyclerView zhuanzhangFirstList;

    @NonNull
    public final RecyclerView zhuanzhangList;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView pay;

    public ActivityRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, because the pay button at index 15 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is skipped; the fields start at slot 1 and run in the same order as the id table.
        this.coins = (TextView) bindings[1];
        this.googleLayout = (LinearLayout) bindings[2];
        this.googleCheck = (ImageView) bindings[3];
        this.googleFirstList = (RecyclerView) bindings[4];
        this.googleList = (RecyclerView) bindings[5];
        this.paypalLayout = (LinearLayout) bindings[6];
        this.paypalCheck = (ImageView) bindings[7];
        this.paypalFirstList = (RecyclerView) bindings[8];
        this.paypalList = (RecyclerView) bindings[9];
        this.zhuanzhangLayout = (LinearLayout) bindings[10];
        this.zhuanzhangCheck = (ImageView) bindings[11];
        this.zhuanzhangFirstList = (RecyclerView) bindings[12];
        this.zhuanzhangList = (RecyclerView) bindings[13];
        this.paymentAmount = (TextView) bindings[14];
        this.pay = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        // Builds a new binding on each call, walking the view tree again rather than reusing a
        // binding already tagged on the view.
        return new ActivityRechargeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
