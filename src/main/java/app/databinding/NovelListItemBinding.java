package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapters;
import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Views of one novel row of a list.
 */
public abstract class NovelListItemBinding extends PlainBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView authorText;

    protected NovelListItemBinding(Object bindingComponent, View root, ImageView coverImage, TextView nameText, TextView authorText) {
        super(bindingComponent, root);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.authorText = authorText;
    }

    @Nullable
    private NovelInfo item;

    @Nullable
    public NovelInfo getItem() {
        return item;
    }

    public void setItem(@Nullable NovelInfo item) {
        this.item = item;
        ImageBindingAdapters.loadImage(coverImage, item == null ? null : item.getThumb());
        nameText.setText(item == null ? null : item.getName());
        authorText.setText(item == null ? null : item.getAuthor());
    }
}
