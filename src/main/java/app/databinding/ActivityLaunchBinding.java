/*
 * Binds layout/activity_launch without any variables: the root is tagged with the binding, and
 * every data-binding hook is overridden to do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_launch, a view with no bound children.
 */
public class ActivityLaunchBinding extends ContentBinding {
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityLaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the null table leaves no child to place by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Nothing is ever pending, so executePendingBindings has no work.
     */
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Every variable id is refused with false, since the layout takes no variables.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
