/*
 * Wraps the phone verification layout. mapBindings finds the two inputs and two buttons by id. The
 * private constructor passes them in slot order to the PhoneActivityBinding superclass, then tags
 * the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_phone.
 */
public class ActivityPhoneBinding extends PhoneActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phone_input, 1);
        sViewsWithIds.put(R.id.code_input, 2);
        sViewsWithIds.put(R.id.send_code_button, 3);
        sViewsWithIds.put(R.id.verify_button, 4);
    }

    public ActivityPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: unused slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: phone input, code input,
        // send-code button, verify button.
        super(bindingComponent, root,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
