package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a short ranked novel list.
 */
public abstract class FragmentNovelListBinding extends PlainBinding {
    @NonNull
    public final RecyclerView novels;

    protected FragmentNovelListBinding(Object bindingComponent, View root, RecyclerView novels) {
        super(bindingComponent, root);
        this.novels = novels;
    }
}
