/*
 * Binds the novel detail screen: thirty-six views found by id are cast and handed, in a fixed
 * order, to the NovelDetailBinding superclass constructor, which holds them. It keeps no pending
 * state: invalidateAll, executeBindings and the change hooks are empty, so the invalidateAll call
 * in the constructor does nothing. A NovelDetailInfo reaches the views in two ways. setNovelDetail
 * writes it directly, and setVariable accepts only variable id 6 and forwards to that same setter,
 * which writes the title, author and description text together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.entity.NovelDetailInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;
import com.jaltevia.jaltevia.util.view.flowlayout.TagFlowLayout;

/**
 * Binding for layout/activity_novel_detail.
 */
public class ActivityNovelDetailBinding extends NovelDetailBinding {
    /**
     * Each slot number must match the position of its argument in the superclass constructor call
     * below; swapping two entries puts the wrong view into a field or makes its cast fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.chapter_layout, 2);
        sViewsWithIds.put(R.id.comment_list_layout, 3);
        sViewsWithIds.put(R.id.comment_recycler, 4);
        sViewsWithIds.put(R.id.comments_layout, 5);
        sViewsWithIds.put(R.id.comments_empty_layout, 6);
        sViewsWithIds.put(R.id.chapter_container, 7);
        sViewsWithIds.put(R.id.add_bookshelf_image, 8);
        sViewsWithIds.put(R.id.back_image, 9);
        sViewsWithIds.put(R.id.bookshelf_vip_image, 10);
        sViewsWithIds.put(R.id.detail_bg_image, 11);
        sViewsWithIds.put(R.id.detail_xl_image, 12);
        sViewsWithIds.put(R.id.jubao_image, 13);
        sViewsWithIds.put(R.id.detail_download_layout, 14);
        sViewsWithIds.put(R.id.join_bookshelf_layout, 15);
        sViewsWithIds.put(R.id.score_layout, 16);
        sViewsWithIds.put(R.id.tougao_layout, 17);
        sViewsWithIds.put(R.id.pay_type_layout, 18);
        sViewsWithIds.put(R.id.rating_bar, 19);
        sViewsWithIds.put(R.id.read_comment_text, 20);
        sViewsWithIds.put(R.id.back_layout, 21);
        sViewsWithIds.put(R.id.des_layout, 22);
        sViewsWithIds.put(R.id.like_recycler, 23);
        sViewsWithIds.put(R.id.send_comment_text, 24);
        sViewsWithIds.put(R.id.add_bookshelf_text, 25);
        sViewsWithIds.put(R.id.author_name_text, 26);
        sViewsWithIds.put(R.id.comment_num_text, 27);
        sViewsWithIds.put(R.id.detail_des_text, 28);
        sViewsWithIds.put(R.id.detail_favor_text, 29);
        sViewsWithIds.put(R.id.detail_read_text, 30);
        sViewsWithIds.put(R.id.finish_num_text, 31);
        sViewsWithIds.put(R.id.novel_title_text, 32);
        sViewsWithIds.put(R.id.off_text, 33);
        sViewsWithIds.put(R.id.start_read_text, 34);
        sViewsWithIds.put(R.id.update_text, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
    }

    public ActivityNovelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: unused slot 0 plus the 36 mapped ids, so the array reaches the highest index,
        // 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ActivityNovelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 36, so each cast must match the view class the layout
        // uses for that id; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (TagFlowLayout) bindings[18],
                (RatingBarCustom) bindings[19],
                (TextView) bindings[20],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[22],
                (RecyclerView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (Toolbar) bindings[36]);
        // Stores this binding as a tag on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    /**
     * Returning false tells the data binding framework that no executePendingBindings pass is
     * needed.
     */
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused by returning false, which tells the caller the variable does not
        // belong to this layout; the value is not stored.
        if (variableId != 6) {
            return false;
        }
        // A non-null value of another type throws ClassCastException here; null passes the cast
        // and clears the three texts.
        setNovelDetail((NovelDetailInfo) variable);
        return true;
    }

    /**
     * Nothing is observed, so no field change can ever call for a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setNovelDetail(@Nullable NovelDetailInfo value) {
        // Keeps the last value passed in, including null, in the superclass field before the views
        // are written.
        novelDetail = value;
        // Null sets each text to null, which a TextView shows as empty, so passing null blanks the
        // title, author and description at once.
        novelTitleText.setText(value == null ? null : value.getName());
        authorNameText.setText(value == null ? null : value.getAuthor());
        detailDesText.setText(value == null ? null : value.getDescription());
    }
}
