/*
 * Binds an item_table row: the image, the ConstraintLayout around it and the text view are mapped
 * by id into the base class, and a ClassifyLabel given through setClassifyLabel or as variable 6
 * is kept and its title shown straight away.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.entity.ClassifyLabel;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/item_table.
 */
public class ItemTableBinding extends ClassifyLabelItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.table_layout, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    public ItemTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 1 to 3 as listed in sViewsWithIds; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        // Calls the empty override below, so nothing waits for a binding pass.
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
        // Null clears the text; an object of another type under id 6 throws ClassCastException.
        setClassifyLabel((ClassifyLabel) variable);
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    @Override
    public void setClassifyLabel(@Nullable ClassifyLabel value) {
        mClassifyLabel = value;
        // Only the title is shown; the image is left as the layout or caller set it.
        textView.setText(value == null ? null : value.getTitle());
    }
}
