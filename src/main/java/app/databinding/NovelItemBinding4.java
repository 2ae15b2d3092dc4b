/*
 * Abstract binding for an item with two TextViews and one bindable NovelInfo. All bind and inflate
 * overloads lead to ViewDataBinding with the same layout id, and the forms without a component use
 * DataBindingUtil's default. The novel is read through getNovel and set through the abstract
 * setNovel that a concrete subclass must supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevia.jaltevia.entity.NovelInfo;

public abstract class NovelItemBinding4
  extends ViewDataBinding
{
  @Bindable
  public NovelInfo mNovel;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView readAddText;
  
  public NovelItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView readAndAddTo)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = name;
    // The parameter named readAndAddTo fills readAddText, and name fills nameText.
    this.readAddText = readAndAddTo;
  }
  
  public static NovelItemBinding4 bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static NovelItemBinding4 bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view was inflated from this layout id; a different binding type throws
    // ClassCastException.
    return (NovelItemBinding4)ViewDataBinding.bind(component, view, 2131558638);
  }
  
  @NonNull
  public static NovelItemBinding4 inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static NovelItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static NovelItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // attachToRoot decides whether the view is added to root; when false, root only supplies
    // layout parameters.
    return (NovelItemBinding4)ViewDataBinding.inflateInternal(inflater, 2131558638, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static NovelItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null root and false produce a view without a parent.
    return (NovelItemBinding4)ViewDataBinding.inflateInternal(inflater, 2131558638, null, false, component);
  }
  
  @Nullable
  public NovelInfo getNovel()
  {
    return this.mNovel;
  }
  
  public abstract void setNovel(@Nullable NovelInfo novel);
}
