/*
 * Declares the views of a comment row plus two bindable inputs: the CommentInfo shown and the
 * click listener for its more button. Subclasses implement the two setters that take these values,
 * and the constructor only stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.CommentInfo;

/**
 * Base of the comment item binding: the comment, and the listener of its more button.
 */
public abstract class CommentBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected CommentInfo mItem;
    @Bindable
    protected View.OnClickListener mMore;

    protected CommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, ImageView avatarImage, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
    }

    public abstract void setItem(@Nullable CommentInfo item);

    public abstract void setMore(@Nullable View.OnClickListener more);
}
