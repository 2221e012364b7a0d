/*
 * Typed access to the case-process layout: a single list view plus one bindable CasesViewModel.
 * Instances come from the static inflate and bind methods, which all go through ViewDataBinding
 * with the fragment_process layout id. The setter is abstract and left to the concrete subclass,
 * and the getter returns the stored field.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentProcessBinding extends ViewDataBinding {
  @NonNull
  public final ShareRecyclerView caseProcessList;

  /**
   * Null until a model is set; it is written by the subclass's setter and read by
   * getCasesViewModel.
   */
  @Bindable
  protected CasesViewModel mCasesViewModel;

  /**
   * Keeps the list view the subclass has already found; the local field count goes to
   * ViewDataBinding.
   */
  protected FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareRecyclerView caseProcessList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseProcessList = caseProcessList;
  }

  public abstract void setCasesViewModel(@Nullable CasesViewModel casesViewModel);

  @Nullable
  public CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with fragment_process and the given
    // component.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, root, attachToRoot, component);
  }

  public static FragmentProcessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_process instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProcessBinding)bind(component, view, R.layout.fragment_process);
  }
}
