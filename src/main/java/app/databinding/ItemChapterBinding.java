/*
 * Binds a chapter list row by mapping five tagged views by slot into ChapterItemBinding2.
 * setVariable writes a BookChapter's title into the title view. The status icon, lock, download
 * state and divider are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.db.entity.BookChapter;

/**
 * Binding for layout/item_chapter.
 */
public class ItemChapterBinding extends ChapterItemBinding2 {
    /**
     * Slot numbers must agree with the casts in the private constructor: slots 2 and 3 become
     * ImageViews, and slot 5 becomes a plain View.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.status_icon, 2);
        sViewsWithIds.put(R.id.lock, 3);
        sViewsWithIds.put(R.id.download_state, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 covers slots 1 to 5 from the table plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /** Variable 6 is the chapter, whose title the row shows. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids and any value that is not a BookChapter, null included, return false without
        // changing the title.
        if (variableId != 6 || !(variable instanceof BookChapter)) {
            return false;
        }
        title.setText(((BookChapter) variable).getTitle());
        return true;
    }
}
