/*
 * Maps the transfer screen's nine views into BankTransferBinding: account, bank and recipient text
 * fields, a remark, a SWIFT code field, a spinner and the transfer button. mapBindings fills a
 * ten-slot array using the id table. The private constructor casts slots 1 to 9 in the parent's
 * order. No data is bound, so every binding hook is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_zhuanzhang: the bank details of a transfer order.
 */
public class ActivityZhuanzhangBinding extends BankTransferBinding {
    /**
     * Seven of the nine ids map to TextViews, so moving an index here without moving its cast
     * below still compiles but swaps which text field each parent field gets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_name, 1);
        sViewsWithIds.put(R.id.bank_address, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.bank_num, 4);
        sViewsWithIds.put(R.id.transfer_button, 5);
        sViewsWithIds.put(R.id.recipient_name, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.swift_code, 9);
    }

    public ActivityZhuanzhangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityZhuanzhangBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (Spinner) bindings[8],
                (TextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Every variable id is refused with false.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
