/*
 * Binds a bookmark row by mapping four tagged views into BookmarkItemBinding and writing the
 * bookmark's chapter title straight into titleText. The binding-pass hooks are empty, so nothing
 * is ever deferred. setVariable with id 6 forwards to setBookmark, which stores the value and
 * updates the view at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.BookmarkInfo;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_bookmark.
 */
public class ItemBookmarkBinding extends BookmarkItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.summary_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    public ItemBookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 holds the four table slots plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        // This resolves to the empty override below, so the call schedules no binding pass.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Always false, because setBookmark leaves nothing waiting for a binding pass.
     */
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        // The cast throws ClassCastException for a value of any other type. null passes through
        // and clears the title.
        setBookmark((BookmarkInfo) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setBookmark(@Nullable BookmarkInfo value) {
        bookmark = value;
        // Only the title view is written; the summary and time views keep whatever text they
        // already had.
        titleText.setText(value == null ? null : value.getChapter_title());
    }
}
