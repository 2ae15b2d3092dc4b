package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper, which in turn names the mappers
 * of the libraries it depends on. The app's mapper is added by name so that DataBindingUtil finds
 * it when it is loaded (addMapper appends ".DataBinderMapperImpl" to the package it is given).
 * A layout that the code names under another name than the mapper's is an alias of the mapper's
 * layout (res/values/layout_aliases.xml): its root carries the mapper layout's tag, which finds
 * the binding, also where the mapper knows the alias's name as a layout of its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jaltevia.jaltevia");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (view.getTag() instanceof String) {
            int tagged = getLayoutId((String) view.getTag());
            if (tagged != 0 && tagged != layoutId) {
                return super.getDataBinder(bindingComponent, view, tagged);
            }
        }
        return super.getDataBinder(bindingComponent, view, layoutId);
    }
}
