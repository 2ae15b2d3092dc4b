/*
 * Abstract data binding for item_novel_detail that exposes no view fields, only a bindable
 * mNovelInfo. getNovelInfo returns it and the abstract setNovelInfo sets it. The two inflate
 * overloads that lack a component pass DataBindingUtil.getDefaultComponent() to the component
 * overloads, which call inflateInternal with the layout. bind does the same for a view that is
 * already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class NovelDetailBinding2 extends ViewDataBinding {
    /**
     * Starts as null; getNovelInfo returns it as is.
     */
    @Bindable
    public NovelInfo mNovelInfo;

    public NovelDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        // No views are stored, so these arguments go only to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public NovelInfo getNovelInfo() {
        return mNovelInfo;
    }

    public abstract void setNovelInfo(@Nullable NovelInfo novelInfo);

    @NonNull
    public static NovelDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NovelDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NovelDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so no cast is needed here, unlike in bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_novel_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NovelDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_novel_detail, null, false, component);
    }

    public static NovelDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NovelDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (NovelDetailBinding2)bind(component, view, R.layout.item_novel_detail);
    }
}
