/*
 * Declares the sixteen views a home screen's code reaches: a refresh layout and scroll view, a
 * search button, five RecyclerViews, four TextView buttons, a back-to-top button and a floating
 * container with an image and a close button. A subclass finds the views and passes them to the
 * protected constructor, which stores them in public final fields for callers to read. bind() is
 * the only factory here and always returns a FragmentVideoGuangChangBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the short-drama home: sections, their more-buttons, search and the floating badge.
 */
public abstract class FragmentHomeBinding extends PlainBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final RecyclerView youXuanRecycler;

    @NonNull
    public final TextView reBoButton;

    @NonNull
    public final RecyclerView xiHuangRecycler;

    @NonNull
    public final TextView reJuButton;

    @NonNull
    public final RecyclerView reJuRecycler;

    @NonNull
    public final TextView jingXuanButton;

    @NonNull
    public final RecyclerView jingXuanRecycler;

    @NonNull
    public final TextView zaiZhuiButton;

    @NonNull
    public final RecyclerView zaiZhuiRecycler;

    @NonNull
    public final ImageView backToTopButton;

    @NonNull
    public final FrameLayout floatContainer;

    @NonNull
    public final ImageView floatImage;

    @NonNull
    public final ImageView floatCloseButton;

    /**
     * Stores each argument unchecked in the field of the same name; subclasses must keep this
     * parameter order, since many parameters share a type and a swapped pair would still compile.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, ImageView searchButton, RecyclerView youXuanRecycler, TextView reBoButton, RecyclerView xiHuangRecycler, TextView reJuButton, RecyclerView reJuRecycler, TextView jingXuanButton, RecyclerView jingXuanRecycler, TextView zaiZhuiButton, RecyclerView zaiZhuiRecycler, ImageView backToTopButton, FrameLayout floatContainer, ImageView floatImage, ImageView floatCloseButton) {
        super(bindingComponent, root);
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
        this.youXuanRecycler = youXuanRecycler;
        this.reBoButton = reBoButton;
        this.xiHuangRecycler = xiHuangRecycler;
        this.reJuButton = reJuButton;
        this.reJuRecycler = reJuRecycler;
        this.jingXuanButton = jingXuanButton;
        this.jingXuanRecycler = jingXuanRecycler;
        this.zaiZhuiButton = zaiZhuiButton;
        this.zaiZhuiRecycler = zaiZhuiRecycler;
        this.backToTopButton = backToTopButton;
        this.floatContainer = floatContainer;
        this.floatImage = floatImage;
        this.floatCloseButton = floatCloseButton;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Makes a new FragmentVideoGuangChangBinding on each call, using DataBindingUtil's default
        // component, which is null unless one was set.
        return new FragmentVideoGuangChangBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
