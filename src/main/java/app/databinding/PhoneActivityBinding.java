package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of the phone sign-in screen.
 */
public abstract class PhoneActivityBinding extends PlainBinding {
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView verifyButton;

    protected PhoneActivityBinding(Object bindingComponent, View root, EditText phoneInput, EditText codeInput, TextView sendCodeButton, TextView verifyButton) {
        super(bindingComponent, root);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.verifyButton = verifyButton;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static PhoneActivityBinding bind(@NonNull View view) {
        return new ActivityPhoneBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
