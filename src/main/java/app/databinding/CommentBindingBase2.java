/*
 * Gives the rating page typed access to the book image, the custom rating bar and its text, the
 * back and submit controls and the title. The constructor keeps six of the seven views it is
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;

/**
 * Views of the rating page: the book, the rating bar and its text, back and submit.
 */
public abstract class CommentBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView imgPingFen;
    @NonNull
    public final RatingBarCustom ratingBar;
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * commentEdit is accepted but never stored, so the comment EditText cannot be reached through
     * this binding; code that needs it has to find it from getRoot().
     */
    protected CommentBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, EditText commentEdit, ImageView imgPingFen, RatingBarCustom ratingBar, RelativeLayout backButton, TextView ratingText, TextView submitButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPingFen = imgPingFen;
        this.ratingBar = ratingBar;
        this.backButton = backButton;
        this.ratingText = ratingText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
