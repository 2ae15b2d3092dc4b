/*
 * Abstract binding with no variables, for a layout whose six views a subclass passes in: a
 * ConstraintLayout, a LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. It
 * only stores them in final fields for callers. Every inflate and bind overload goes through
 * ViewDataBinding with layout id 2131558555, and the short forms use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TimeSelectBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout timeSelectLayout;

	@NonNull
	public final LinearLayout emptyLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView labelView;

	@NonNull
	public final TextView timeView;

	/**
	 * Arguments must arrive in this order: clTimeSel is stored as timeSelectLayout, rv as
	 * recyclerView, sRefreshLayout as refreshLayout, textView3 as labelView and tvTime as
	 * timeView. Passing them in another order stores the views in the wrong fields.
	 */
	public TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout clTimeSel
			, LinearLayout emptyLayout
			, RecyclerView rv
			, SmartRefreshLayout sRefreshLayout
			, TextView textView3
			, TextView tvTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.timeSelectLayout = clTimeSel;
		this.emptyLayout = emptyLayout;
		this.recyclerView = rv;
		this.refreshLayout = sRefreshLayout;
		this.labelView = textView3;
		this.timeView = tvTime;
	}



	@NonNull
	public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses DataBindingUtil's default component and inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
	                                        @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's parent and attach flag and adds only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
	                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// If attachToRoot is false, root only lends layout parameters to the inflated tree.
		return ViewDataBinding.<TimeSelectBinding>inflateInternal(inflater, 2131558555, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
	                                        @Nullable Object component) {
		// Inflates with no parent, so the returned root is detached.
		return ViewDataBinding.<TimeSelectBinding>inflateInternal(inflater, 2131558555, null, false, component);
	}

	public static TimeSelectBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TimeSelectBinding bind(@NonNull View view,
	                                     @Nullable Object component) {
		// Wraps an already inflated tree under the same layout id as the inflate paths, so the
		// cast matches their results.
		return (TimeSelectBinding) bind(component, view, 2131558555);
	}
}
