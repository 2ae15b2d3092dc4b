/*
 * Holds the views of the limited-time free screen as final fields that subclasses fill, on top of
 * PlainBinding. The countdown is split into separate day, hour, minute and second text views
 * inside countdownLayout, with endedView and vipView beside them. The static bind builds an
 * ActivityFreeLimitBinding over a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the limited-time free novels screen with its countdown.
 */
public abstract class FreeLimitBinding extends PlainBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView timeRangeText;

    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final TextView days;

    @NonNull
    public final TextView hours;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final TextView seconds;

    @NonNull
    public final TextView endedView;

    @NonNull
    public final LinearLayout vipView;

    @NonNull
    public final RecyclerView recyclerView;

    protected FreeLimitBinding(Object bindingComponent, View root, ImageView closeButton, TextView timeRangeText, LinearLayout countdownLayout, TextView days, TextView hours, TextView minutes, TextView seconds, TextView endedView, LinearLayout vipView, RecyclerView recyclerView) {
        // PlainBinding receives only the component and the root, so every view reference here is
        // this class's own field.
        super(bindingComponent, root);
        this.closeButton = closeButton;
        this.timeRangeText = timeRangeText;
        this.countdownLayout = countdownLayout;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.endedView = endedView;
        this.vipView = vipView;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static FreeLimitBinding bind(@NonNull View view) {
        // Always builds the activity variant, whatever layout the view came from.
        // getDefaultComponent returns null when no default component has been set, and the
        // constructor then receives null.
        return new ActivityFreeLimitBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
