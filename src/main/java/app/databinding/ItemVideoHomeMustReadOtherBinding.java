/*
 * Gives an item_video_home_must_read_other row a binding that declares no views and fills none.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_video_home_must_read_other, whose views no caller looks up.
 */
public class ItemVideoHomeMustReadOtherBinding extends PlainBinding {
    public ItemVideoHomeMustReadOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Stores this binding on the root view so it can be fetched from it later.
        setRootTag(root);
    }
}
