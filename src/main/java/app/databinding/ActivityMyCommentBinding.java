/*
 * Finds six views in an inflated comment-list layout by id and exposes them as final fields. The
 * public constructor has mapBindings walk the view tree and fill one array slot per mapped id. The
 * private constructor then casts each slot into its field, tags the root with this binding and
 * calls invalidateAll. The static bind method takes the same path with the default binding
 * component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_my_comment: the user's own comments.
 */
public class ActivityMyCommentBinding extends PlainBinding {
    /**
     * Maps each view id to the array slot that mapBindings fills; slot 0 is never read here, so
     * the indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_hot, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_comment, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityMyCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one more than the largest slot, 6; a newly mapped view needs this raised,
        // or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMyCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A mapped id absent from the layout leaves its slot null, and a view of another class
        // makes this cast throw ClassCastException.
        this.tvHot = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rvComment = (RecyclerView) bindings[4];
        this.emptyView = (LinearLayout) bindings[5];
        this.fragmentContainer = (FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityMyCommentBinding bind(@NonNull View view) {
        return new ActivityMyCommentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
