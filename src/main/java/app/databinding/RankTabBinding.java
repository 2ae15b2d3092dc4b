package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static RankTabBinding bind(@NonNull View view) {
        return new FragmentPowerfulSeriesBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
