/*
 * Binds one refund row of the refund_item layout: its order number, type, time and status texts
 * under a LinearLayout root. inflate builds the row and hands it to bind, which finds each child
 * by id and either returns a binding holding all four views or throws naming the first one
 * missing. The binding keeps only references, so callers fill the texts themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevia.jaltevia.R;

/**
 * One refund request of the refund records list.
 */
public final class RefundItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView addTime;

    @NonNull
    public final TextView status;

    /**
     * Private, so a binding is only made through bind, after every view has been found.
     */
    private RefundItemBinding(LinearLayout rootView, TextView orderNo, TextView type, TextView addTime, TextView status) {
        this.rootView = rootView;
        this.orderNo = orderNo;
        this.type = type;
        this.addTime = addTime;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params apply, then adds the view
        // itself only when asked.
        View root = inflater.inflate(R.layout.refund_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id at the
        // first view not found.
        missingId: {
            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            id = R.id.add_time;
            TextView addTime = ViewBindings.findChildViewById(rootView, id);
            if (addTime == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new RefundItemBinding((LinearLayout) rootView, orderNo, type, addTime, status);
        }
        // Reached only by a break; getResourceName turns the id into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
