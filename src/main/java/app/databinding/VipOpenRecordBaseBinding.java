/*
 * Abstract binding with no variables for a record list layout. It holds an empty-state
 * LinearLayout, a ToolbarBinding for an included layout, a RecyclerView and a SmartRefreshLayout,
 * all supplied by a subclass. Every inflate and bind overload ends in ViewDataBinding with layout
 * id 2131558471, and the overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VipOpenRecordBaseBinding extends ViewDataBinding {

                        @NonNull
                        public final LinearLayout emptyLayout;
                                                /**
                                                 * Holds the ToolbarBinding received through the
                                                 * include argument. VipOpenRecordBinding2 passes
                                                 * null here when its slot 1 was not mapped.
                                                 */
                                                @NonNull
                        public final ToolbarBinding emptyState;
                                                @NonNull
                        public final RecyclerView recyclerView;
                                                @NonNull
                        public final SmartRefreshLayout refreshLayout;
                            
  /**
   * A subclass must pass the views in this order: emptyLayout, include, rvVipOpenRecord,
   * sRefreshLayout. The order holds whatever binding slots the views came from.
   */
  public VipOpenRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , LinearLayout emptyLayout
                                          , ToolbarBinding include
                                          , RecyclerView rvVipOpenRecord
                                  , SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
                        this.emptyLayout = emptyLayout;
                                                this.emptyState = include;
                                                this.recyclerView = rvVipOpenRecord;
                                                this.refreshLayout = sRefreshLayout;
                                      }



  @NonNull
  public static VipOpenRecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipOpenRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<VipOpenRecordBaseBinding>inflateInternal(inflater, 2131558471, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipOpenRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is returned detached, since no parent is given.
    return ViewDataBinding.<VipOpenRecordBaseBinding>inflateInternal(inflater, 2131558471, null, false, component);
  }

  public static VipOpenRecordBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOpenRecordBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree under the same id the inflate paths use, so the cast matches them.
    return (VipOpenRecordBaseBinding)bind(component, view, 2131558471);
  }
}
