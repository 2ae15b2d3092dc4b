package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * One ranked show: the views of RankItemBinding2.
 */
public abstract class VideoRankItemBinding extends RankItemBinding2 {

    protected VideoRankItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgRankTop, RelativeLayout rlRankOther, TextView tvPos) {
        super(bindingComponent, root, localFieldCount, imgRankTop, rlRankOther, tvPos);

    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static VideoRankItemBinding bind(@NonNull View view) {
        return new VideoItemHomeRankPageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
