/*
 * Builds the binding for a category layout: forty-two views are found by id, cast in slot order
 * and passed to BookCategoryBinding's constructor. They include an AppBarLayout, a
 * CollapsingToolbarLayout and a Toolbar, four TagFlowLayouts, a RecyclerView, a
 * SmartRefreshLayout, fifteen ImageViews and twelve TextViews. Every data-binding hook is
 * overridden to do nothing, so the object only carries view references for the screen's code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_video_fre_div: browse shows by filters.
 */
public class FragmentVideoFreDivBinding extends BookCategoryBinding {
    /**
     * Slots follow this table's order, not the layout's; mapBindings finds each view by id
     * wherever it sits in the tree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.category_all, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        // Slots 4 to 15 are all cast to ImageView, so two of these ids swapped would still compile
        // and pass the parent the wrong images.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.img_all, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.img_female, 7);
        sViewsWithIds.put(R.id.img_male, 8);
        sViewsWithIds.put(R.id.img_read_num, 9);
        sViewsWithIds.put(R.id.img_renqi, 10);
        sViewsWithIds.put(R.id.img_score, 11);
        sViewsWithIds.put(R.id.img_search, 12);
        sViewsWithIds.put(R.id.img_top, 13);
        sViewsWithIds.put(R.id.img_newest, 14);
        sViewsWithIds.put(R.id.iv_shou, 15);
        sViewsWithIds.put(R.id.ll_shou, 16);
        sViewsWithIds.put(R.id.ll_status, 17);
        sViewsWithIds.put(R.id.num_all, 18);
        // Slots 19 to 21, 22 to 24 and 32 to 34 each take a TagFlowLayout, a TextView and an
        // ImageView, in that order.
        sViewsWithIds.put(R.id.num_layout, 19);
        sViewsWithIds.put(R.id.num_text, 20);
        sViewsWithIds.put(R.id.num_image, 21);
        sViewsWithIds.put(R.id.pay_type_layout, 22);
        sViewsWithIds.put(R.id.pay_type_text, 23);
        sViewsWithIds.put(R.id.pay_type_image, 24);
        sViewsWithIds.put(R.id.read_num, 25);
        sViewsWithIds.put(R.id.renqi, 26);
        // The RecyclerView takes slot 27, and rv_category_layout, a fourth TagFlowLayout, takes
        // slot 28.
        sViewsWithIds.put(R.id.rv_category_list, 27);
        sViewsWithIds.put(R.id.rv_category_layout, 28);
        sViewsWithIds.put(R.id.s_refresh_layout, 29);
        sViewsWithIds.put(R.id.score, 30);
        sViewsWithIds.put(R.id.status_all, 31);
        sViewsWithIds.put(R.id.status_layout, 32);
        sViewsWithIds.put(R.id.status_text, 33);
        sViewsWithIds.put(R.id.status_image, 34);
        sViewsWithIds.put(R.id.text, 35);
        sViewsWithIds.put(R.id.tv_all, 36);
        sViewsWithIds.put(R.id.tv_female, 37);
        sViewsWithIds.put(R.id.tv_male, 38);
        sViewsWithIds.put(R.id.tv_shou, 39);
        sViewsWithIds.put(R.id.type_all, 40);
        // toolbar and newest take the last two slots, 41 and 42, after type_all.
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.newest, 42);
    }

    public FragmentVideoFreDivBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 43: the 42 ids plus slot 0, which no id fills; it must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private FragmentVideoFreDivBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 41 is cast to the androidx appcompat Toolbar, so a platform android.widget.Toolbar
        // under R.id.toolbar would throw ClassCastException; the same holds for TagFlowLayout, a
        // class from this app's own view package.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (CollapsingToolbarLayout) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[18],
                (TagFlowLayout) bindings[19],
                (TextView) bindings[20],
                (ImageView) bindings[21],
                (TagFlowLayout) bindings[22],
                (TextView) bindings[23],
                (ImageView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (RecyclerView) bindings[27],
                (TagFlowLayout) bindings[28],
                (SmartRefreshLayout) bindings[29],
                (TextView) bindings[30],
                (ConstraintLayout) bindings[31],
                (TagFlowLayout) bindings[32],
                (TextView) bindings[33],
                (ImageView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (ConstraintLayout) bindings[40],
                (Toolbar) bindings[41],
                (TextView) bindings[42]);
        // Tags the root so DataBindingUtil.getBinding returns this binding.
        setRootTag(root);
        // Runs the empty override below, so construction schedules no binding.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Always false, so a check for pending work never finds any.
     */
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so no variable is ever accepted.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    /**
     * A field change never requests a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Nothing to execute, since no variables or fields are tracked.
     */
    @Override protected void executeBindings() { }
}
