/*
 * Builds the category filter screen's binding by looking up views of the inflated root by id and
 * handing them to the CategoryFilterBinding constructor in its parameter order. It declares no
 * observable fields or variables, so the data-binding lifecycle methods do nothing. Callers set
 * text, images and listeners directly on the exposed views.
 */
package app.databinding;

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
 * Binding for layout/category_filter, which the data-binding mapper does not know: bind(View)
 * builds it over the plainly inflated layout, finding each view by its id. No variables.
 */
public class CategoryFilterBindingImpl extends CategoryFilterBinding {

    public CategoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count is 0 because nothing is observed. findViewById returns null for
        // any id missing from root's layout, and each cast assumes the id belongs to a view of
        // that class. The argument order must line up with CategoryFilterBinding's constructor,
        // since many neighbouring arguments share a type and a swap would still compile.
        super(bindingComponent, root, 0,
        (AppBarLayout) root.findViewById(R.id.app_bar_layout),
        (ConstraintLayout) root.findViewById(R.id.category_all_layout),
        (CollapsingToolbarLayout) root.findViewById(R.id.collapsing_toolbar),
        (ImageView) root.findViewById(R.id.header_image),
        (ImageView) root.findViewById(R.id.img_all),
        (ImageView) root.findViewById(R.id.img_femal),
        (ImageView) root.findViewById(R.id.img_mal),
        (ImageView) root.findViewById(R.id.img_read_num),
        (ImageView) root.findViewById(R.id.img_renqi),
        (ImageView) root.findViewById(R.id.img_score),
        (ImageView) root.findViewById(R.id.img_search),
        (ImageView) root.findViewById(R.id.img_top),
        (ImageView) root.findViewById(R.id.img_zuixin),
        (ImageView) root.findViewById(R.id.iv_shou),
        (LinearLayout) root.findViewById(R.id.ll_shou),
        (LinearLayout) root.findViewById(R.id.ll_status),
        (ConstraintLayout) root.findViewById(R.id.num_all_layout),
        (TagFlowLayout) root.findViewById(R.id.num_layout),
        (TextView) root.findViewById(R.id.num_text),
        (ImageView) root.findViewById(R.id.numimage),
        (TagFlowLayout) root.findViewById(R.id.pay_type_layout),
        (TextView) root.findViewById(R.id.pay_type_text),
        (ImageView) root.findViewById(R.id.pay_typeimage),
        (TextView) root.findViewById(R.id.read_num),
        (TextView) root.findViewById(R.id.renqi),
        (RecyclerView) root.findViewById(R.id.rv_category_list),
        (TagFlowLayout) root.findViewById(R.id.rv_categroy_layout),
        (SmartRefreshLayout) root.findViewById(R.id.s_refresh_layout),
        (TextView) root.findViewById(R.id.score),
        (ConstraintLayout) root.findViewById(R.id.status_all_layout),
        (TagFlowLayout) root.findViewById(R.id.status_layout),
        (TextView) root.findViewById(R.id.status_text),
        (ImageView) root.findViewById(R.id.statusimage),
        (TextView) root.findViewById(R.id.text),
        (TextView) root.findViewById(R.id.tv_all),
        (TextView) root.findViewById(R.id.tv_femal),
        (TextView) root.findViewById(R.id.tv_mal),
        (TextView) root.findViewById(R.id.tv_shou),
        (ConstraintLayout) root.findViewById(R.id.type_all_layout),
        (Toolbar) root.findViewById(R.id.view_top),
        (TextView) root.findViewById(R.id.zui_xin));
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns this object
        // later.
        setRootTag(root);
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Reports no pending work, so executePendingBindings has nothing to run.
     */
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every variable id, telling the caller that no variable was accepted.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    /**
     * No observable fields are registered, so a change never asks for a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Nothing is bound from variables, so there is no work to execute.
     */
    @Override protected void executeBindings() { }
}
