/*
 * Declares the view references for a membership payment screen: user details, three parallel
 * groups of option lists, selection images and layouts, a scrollable body, and a bottom bar with
 * an amount and a pay text. The title field is a nested ToolbarBinding rather than a view. The
 * constructor only stores its arguments, and the static inflate and bind overloads reach
 * inflateInternal or ViewDataBinding.bind with one fixed layout id, filling in DataBindingUtil's
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VipPayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    /**
     * Typed as plain View, like timeView and view, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View bottomBack;
    @NonNull
    public final ConstraintLayout clRecord;
    @NonNull
    public final TextView dingyueDes;
    @NonNull
    public final ImageView googlePay;
    @NonNull
    public final ImageView imgPaypalSelPay;
    @NonNull
    public final ImageView imgSelPay;
    @NonNull
    public final ImageView imgZhuanzhangSelPay;
    @NonNull
    public final ImageView ivMember;
    @NonNull
    public final LinearLayout llSvip;
    @NonNull
    public final LinearLayout llSvipPaypal;
    @NonNull
    public final LinearLayout llSvipZhuanzhang;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final LinearLayout llVipPaypal;
    @NonNull
    public final LinearLayout llVipZhuanzhang;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView paymentAmount;
    @NonNull
    public final ImageView paypalPay;
    @NonNull
    public final TextView playType;
    /**
     * The six RecyclerViews here and below (rv, rvPaypal, rvZhuanzhang, srv, srvPaypal,
     * srvZhuanzhang) are separate views, each filled from its own slot.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvPaypal;
    @NonNull
    public final RecyclerView rvZhuanzhang;
    @NonNull
    public final TextView sVipTime;
    /**
     * Callers reference this field by the name srcollView as spelled.
     */
    @NonNull
    public final NestedScrollView srcollView;
    @NonNull
    public final RecyclerView srv;
    @NonNull
    public final RecyclerView srvPaypal;
    @NonNull
    public final RecyclerView srvZhuanzhang;
    @NonNull
    public final View timeView;
    /**
     * A nested ToolbarBinding for an included layout, not a view; reach the toolbar's own views
     * through it.
     */
    @NonNull
    public final ToolbarBinding title;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final View view;
    @NonNull
    public final LinearLayout vipGooglePayLayout;
    @NonNull
    public final LinearLayout vipPaypalLayout;
    @NonNull
    public final TextView vipTime;
    @NonNull
    public final LinearLayout vipZhuanzhangLayout;
    @NonNull
    public final ImageView zhuanzhangPay;

    /**
     * Takes 38 references after the three framework arguments, 37 views plus the title binding, in
     * exactly the order of the field declarations; VipPayBindingImpl relies on this order when it
     * passes slots, so adding or reordering a parameter means updating that call.
     */
    public VipPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, View bottomBack, ConstraintLayout clRecord, TextView dingyueDes, ImageView googlePay, ImageView imgPaypalSelPay, ImageView imgSelPay, ImageView imgZhuanzhangSelPay, ImageView ivMember, LinearLayout llSvip, LinearLayout llSvipPaypal, LinearLayout llSvipZhuanzhang, LinearLayout llVip, LinearLayout llVipPaypal, LinearLayout llVipZhuanzhang, TextView pay, TextView paymentAmount, ImageView paypalPay, TextView playType, RecyclerView rv, RecyclerView rvPaypal, RecyclerView rvZhuanzhang, TextView sVipTime, NestedScrollView srcollView, RecyclerView srv, RecyclerView srvPaypal, RecyclerView srvZhuanzhang, View timeView, ToolbarBinding title, TextView tvRecord, ImageView userImage, TextView userName, View view, LinearLayout vipGooglePayLayout, LinearLayout vipPaypalLayout, TextView vipTime, LinearLayout vipZhuanzhangLayout, ImageView zhuanzhangPay) {
        // _localFieldCount is forwarded to ViewDataBinding; VipPayBindingImpl passes 0, matching
        // its lack of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomBack = bottomBack;
        this.clRecord = clRecord;
        this.dingyueDes = dingyueDes;
        this.googlePay = googlePay;
        this.imgPaypalSelPay = imgPaypalSelPay;
        this.imgSelPay = imgSelPay;
        this.imgZhuanzhangSelPay = imgZhuanzhangSelPay;
        this.ivMember = ivMember;
        this.llSvip = llSvip;
        this.llSvipPaypal = llSvipPaypal;
        this.llSvipZhuanzhang = llSvipZhuanzhang;
        this.llVip = llVip;
        this.llVipPaypal = llVipPaypal;
        this.llVipZhuanzhang = llVipZhuanzhang;
        this.pay = pay;
        this.paymentAmount = paymentAmount;
        this.paypalPay = paypalPay;
        this.playType = playType;
        this.rv = rv;
        this.rvPaypal = rvPaypal;
        this.rvZhuanzhang = rvZhuanzhang;
        this.sVipTime = sVipTime;
        this.srcollView = srcollView;
        this.srv = srv;
        this.srvPaypal = srvPaypal;
        this.srvZhuanzhang = srvZhuanzhang;
        this.timeView = timeView;
        this.title = title;
        this.tvRecord = tvRecord;
        this.userImage = userImage;
        this.userName = userName;
        this.view = view;
        this.vipGooglePayLayout = vipGooglePayLayout;
        this.vipPaypalLayout = vipPaypalLayout;
        this.vipTime = vipTime;
        this.vipZhuanzhangLayout = vipZhuanzhangLayout;
        this.zhuanzhangPay = zhuanzhangPay;
    }

    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<VipPayBinding>inflateInternal(inflater, 2131558470, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<VipPayBinding>inflateInternal(inflater, 2131558470, null, false, component);
    }

    public static VipPayBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result; the layout id matches the inflate overloads, so
        // bind expects a view inflated from that layout.
        return (VipPayBinding)bind(component, view, 2131558470);
    }
}
