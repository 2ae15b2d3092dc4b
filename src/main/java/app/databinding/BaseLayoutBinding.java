/*
 * Keeps references to the account page's views as final public fields, each set once by the
 * constructor. A subclass looks the views up and passes all of them positionally, together with
 * the observable field count that goes to ViewDataBinding. titleBar arrives already wrapped as a
 * ToolbarBinding, so its views are reached through that nested binding. The class itself binds no
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account page that the page reads: the user, VIP and coin summary and the
 * entries it opens.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinCount;
    @NonNull
    public final ConstraintLayout loginInfo;
    @NonNull
    public final ConstraintLayout userInfoEntry;
    @NonNull
    public final ConstraintLayout vipEntry;
    @NonNull
    public final FrameLayout mineBanner;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userId;
    @NonNull
    public final ConstraintLayout checkIn;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView vipStatus;
    @NonNull
    public final ConstraintLayout coinRecord;
    @NonNull
    public final ImageView vipBadge;
    /**
     * A nested binding, not a view; it is built from the included title bar before this
     * constructor is called.
     */
    @NonNull
    public final ToolbarBinding titleBar;
    /**
     * Declared as a plain View, so any widget type under that id fits.
     */
    @NonNull
    public final View messageDot;
    @NonNull
    public final LinearLayout account;
    @NonNull
    public final LinearLayout autoPay;
    @NonNull
    public final LinearLayout contribute;
    @NonNull
    public final LinearLayout email;
    @NonNull
    public final LinearLayout feedback;
    @NonNull
    public final LinearLayout helpFeedback;
    @NonNull
    public final LinearLayout myComment;
    @NonNull
    public final LinearLayout refundRecord;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final LinearLayout transferRecord;
    @NonNull
    public final LinearLayout vipRecord;
    @NonNull
    public final TextView version;

    /**
     * Parameters are positional and many share a type, with eleven LinearLayouts and five
     * ConstraintLayouts, so a subclass that passes them in another order still compiles but stores
     * the wrong views.
     */
    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coinCount, ConstraintLayout loginInfo, ConstraintLayout userInfoEntry, ConstraintLayout vipEntry, View v4, FrameLayout mineBanner, TextView userName, TextView userId, ConstraintLayout checkIn, ImageView userImage, TextView vipStatus, ConstraintLayout coinRecord, ImageView vipBadge, ToolbarBinding titleBar, ImageView v14, View messageDot, ImageView v16, TextView v17, LinearLayout account, LinearLayout autoPay, LinearLayout contribute, LinearLayout email, LinearLayout feedback, LinearLayout helpFeedback, LinearLayout myComment, LinearLayout refundRecord, LinearLayout setting, LinearLayout transferRecord, LinearLayout vipRecord, TextView v29, TextView v30, TextView v31, ImageView v32, ImageView v33, TextView version) {
        // _localFieldCount is passed straight through; ViewDataBinding uses it to size its
        // observer tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCount = coinCount;
        this.loginInfo = loginInfo;
        this.userInfoEntry = userInfoEntry;
        this.vipEntry = vipEntry;
        this.mineBanner = mineBanner;
        this.userName = userName;
        this.userId = userId;
        this.checkIn = checkIn;
        this.userImage = userImage;
        this.vipStatus = vipStatus;
        this.coinRecord = coinRecord;
        this.vipBadge = vipBadge;
        this.titleBar = titleBar;
        this.messageDot = messageDot;
        this.account = account;
        this.autoPay = autoPay;
        this.contribute = contribute;
        this.email = email;
        this.feedback = feedback;
        this.helpFeedback = helpFeedback;
        this.myComment = myComment;
        this.refundRecord = refundRecord;
        this.setting = setting;
        this.transferRecord = transferRecord;
        this.vipRecord = vipRecord;
        this.version = version;
    }
}
