/*
 * Maps the video player screen's five views into the fields of PlayerBinding: the player's
 * fragment slot, the back controls and the loading spinner. mapBindings fills six slots from the
 * tree using the id table, and the private constructor casts slots 1 to 5 in the parent's order.
 * No variable or observable is bound, so every data binding hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_video_player.
 */
public class ActivityVideoPlayerBinding extends PlayerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerSlot, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.player_back_layout, 3);
        sViewsWithIds.put(R.id.back_text, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
    }

    public ActivityVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one per id index 1 to 5, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot n goes to the parent's n-th view parameter, so reordering
        // the table means reordering these casts too.
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * This layout declares no variables, so every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
