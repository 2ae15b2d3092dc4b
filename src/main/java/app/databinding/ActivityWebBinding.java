/*
 * Maps the web page screen's seven views into WebActivityBinding: a progress bar, the back and web
 * containers, two top views, the title text and a VivoWebView. The public constructor has
 * mapBindings fill an eight-slot array by id. The private one casts slots 1 to 7 in the parent's
 * parameter order. Nothing is bound from data, so every binding hook is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.baselib.ui.widget.VivoWebView;
import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_web: a web page.
 */
public class ActivityWebBinding extends WebActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.web_layout, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.web_title_text, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public ActivityWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 1 to 7 from the table, plus slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // top_line and top_view are cast only to View, so any widget type is accepted under those
        // ids; web_view must be a VivoWebView or the cast throws.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (VivoWebView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    // Values go straight to the views, so there is never anything to rebind.
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
