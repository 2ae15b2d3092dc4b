/*
 * View binding for the episode-unlock sheet. inflate builds the view tree from the video_pay
 * layout, and bind looks up each required child by id, failing at once if one is absent. The
 * result keeps final references to those views and the CoordinatorLayout root, so callers use
 * fields instead of repeated lookups. bind is the only path to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

/**
 * Sheet that unlocks an episode with coins, VIP or auto-buy.
 */
public final class VideoPayBinding implements ViewBinding {
    /**
     * bind casts the given root view to CoordinatorLayout, so the layout's top element must be one
     * or the cast throws.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView buyWithCoinsButton;

    @NonNull
    public final LinearLayout vipView;

    @NonNull
    public final TextView vipLabel;

    @NonNull
    public final TextView enableAutoPayButton;

    @NonNull
    public final TextView disableAutoPayButton;

    @NonNull
    public final TextView prevChapterButton;

    private VideoPayBinding(CoordinatorLayout rootView, TextView titleText, TextView priceText, TextView coinsText, TextView buyWithCoinsButton, LinearLayout vipView, TextView vipLabel, TextView enableAutoPayButton, TextView disableAutoPayButton, TextView prevChapterButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.coinsText = coinsText;
        this.buyWithCoinsButton = buyWithCoinsButton;
        this.vipView = vipView;
        this.vipLabel = vipLabel;
        this.enableAutoPayButton = enableAutoPayButton;
        this.disableAutoPayButton = disableAutoPayButton;
        this.prevChapterButton = prevChapterButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while not attaching, so the inflater can give the root layout
        // params suited to that parent. The view is then added by hand just below.
        View root = inflater.inflate(R.layout.video_pay, parent, false);
        // attachToParent may be true only with a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPayBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. After a break, it therefore names the
        // missing view for the error message.
        int id;
        // Each lookup breaks out of this labeled block on the first null, which skips the
        // constructor and reaches the throw below. The checks run in a fixed order, so only the
        // first missing view is reported even if several are absent.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.coins_text;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }
            id = R.id.buy_with_coins_button;
            TextView buyWithCoinsButton = ViewBindings.findChildViewById(rootView, id);
            if (buyWithCoinsButton == null) {
                break missingId;
            }
            id = R.id.vip_view;
            LinearLayout vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }
            id = R.id.vip_label;
            TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
            if (vipLabel == null) {
                break missingId;
            }
            id = R.id.enable_auto_pay_button;
            TextView enableAutoPayButton = ViewBindings.findChildViewById(rootView, id);
            if (enableAutoPayButton == null) {
                break missingId;
            }
            id = R.id.disable_auto_pay_button;
            TextView disableAutoPayButton = ViewBindings.findChildViewById(rootView, id);
            if (disableAutoPayButton == null) {
                break missingId;
            }
            id = R.id.prev_chapter_button;
            TextView prevChapterButton = ViewBindings.findChildViewById(rootView, id);
            if (prevChapterButton == null) {
                break missingId;
            }
            return new VideoPayBinding((CoordinatorLayout) rootView, titleText, priceText, coinsText, buyWithCoinsButton, vipView, vipLabel, enableAutoPayButton, disableAutoPayButton, prevChapterButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so a missing price_text reports the name of R.id.price_text rather than a
        // number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
