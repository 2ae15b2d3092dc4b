/*
 * Concrete binding for a home ranking row. It maps the rank badge, the other-rank container and
 * the position text by id. When setVideo is called, it writes the drama's name and a click handler
 * directly to the views instead of deferring to executeBindings. setVariable accepts variable id 6
 * and rejects every other id.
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

import com.jaltevia.jaltevia.entity.VideoInfo;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/video_item_home_rank_page.
 */
public class VideoItemHomeRankPageBinding extends VideoRankItemBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills. Indices 1 to 3 are used,
     * which is why the array size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_rank_top, 1);
        sViewsWithIds.put(R.id.rl_rank_other, 2);
        sViewsWithIds.put(R.id.tv_pos, 3);
    }

    public VideoItemHomeRankPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoItemHomeRankPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    /** Shows the drama's name; a tap on the row opens it. */
    @Override
    public void setVideo(@Nullable VideoInfo value) {
        video = value;
        ((TextView) getRoot().findViewById(R.id.title_text)).setText(value == null ? null : value.getName());
        // The listener is set only for a non-null drama. A null value clears the title but leaves
        // any listener an earlier drama put on the row.
        if (value != null) getRoot().setOnClickListener(value::goVideoDetail);
    }

    /** Variable 6 is the ranked drama. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        setVideo((VideoInfo) variable);
        return true;
    }
}
