/*
 * Holds the rank page's views for a subclass: the subclass finds them and passes them to the one
 * constructor, which stores them in public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the rank page: back, the three audience tags, six rank titles and the pager.
 */
public abstract class ListingBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backView;
    @NonNull
    public final TextView tagAll;
    @NonNull
    public final TextView tagFemale;
    @NonNull
    public final TextView tagMale;
    @NonNull
    public final TextView titleFifth;
    @NonNull
    public final TextView titleFirst;
    @NonNull
    public final TextView titleFourth;
    @NonNull
    public final TextView titleSecond;
    @NonNull
    public final TextView titleSixth;
    @NonNull
    public final TextView titleThird;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are in alphabetical name order, so titleFifth comes before titleFirst; a subclass
     * passing them in rank order would put titles on the wrong views.
     */
    protected ListingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backView, TextView tagAll, TextView tagFemale, TextView tagMale, TextView titleFifth, TextView titleFirst, TextView titleFourth, TextView titleSecond, TextView titleSixth, TextView titleThird, ViewPager2 viewPager) {
        // The local field count tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.tagAll = tagAll;
        this.tagFemale = tagFemale;
        this.tagMale = tagMale;
        this.titleFifth = titleFifth;
        this.titleFirst = titleFirst;
        this.titleFourth = titleFourth;
        this.titleSecond = titleSecond;
        this.titleSixth = titleSixth;
        this.titleThird = titleThird;
        // Every field is assigned here and never again.
        this.viewPager = viewPager;
    }
}
