/*
 * View-binding holder for a sign-in panel. inflate attaches the layout's content to a caller's
 * parent and then binds that parent, so rootView is the parent itself. bind looks up eight
 * required children in a fixed order, recording each id before its lookup. It throws
 * NullPointerException naming the first child it cannot find. The fields are fixed references set
 * once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltevia.jaltevia.util.view.WelfareSignView;

public final class WelfareSignBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as a plain View because it is whatever view was passed to bind. When built through
     * inflate, that is the caller's parent.
     */
    @androidx.annotation.NonNull
    public final View rootView;

    @androidx.annotation.NonNull
    public final View emptyLayout;

    @androidx.annotation.NonNull
    public final View emptyLayout1;

    @androidx.annotation.NonNull
    public final ImageView imgBg;

    @androidx.annotation.NonNull
    public final ImageView imgRule;

    @androidx.annotation.NonNull
    public final LinearLayout llSign;

    @androidx.annotation.NonNull
    public final WelfareSignView signView;

    @androidx.annotation.NonNull
    public final TextView tvCheckIt;

    @androidx.annotation.NonNull
    public final TextView tvDay;

    public WelfareSignBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull View emptyLayout, @androidx.annotation.NonNull View emptyLayout1, @androidx.annotation.NonNull ImageView imgBg, @androidx.annotation.NonNull ImageView imgRule, @androidx.annotation.NonNull LinearLayout llSign, @androidx.annotation.NonNull WelfareSignView signView, @androidx.annotation.NonNull TextView tvCheckIt, @androidx.annotation.NonNull TextView tvDay) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyLayout1 = emptyLayout1;
        this.imgBg = imgBg;
        this.imgRule = imgRule;
        this.llSign = llSign;
        this.signView = signView;
        this.tvCheckIt = tvCheckIt;
        this.tvDay = tvDay;
    }

    @androidx.annotation.NonNull
    public static WelfareSignBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a failed step the code below
        // reports that exact view. The lookups run from emptyLayout through tvDay, in the same
        // order as the fields.
        int id = 2131362172;
        View emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362172);
        if (emptyLayout != null) {
            id = 2131362173;
            View emptyLayout1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362173);
            if (emptyLayout1 != null) {
                id = 2131362357;
                ImageView imgBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362357);
                if (imgBg != null) {
                    id = 2131362383;
                    ImageView imgRule = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362383);
                    if (imgRule != null) {
                        id = 2131362510;
                        LinearLayout llSign = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362510);
                        if (llSign != null) {
                            id = 2131362946;
                            // This cast throws ClassCastException if the view with this id has
                            // another type; the null check that follows does not guard against
                            // that.
                            WelfareSignView signView = (WelfareSignView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362946);
                            if (signView != null) {
                                id = 2131363171;
                                TextView tvCheckIt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363171);
                                if (tvCheckIt != null) {
                                    id = 2131363183;
                                    TextView tvDay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363183);
                                    if (tvDay != null) {
                                        // The root is passed without a cast, so any View type is
                                        // accepted as rootView.
                                        return new WelfareSignBinding(rootView, emptyLayout, emptyLayout1, imgBg, imgRule, llSign, signView, tvCheckIt, tvDay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static WelfareSignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so null is checked here. A null
        // parent throws NullPointerException with the message "parent".
        if (parent != null) {
            // This inflate call attaches the new content to parent, so bind then searches the
            // parent's subtree. The view returned by inflate is not used.
            inflater.inflate(2131558723, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }
}
