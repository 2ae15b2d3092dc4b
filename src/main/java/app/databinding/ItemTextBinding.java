/*
 * Binds an item_text row: the rank-number layout, rank image, rank-number text and count text are
 * mapped by id into the base class, and a NovelInfo set as variable 6 fills the shared novel
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Binding for layout/item_text.
 */
public class ItemTextBinding extends TextItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_rank_num, 1);
        sViewsWithIds.put(R.id.img_rank, 2);
        sViewsWithIds.put(R.id.tv_rank_num, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 1 to 4 as listed above; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    /** A ranked novel (variable 6) shows its cover, name and author. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The instanceof test also rejects null, so setVariable(6, null) returns false and leaves
        // the row unchanged instead of clearing it; a value of another type returns false rather
        // than throwing.
        if (variableId != 6 || !(variable instanceof NovelInfo)) {
            return false;
        }
        NovelListItemBinding.show(getRoot(), (NovelInfo) variable);
        return true;
    }
}
