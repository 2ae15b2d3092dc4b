/*
 * Binds a rank-page row: the rank image, its layout and the position text are mapped by id into
 * the base class, and a NovelInfo given through setNovel or as variable 6 is kept and shown on the
 * row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.NovelInfo;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_home_rank_page.
 */
public class ItemHomeRankPageBinding extends BadgeItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slots in the array mapBindings returns and must match the indices cast
        // in the private constructor.
        sViewsWithIds.put(R.id.rank_image, 1);
        sViewsWithIds.put(R.id.rank_other_layout, 2);
        sViewsWithIds.put(R.id.position_text, 3);
    }

    public ItemHomeRankPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHomeRankPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNovel(@Nullable NovelInfo value) {
        novel = value;
        // Only the novel views this layout has are filled; with a null value the name and author
        // are cleared and an earlier click listener stays.
        NovelListItemBinding.show(getRoot(), value);
    }

    /** Variable 6 is the ranked novel. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        setNovel((NovelInfo) variable);
        return true;
    }
}
