/*
 * Abstract binding base for a layout with one NovelInfo variable and one name TextView, exposed as
 * the final field nameText. NovelCardBinding in this package extends it, passing slot 2 of its
 * mapping in as nameText and implementing setNovelInfo. All static inflate and bind overloads
 * route to ViewDataBinding with one shared numeric constant, and those without a component fill in
 * DataBindingUtil.getDefaultComponent(). mNovelInfo is the @Bindable state a subclass writes and
 * reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class NovelItemBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @Bindable
    public NovelInfo mNovelInfo;

    /**
     * nameText is fixed here, once, so a subclass can touch it, for example to clear its tag, only
     * after this constructor returns.
     */
    public NovelItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @Deprecated
    @NonNull
    public static NovelItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, cast to this type from the shared constant.
        return (NovelItemBinding3) ViewDataBinding.inflateInternal(inflater, 2131558636, null, false, component);
    }

    @NonNull
    public static NovelItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NovelItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NovelItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object parentComponent) {
        // All inflate variants end here or in the form above, so both must keep the same constant.
        return (NovelItemBinding3) ViewDataBinding.inflateInternal(inflater, 2131558636, parent, attachToParent, parentComponent);
    }

    @Deprecated
    public static NovelItemBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind with the component first.
        return (NovelItemBinding3)bind(component, view, 2131558636);
    }

    public static NovelItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the NovelInfo variable of the layout.
     *
     * @return The NovelInfo variable in the layout.
     */
    @Nullable
    public NovelInfo getNovelInfo() {
        return mNovelInfo;
    }

    /**
     * Sets the NovelInfo variable of the layout.
     *
     * @param novelInfo The variable to use in the layout.
     */
    public abstract void setNovelInfo(@Nullable NovelInfo novelInfo);
}
