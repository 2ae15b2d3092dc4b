package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.TabInfo;

/**
 * Binding for layout/item_layout_tab: one tab of the main tab bar.
 */
public class ItemLayoutTabBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_image, 1);
        sViewsWithIds.put(R.id.tab_text, 2);
    }

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabText;

    public ItemLayoutTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemLayoutTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tabIcon = (ImageView) bindings[1];
        this.tabText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /** Shows a tab's title; the icon is set by the tab bar, which knows the selected state. */
    public void setTabInfo(@Nullable TabInfo tabInfo) {
        tabText.setText(tabInfo == null ? null : tabInfo.getTitle());
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ItemLayoutTabBinding bind(@NonNull View view) {
        return new ItemLayoutTabBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
