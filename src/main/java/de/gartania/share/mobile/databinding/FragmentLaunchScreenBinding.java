/*
 * Abstract binding for the launch screen layout; it exposes no views and holds two nullable view
 * models, AuthViewModel and PermissionsViewModel. The inflate overloads build a new view tree from
 * R.layout.fragment_launch_screen. The bind overloads wrap an existing view. Both go through
 * ViewDataBinding, which returns the concrete subclass implementing the two setters.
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

public abstract class FragmentLaunchScreenBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setAuthViewModel and returned unchanged by getAuthViewModel. It is
   * null until set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;

  /**
   * Assigned by setPermissionsViewModel and returned by getPermissionsViewModel. It is null until
   * set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.PermissionsViewModel mPermissionsViewModel;

  /**
   * No view parameters, because the layout exposes no views by id.
   */
  protected FragmentLaunchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting this model schedules a rebind.
   */
  public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setPermissionsViewModel(@Nullable de.gartania.share.base.viewmodel.PermissionsViewModel permissionsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.PermissionsViewModel getPermissionsViewModel() {
    return mPermissionsViewModel;
  }

  @NonNull
  public static FragmentLaunchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentLaunchScreenBinding>inflateInternal(inflater, R.layout.fragment_launch_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentLaunchScreenBinding>inflateInternal(inflater, R.layout.fragment_launch_screen, null, false, component);
  }

  public static FragmentLaunchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaunchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is looked up for this fixed layout id.
    return (FragmentLaunchScreenBinding)bind(component, view, R.layout.fragment_launch_screen);
  }
}
