package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of one chapter row of the catalog.
 */
public abstract class ChapterItemBinding2 extends PlainBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView downloadState;

    @NonNull
    public final View divider;

    protected ChapterItemBinding2(Object bindingComponent, View root, TextView title, ImageView statusIcon, ImageView lock, TextView downloadState, View divider) {
        super(bindingComponent, root);
        this.title = title;
        this.statusIcon = statusIcon;
        this.lock = lock;
        this.downloadState = downloadState;
        this.divider = divider;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ChapterItemBinding2 bind(@NonNull View view) {
        return new ItemChapterBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
