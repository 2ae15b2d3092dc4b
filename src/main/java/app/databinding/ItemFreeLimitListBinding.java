/*
 * Binds a row of the free-limit novel list by mapping two tagged views into NovelItemBinding4. The
 * binding hooks are empty, so the variable path writes straight to the view. Id 6 goes to
 * setNovel, which keeps the novel in mNovel and puts its name into nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.NovelInfo;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_free_limit_list.
 */
public class ItemFreeLimitListBinding extends NovelItemBinding4 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.read_add_text, 2);
    }

    public ItemFreeLimitListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3 holds the two table slots plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFreeLimitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        setRootTag(root);
        // This resolves to the empty override below, so no binding pass is scheduled.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Always false, because setNovel applies each change at once.
     */
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        // A value that is not a NovelInfo makes the cast throw; null passes through and clears the
        // name.
        setNovel((NovelInfo) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setNovel(@Nullable NovelInfo value) {
        mNovel = value;
        // Only the name is written; the read_add_text view is not touched here.
        nameText.setText(value == null ? null : value.getName());
    }
}
