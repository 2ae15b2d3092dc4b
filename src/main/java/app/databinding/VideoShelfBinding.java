/*
 * Abstract binding for the followed-shows shelf screen. Alongside the top bars it holds a
 * refreshable shelf list, a separate history list, an empty placeholder with a browse button, a
 * loading indicator, and a bottom bar with cancel and delete. A subclass hands every view in
 * through the constructor. The static bind always produces the FragmentShelfVideoBinding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the followed-shows shelf: list, history, edit and delete bars.
 */
public abstract class VideoShelfBinding extends PlainBinding {
    @NonNull
    public final LinearLayout normalTopBar;

    @NonNull
    public final TextView historyButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final LinearLayout editTopBar;

    @NonNull
    public final LinearLayout selectAllButton;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView doneButton;

    /**
     * The refresh wrapper. shelfList and historyList are separate RecyclerViews, so each keeps its
     * own adapter and scroll position.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView shelfList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final LinearLayout placeholderView;

    @NonNull
    public final TextView browseButton;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final LinearLayout editBottomBar;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView deleteButton;

    /**
     * The views are matched only by position. Several arguments share a type (seven TextViews, six
     * LinearLayouts), so a swapped pair would still compile.
     */
    protected VideoShelfBinding(Object bindingComponent, View root, LinearLayout normalTopBar, TextView historyButton, TextView editButton, LinearLayout editTopBar, LinearLayout selectAllButton, ImageView selectAllIcon, TextView selectAllText, TextView doneButton, SmartRefreshLayout refreshLayout, RecyclerView shelfList, RecyclerView historyList, LinearLayout placeholderView, TextView browseButton, ProgressBar loadingView, LinearLayout editBottomBar, TextView cancelButton, TextView deleteButton) {
        super(bindingComponent, root);
        this.normalTopBar = normalTopBar;
        this.historyButton = historyButton;
        this.editButton = editButton;
        this.editTopBar = editTopBar;
        this.selectAllButton = selectAllButton;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
        this.doneButton = doneButton;
        this.refreshLayout = refreshLayout;
        this.shelfList = shelfList;
        this.historyList = historyList;
        this.placeholderView = placeholderView;
        this.browseButton = browseButton;
        this.loadingView = loadingView;
        this.editBottomBar = editBottomBar;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static VideoShelfBinding bind(@NonNull View view) {
        // Always returns a FragmentShelfVideoBinding, whatever layout the view came from, built
        // with the app-wide default DataBindingComponent.
        return new FragmentShelfVideoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
