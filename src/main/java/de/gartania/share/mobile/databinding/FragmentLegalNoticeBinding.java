/*
 * Abstract binding for the legal notice layout that exposes its title and body TextViews, the
 * LinearLayout holding them and the enclosing ScrollView. It also holds a nullable
 * SettingsViewModel. The inflate overloads build a new view tree from
 * R.layout.fragment_legal_notice, and the bind overloads wrap a view that is already inflated.
 * Both go through ViewDataBinding, which returns the concrete subclass that implements
 * setSettingsViewModel.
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

public abstract class FragmentLegalNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView legalNoticeText;

  @NonNull
  public final android.widget.TextView legalNoticeTitle;

  @NonNull
  public final android.widget.LinearLayout llLegalNotice;

  @NonNull
  public final android.widget.ScrollView scLegalNotice;

  /**
   * Assigned by the subclass's setSettingsViewModel and returned by getSettingsViewModel. It is
   * null until set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.SettingsViewModel mSettingsViewModel;

  /**
   * Receives the four views the subclass located. _localFieldCount is the number of observable
   * values the base class tracks.
   */
  protected FragmentLegalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView legalNoticeText,
      android.widget.TextView legalNoticeTitle,
      android.widget.LinearLayout llLegalNotice,
      android.widget.ScrollView scLegalNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalNoticeText = legalNoticeText;
    this.legalNoticeTitle = legalNoticeTitle;
    this.llLegalNotice = llLegalNotice;
    this.scLegalNotice = scLegalNotice;
  }

  /**
   * The concrete subclass decides how setting this model affects binding.
   */
  public abstract void setSettingsViewModel(@Nullable de.gartania.share.base.viewmodel.SettingsViewModel settingsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentLegalNoticeBinding>inflateInternal(inflater, R.layout.fragment_legal_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentLegalNoticeBinding>inflateInternal(inflater, R.layout.fragment_legal_notice, null, false, component);
  }

  public static FragmentLegalNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is looked up for this fixed layout id.
    return (FragmentLegalNoticeBinding)bind(component, view, R.layout.fragment_legal_notice);
  }
}
