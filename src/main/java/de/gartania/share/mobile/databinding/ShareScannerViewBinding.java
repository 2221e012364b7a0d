/*
 * Declares the typed handle for the share_scanner_view layout. It exposes the layout's
 * DecoratedBarcodeView and holds two variables, an AuthViewModel and a ShareScannerViewModel,
 * whose setters the subclass implements. Instances come from the static inflate methods, which
 * inflate the layout with or without a parent, or from bind, which wraps a view already inflated
 * from it. Each overload reaches ViewDataBinding keyed by R.layout.share_scanner_view and uses the
 * default binding component unless one is given.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.R;

public abstract class ShareScannerViewBinding extends ViewDataBinding {
  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView scanner;

  /**
   * Written by setAuthViewModel in the subclass; it stays null until then.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;

  /**
   * Written by setShareScannerViewModel; the subclass reads its LiveData properties during
   * binding.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ShareScannerViewModel mShareScannerViewModel;

  protected ShareScannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.journeyapps.barcodescanner.DecoratedBarcodeView scanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanner = scanner;
  }

  public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setShareScannerViewModel(@Nullable de.gartania.share.base.viewmodel.ShareScannerViewModel shareScannerViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ShareScannerViewModel getShareScannerViewModel() {
    return mShareScannerViewModel;
  }

  @NonNull
  public static ShareScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the binding component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareScannerViewBinding>inflateInternal(inflater, R.layout.share_scanner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root view that is not attached to any parent.
    return ViewDataBinding.<ShareScannerViewBinding>inflateInternal(inflater, R.layout.share_scanner_view, null, false, component);
  }

  public static ShareScannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareScannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from share_scanner_view.
    return (ShareScannerViewBinding)bind(component, view, R.layout.share_scanner_view);
  }
}
