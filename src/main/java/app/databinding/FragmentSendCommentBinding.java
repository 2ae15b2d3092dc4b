/*
 * Wraps an inflated comment layout in a binding that looks up no views by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_send_comment, whose views no caller looks up.
 */
public class FragmentSendCommentBinding extends PlainBinding {
    public FragmentSendCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Tags the root so DataBindingUtil.getBinding returns this binding.
        setRootTag(root);
    }
}
