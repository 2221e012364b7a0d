/*
 * Declares the binding contract for one license_item row. It holds the row's three TextViews and
 * its LinearLayout, plus bindable slots for a LicenseEntity and a LicensesViewModel. A subclass
 * implements both setters, which is where the entity's values and the view model reach the views.
 * The static inflate and bind overloads go through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.LicenseEntity;
import de.gartania.share.base.viewmodel.LicensesViewModel;
import de.gartania.share.mobile.R;

public abstract class LicenseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView belongsTo;

  @NonNull
  public final TextView licenseName;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llLicense;

  /**
   * Written only by the subclass setters and returned unchanged by the getters; both are null
   * until set.
   */
  @Bindable
  protected LicenseEntity mLicense;

  @Bindable
  protected LicensesViewModel mLicensesViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observed-field slots; the four views are
   * stored as given.
   */
  protected LicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView belongsTo, TextView licenseName, TextView link, LinearLayout llLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belongsTo = belongsTo;
    this.licenseName = licenseName;
    this.link = link;
    this.llLicense = llLicense;
  }

  /**
   * Abstract so the layout-specific subclass can store the value and schedule a rebind of the row.
   */
  public abstract void setLicense(@Nullable LicenseEntity license);

  @Nullable
  public LicenseEntity getLicense() {
    return mLicense;
  }

  public abstract void setLicensesViewModel(@Nullable LicensesViewModel licensesViewModel);

  @Nullable
  public LicensesViewModel getLicensesViewModel() {
    return mLicensesViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root, which is
   * usually false when a list adapter supplies the parent.
   */
  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads call this one with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseItemBinding>inflateInternal(inflater, R.layout.license_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenseItemBinding>inflateInternal(inflater, R.layout.license_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LicenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from license_item.
    return (LicenseItemBinding)bind(component, view, R.layout.license_item);
  }
}
