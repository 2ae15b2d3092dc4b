/*
 * Gives the novel shelf screen typed references to its views: a normal toolbar, an edit toolbar, a
 * refreshable book list, a history list, an empty view and a delete bar. The constructor only
 * stores the views it receives, in parameter order, and the class extends PlainBinding rather than
 * ViewDataBinding. The static bind builds the concrete FragmentShelfBook2Binding over an already
 * inflated view, so callers get the abstract type and never name the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the novel shelf: list, history, edit and delete bars.
 */
public abstract class BookShelfBinding extends PlainBinding {
    @NonNull
    public final LinearLayout normalBar;

    @NonNull
    public final TextView mainTab;

    @NonNull
    public final TextView historyButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final LinearLayout editBar;

    @NonNull
    public final LinearLayout selectAllButton;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView exitEditButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView bookRecycler;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView emptyTip;

    @NonNull
    public final LinearLayout deleteBar;

    @NonNull
    public final TextView cancelEditButton;

    @NonNull
    public final TextView deleteButton;

    /**
     * Parameters are assigned one to one in the same order, so a subclass must pass the views in
     * exactly this sequence; swapping two views of the same type, such as editButton and
     * exitEditButton, would still compile but bind the wrong view.
     */
    protected BookShelfBinding(Object bindingComponent, View root, LinearLayout normalBar, TextView mainTab, TextView historyButton, TextView editButton, LinearLayout editBar, LinearLayout selectAllButton, ImageView selectAllIcon, TextView selectAllText, TextView exitEditButton, SmartRefreshLayout refreshLayout, RecyclerView bookRecycler, RecyclerView historyRecycler, LinearLayout emptyView, TextView emptyTip, LinearLayout deleteBar, TextView cancelEditButton, TextView deleteButton) {
        super(bindingComponent, root);
        this.normalBar = normalBar;
        this.mainTab = mainTab;
        this.historyButton = historyButton;
        this.editButton = editButton;
        this.editBar = editBar;
        this.selectAllButton = selectAllButton;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
        this.exitEditButton = exitEditButton;
        this.refreshLayout = refreshLayout;
        this.bookRecycler = bookRecycler;
        this.historyRecycler = historyRecycler;
        this.emptyView = emptyView;
        this.emptyTip = emptyTip;
        this.deleteBar = deleteBar;
        this.cancelEditButton = cancelEditButton;
        this.deleteButton = deleteButton;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static BookShelfBinding bind(@NonNull View view) {
        // Uses the data-binding default component, which is null unless the app has set one; the
        // returned binding is always a FragmentShelfBook2Binding.
        return new FragmentShelfBook2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
