package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of one restricted ranking list.
 */
public abstract class NovelTypeBinding extends PlainBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView novelList;

    protected NovelTypeBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout, RecyclerView novelList) {
        super(bindingComponent, root);
        this.refreshLayout = refreshLayout;
        this.novelList = novelList;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static NovelTypeBinding bind(@NonNull View view) {
        return new FragmentPowerfulListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
