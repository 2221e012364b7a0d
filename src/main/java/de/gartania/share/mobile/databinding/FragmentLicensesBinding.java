/*
 * Declares the binding type for the licences screen, which exposes its ShareRecyclerView and holds
 * a licences view model. Instances come from the static inflate and bind helpers. Each helper goes
 * through ViewDataBinding with the fragment_licenses layout, and the concrete subclass supplies
 * the setter.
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

public abstract class FragmentLicensesBinding extends ViewDataBinding {
  /**
   * The list view found by its id in the layout; it is never null once binding has completed.
   */
  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView licenceList;

  /**
   * Holds whatever the subclass setter last stored; it stays null until a view model is set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.LicensesViewModel mLicensesViewModel;

  protected FragmentLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.listviews.ShareRecyclerView licenceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenceList = licenceList;
  }

  /**
   * Subclasses decide whether setting the view model marks the binding dirty.
   */
  public abstract void setLicensesViewModel(@Nullable de.gartania.share.base.viewmodel.LicensesViewModel licensesViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.LicensesViewModel getLicensesViewModel() {
    return mLicensesViewModel;
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default binding component, which stays null unless the app registers one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_licenses into root; with attachToRoot false the parent is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, null, false, component);
  }

  public static FragmentLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicensesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast succeeds only when the view was inflated from
    // fragment_licenses.
    return (FragmentLicensesBinding)bind(component, view, R.layout.fragment_licenses);
  }
}
