/*
 * Declares the typed handle for the about screen: five TextView fields filled once by the
 * constructor and a settingsViewModel variable whose setter the concrete binding supplies. Every
 * inflate overload funnels into inflateInternal with the fragment_about layout, differing only in
 * parent, attach flag and binding component. The bind overloads wrap a view that was already
 * inflated instead of inflating a new one.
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

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDataProtection;

  @NonNull
  public final android.widget.TextView tvLegalNotice;

  @NonNull
  public final android.widget.TextView tvLicenses;

  @NonNull
  public final android.widget.TextView tvTermsOfUse;

  @NonNull
  public final android.widget.TextView tvVersionNumber;

  /**
   * Held here so getSettingsViewModel can read it; the concrete setter writes it and also marks it
   * dirty and requests a rebind.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.SettingsViewModel mSettingsViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for this
   * layout.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDataProtection,
      android.widget.TextView tvLegalNotice,
      android.widget.TextView tvLicenses,
      android.widget.TextView tvTermsOfUse,
      android.widget.TextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataProtection = tvDataProtection;
    this.tvLegalNotice = tvLegalNotice;
    this.tvLicenses = tvLicenses;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVersionNumber = tvVersionNumber;
  }

  /**
   * Callers should use this rather than writing the field, since only the setter triggers a rebind
   * of the text views.
   */
  public abstract void setSettingsViewModel(@Nullable de.gartania.share.base.viewmodel.SettingsViewModel settingsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about layout for this cast to hold.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
