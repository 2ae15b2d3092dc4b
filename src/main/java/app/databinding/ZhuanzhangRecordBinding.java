package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the bank transfer records list.
 */
public abstract class ZhuanzhangRecordBinding extends PlainBinding {
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    protected ZhuanzhangRecordBinding(Object bindingComponent, View root, TitleBarBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyView) {
        super(bindingComponent, root);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ZhuanzhangRecordBinding bind(@NonNull View view) {
        return new ActivityZhuanzhangRecordBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
