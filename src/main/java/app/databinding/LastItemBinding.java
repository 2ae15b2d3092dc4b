package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Views of the last row of a home section.
 */
public abstract class LastItemBinding extends PlainBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView nameText;

    protected LastItemBinding(Object bindingComponent, View root, LinearLayout layout, TextView nameText) {
        super(bindingComponent, root);
        this.layout = layout;
        this.nameText = nameText;
    }

    public void setNovelInfo(@Nullable NovelInfo info) {
        nameText.setText(info == null ? null : info.getName());
        getRoot().setOnClickListener(info == null ? null : info::goBookDetail);
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static LastItemBinding bind(@NonNull View view) {
        return new ItemLoadMoreBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
