package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static TextItemBinding bind(@NonNull View view) {
        return new ItemTextBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
