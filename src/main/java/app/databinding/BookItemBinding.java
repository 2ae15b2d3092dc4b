/*
 * Binds a Book to a list-item view: thumbnail image, name, formatted download count, and the
 * visibility of the inherited vipText. setBook stores the book, sets bit 0 of dirtyFlags and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings later takes and clears the
 * flags under a lock and, if either bit was set, reads the book and pushes its values into the
 * views. The constructor ends with invalidateAll, so the first pass runs even before any book is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;

import com.jaltevia.jaltevia.db.entity.Book;

public class BookItemBinding extends BookItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Registers one view id at slot 5 of the bindings array, which the constructor passes to the
    // base class as an ImageView.
    sViewsWithIds.put(2131362387, 5);
  }
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView downloadText;
  // bit 0: the book changed, bit 1: everything invalidated
  public long dirtyFlags = -1;

  public BookItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-element array, matching the slots 0 to 5 that the other constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  public BookItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
    );
    // The tags on the bound views, inherited ones included, are cleared once each view is held in
    // a field.
    this.itemLayout.setTag(null);
    this.thumbImage = (ImageView) bindings[1];
    this.thumbImage.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    this.downloadText = (TextView) bindings[4];
    this.downloadText.setTag(null);
    this.vipText.setTag(null);
    setRootTag(root);
    // Marking all bindings dirty makes the first executeBindings fill the views. If no book is set
    // yet, they get default values.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 6 is accepted. Any other id returns false without touching state, and a
    // non-null value that is not a Book throws ClassCastException.
    if (6 == variableId) {
      setBook((Book) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the base receives a local field count of 0), so every
    // change report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setBook that arrives during this pass
    // sets fresh bits and triggers another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Book Item = this.book;
    boolean ItemVip1 = false;
    int ItemVip = 0;
    String ItemName = null;
    String ItemDownloadNumber = null;
    String Itemthumb = null;
    int ItemDownloadNumber1 = 0;
    // The 0x3 mask matches either the book-changed bit or the invalidate-all bit, and both lead to
    // the same full refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null book the locals keep their defaults: vip 0, so vipText is hidden; name and
        // thumb null; download count 0.
        if (Item != null) {
          // read Item.vip
          ItemVip = Item.getVip();
          // read Item.name
          ItemName = Item.getName();
          // read Item.downloadNumber
          ItemDownloadNumber1 = Item.getDownloadNumber();
          // read Item.thumb
          Itemthumb = Item.getThumb();
        }

        // read Item.vip == 1
        ItemVip1 = (ItemVip) == (1);
        // Formats the count through a string resource even when the book is null; e.g. 1500
        // downloads passes the int 1500 as the format argument.
        ItemDownloadNumber = downloadText.getResources().getString(2131951894, ItemDownloadNumber1);
      if((dirtyFlags & 0x3L) != 0) {
        if(ItemVip1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapters.loadImage(this.thumbImage, Itemthumb);
        TextViewBindingAdapter.setText(this.nameText, ItemName);
      TextViewBindingAdapter.setText(this.downloadText, ItemDownloadNumber);
        // vipText is shown only when vip equals exactly 1; vip 0 or 2 hides it.
        this.vipText.setVisibility((ItemVip1) ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setBook(@Nullable Book Item) {
    // The field is set before the flag, so executeBindings, which reads this.book after taking the
    // flags, sees the new value.
    this.book = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 6, the same id that setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
