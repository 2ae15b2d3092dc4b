/*
 * View-binding holder for a RelativeLayout root that contains a PhotoView. bind requires the
 * PhotoView child and stores the root view in two fields, rootView and rlBigImage, so both refer
 * to the same object. inflate inflates the layout detached, attaches it if asked, then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.luck.picture.lib.photoview.PhotoView;

public final class ItemBigImageBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final PhotoView ivBigImage;

    @androidx.annotation.NonNull
    public final RelativeLayout rlBigImage;

    public ItemBigImageBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull PhotoView ivBigImage, @androidx.annotation.NonNull RelativeLayout rlBigImage) {
        this.rootView = rootView;
        this.ivBigImage = ivBigImage;
        this.rlBigImage = rlBigImage;
    }

    @androidx.annotation.NonNull
    public static ItemBigImageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Only one child lookup is needed, so id is fixed and always names the PhotoView in the
        // exception message.
        int id = 2131362420;
        PhotoView ivBigImage = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362420);
        if (ivBigImage == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rlBigImage has no lookup of its own; it is the root itself, so any change made through
        // rlBigImage changes rootView too.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        return new ItemBigImageBinding(rootLayout, ivBigImage, rootLayout);
    }

    @androidx.annotation.NonNull
    public static ItemBigImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemBigImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. It must be non-null when attachToParent is
        // true, because addView is then called on it.
        View view = inflater.inflate(2131558524, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
