/*
 * Ties the views of the help and feedback form to the fields of FeedbackBinding. The form has a
 * type picker, the content field and three image slots, each with a frame, a picture and a delete
 * button. It also has an add-image button, a contact field and submit. The static table gives each
 * id a slot, the public constructor has mapBindings fill the array, and the private constructor
 * casts the slots to their view types in the base constructor's order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_help_and_feedback.
 */
public class ActivityHelpAndFeedbackBinding extends FeedbackBinding {
    /**
     * The three image slots repeat one pattern of frame, image and delete, at 6 to 8, 9 to 11 and
     * 12 to 14; for example, iv_fankui_delete2 sits at 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_feedback_type, 2);
        sViewsWithIds.put(R.id.iv_type_arrow, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_image_count, 5);
        sViewsWithIds.put(R.id.layout_fankui_img1, 6);
        sViewsWithIds.put(R.id.iv_fankui_img1, 7);
        sViewsWithIds.put(R.id.iv_fankui_delete1, 8);
        sViewsWithIds.put(R.id.layout_fankui_img2, 9);
        sViewsWithIds.put(R.id.iv_fankui_img2, 10);
        sViewsWithIds.put(R.id.iv_fankui_delete2, 11);
        sViewsWithIds.put(R.id.layout_fankui_img3, 12);
        sViewsWithIds.put(R.id.iv_fankui_img3, 13);
        sViewsWithIds.put(R.id.iv_fankui_delete3, 14);
        sViewsWithIds.put(R.id.iv_add_image, 15);
        sViewsWithIds.put(R.id.et_contact, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
    }

    public ActivityHelpAndFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the eighteen table slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityHelpAndFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // et_content at 4 and et_contact at 16 are the two EditText casts; a view of another type
        // under a listed id throws ClassCastException here.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (FrameLayout) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (FrameLayout) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (EditText) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18]);
        setRootTag(root);
        invalidateAll();
    }
}
