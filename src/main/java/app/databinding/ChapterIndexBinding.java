/*
 * Holds the icon, index text and badge views of one chapter index entry, stored in constructor
 * order. It offers no static bind, so a concrete subclass must be created directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of one entry of a chapter index.
 */
public abstract class ChapterIndexBinding extends PlainBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView badge;

    protected ChapterIndexBinding(Object bindingComponent, View root, ImageView icon, TextView indexText, TextView badge) {
        super(bindingComponent, root);
        this.icon = icon;
        this.indexText = indexText;
        this.badge = badge;
    }
}
