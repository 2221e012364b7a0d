/*
 * Holds typed references to the three views of the terms-of-use layout and to two view-model
 * variables, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. The variable setters are abstract and the getters return the protected fields.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component, and those resolve R.layout.fragment_terms_of_use through ViewDataBinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import de.gartania.share.base.viewmodel.SettingsViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  public final LinearLayout llTermsOfUse;

  public final ScrollView scTermsOfUse;

  public final TextView termsOfUseText;

  /**
   * Protected so a subclass setter can write it; it stays null until a setter stores a value, and
   * getSettingsViewModel returns whatever was last stored.
   */
  protected SettingsViewModel mSettingsViewModel;

  protected ViewModel mViewmodel;

  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTermsOfUse, ScrollView scTermsOfUse, TextView termsOfUseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTermsOfUse = llTermsOfUse;
    this.scTermsOfUse = scTermsOfUse;
    this.termsOfUseText = termsOfUseText;
  }

  public abstract void setSettingsViewModel(SettingsViewModel settingsViewModel);

  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setViewmodel(ViewModel viewmodel);

  public ViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, the given parent only supplies layout parameters and the returned
   * root is not added to it.
   */
  public static FragmentTermsOfUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view gets no parent-derived layout parameters and
   * is attached nowhere.
   */
  public static FragmentTermsOfUseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static FragmentTermsOfUseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding bind(View view, Object component) {
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
