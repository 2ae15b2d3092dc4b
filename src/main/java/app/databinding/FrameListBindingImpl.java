/*
 * Builds a FrameListBinding from an eight-slot array and adds three references of its own: the
 * root FrameLayout, a LinearLayout container and an optional included WelfareSignBinding. Slots 3
 * to 7 come from the id table and go to the base constructor; slots 0 to 2 are not in that table
 * and are filled by mapBindings from the layout itself. Beyond setup it keeps only mDirtyFlags,
 * with no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameListBindingImpl extends FrameListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363260, 3);
        sViewsWithIds.put(2131362848, 4);
        sViewsWithIds.put(2131362496, 5);
        sViewsWithIds.put(2131362869, 6);
        sViewsWithIds.put(2131362406, 7);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout llContainer;
    /**
     * Nullable because it is built only when slot 2 holds a view.
     */
    @Nullable
    public final WelfareSignBinding includedLayout;

    public FrameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FrameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order, not slot order: 7, 5, 4, 6, then 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        // A missing include leaves slot 2 null, so includedLayout is null rather than a binding
        // over a null view; otherwise WelfareSignBinding.bind wraps the included root.
        Object temp_includedLayout = bindings[2];
        this.includedLayout = (temp_includedLayout != null) ? WelfareSignBinding.bind((android.view.View) temp_includedLayout) : null;
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; requestRebind then schedules a
                // rebind that ends in executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
