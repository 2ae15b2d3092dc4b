package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_detail_like: a novel the detail suggests (cover, name, author).
 */
public class ItemDetailLikeBinding extends NovelListItemBinding {
    public ItemDetailLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
