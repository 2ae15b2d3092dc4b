/*
 * Wraps one comment row: avatar, text, expand control, agree and reply actions, and a nested reply
 * list. Besides storing the views, it offers small setters that put listeners and line limits
 * straight onto the views, since the class has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one comment with its replies.
 */
public abstract class CommentItemBinding extends PlainBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView contxt;

    @NonNull
    public final TextView expand;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView reply;

    @NonNull
    public final RecyclerView replyList;

    protected CommentItemBinding(Object bindingComponent, View root, ImageView image, TextView contxt, TextView expand, LinearLayout actions, TextView agree, TextView reply, RecyclerView replyList) {
        super(bindingComponent, root);
        this.image = image;
        this.contxt = contxt;
        this.expand = expand;
        this.actions = actions;
        this.agree = agree;
        this.reply = reply;
        this.replyList = replyList;
    }

    /** A collapsible comment shows four lines until it is expanded. */
    public void setCollapsible(boolean collapsible) {
        // Integer.MAX_VALUE lifts the limit. For example, setCollapsible(true) caps contxt at 4
        // lines, and false lets it grow to its full length.
        contxt.setMaxLines(collapsible ? 4 : Integer.MAX_VALUE);
    }

    public void setUserClick(@Nullable View.OnClickListener listener) {
        image.setOnClickListener(listener);
    }

    public void setMore(@Nullable View.OnClickListener listener) {
        // setMore attaches the listener to the reply view, not to a separate more button; passing
        // null clears that view's click listener.
        reply.setOnClickListener(listener);
    }

    public void setContentClick(@Nullable View.OnClickListener listener) {
        contxt.setOnClickListener(listener);
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        // Always returns an ItemCommentBinding built with the default component.
        return new ItemCommentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
