package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of the catalog page opened from a novel's detail.
 */
public abstract class ChapterContainerBinding extends PlainBinding {
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    protected ChapterContainerBinding(Object bindingComponent, View root, TitleBarBinding toolbar, FrameLayout fragmentContainer) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ChapterContainerBinding bind(@NonNull View view) {
        return new FragmentDetailChapterBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
