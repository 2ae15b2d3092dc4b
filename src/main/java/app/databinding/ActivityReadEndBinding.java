/*
 * Holds the views of the finished-book page: a completion title and hint, the urge-update and
 * add-to-shelf buttons, the similar-books list, and a comment section. That section has a header,
 * count, more link, list, empty text and write button. The public constructor has mapBindings
 * collect the views by id into a twelve-slot array. The private constructor casts each slot into a
 * final field, tags the root and calls invalidateAll. A SimilarInfo can be stored and read back,
 * but nothing here writes it to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.SimilarInfo;

/**
 * Binding for layout/activity_read_end: end of the book, similar books and comments.
 */
public class ActivityReadEndBinding extends PlainBinding {
    /**
     * Each number is the array index that the private constructor reads for that id, so this table
     * and the casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.finish_title_text_view, 1);
        sViewsWithIds.put(R.id.finish_hint_text_view, 2);
        sViewsWithIds.put(R.id.urge_update_button, 3);
        sViewsWithIds.put(R.id.add_shelf_text_view, 4);
        sViewsWithIds.put(R.id.similar_recycler_view, 5);
        sViewsWithIds.put(R.id.comment_header, 6);
        sViewsWithIds.put(R.id.comment_count_text_view, 7);
        sViewsWithIds.put(R.id.more_comment_view, 8);
        sViewsWithIds.put(R.id.comment_recycler_view, 9);
        sViewsWithIds.put(R.id.empty_comment_view, 10);
        sViewsWithIds.put(R.id.write_comment_button, 11);
    }

    @NonNull
    public final TextView finishTitleTextView;

    @NonNull
    public final TextView finishHintTextView;

    @NonNull
    public final TextView urgeUpdateButton;

    @NonNull
    public final TextView addShelfTextView;

    @NonNull
    public final RecyclerView similarRecyclerView;

    @NonNull
    public final LinearLayout commentHeader;

    @NonNull
    public final TextView commentCountTextView;

    @NonNull
    public final TextView moreCommentView;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView emptyCommentView;

    @NonNull
    public final TextView writeCommentButton;

    public ActivityReadEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityReadEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A cast throws ClassCastException if the layout uses another view class for that id; a
        // mapped id missing from the layout leaves the field null.
        this.finishTitleTextView = (TextView) bindings[1];
        this.finishHintTextView = (TextView) bindings[2];
        this.urgeUpdateButton = (TextView) bindings[3];
        this.addShelfTextView = (TextView) bindings[4];
        this.similarRecyclerView = (RecyclerView) bindings[5];
        this.commentHeader = (LinearLayout) bindings[6];
        this.commentCountTextView = (TextView) bindings[7];
        this.moreCommentView = (TextView) bindings[8];
        this.commentRecyclerView = (RecyclerView) bindings[9];
        this.emptyCommentView = (TextView) bindings[10];
        this.writeCommentButton = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Plain holder with no link to any view; it stays null until setSimilarInfo is called.
     */
    @Nullable
    private SimilarInfo similarInfo;

    @Nullable
    public SimilarInfo getSimilarInfo() {
        return similarInfo;
    }

    /**
     * Only stores the reference; callers must update the views themselves.
     */
    public void setSimilarInfo(@Nullable SimilarInfo similarInfo) {
        this.similarInfo = similarInfo;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityReadEndBinding bind(@NonNull View view) {
        // The default component is null unless one was registered, and the constructor accepts
        // null.
        return new ActivityReadEndBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
