/*
 * Binds a recent-reading shelf card by looking up four views by id on the root and passing them to
 * NovelCardItemBinding, then tagging the root. An id that is missing yields null for that argument
 * rather than an error.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_bookshelf_history2: a recently read novel on the shelf.
 */
public class ItemBookshelfHistory2Binding extends NovelCardItemBinding {
    public ItemBookshelfHistory2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.item_layout), root.findViewById(R.id.cover_image),
                root.findViewById(R.id.name_text), root.findViewById(R.id.info_view));
        setRootTag(root);
    }
}
