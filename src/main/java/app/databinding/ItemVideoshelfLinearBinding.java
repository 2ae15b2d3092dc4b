/*
 * Wraps an item_videoshelf_linear row in a binding that adds no view fields or setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_videoshelf_linear, whose views no caller looks up.
 */
public class ItemVideoshelfLinearBinding extends PlainBinding {
    public ItemVideoshelfLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Attaches this binding to the root as its tag for later lookup.
        setRootTag(root);
    }
}
