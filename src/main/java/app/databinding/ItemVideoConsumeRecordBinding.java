package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_video_consume_record: an episode's spend shows as a chapter's does.
 */
public class ItemVideoConsumeRecordBinding extends ConsumeRecordBinding {
    public ItemVideoConsumeRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
