/*
 * Builds the binding for a chapter reading layout: five views are found by id (a root
 * LinearLayout, a back ImageView, a TextView, a TabLayout and a ViewPager2) and are handed in slot
 * order to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/fragment_read_chapter.
 */
public class FragmentReadChapterBinding extends ReadChapterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.book_name, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentReadChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 1 to 5; slot 0 is not filled by any id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentReadChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewPager2 comes from androidx and TabLayout from the material library; a different
        // class under these ids fails the cast.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
