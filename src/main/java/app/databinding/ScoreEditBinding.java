/*
 * Abstract data binding for dialog_score_edit. The constructor stores six views supplied by a
 * subclass, including a RatingBarCustom and an EditText. The bindable String mText is read with
 * getText and written through the subclass's setText. Inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with that layout, while bind
 * wraps a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.ui.view.star.RatingBarCustom;

public abstract class ScoreEditBinding extends ViewDataBinding {
    /**
     * Starts as null; getText returns it unchanged.
     */
    @Bindable
    public String mText;

    public ScoreEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBarCustom dmsRatingBar, EditText etPingfen, RelativeLayout rlBack, TextView tvScore, TextView tvStarContent, TextView tvTitle) {
        // Each view field is final, so the subclass must pass all six here; only the first three
        // arguments go to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.dmsRatingBar = dmsRatingBar;
        this.etPingfen = etPingfen;
        this.rlBack = rlBack;
        this.tvScore = tvScore;
        this.tvStarContent = tvStarContent;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    public abstract void setText(@Nullable String text);

    @NonNull
    public final RatingBarCustom dmsRatingBar;
    @NonNull
    public final EditText etPingfen;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStarContent;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ScoreEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves the same as the component overload with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the result needs no cast here.
        return inflateInternal(inflater, R.layout.dialog_score_edit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_score_edit, null, false, component);
    }

    public static ScoreEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this class.
        return (ScoreEditBinding)bind(component, view, R.layout.dialog_score_edit);
    }
}
