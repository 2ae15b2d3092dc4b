package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper, which in turn names the mappers
 * of the libraries it depends on. The app's mapper is added by name so that DataBindingUtil finds
 * it when it is loaded (addMapper appends ".DataBinderMapperImpl" to the package it is given).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jaltevia.jaltevia");
    }
}
