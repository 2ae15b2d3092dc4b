/*
 * Collects the refund form's views into final fields. These are a back button, the order number
 * and its anchor button, a refund type radio group, a description input and an image counter, plus
 * three image slots, an add-image button and submit. Each image slot is a FrameLayout with a
 * picture view and a remove icon, numbered 1 to 3. mapBindings fills an eighteen-slot array by id;
 * the private constructor casts slots 1 to 17 into the fields, then tags the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_refund: the refund request form.
 */
public class ActivityRefundBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7-15 repeat the pattern frame, picture, remove icon for images 1, 2 and 3; slot
        // 16, the add button, comes after the last image.
        sViewsWithIds.put(R.id.btn_back_top, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.btn_order_anchor, 3);
        sViewsWithIds.put(R.id.rg_refund_type, 4);
        sViewsWithIds.put(R.id.et_desc, 5);
        sViewsWithIds.put(R.id.tv_image_count, 6);
        sViewsWithIds.put(R.id.ll_image1, 7);
        sViewsWithIds.put(R.id.iv_fankui_img1, 8);
        sViewsWithIds.put(R.id.iv_remove_image1, 9);
        sViewsWithIds.put(R.id.ll_image2, 10);
        sViewsWithIds.put(R.id.iv_fankui_img2, 11);
        sViewsWithIds.put(R.id.iv_remove_image2, 12);
        sViewsWithIds.put(R.id.ll_image3, 13);
        sViewsWithIds.put(R.id.iv_fankui_img3, 14);
        sViewsWithIds.put(R.id.iv_remove_image3, 15);
        sViewsWithIds.put(R.id.iv_add_image, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    @NonNull
    public final ImageView btnBackTop;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final ImageView btnOrderAnchor;

    @NonNull
    public final RadioGroup rgRefundType;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final TextView tvImageCount;

    /**
     * The three image containers are FrameLayout; if the layout switches them to another class,
     * this type and the cast must change too, or construction throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llImage1;

    @NonNull
    public final ImageView ivFankuiImg1;

    @NonNull
    public final ImageView ivRemoveImage1;

    @NonNull
    public final FrameLayout llImage2;

    @NonNull
    public final ImageView ivFankuiImg2;

    @NonNull
    public final ImageView ivRemoveImage2;

    @NonNull
    public final FrameLayout llImage3;

    @NonNull
    public final ImageView ivFankuiImg3;

    @NonNull
    public final ImageView ivRemoveImage3;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final TextView btnSubmit;

    public ActivityRefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover index 17, the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Fields are filled in slot order, and each index matches the id table above.
        this.btnBackTop = (ImageView) bindings[1];
        this.tvOrderNo = (TextView) bindings[2];
        this.btnOrderAnchor = (ImageView) bindings[3];
        this.rgRefundType = (RadioGroup) bindings[4];
        this.etDesc = (EditText) bindings[5];
        this.tvImageCount = (TextView) bindings[6];
        // Images 1 to 3 read their frames from slots 7, 10 and 13, each followed by its picture
        // and its remove icon.
        this.llImage1 = (FrameLayout) bindings[7];
        this.ivFankuiImg1 = (ImageView) bindings[8];
        this.ivRemoveImage1 = (ImageView) bindings[9];
        this.llImage2 = (FrameLayout) bindings[10];
        this.ivFankuiImg2 = (ImageView) bindings[11];
        this.ivRemoveImage2 = (ImageView) bindings[12];
        this.llImage3 = (FrameLayout) bindings[13];
        this.ivFankuiImg3 = (ImageView) bindings[14];
        this.ivRemoveImage3 = (ImageView) bindings[15];
        this.ivAddImage = (ImageView) bindings[16];
        this.btnSubmit = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivityRefundBinding bind(@NonNull View view) {
        // Passes the default component, which is null if none was set, and walks the view again to
        // find the ids.
        return new ActivityRefundBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
