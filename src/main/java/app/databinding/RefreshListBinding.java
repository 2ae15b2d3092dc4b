/*
 * Concrete binding that maps a ConstraintLayout root and seven views by id into slots 1 through 7.
 * It hands those views to the JingxuanBinding constructor, with the view in slot 1 first wrapped
 * as a ToolbarBinding. There are no variables. Dirty flags exist only to report pending state,
 * since executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends JingxuanBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Maps each view id to its binding slot. Slot 0 is left for the root, which is why
		// mapBindings is asked for 8 slots.
		sViewsWithIds.put(2131362534, 1);
		sViewsWithIds.put(2131362532, 2);
		sViewsWithIds.put(2131362819, 3);
		sViewsWithIds.put(2131362863, 4);
		sViewsWithIds.put(2131362493, 5);
		sViewsWithIds.put(2131362373, 6);
		sViewsWithIds.put(2131363205, 7);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, so the binding reports pending work until executeBindings first
	 * runs.
	 */
	public long dirtyFlags = -1L;

	public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}

	public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[]
			bindings) {
		// Arguments follow the parent constructor's order, not slot order: slots 6, 5, 2, then
		// slot 1 wrapped through ToolbarBinding.bind (or null when it was not found), then slots
		// 3, 4 and 7.
		super(bindingComponent, root, 0
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[5]
				, (ImageView) bindings[2]
				, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (SmartRefreshLayout) bindings[3]
				, (RecyclerView) bindings[4]
				, (TextView) bindings[7]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the flags to 0x1 and requests a rebind. Because executeBindings only clears the
		// flags, the rebind leaves every view as it is.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true whatever id is passed, and stores nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

}
