/*
 * Wraps the bookshelf edit row in a PlainBinding with no view fields. The root is tagged so the
 * binding can later be retrieved from the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_bookshelf_edit, whose views no caller looks up.
 */
public class ItemBookshelfEditBinding extends PlainBinding {
    public ItemBookshelfEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
