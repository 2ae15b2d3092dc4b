/*
 * Gives the feedback form typed references to its close button, type picker, content box,
 * screenshot slots, add button, contact fields and submit button. Screenshots use three fixed
 * slots, each a FrameLayout with its picture and delete icon, plus a count text. The binding
 * itself holds no state about which slots are filled. bind creates the concrete
 * ActivityHelpAndFeedbackBinding over an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of the help and feedback form: type, text, up to three screenshots and a contact.
 */
public abstract class FeedbackBinding extends PlainBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvFeedbackType;

    @NonNull
    public final ImageView ivTypeArrow;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvImageCount;

    /**
     * This is slot 1 of 3. Slots 2 and 3 repeat the same trio of container, image and delete icon,
     * so code that handles one slot can be indexed over the three sets.
     */
    @NonNull
    public final FrameLayout layoutFankuiImg1;

    @NonNull
    public final ImageView ivFankuiImg1;

    @NonNull
    public final ImageView ivFankuiDelete1;

    @NonNull
    public final FrameLayout layoutFankuiImg2;

    @NonNull
    public final ImageView ivFankuiImg2;

    @NonNull
    public final ImageView ivFankuiDelete2;

    @NonNull
    public final FrameLayout layoutFankuiImg3;

    @NonNull
    public final ImageView ivFankuiImg3;

    @NonNull
    public final ImageView ivFankuiDelete3;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView btnSubmit;

    /**
     * The eighteen views are assigned in parameter order. The three slot trios must also keep
     * their order, or a delete icon would be paired with another slot's image.
     */
    protected FeedbackBinding(Object bindingComponent, View root, ImageView btnClose, TextView tvFeedbackType, ImageView ivTypeArrow, EditText etContent, TextView tvImageCount, FrameLayout layoutFankuiImg1, ImageView ivFankuiImg1, ImageView ivFankuiDelete1, FrameLayout layoutFankuiImg2, ImageView ivFankuiImg2, ImageView ivFankuiDelete2, FrameLayout layoutFankuiImg3, ImageView ivFankuiImg3, ImageView ivFankuiDelete3, ImageView ivAddImage, EditText etContact, TextView tvEmail, TextView btnSubmit) {
        super(bindingComponent, root);
        this.btnClose = btnClose;
        this.tvFeedbackType = tvFeedbackType;
        this.ivTypeArrow = ivTypeArrow;
        this.etContent = etContent;
        this.tvImageCount = tvImageCount;
        this.layoutFankuiImg1 = layoutFankuiImg1;
        this.ivFankuiImg1 = ivFankuiImg1;
        this.ivFankuiDelete1 = ivFankuiDelete1;
        this.layoutFankuiImg2 = layoutFankuiImg2;
        this.ivFankuiImg2 = ivFankuiImg2;
        this.ivFankuiDelete2 = ivFankuiDelete2;
        this.layoutFankuiImg3 = layoutFankuiImg3;
        this.ivFankuiImg3 = ivFankuiImg3;
        this.ivFankuiDelete3 = ivFankuiDelete3;
        this.ivAddImage = ivAddImage;
        this.etContact = etContact;
        this.tvEmail = tvEmail;
        this.btnSubmit = btnSubmit;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        // Uses the default data-binding component and always yields an
        // ActivityHelpAndFeedbackBinding.
        return new ActivityHelpAndFeedbackBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
