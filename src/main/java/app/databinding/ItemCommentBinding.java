/*
 * Binds a comment row by mapping seven tagged views by slot into CommentItemBinding. setVariable
 * accepts the comment under either of two variable ids and writes its content and like count into
 * two text views. The other views are not touched here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.CommentInfo;

/**
 * Binding for layout/item_comment: the CommentInfo set as variable 6 (BR.item) or 2 (BR.data) fills
 * the text and the like count; the adapter loads the avatar and lists the replies.
 */
public class ItemCommentBinding extends CommentItemBinding {
    /**
     * Slot numbers must agree with the cast order in the private constructor, where slot 4 must be
     * a LinearLayout and slot 7 a RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.contxt, 2);
        sViewsWithIds.put(R.id.expand, 3);
        sViewsWithIds.put(R.id.actions, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.reply_list, 7);
    }

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 holds the seven table slots plus index 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (RecyclerView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without touching the views.
        if (variableId != 6 && variableId != 2) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type. null is allowed and
        // blanks both texts.
        CommentInfo item = (CommentInfo) variable;
        contxt.setText(item == null ? null : item.getContent());
        // The count goes through String.valueOf, so a count of 12 shows as 12 with no formatting.
        agree.setText(item == null ? null : String.valueOf(item.getAgree_count()));
        return true;
    }
}
