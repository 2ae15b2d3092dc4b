/*
 * Holds the views of the reading history screen: a back and an edit button at the top, a
 * pull-to-refresh RecyclerView with an empty view, and an edit bar with a select-all icon and text
 * and a delete button. It extends PlainBinding, so the binding never writes to these views itself
 * and the screen sets their content and visibility. Each field is final and assigned once in the
 * constructor.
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
 * Views of the reading history screen: list, edit bar and select-all.
 */
public abstract class ReadHistoryBinding extends PlainBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView editButton;

    /**
     * SmartRefreshLayout wrapping recyclerView, giving the list its refresh and load-more
     * gestures.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout editBar;

    /**
     * The select-all row holds selectAllIcon and selectAllText, so the whole row can serve as one
     * target.
     */
    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView deleteButton;

    /**
     * PlainBinding hands ViewDataBinding zero observed fields, since the layout has no binding
     * expressions.
     */
    protected ReadHistoryBinding(Object bindingComponent, View root, ImageView backButton, TextView editButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyView, LinearLayout editBar, LinearLayout selectAllLayout, ImageView selectAllIcon, TextView selectAllText, TextView deleteButton) {
        super(bindingComponent, root);
        this.backButton = backButton;
        this.editButton = editButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.editBar = editBar;
        this.selectAllLayout = selectAllLayout;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
        this.deleteButton = deleteButton;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ReadHistoryBinding bind(@NonNull View view) {
        // Builds the concrete binding with DataBindingUtil's default component, which is null
        // unless one was set.
        return new ActivityReadHistoryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
