/*
 * Declares the view references and click listener for one list screen and the static entry points
 * that produce them. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate through
 * inflateInternal with one fixed layout id; bind follows the same pattern through
 * ViewDataBinding.bind. Subclasses supply setClickHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ChapterListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView chapterTotal;
    @NonNull
    public final TextView tvDao;
    @NonNull
    public final TextView tvZheng;
    @Bindable
    public View.OnClickListener clickHandler;
    /**
     * Parameter names differ from the fields they fill (clWuneirong becomes clContent, rv becomes
     * recyclerView, top becomes topLayout, tvChapterTotal becomes chapterTotal), so callers must
     * pass views in this positional order.
     */
    public ChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWuneirong, SmartRefreshLayout refreshLayout, SwipeRecyclerView rv, LinearLayout top, TextView tvChapterTotal, TextView tvDao, TextView tvZheng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clWuneirong;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rv;
        this.topLayout = top;
        this.chapterTotal = tvChapterTotal;
        this.tvDao = tvDao;
        this.tvZheng = tvZheng;
    }

    @NonNull
    public static ChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChapterListBinding>inflateInternal(inflater, 2131558554, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated root comes back without
        // a parent.
        return ViewDataBinding.<ChapterListBinding>inflateInternal(inflater, 2131558554, null, false, component);
    }

    public static ChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind; the layout id here matches the one the inflate
        // overloads use.
        return (ChapterListBinding)bind(component, view, 2131558554);
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener verboseClickHandler);
}
