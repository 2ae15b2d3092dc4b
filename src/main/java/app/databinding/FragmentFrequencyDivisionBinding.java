/*
 * Wraps an inflated layout in a binding with no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_frequency_division, whose views no caller looks up.
 */
public class FragmentFrequencyDivisionBinding extends PlainBinding {
    public FragmentFrequencyDivisionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Only tags the root for DataBindingUtil.getBinding; no id lookup is done.
        setRootTag(root);
    }
}
