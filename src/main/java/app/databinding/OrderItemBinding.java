/*
 * Holds the views of one order row through plain view binding rather than data binding. bind looks
 * up seven children of a ConstraintLayout root by id, one after another, and throws a
 * NullPointerException that names the first one it cannot find. inflate always inflates the row
 * detached, adds it to the parent itself when asked, and then calls bind on the row view. The
 * extra getters return the same fields under other names, and getRoot returns the root passed to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding
  implements ViewBinding
{
  @NonNull
  public final TextView beizhuma;
  @NonNull
  public final ConstraintLayout clYifukuan;
  @NonNull
  public final TextView createdTime;
  @NonNull
  public final ImageView ivOrder;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView textView23;
  @NonNull
  public final TextView tvOrderName;
  @NonNull
  public final TextView tvStatus;
  
  public OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beizhuma, @NonNull ConstraintLayout clYifukuan, @NonNull TextView createdTime, @NonNull ImageView ivOrder, @NonNull TextView orderName, @NonNull TextView orderStatus, @NonNull TextView textView23)
  {
    // The parameters orderName and orderStatus fill tvOrderName and tvStatus; the parameter order
    // differs from the field order, so callers must follow the constructor's order.
    this.rootView = rootView;
    this.beizhuma = beizhuma;
    this.clYifukuan = clYifukuan;
    this.createdTime = createdTime;
    this.ivOrder = ivOrder;
    this.tvOrderName = orderName;
    this.tvStatus = orderStatus;
    this.textView23 = textView23;
  }
  
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView)
  {
    // Holds the id of the view being looked up, for the error message
    int i = 2131361941;
    // Each lookup runs only if the one before it found a view, and i is set before each lookup.
    // For example, if createdTime is missing, i still holds the id set just before that lookup,
    // and that id is the one reported.
    TextView beizhuma = (TextView)ViewBindings.findChildViewById(rootView, 2131361941);
    if (beizhuma != null)
    {
      i = 2131362030;
      ConstraintLayout clYifukuan = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362030);
      if (clYifukuan != null)
      {
        i = 2131362086;
        TextView createdTime = (TextView)ViewBindings.findChildViewById(rootView, 2131362086);
        if (createdTime != null)
        {
          i = 2131362434;
          ImageView ivOrder = (ImageView)ViewBindings.findChildViewById(rootView, 2131362434);
          if (ivOrder != null)
          {
            i = 2131362683;
            TextView orderName = (TextView)ViewBindings.findChildViewById(rootView, 2131362683);
            if (orderName != null)
            {
              i = 2131362684;
              TextView orderStatus = (TextView)ViewBindings.findChildViewById(rootView, 2131362684);
              if (orderStatus != null)
              {
                i = 2131363050;
                TextView textView23 = (TextView)ViewBindings.findChildViewById(rootView, 2131363050);
                if (textView23 != null) {
                  // Reached only when all seven views are found; the cast assumes the root itself
                  // is a ConstraintLayout.
                  return new OrderItemBinding((ConstraintLayout)rootView, beizhuma, clYifukuan, createdTime, ivOrder, orderName, orderStatus, textView23);
                }
              }
            }
          }
        }
      }
    }
    // Turns the id left in i into its resource name for the error message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    // A null parent and false mean the row gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing false makes inflate return the row itself rather than the parent, which bind needs
    // as its root; attaching is done separately below.
    View view = inflater.inflate(2131558831, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(view);
    }
    return bind(view);
  }
  
  // The transfer record list reads the row's views under these names.
  @NonNull
  public TextView getOrderStatusText() { return tvStatus; }
  @NonNull
  public TextView getOrderNameText() { return tvOrderName; }
  /**
   * The remark text is the beizhuma view.
   */
  @NonNull
  public TextView getRemarkText() { return beizhuma; }
  @NonNull
  public TextView getCreatedTimeText() { return createdTime; }
  @NonNull
  public ImageView getOrderImage() { return ivOrder; }
  /**
   * The payment layout is the clYifukuan view.
   */
  @NonNull
  public ConstraintLayout getPaymentLayout() { return clYifukuan; }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    // Returns the ConstraintLayout that bind received as rootView.
    return this.rootView;
  }
}
