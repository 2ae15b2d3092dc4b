package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Views of the two-tab restricted ranking page.
 */
public abstract class RankTabBinding extends PlainBinding {
    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final TabPagerBaseBinding tabPager;

    protected RankTabBinding(Object bindingComponent, View root, LinearLayout headerView, TabPagerBaseBinding tabPager) {
        super(bindingComponent, root);
        this.headerView = headerView;
        this.tabPager = tabPager;
    }
}
