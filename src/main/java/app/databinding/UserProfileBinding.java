/*
 * Holds eleven views of the setting_item layout: five row LinearLayouts for birthday, gender,
 * name, signature and user icon, and six content views for birthday, gender, signature, user icon,
 * user id and user name. There are no bindable variables, so the class only carries view
 * references and the usual factories. The factories bind an existing view or inflate the layout,
 * filling in DataBindingUtil's default component and casting the resulting ViewDataBinding to this
 * type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView birthdayView;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final TextView genderView;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView signatureView;
    @NonNull
    public final LinearLayout signatureLayout;
    @NonNull
    public final ImageView userIconView;
    @NonNull
    public final LinearLayout userIconLayout;
    @NonNull
    public final TextView userIdView;
    @NonNull
    public final TextView userNameView;

    /**
     * The eleven views arrive positionally, and several share a type. A subclass that passes two
     * TextViews or two LinearLayouts in swapped order would still compile but would bind the wrong
     * views, so its call must follow this parameter order exactly.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBirthday, LinearLayout llBirthday, TextView tvGender, LinearLayout llGender, LinearLayout llName, TextView tvSignature, LinearLayout llSignature, ImageView imgUserIcon, LinearLayout llUserIcon, TextView tvUserId, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        birthdayView = tvBirthday;
        birthdayLayout = llBirthday;
        genderView = tvGender;
        genderLayout = llGender;
        nameLayout = llName;
        signatureView = tvSignature;
        signatureLayout = llSignature;
        userIconView = imgUserIcon;
        userIconLayout = llUserIcon;
        userIdView = tvUserId;
        userNameView = tvUsername;
    }

    public static UserProfileBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static UserProfileBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding class is resolved from the setting_item layout id, so the view must be the
        // root of that layout for the cast to hold.
        return (UserProfileBinding) ViewDataBinding.bind(component, view, R.layout.setting_item);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component and no parent, so the root comes back detached.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true the root is added to viewGroup. With false it only takes
        // viewGroup's layout parameters.
        return inflateWithRootComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileBinding inflateWithRootComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's component through. A null component is allowed by the annotation.
        return (UserProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserProfileBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root in a
        // hierarchy.
        return (UserProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_item, null, false, component);
    }
}
