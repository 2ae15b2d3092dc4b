/*
 * Abstract data binding for the web_activity layout that exposes a progress bar, two
 * RelativeLayout containers, two plain views, a title and a VivoWebView as final fields set once
 * by the constructor. It declares no variables. A concrete subclass does the view lookup, and the
 * static overloads obtain it through the base class with the web_activity layout id, using
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.VivoWebView;
import com.jaltevia.jaltevia.R;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView webTitleText;

  /**
   * VivoWebView comes from the baselib widget package, and its behaviour is defined there, not by
   * this binding.
   */
  @NonNull
  public final VivoWebView webView;

  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout backLayout, RelativeLayout webLayout, View topLine,
      View topView, TextView webTitleText, VivoWebView webView) {
    // The views are stored after the base constructor runs, one per field, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.backLayout = backLayout;
    this.webLayout = webLayout;
    this.topLine = topLine;
    this.topView = topView;
    this.webTitleText = webTitleText;
    this.webView = webView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and its layout_ attributes yield no layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebActivityBinding)bind(component, view, R.layout.web_activity);
  }
}
