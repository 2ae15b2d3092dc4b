package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_bookshelf_linear2, whose views no caller looks up.
 */
public class ItemBookshelfLinear2Binding extends PlainBinding {
    public ItemBookshelfLinear2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
