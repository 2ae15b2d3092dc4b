package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

/**
 * The binding adapters that the item bindings call from executeBindings: images are loaded with
 * Glide, and view counts over a thousand are shown in thousands.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    @BindingAdapter("thumbUrl")
    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    @BindingAdapter("avatarUrl")
    public static void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    @BindingAdapter("viewCount")
    public static void setViewCount(TextView view, long count) {
        view.setText(count > 1000L ? String.format(Locale.US, "%.1fk", count / 1000.0) : String.valueOf(count));
    }
}
