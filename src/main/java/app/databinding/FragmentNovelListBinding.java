package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static FragmentNovelListBinding bind(@NonNull View view) {
        return new FragmentHomeRankListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
