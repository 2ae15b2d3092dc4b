/*
 * Binds an AuthorInfo to two text views and passes the layout's other views to the AuthorBinding
 * superclass. The constructor fills a nine-slot view array. It keeps slots 0 to 2 itself, hands
 * slots 3 to 8 up, and then marks everything dirty. setAuthor, or setVariable with id 6, stores
 * the author and sets dirty bit 0, while invalidateAll sets bit 1. executeBindings later reads and
 * clears the flags under the object lock, and if either bit was set it writes the author's name
 * and an "ID：" label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaltevia.jaltevia.entity.AuthorInfo;

public class AuthorBinding2 extends AuthorBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView authorName;
    @androidx.annotation.NonNull
    public final TextView authorId;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot index in the array that mapBindings builds. This
        // table covers slots 3 to 8, and the constructor's count of 9 is the array length for
        // slots 0 to 8.
        viewsWithIds.put(2131362807, 3);
        viewsWithIds.put(2131362353, 4);
        viewsWithIds.put(2131363259, 5);
        viewsWithIds.put(2131363036, 6);
        viewsWithIds.put(2131362893, 7);
        viewsWithIds.put(2131362844, 8);
    }

    public AuthorBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public AuthorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[3], (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        // The flags start with every bit set, and the invalidateAll call at the end of the
        // constructor narrows them to 2.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        authorName = (TextView) bindings[1];
        authorName.setTag((Object) null);
        authorId = (TextView) bindings[2];
        authorId.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 1 and overwrites a pending bit 0. executeBindings treats either
            // bit the same way, so both kinds of change refresh the two text views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean handled = true;
        // Id 6 is the only variable this binding accepts. For any other id nothing is stored and
        // false is returned.
        if (6 == variableId) {
            setAuthor((AuthorInfo) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and a field change never starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. A setAuthor that runs during
            // binding therefore sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthorInfo author = this.author;
        String name = null;
        // bit 0: author changed, bit 1: full invalidation
        long _set = dirtyFlags & 3L;
        String id = null;
        if (_set != 0L) {
            // With a null author the name stays null and the id stays 0, so the id view shows
            // "ID：0". An author with id 42 gives "ID：42".
            int zId = 0;
            if (author != null) {
                name = author.getAuthor_name();
                zId = author.getId();
            }
            id = "ID：" + zId;
        }
        if (_set != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorId, id);
        }
    }

    @Override
    public void setAuthor(@androidx.annotation.Nullable AuthorInfo author) {
        // The field is written before the dirty bit is set. executeBindings reads the field after
        // clearing the flags, so it sees this author. notifyPropertyChanged(6) tells listeners on
        // the bindable author property.
        this.author = author;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
