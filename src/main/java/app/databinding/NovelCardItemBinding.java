/*
 * Holds a novel card's views passed in by a subclass, plus a settable NovelInfo of which only the
 * name is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Views of one novel card.
 */
public abstract class NovelCardItemBinding extends PlainBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoView;

    protected NovelCardItemBinding(Object bindingComponent, View root, LinearLayout itemLayout, ImageView coverImage, TextView nameText, TextView infoView) {
        super(bindingComponent, root);
        this.itemLayout = itemLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.infoView = infoView;
    }

    /**
     * Kept apart from the views so getItem returns the last value set, and null before any call.
     */
    @Nullable
    private NovelInfo item;

    @Nullable
    public NovelInfo getItem() {
        return item;
    }

    public void setItem(@Nullable NovelInfo item) {
        this.item = item;
        // Cover and info view are not touched here; a null item clears the name.
        nameText.setText(item == null ? null : item.getName());
    }
}
