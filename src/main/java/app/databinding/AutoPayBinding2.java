/*
 * Holds typed references to the tab strip and the page pager of the fragment_autopay layout.
 * Static factories either wrap a view that is already inflated or inflate the layout, with or
 * without a parent. Each convenience factory fills in DataBindingUtil's default component and
 * forwards to the matching component-taking variant. That variant hands the layout id to
 * ViewDataBinding and casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltevia.jaltevia.R;

public abstract class AutoPayBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Concrete subclasses pass in the views they found in the layout. Both fields are final, so
     * the pair stays fixed for the whole life of the binding.
     */
    public AutoPayBinding2(Object _bindingComponent, View _root, int _localFieldCount, TabLayout autoPayTablayout, ViewPager2 autoPayVpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        tabLayout = autoPayTablayout;
        viewPager = autoPayVpPager;
    }

    public static AutoPayBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AutoPayBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id, so the view must be the
        // root of a fragment_autopay inflation for the cast to hold.
        return (AutoPayBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_autopay);
    }

    @NonNull
    public static AutoPayBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoPayBinding2 inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout parameters and the caller adds the root itself.
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoPayBinding2 inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (AutoPayBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_autopay, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AutoPayBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root. The caller must put it
        // into a view hierarchy.
        return (AutoPayBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_autopay, null, false, component);
    }
}
