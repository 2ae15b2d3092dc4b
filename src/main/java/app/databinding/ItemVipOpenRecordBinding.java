/*
 * Shows one VIP purchase record: the constructor looks up five text views by id, and setVariable
 * fills them from a VipOpenRecordInfo, formatting the price and picking the expiry string by VIP
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.VipOpenRecordInfo;

/**
 * Binding for layout/item_vip_open_record: the goods, price, pay type, time and expiry of the
 * VipOpenRecordInfo set as variable 6 (BR.item) or 2 (BR.data).
 */
public class ItemVipOpenRecordBinding extends PlainBinding {
    @NonNull
    public final TextView goodsText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView payTypeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView expiresText;

    public ItemVipOpenRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Views are found by id here rather than through mapBindings, so this binding needs no
        // slot table.
        goodsText = root.findViewById(R.id.vip_record_goods);
        priceText = root.findViewById(R.id.vip_record_price);
        payTypeText = root.findViewById(R.id.vip_record_pay_type);
        timeText = root.findViewById(R.id.vip_record_time);
        expiresText = root.findViewById(R.id.vip_record_expires);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6 && variableId != 2) {
            return false;
        }
        // A value of another type throws ClassCastException; null clears all five texts.
        VipOpenRecordInfo item = (VipOpenRecordInfo) variable;
        goodsText.setText(item == null ? null : item.getGoods_name());
        // A price of 9.99 shows as "$ 9.99".
        priceText.setText(item == null ? null : "$ " + item.getPrice());
        payTypeText.setText(item == null ? null : item.getPay_type());
        timeText.setText(item == null ? null : item.getTime());
        // Vip type 2 uses the svip_opened_time format and any other type the opened_time one; the
        // expiry fills its placeholder.
        expiresText.setText(item == null ? null : getRoot().getResources().getString(
                item.getVip_type() == 2 ? R.string.svip_opened_time : R.string.opened_time, item.getExpires()));
        return true;
    }
}
