/*
 * Ties the views of a book's comment screen to the fields of CommentPageBinding. A static table
 * gives each view id its slot, and the public constructor has mapBindings walk the view tree into
 * an array of slots. The private constructor then passes the slots, cast to their view types, up
 * to the base before tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_comment: a book's comments.
 */
public class ActivityCommentBinding extends CommentPageBinding {
    /**
     * Each entry sends the view with that id to a slot, and the slot numbers must match the
     * indexes the private constructor reads: rating_view at 5 arrives as bindings[5], a
     * RatingBarCustom.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.book_image, 3);
        sViewsWithIds.put(R.id.book_name, 4);
        sViewsWithIds.put(R.id.rating_view, 5);
        sViewsWithIds.put(R.id.rl_go_pingfen, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.reply_container, 11);
        sViewsWithIds.put(R.id.write_button, 12);
    }

    public ActivityCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover table slots 1 to 12 plus slot 0, which the table leaves free.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; a view with a listed id but
        // another type fails here with ClassCastException.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RatingBarCustom) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (SmartRefreshLayout) bindings[9],
                (RecyclerView) bindings[10],
                (FrameLayout) bindings[11],
                (TextView) bindings[12]);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        invalidateAll();
    }
}
