package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Binding for layout/item_shiba_jin: a restricted novel (cover, name, author).
 */
public class ItemShibaJinBinding extends NovelInfoBinding {
    private static final SparseIntArray sViewsWithIds = null;

    public ItemShibaJinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemShibaJinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) or 2 (BR.data), as the list adapters set it.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6 && variableId != 2) {
            return false;
        }
        setNovelInfo((NovelInfo) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setNovelInfo(@Nullable NovelInfo value) {
        mNovelInfo = value;
        NovelListItemBinding.show(getRoot(), value);
    }
}
