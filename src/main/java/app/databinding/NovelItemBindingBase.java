/*
 * Declares the novel grid item's views, set once by the constructor, and a bindable novel whose
 * setter each subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Base of the novel grid item binding, with its bindable novel.
 */
public abstract class NovelItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imgSel;
    @NonNull
    public final LinearLayout bookLayout;
    @NonNull
    public final TextView vipLabel;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected NovelInfo mItem;

    protected NovelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSel, LinearLayout bookLayout, TextView vipLabel, TextView nameText) {
        // The local field count is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSel = imgSel;
        this.bookLayout = bookLayout;
        this.vipLabel = vipLabel;
        this.nameText = nameText;
    }

    /**
     * Abstract, so each concrete subclass decides how a novel reaches the views.
     */
    public abstract void setItem(@Nullable NovelInfo item);
}
