/*
 * Finds one RecyclerView by id and passes it to FragmentNovelListBinding, whose bind() builds this
 * class for any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/fragment_home_rank_list.
 */
public class FragmentHomeRankListBinding extends FragmentNovelListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.novels, 1);
    }

    public FragmentHomeRankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 1 for R.id.novels, slot 0 never filled by an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeRankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Inherited invalidateAll; this class overrides none of the binding hooks.
        invalidateAll();
    }
}
