/*
 * Concrete binding built from a root view that mapBindings splits into four slots: slot 0 is the
 * root LinearLayout, slot 1 an optional included toolbar, and slots 2 and 3 the views with ids
 * nav_host_fragment and cb_read_money, which go to AutoPayBinding. It has no variables or observed
 * fields, so rebinding only touches mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaltevia.jaltevia.R;

public class FragmentCheckBinding extends AutoPayBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	// Binding slots of the views that have ids
	static {
		sIncludes = null;
		// Keys are view ids and values are the slot index in the array that mapBindings fills.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nav_host_fragment, 2);
		sViewsWithIds.put(R.id.cb_read_money, 3);
	}

	// views
	@NonNull
	public final LinearLayout rootLayout;
	@Nullable
	public final ToolbarBinding includeBinding;
	// runtime flag
	public long mDirtyFlags = -1L;

	public FragmentCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 4 is the highest slot index, 3, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public FragmentCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (CheckBox) bindings[3]);
		// A null slot 1 leaves includeBinding null, as its @Nullable allows.
		this.includeBinding = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so that a rebind is scheduled once after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// No variables exist, so every id is reported as set and the value is dropped.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// There is nothing to bind; clearing the flags makes hasPendingBindings return false
			// until the next invalidateAll.
			mDirtyFlags = 0x0L;
		}
	}
}
