package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Views of one check-in task.
 */
public abstract class WelfareItemBinding extends PlainBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvAction;

    protected WelfareItemBinding(Object bindingComponent, View root, TextView tvTitle, LinearLayout llProgress, ProgressBar progressBar, TextView tvAction) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvAction = tvAction;
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static WelfareItemBinding bind(@NonNull View view) {
        return new ItemWelfareBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
