/*
 * Abstract binding for one show row that fills its own cover and title. setItem loads the
 * thumbnail through ImageBindingAdapters, sets the name, and makes a tap on the row open the
 * show's detail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapters;
import com.jaltevia.jaltevia.entity.VideoInfo;

/**
 * Views of one show row of a list.
 */
public abstract class VideoListItemBinding extends PlainBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    protected VideoListItemBinding(Object bindingComponent, View root, ImageView coverImage, TextView titleText) {
        super(bindingComponent, root);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public void setItem(@Nullable VideoInfo item) {
        ImageBindingAdapters.loadImage(coverImage, item == null ? null : item.getThumb());
        titleText.setText(item == null ? null : item.getName());
        // A null item clears the title text but keeps any click listener that an earlier item set
        // on the root.
        if (item != null) getRoot().setOnClickListener(item::goVideoDetail);
    }
}
