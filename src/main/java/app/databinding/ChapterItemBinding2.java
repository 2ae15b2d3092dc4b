package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
}
