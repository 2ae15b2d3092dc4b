/*
 * Binds an author book row by reusing NovelListItemBinding's handling of its views. It then tags
 * the root so the binding can be fetched back from the row view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_author_book_list: an author's novel (cover, name, author).
 */
public class ItemAuthorBookListBinding extends NovelListItemBinding {
    public ItemAuthorBookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
