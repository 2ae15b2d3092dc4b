/*
 * Connects the book rating screen's six views to the fields of ScoreEditBinding. The public
 * constructor has mapBindings fill a seven-slot array from the inflated tree using the id table.
 * The private constructor then casts slots 1 to 6 into the parent's constructor in order. Its one
 * piece of data, a String, arrives through setVariable and is kept by setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;

/**
 * Binding for layout/activity_score: rate and review a book.
 */
public class ActivityScoreBinding extends ScoreEditBinding {
    /**
     * Id-to-slot table; each index must match the slot the private constructor casts for that
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dms_rating_bar, 1);
        sViewsWithIds.put(R.id.et_pingfen, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_star_content, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index, 6, plus one; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RatingBarCustom) bindings[1],
                (EditText) bindings[2],
                (RelativeLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        setRootTag(root);
        // Dispatches to the empty override below, so this call changes nothing here.
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        // A value that is not a String throws ClassCastException at this cast; null is passed on.
        setText((String) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setText(@Nullable String value) {
        // Stores the value in the parent's mText for code that reads it; this class writes it to
        // no view.
        mText = value;
    }
}
