package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_xihuang, the row of the drama tab's "you may like" list, which
 * VideoListAdapter2 inflates by its numeric id (0x7f0d0121, pinned in public_bind.xml).
 */
public class ItemXihuangBinding extends VideoListItemBinding {
    public ItemXihuangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.cover_image), root.findViewById(R.id.title_text));
        setRootTag(root);
    }
}
