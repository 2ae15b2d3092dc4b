/*
 * Holds the radio button of one page-turn mode row together with the mode it shows. The concrete
 * binding implements setItem, which receives the mode kept in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.PageModeInfo;

/**
 * Base of the page-turn mode item binding, with its bindable mode.
 */
public abstract class PageModeBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton rbMode;
    @Bindable
    protected PageModeInfo mItem;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected PageModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMode = rbMode;
    }

    public abstract void setItem(@Nullable PageModeInfo item);
}
