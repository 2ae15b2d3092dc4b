/*
 * Binds a RechargeRecordInfo to a row of text views: the time, the total coins formatted through a
 * string resource, and the pay type joined to the amount. setRecord stores the record, sets bit 0
 * and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the
 * flags under a lock and, if either bit is set, recomputes all three texts and writes them. The
 * constructor ends with invalidateAll, so the first pass fills the views even before a record
 * exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltevia.jaltevia.entity.RechargeRecordInfo;

public class RechargeRecordItemBinding extends RechargeRecordItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No id-to-slot table is passed, so mapBindings fills all four slots without one.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView coinsText;
  // bit 0: the record changed, bit 1: everything invalidated
  public long dirtyFlags = -1;

  public RechargeRecordItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is container, 1 is amountText, 2 is timeText and 3 is coinsText, as the other
    // constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  public RechargeRecordItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class receives timeText from slot 2 first and then amountText from slot 1, so the
    // order here follows the base constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.timeText.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.coinsText = (TextView) bindings[3];
    this.coinsText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 6 is accepted. Other ids return false, and a non-null value that is not a
    // RechargeRecordInfo throws ClassCastException.
    if (6 == variableId) {
      setRecord((RechargeRecordInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String coinsTextJavaLangStringTotalCoins = null;
    String payTypePrefix = null;
    RechargeRecordInfo Item = this.record;
    String ItemTime = null;
    String payTypeAndAmount = null;
    String ItemPayType = null;
    String ItemAmount = null;
    int ItemTotalCoins = 0;
    int ItemTotalCoins1 = 0;

    // Either flag bit triggers a full recompute; e.g. pay type "Card" and amount "9.99" join to
    // "Card $ 9.99", with " $ " as the separator.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null record the time stays null and the coin total stays 0.
      if (Item != null) {
        // read Item.total_coins
        ItemTotalCoins = Item.getTotal_coins();
        // read Item.time
        ItemTime = Item.getTime();
        // read Item.pay_type
        ItemPayType = Item.getPay_type();
        // read Item.amount
        ItemAmount = Item.getAmount();
      }


      // read Item.total_coins
      ItemTotalCoins1 = ItemTotalCoins;
      // read Item.pay_type + " $ "
      payTypePrefix = ItemPayType + " $ ";
      // read Item.pay_type + " $ " + Item.amount
      payTypeAndAmount = payTypePrefix + ItemAmount;


      // The coin total is passed as an int format argument; e.g. 120 substitutes 120 into the
      // resource text.
      coinsTextJavaLangStringTotalCoins = coinsText.getResources().getString(2131951716, ItemTotalCoins1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All three texts are written together whenever either bit is set, even if only one value
        // changed.
        TextViewBindingAdapter.setText(this.timeText, ItemTime);
        TextViewBindingAdapter.setText(this.coinsText, coinsTextJavaLangStringTotalCoins);
        TextViewBindingAdapter.setText(this.amountText, payTypeAndAmount);
    }
  }

  @Override
  public void setRecord(@Nullable RechargeRecordInfo Item) {
    // The field is set before the flag, so the next executeBindings reads the new record.
    this.record = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
