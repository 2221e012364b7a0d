/*
 * Gives typed access to the data-protection layout. Public final fields expose its TextView,
 * LinearLayout and ScrollView, which a subclass finds in the inflated tree. It also holds the
 * SettingsViewModel variable, with an abstract setter and a getter. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with the fixed layout resource. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDataProtectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dataProtectionText;

  @NonNull
  public final android.widget.LinearLayout llDataProtection;

  @NonNull
  public final android.widget.ScrollView scDataProtection;

  /**
   * Null until setSettingsViewModel is called, and the getter returns it as stored.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.SettingsViewModel mSettingsViewModel;

  /**
   * The three views must already be located in _root. _localFieldCount is the number of LiveData
   * fields observed.
   */
  protected FragmentDataProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dataProtectionText,
      android.widget.LinearLayout llDataProtection,
      android.widget.ScrollView scDataProtection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataProtectionText = dataProtectionText;
    this.llDataProtection = llDataProtection;
    this.scDataProtection = scDataProtection;
  }

  public abstract void setSettingsViewModel(@Nullable de.gartania.share.base.viewmodel.SettingsViewModel settingsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root
    // only supplies the layout params.
    return ViewDataBinding.<FragmentDataProtectionBinding>inflateInternal(inflater, R.layout.fragment_data_protection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentDataProtectionBinding>inflateInternal(inflater, R.layout.fragment_data_protection, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of a tree inflated from this layout.
   */
  public static FragmentDataProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataProtectionBinding)bind(component, view, R.layout.fragment_data_protection);
  }
}
