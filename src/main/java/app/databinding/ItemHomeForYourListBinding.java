package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_home_for_your_list: a novel found by a search or on the leaderboard (cover, name, author).
 */
public class ItemHomeForYourListBinding extends NovelListItemBinding {
    public ItemHomeForYourListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
