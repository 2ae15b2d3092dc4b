/*
 * Binds one comment row. The constructors map the thread's views into slots and hand them to
 * CommentItemBinding3, wrapping the top_layout view in its own ToolbarBinding. The binding then
 * writes values straight to the views instead of running binding expressions. Setting the item
 * variable, as a list adapter does, calls setComment, which fills the content and time texts at
 * once, so the rebinding hooks have nothing to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.entity.CommentInfo;
import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_comment_item: one comment thread.
 */
public class ActivityCommentItemBinding extends CommentItemBinding3 {
    /**
     * Slots 1 to 13 are read by the private constructor in this order; for example, more at 7
     * arrives as an ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.comment_item, 1);
        sViewsWithIds.put(R.id.comment_refresh_layout, 2);
        sViewsWithIds.put(R.id.contxt, 3);
        sViewsWithIds.put(R.id.fragment, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.tv_send_comment, 12);
        sViewsWithIds.put(R.id.vip_icon, 13);
    }

    public ActivityCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the thirteen table slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top_layout view in slot 11 is passed as a ToolbarBinding built over it, so the
        // toolbar's own views are reached through that binding.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (TextView) bindings[3],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[6],
                (ImageView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                ToolbarBinding.bind((View) bindings[11]),
                (TextView) bindings[12],
                (ImageView) bindings[13]);
        setRootTag(root);
        // This call does nothing, because invalidateAll is overridden empty below.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * With nothing pending, executePendingBindings, which the list adapter calls after
     * setVariable, leaves alone the texts that setComment wrote.
     */
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false and leaves the row unchanged; id 6 with a value that
        // is not a CommentInfo throws ClassCastException on the cast below.
        if (variableId != 6) {
            return false;
        }
        setComment((CommentInfo) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setComment(@Nullable CommentInfo value) {
        comment = value;
        // A null comment sets both texts to null, so setting the variable to null empties the row.
        contxt.setText(value == null ? null : value.getContent());
        time.setText(value == null ? null : value.getTime());
    }
}
