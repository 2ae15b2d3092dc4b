/*
 * Abstract binding base for a layout whose single bound variable is a NovelInfo, held in the
 * @Bindable field mNovelInfo. The static inflate and bind overloads all route to ViewDataBinding
 * with one shared numeric constant, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given. getNovelInfo returns the field directly, while writing it is left to a
 * subclass through the abstract setNovelInfo.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class NovelInfoBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public NovelInfo mNovelInfo;

    /**
     * Holds no view references, only the variable; the local field count goes straight to the base
     * class.
     */
    public NovelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static NovelInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached; the cast relies on the shared constant
        // producing a binding of this type.
        return (NovelInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558669, null, false, component);
    }

    @NonNull
    public static NovelInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NovelInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component so both public inflate forms share one path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NovelInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object parentComponent) {
        return (NovelInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558669, parent, attachToParent, parentComponent);
    }

    @Deprecated
    public static NovelInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind, which takes the component first; the overload below
        // passes the default component.
        return (NovelInfoBinding)bind(component, view, 2131558669);
    }

    public static NovelInfoBinding bind(@NonNull View view) {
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
