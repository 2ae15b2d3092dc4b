package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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
}
