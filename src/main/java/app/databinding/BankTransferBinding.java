/*
 * Holds typed references to the views of one bank-transfer screen and offers static factories that
 * either inflate its layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding library call keyed by the same layout id. The parameterless-component overloads
 * fill in DataBindingUtil's default component. The class is abstract and declares no bindable
 * variables, so a concrete subclass supplies the actual binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class BankTransferBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView accountName;
    @androidx.annotation.NonNull
    public final TextView bankAddress;
    @androidx.annotation.NonNull
    public final TextView bankName;
    @androidx.annotation.NonNull
    public final TextView bankNum;
    @androidx.annotation.NonNull
    public final TextView recipientName;
    @androidx.annotation.NonNull
    public final TextView remark;
    @androidx.annotation.NonNull
    public final TextView swiftCode;
    @androidx.annotation.NonNull
    public final Button transferButton;
    @androidx.annotation.NonNull
    public final Spinner spinner;

    /**
     * Arguments are positional and their order differs from the field order: transferButton sits
     * among the text views and spinner comes just before swiftCode. Swapping two TextView
     * arguments still compiles but wires the wrong views, so callers must match this exact order.
     */
    public BankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView accountName, TextView bankAddress, TextView bankName ,
                                  TextView bankNum, Button transferButton,TextView recipientName,
                                  TextView remark, Spinner spinner,TextView swiftCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.bankAddress = bankAddress;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.transferButton = transferButton;
        this.recipientName = recipientName;
        this.remark = remark;
        this.spinner = spinner;
        this.swiftCode = swiftCode;
    }


    @androidx.annotation.NonNull
    public static BankTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the binding with no parent by delegating to the two-argument overload with the
        // default component, which inflates unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BankTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BankTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root may be null; following LayoutInflater rules, attachToRoot only has an effect when a
        // root is given.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BankTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558476, null, false, component);
    }

    public static BankTransferBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to an existing view instead of inflating, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankTransferBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from the same layout id that the inflate
        // overloads use.
        return (BankTransferBinding)bind(component, view, 2131558476);
    }

}
