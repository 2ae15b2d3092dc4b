/*
 * Looks up a transfer order detail layout's eleven views by id and hands them to
 * ZhuanzhangDetailBinding. They are a title bar wrapped as its own binding, a refresh layout, five
 * text fields, an image container and three image views. mapBindings fills a twelve-slot array,
 * and the private constructor converts each slot in the parent's parameter order, then tags the
 * root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_zhuanzhang_detail.
 */
public class ActivityZhuanzhangDetailBinding extends ZhuanzhangDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five TextViews at slots 3 to 7 and three ImageViews at slots 9 to 11 share types, so a
        // swapped index compiles but binds the wrong view.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.order_no_text, 3);
        sViewsWithIds.put(R.id.goods_name_text, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.created_text, 6);
        sViewsWithIds.put(R.id.remark_text, 7);
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.iv_fankui_img3, 9);
        sViewsWithIds.put(R.id.iv_clear3, 10);
        sViewsWithIds.put(R.id.iv_add3, 11);
    }

    public ActivityZhuanzhangDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityZhuanzhangDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to TitleBarBinding.bind, which builds the nested binding before the parent
        // constructor runs.
        super(bindingComponent, root,
                TitleBarBinding.bind((View) bindings[1]),
                (SmartRefreshLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (FrameLayout) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }
}
