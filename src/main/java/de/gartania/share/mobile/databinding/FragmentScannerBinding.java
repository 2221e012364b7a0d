/*
 * Gives typed access to the fragment_scanner layout and holds the ShareScannerView child as a
 * final, non-null field. The static factories either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass R.layout.fragment_scanner
 * to ViewDataBinding's internal inflate or bind. The subclass that maps the views passes the
 * scanner view in through the protected constructor.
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

public abstract class FragmentScannerBinding extends ViewDataBinding {
  @NonNull
  public final de.gartania.share.mobile.utils.ShareScannerView scannerView;

  protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.utils.ShareScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's mapped views and never reassigned, so callers can hold the
    // reference for the binding's lifetime.
    this.scannerView = scannerView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged. With attachToRoot false the parent only
    // supplies layout parameters, and the returned root is not added to it.
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned root view has no parent, and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_scanner layout, since the layout
    // id passed here selects which binding class is built.
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}
