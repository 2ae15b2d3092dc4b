/*
 * Declares the views of a shelf book row and a bindable Book. A concrete subclass fills the views
 * through the constructor and implements setBook, which receives the Book the row shows.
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

import com.jaltevia.jaltevia.db.entity.Book;

/**
 * Base of the shelf book item binding, with its bindable book.
 */
public abstract class BookItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSel;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView vipText;
    @Bindable
    protected Book book;

    protected BookItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSel, LinearLayout itemLayout, TextView vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSel = imgSel;
        this.itemLayout = itemLayout;
        this.vipText = vipText;
    }

    public abstract void setBook(@Nullable Book book);
}
