/*
 * Declares the typed handle for the case details layout: a TabLayout and a ViewPager2 assigned
 * once by the constructor, plus a caseViewModel variable whose setter the concrete binding
 * implements. The inflate overloads all reach inflateInternal with fragment_case_details,
 * differing in parent, attach flag and component. The bind overloads wrap a root that was already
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

public abstract class FragmentCaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout caseDetailsTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpCasedetails;

  /**
   * Protected so the concrete binding can write it; getCaseViewModel returns whatever was last
   * set, and null until then.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CasesViewModel mCaseViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for this
   * layout.
   */
  protected FragmentCaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout caseDetailsTabLayout,
      androidx.viewpager2.widget.ViewPager2 vpCasedetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseDetailsTabLayout = caseDetailsTabLayout;
    this.vpCasedetails = vpCasedetails;
  }

  /**
   * Writing the variable through this setter, not the field, is what lets the concrete binding
   * react to the change.
   */
  public abstract void setCaseViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel caseViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CasesViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  @NonNull
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component; the other overloads pass the default
    // instead.
    return ViewDataBinding.<FragmentCaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_case_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_case_details, null, false, component);
  }

  public static FragmentCaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_case_details layout for this cast to hold.
    return (FragmentCaseDetailsBinding)bind(component, view, R.layout.fragment_case_details);
  }
}
