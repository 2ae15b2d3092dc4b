/*
 * Gives a book's comment page its header, hot and time tabs, refreshable list, reply container and
 * write button. The constructor stores the twelve views in order, bindNovelDetail puts the book's
 * name into the header, and bind builds the concrete ActivityCommentBinding over an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevia.jaltevia.entity.NovelDetailInfo;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a book's comment page: header, hot/new tabs, list and write button.
 */
public abstract class CommentPageBinding extends PlainBinding {
    @NonNull
    public final LinearLayout topView;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final ImageView bookImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final RatingBarCustom ratingView;

    @NonNull
    public final RelativeLayout rlGoPingfen;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout replyContainer;

    @NonNull
    public final TextView writeButton;

    /**
     * Each view parameter maps one to one to the field of the same name. tvHot and tvTime are both
     * TextViews, so their order matters even though a swap would compile.
     */
    protected CommentPageBinding(Object bindingComponent, View root, LinearLayout topView, ImageView imBack, ImageView bookImage, TextView bookName, RatingBarCustom ratingView, RelativeLayout rlGoPingfen, TextView tvHot, TextView tvTime, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout replyContainer, TextView writeButton) {
        super(bindingComponent, root);
        this.topView = topView;
        this.imBack = imBack;
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.ratingView = ratingView;
        this.rlGoPingfen = rlGoPingfen;
        this.tvHot = tvHot;
        this.tvTime = tvTime;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.replyContainer = replyContainer;
        this.writeButton = writeButton;
    }

    /** Shows the book the comments belong to. */
    public void bindNovelDetail(@Nullable NovelDetailInfo info) {
        // Only the name is copied; the image and rating are left to the caller. A null info sets
        // null text, which TextView shows as empty, so the title is cleared rather than left
        // stale.
        bookName.setText(info == null ? null : info.getName());
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static CommentPageBinding bind(@NonNull View view) {
        // Passes the default component, and the result is always an ActivityCommentBinding.
        return new ActivityCommentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
