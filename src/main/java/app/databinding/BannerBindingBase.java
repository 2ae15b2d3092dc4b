package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Base of the binding whose layout is a single banner. BannerBinding, the view binding of the
 * banner with its own pager and indicators, is another layout.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
