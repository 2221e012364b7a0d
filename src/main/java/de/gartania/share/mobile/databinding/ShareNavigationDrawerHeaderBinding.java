/*
 * Binds the navigation drawer header layout. It exposes the logo image, username row, two header
 * containers, user name and email text views and separator as final references, plus a bindable
 * AuthViewModel. The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.share_navigation_drawer_header, and bind attaches to a view already inflated from that
 * layout. The overloads without a component argument supply DataBindingUtil's default component. A
 * subclass implements setAuthViewModel and the rebinding, storing the model in mAuthViewModel for
 * getAuthViewModel.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.mobile.R;

public abstract class ShareNavigationDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMenuLogo;

  @NonNull
  public final LinearLayout llNavigationUsername;

  @NonNull
  public final RelativeLayout navigationHeaderContainer;

  @NonNull
  public final RelativeLayout navigationHeaderContainerWithMargin;

  @NonNull
  public final TextView navigationHeaderUserEmailTextfield;

  @NonNull
  public final TextView navigationHeaderUserNameTextfield;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Null until setAuthViewModel stores a model, so getAuthViewModel may return null.
   */
  @Bindable
  protected AuthViewModel mAuthViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount is how many
   * observables the subclass watches.
   */
  protected ShareNavigationDrawerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLabelMenuLogo, LinearLayout llNavigationUsername,
      RelativeLayout navigationHeaderContainer,
      RelativeLayout navigationHeaderContainerWithMargin, TextView navigationHeaderUserEmailTextfield,
      TextView navigationHeaderUserNameTextfield, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMenuLogo = ivLabelMenuLogo;
    this.llNavigationUsername = llNavigationUsername;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.navigationHeaderContainerWithMargin = navigationHeaderContainerWithMargin;
    this.navigationHeaderUserEmailTextfield = navigationHeaderUserEmailTextfield;
    this.navigationHeaderUserNameTextfield = navigationHeaderUserNameTextfield;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Abstract so the implementation can record the change and rebind whatever views read the model.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ShareNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ShareNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareNavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.share_navigation_drawer_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShareNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareNavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.share_navigation_drawer_header, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing header view; the cast in the component overload depends on the view
   * coming from this layout.
   */
  public static ShareNavigationDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareNavigationDrawerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShareNavigationDrawerHeaderBinding)bind(component, view, R.layout.share_navigation_drawer_header);
  }
}
