/*
 * Declares the typed binding for the top status bar layout. It holds the battery and Wi-Fi image
 * views, the status bar view and the bindable view model, and offers static factories that inflate
 * the layout or bind an existing view. Each overload without a component passes DataBindingUtil's
 * default component on to its Object-typed counterpart. That counterpart hands
 * R.layout.top_status_bar to the data binding library, which returns the concrete subclass
 * implementing setTopStatusBarViewModel.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.TopStatusBarViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.TopStatusBar;

public abstract class TopStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBatteryStatusPercentage;

  @NonNull
  public final ImageView ivWifiSignalStrength;

  @NonNull
  public final TopStatusBar topStatusBar;

  @Bindable
  protected TopStatusBarViewModel mTopStatusBarViewModel;

  protected TopStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivBatteryStatusPercentage, @NonNull ImageView ivWifiSignalStrength,
      @NonNull TopStatusBar topStatusBar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatteryStatusPercentage = ivBatteryStatusPercentage;
    this.ivWifiSignalStrength = ivWifiSignalStrength;
    this.topStatusBar = topStatusBar;
  }

  public abstract void setTopStatusBarViewModel(
      @Nullable TopStatusBarViewModel topStatusBarViewModel);

  @Nullable
  public TopStatusBarViewModel getTopStatusBarViewModel() {
    return mTopStatusBarViewModel;
  }

  @NonNull
  public static TopStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<TopStatusBarBinding>inflateInternal(inflater, R.layout.top_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<TopStatusBarBinding>inflateInternal(inflater, R.layout.top_status_bar, null, false, component);
  }

  public static TopStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from top_status_bar, since the result is cast to this
    // binding type.
    return (TopStatusBarBinding)bind(component, view, R.layout.top_status_bar);
  }
}
