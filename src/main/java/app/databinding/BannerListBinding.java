/*
 * Concrete data-binding class for a layout with no bound variables. It maps the inflated views
 * into a slot array, passes four of them to its base class and keeps the root FrameLayout itself.
 * invalidateAll sets one dirty bit and requests a rebind, hasPendingBindings reports whether that
 * bit is still set, and executeBindings only clears it, since there are no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerListBinding extends BannerListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view resource ID to its slot in the bindings array. Slot 0 is the root
        // and needs no entry, so these IDs fill slots 1 to 4, which the constructor casts to the
        // base-class views.
        sViewsWithIds.put(2131362893, 1);
        sViewsWithIds.put(2131362907, 2);
        sViewsWithIds.put(2131361929, 3);
        sViewsWithIds.put(2131362879, 4);
    }

    @NonNull
    public final FrameLayout frameLayout;
    public long dirtyFlags = -1;

    public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[3]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[1]
                , (NestedScrollView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has read it, and setRootTag then
        // records this binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone marks the pending first bind that executeBindings clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
