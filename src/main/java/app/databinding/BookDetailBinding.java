/*
 * Binds a layout's views to fields without evaluating any expressions. A static id table tells
 * mapBindings which slot of a ten-element array each view lands in, and the constructor casts
 * those slots into the base class's fields. executeBindings only clears the dirty flags. Every
 * flag read and write happens under a lock on this binding, so invalidateAll and
 * hasPendingBindings can be called while a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;

public class BookDetailBinding extends BindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Author2Text, 1);
        sViewsWithIds.put(R.id.authorLayout, 2);
        sViewsWithIds.put(R.id.bookClassification, 3);
        sViewsWithIds.put(R.id.bookNameClassification, 4);
        sViewsWithIds.put(R.id.bookRecommend, 5);
        sViewsWithIds.put(R.id.bookTagClassification, 6);
        sViewsWithIds.put(R.id.catalogText, 7);
        sViewsWithIds.put(R.id.desLayout, 8);
        sViewsWithIds.put(R.id.imagePlus, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;

    // generation Code
    public long dirtyFlags = -1;

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a view of another type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
