/*
 * Binds the short-drama home layout by putting sixteen tagged views into the fields that
 * FragmentHomeBinding declares. The static table pairs each view id with a slot number. The public
 * constructor has mapBindings walk the inflated tree into a 17-slot array, and the private
 * constructor casts slots 1 to 16 into the superclass arguments in that order. Index 0 of the
 * array is never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_video_guang_chang: the short-drama home.
 */
public class FragmentVideoGuangChangBinding extends FragmentHomeBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. A slot number must
     * match its cast position in the private constructor, so adding a view means adding an entry
     * here and a cast there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.you_xuan_recycler, 4);
        sViewsWithIds.put(R.id.re_bo_button, 5);
        sViewsWithIds.put(R.id.xi_huang_recycler, 6);
        sViewsWithIds.put(R.id.re_ju_button, 7);
        sViewsWithIds.put(R.id.re_ju_recycler, 8);
        sViewsWithIds.put(R.id.jing_xuan_button, 9);
        sViewsWithIds.put(R.id.jing_xuan_recycler, 10);
        sViewsWithIds.put(R.id.zai_zhui_button, 11);
        sViewsWithIds.put(R.id.zai_zhui_recycler, 12);
        sViewsWithIds.put(R.id.back_to_top_button, 13);
        sViewsWithIds.put(R.id.float_container, 14);
        sViewsWithIds.put(R.id.float_image, 15);
        sViewsWithIds.put(R.id.float_close_button, 16);
    }

    public FragmentVideoGuangChangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 1 to 16 from the table plus index 0. The null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentVideoGuangChangBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (SmartRefreshLayout) bindings[1],
                (NestedScrollView) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[11],
                (RecyclerView) bindings[12],
                (ImageView) bindings[13],
                (FrameLayout) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16]);
        // setRootTag tags the root so DataBindingUtil.getBinding can find this binding from the
        // view. It runs after the super call, when every view field is already assigned.
        setRootTag(root);
        invalidateAll();
    }
}
