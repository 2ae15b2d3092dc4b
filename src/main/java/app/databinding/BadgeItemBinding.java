package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * One ranked novel: the views of RankItemBinding, the badge under its other names.
 */
public abstract class BadgeItemBinding extends RankItemBinding {
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout badgeOtherLayout;

    protected BadgeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView rankImage, RelativeLayout rankOtherLayout, TextView positionText) {
        super(bindingComponent, root, localFieldCount, rankImage, rankOtherLayout, positionText);
        this.badgeImage = rankImage;
        this.badgeOtherLayout = rankOtherLayout;
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static BadgeItemBinding bind(@NonNull View view) {
        return new ItemHomeRankPageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
