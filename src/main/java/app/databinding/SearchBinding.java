/*
 * Abstract binding for a search screen that exposes sixteen views, among them the edit field, two
 * ChipGroups, three RecyclerViews, a SmartRefreshLayout and several containers. It has no bindable
 * variables, so callers work with the public final fields directly. Each bind and inflate overload
 * resolves to ViewDataBinding with the same layout id, and the overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout backLayout;
  @NonNull
  public final TextView clearText;
  /**
   * A plain View typed field, filled from the parameter viewLayout.
   */
  @NonNull
  public final View contentView;
  @NonNull
  public final RelativeLayout hasContentLayout;
  @NonNull
  public final ChipGroup historyChipGroup;
  /**
   * Despite its field name, this holds the EditText passed as etSearch.
   */
  @NonNull
  public final EditText historySearch;
  @NonNull
  public final LinearLayout historySearchLayout;
  @NonNull
  public final LinearLayout hotLayout;
  @NonNull
  public final RecyclerView hotSearchList;
  @NonNull
  public final ChipGroup hotSearchView;
  @NonNull
  public final LinearLayout otherLayout;
  @NonNull
  public final RecyclerView otherSearchList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView searchContentList;
  @NonNull
  public final ImageView searchDelete;
  @NonNull
  public final TextView searchText;
  
  /**
   * Parameters arrive in a different order from the field declarations, so a caller must follow
   * this signature rather than the field list when passing views.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ChipGroup historyGroup, ChipGroup hotSearchGroup, ImageView imgSearchDelete, LinearLayout llHistorySearch, LinearLayout llHot, LinearLayout llOther, RelativeLayout rlBack, RelativeLayout rlHasContent, RecyclerView rvHotSearch, RecyclerView rvOtherSearch, RecyclerView rvSearchContent, SmartRefreshLayout sRefreshLayout, TextView tvClear, TextView tvSearch, View viewLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments pair parameters and fields by name. For example, imgSearchDelete becomes
    // searchDelete and tvSearch becomes searchText.
    this.historySearch = etSearch;
    this.historyChipGroup = historyGroup;
    this.hotSearchView = hotSearchGroup;
    this.searchDelete = imgSearchDelete;
    this.historySearchLayout = llHistorySearch;
    this.hotLayout = llHot;
    this.otherLayout = llOther;
    this.backLayout = rlBack;
    this.hasContentLayout = rlHasContent;
    this.hotSearchList = rvHotSearch;
    this.otherSearchList = rvOtherSearch;
    // Three RecyclerViews are kept apart here: hot, other and search content.
    this.searchContentList = rvSearchContent;
    this.refreshLayout = sRefreshLayout;
    this.clearText = tvClear;
    this.searchText = tvSearch;
    this.contentView = viewLayout;
  }
  
  public static SearchBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view came from this layout id, or it throws ClassCastException.
    return (SearchBinding)ViewDataBinding.bind(component, view, 2131558469);
  }
  
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // When attachToRoot is false, root only lends layout parameters and the view stays detached.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, 2131558469, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null root and false give a view without a parent.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, 2131558469, null, false, component);
  }
}
