/*
 * Binds a shelf novel row by reusing NovelListItemBinding's handling of its views. It then tags
 * the root so the binding can be fetched back from the row view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_bookshelf_linear2: a shelf novel (cover, name, author).
 */
public class ItemBookshelfLinear2Binding extends NovelListItemBinding {
    public ItemBookshelfLinear2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
