/*
 * Abstract binding for a layout that holds a TabLayout and a ViewPager2, plus one bindable
 * ViewGuard variable kept in mItem. Subclasses implement setItem and so decide what storing the
 * variable involves. getItem reads the shared field directly. Every inflate and bind overload goes
 * through ViewDataBinding with layout id 2131558613, and the short forms use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ranking.ViewGuard;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Shared with subclasses. getItem returns whatever the subclass's setItem last wrote here, or
     * null before any call.
     */
    @Bindable
    public ViewGuard mItem;

    /**
     * The subclass supplies both views from its mapped slots. The vpView argument is stored as
     * viewPager.
     */
    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager2 vpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = vpView;
    }

    /**
     * Each concrete binding implements storage for the item. TabPagerBinding2 only assigns mItem.
     */
    public abstract void setItem(@Nullable ViewGuard item);

    @Nullable
    public ViewGuard getItem() {
        return mItem;
    }

    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Forwards parent and attach flag to the inflater. When attachToRoot is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, 2131558613, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without any parent, so the root of the result is detached.
        return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, 2131558613,
            null, false, component);
    }

    public static TabPagerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBaseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated tree under the same layout id, so the result casts to this
        // type like the inflate paths do.
        return (TabPagerBaseBinding) bind(component, view, 2131558613);
    }
}
