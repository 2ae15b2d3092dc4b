/*
 * Abstract binding for an item layout with an image, a text and a ConstraintLayout, plus one
 * bindable ClassifyLabel. Each bind and inflate overload ends in ViewDataBinding with the same
 * layout id, and the overloads without a component fill in DataBindingUtil's default component.
 * The label is read through getClassifyLabel and written through the abstract setClassifyLabel,
 * which a concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevia.jaltevia.entity.ClassifyLabel;

public abstract class ClassifyLabelItemBinding
  extends ViewDataBinding
{
  @Bindable
  public ClassifyLabel mClassifyLabel;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ConstraintLayout tableLayout;
  @NonNull
  public final TextView textView;
  
  public ClassifyLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ConstraintLayout tableLayout, TextView text)
  {
    // The parameter named image fills imageView and the one named text fills textView.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
    this.tableLayout = tableLayout;
    this.textView = text;
  }
  
  public static ClassifyLabelItemBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ClassifyLabelItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view was inflated from this layout id; a binding of another type makes
    // it throw ClassCastException.
    return (ClassifyLabelItemBinding)ViewDataBinding.bind(component, view, 2131558671);
  }
  
  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, the root only provides layout parameters and the inflated view
    // stays unattached.
    return (ClassifyLabelItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558671, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null root and false give a view with no parent and no parent-derived layout parameters.
    return (ClassifyLabelItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558671, null, false, component);
  }
  
  @Nullable
  public ClassifyLabel getClassifyLabel()
  {
    return this.mClassifyLabel;
  }
  
  public abstract void setClassifyLabel(@Nullable ClassifyLabel classifyLabel);
}
