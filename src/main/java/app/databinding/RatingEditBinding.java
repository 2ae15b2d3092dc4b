/*
 * Concrete binding for a layout that has no binding expressions. It maps eight view slots: slot 0
 * is the root LinearLayout and slots 1 to 7 are views looked up by id. It passes seven views to
 * the base class and keeps the root itself. The dirty flag only records whether a rebind is
 * pending. executeBindings only clears that flag, and setVariable accepts every variable without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;

public class RatingEditBinding extends CommentBindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used. A value of 0 means no rebind is pending.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable never changes what is
        // shown.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RatingEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of eight covers the root at slot 0 plus the seven ids registered in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }


    static {
        // Each number is the slot where mapBindings places the view with that id, and the
        // constructor below reads each view back from that slot.
        sViewsWithIds.put(R.id.mScoreView, 1);
        sViewsWithIds.put(R.id.mScoreBar, 2);
        sViewsWithIds.put(R.id.mRatingOne, 3);
        sViewsWithIds.put(R.id.mMessageView, 4);
        sViewsWithIds.put(R.id.mRatingTwo, 5);
        sViewsWithIds.put(R.id.mCommentView, 6);
        sViewsWithIds.put(R.id.mRatingThree, 7);
    }

    public RatingEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[6], (ImageView) bindings[2], (RatingBarCustom) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        // The value -1 marks everything dirty until invalidateAll, a few lines down, overwrites it
        // with 1.
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag attaches this binding to the root view, so that later bind calls on the same
        // view can find it.
        setRootTag(view);
        invalidateAll();
    }
}
