package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Binding for layout/item_xihuang: a similar book (the end of a book's list), shown by its name.
 */
public class ItemXihuangBinding extends PlainBinding {
    @NonNull
    public final TextView nameText;

    public ItemXihuangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        nameText = root.findViewById(R.id.name_text);
        setRootTag(root);
    }

    // Variable id 6 (BR.item) is the one the list adapters set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        nameText.setText(variable == null ? null : ((NovelInfo) variable).getName());
        return true;
    }
}
