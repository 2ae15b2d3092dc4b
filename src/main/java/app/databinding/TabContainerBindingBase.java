/*
 * Holds the views of a page with a TabLayout over a ViewPager2 and an included title bar, each
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of a page of tabs over a pager, under an included title bar.
 */
public abstract class TabContainerBindingBase extends ViewDataBinding {
    @Nullable
    public final ToolbarBinding titleBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    protected TabContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding titleBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
