package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of one ranked text row.
 */
public abstract class TextItemBinding extends PlainBinding {
    @NonNull
    public final LinearLayout llRankNum;

    @NonNull
    public final ImageView imgRank;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvCount;

    protected TextItemBinding(Object bindingComponent, View root, LinearLayout llRankNum, ImageView imgRank, TextView tvRankNum, TextView tvCount) {
        super(bindingComponent, root);
        this.llRankNum = llRankNum;
        this.imgRank = imgRank;
        this.tvRankNum = tvRankNum;
        this.tvCount = tvCount;
    }
}
