/*
 * Holds the welfare page's coin text and task views as final fields, which concrete bindings fill
 * through the protected constructor. ViewDataBinding is first given the component, the root and
 * the count of observable local fields, and only then are the view fields assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the welfare page: the coin count and the newbie and daily task lists.
 */
public abstract class FrameListBinding extends ViewDataBinding {
    /**
     * The layout that contains the newbie section, kept apart from newbieTaskList itself.
     */
    @NonNull
    public final LinearLayout newbieTaskLayout;
    @NonNull
    public final RecyclerView dayTaskList;
    @NonNull
    public final RecyclerView newbieTaskList;
    @NonNull
    public final TextView coinsText;

    protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout newbieTaskLayout, RecyclerView dayTaskList, RecyclerView newbieTaskList, TextView coinsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newbieTaskLayout = newbieTaskLayout;
        this.dayTaskList = dayTaskList;
        this.newbieTaskList = newbieTaskList;
        this.coinsText = coinsText;
    }
}
