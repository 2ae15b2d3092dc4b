package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_author_web: an author's web page, the same views as layout/activity_web.
 */
public class ActivityAuthorWebBinding extends ActivityWebBinding {
    public ActivityAuthorWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
