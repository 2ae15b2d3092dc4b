/*
 * Holds the views of a refund detail layout, with no bindable variables. These are many label and
 * value TextViews, a ConstraintLayout, an image RecyclerView, a pull-to-refresh container and an
 * included toolbar binding. The static inflate and bind methods go through the data binding
 * library with one layout id, and the library creates the concrete subclass that passes the views
 * into the constructor. The getters return the same view objects as the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefundDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView beizhu;
  @NonNull
  public final TextView beizhuLabel;
  @NonNull
  public final TextView bianhaoLabel;
  @NonNull
  public final ConstraintLayout clDingdan;
  @NonNull
  public final TextView dingdanNum;
  @NonNull
  public final TextView dingdanTime;
  @NonNull
  public final TextView imageLabel;
  @NonNull
  public final TextView noZhuanzhangInfo;
  @NonNull
  public final TextView refundType;
  @NonNull
  public final TextView refundTypeLabel;
  @NonNull
  public final TextView reply;
  @NonNull
  public final TextView replyLabel;
  @NonNull
  public final SmartRefreshLayout rlZhuanzhang;
  @NonNull
  public final RecyclerView rvImage;
  @NonNull
  public final TextView shangpinLabel;
  @NonNull
  public final TextView shangpinName;
  @NonNull
  public final TextView shijianLabel;
  /**
   * The toolbar comes from an included layout, so it is held as a nested binding object rather
   * than as a single view.
   */
  @NonNull
  public final ToolbarBinding topBar;

  /**
   * The eighteen parameters are stored as given; fourteen of them are TextViews, so a subclass
   * passing them in the wrong order would compile and silently swap labels and values.
   */
  public RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beizhu, TextView beizhuLabel, TextView bianhaoLabel, ConstraintLayout clDingdan,
      TextView dingdanNum, TextView dingdanTime, TextView imageLabel, TextView noZhuanzhangInfo,
      TextView refundType, TextView refundTypeLabel, TextView reply, TextView replyLabel,
      SmartRefreshLayout rlZhuanzhang, RecyclerView rvImage, TextView shangpinLabel,
      TextView shangpinName, TextView shijianLabel, ToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beizhu = beizhu;
    this.beizhuLabel = beizhuLabel;
    this.bianhaoLabel = bianhaoLabel;
    this.clDingdan = clDingdan;
    this.dingdanNum = dingdanNum;
    this.dingdanTime = dingdanTime;
    this.imageLabel = imageLabel;
    this.noZhuanzhangInfo = noZhuanzhangInfo;
    this.refundType = refundType;
    this.refundTypeLabel = refundTypeLabel;
    this.reply = reply;
    this.replyLabel = replyLabel;
    this.rlZhuanzhang = rlZhuanzhang;
    this.rvImage = rvImage;
    this.shangpinLabel = shangpinLabel;
    this.shangpinName = shangpinName;
    this.shijianLabel = shijianLabel;
    this.topBar = topBar;
  }

  // The refund detail screen reads these views under these names.
  @NonNull
  public SmartRefreshLayout getTransferRefreshLayout() { return rlZhuanzhang; }
  /**
   * Each getter returns the field itself, so changes made through a getter appear in the same view
   * the public field refers to.
   */
  @NonNull
  public TextView getOrderNumText() { return dingdanNum; }
  @NonNull
  public TextView getProductNameText() { return shangpinName; }
  @NonNull
  public TextView getOrderTimeText() { return dingdanTime; }
  @NonNull
  public TextView getReplyText() { return reply; }
  @NonNull
  public TextView getRemarkText() { return beizhu; }
  @NonNull
  public TextView getRemarkLabel() { return beizhuLabel; }
  @NonNull
  public TextView getRefundTypeText() { return refundType; }

  @NonNull
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library decides which binding to create for this layout id; the cast only checks that
    // the result is a RefundDetailBinding.
    return (RefundDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558458, root, attachToRoot, component);
  }

  @NonNull
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return (RefundDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558458, null, false, component);
  }

  public static RefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return (RefundDetailBinding)ViewDataBinding.bind(component, view, 2131558458);
  }
}
