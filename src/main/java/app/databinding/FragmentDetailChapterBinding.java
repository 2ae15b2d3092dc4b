/*
 * Builds a binding for a chapter screen by finding a toolbar and a FrameLayout by id, wrapping the
 * toolbar in its own TitleBarBinding and passing both up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/fragment_detail_chapter.
 */
public class FragmentDetailChapterBinding extends ChapterContainerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    public FragmentDetailChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDetailChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives a TitleBarBinding for slot 1, not the raw view, so title-bar views
        // are reached through that nested binding.
        super(bindingComponent, root,
                TitleBarBinding.bind((View) bindings[1]),
                (FrameLayout) bindings[2]);
        setRootTag(root);
        // No override here, so this is the inherited invalidateAll.
        invalidateAll();
    }
}
