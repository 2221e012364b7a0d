/*
 * Typed holder for the views of the manual login layout, plus three bindable variables: an auth
 * view model, a reset-password view model and a lifecycle coroutine scope. Callers get an instance
 * from the static inflate or bind methods. Each of those paths ends in ViewDataBinding, which uses
 * the fragment_login_manually layout id and returns the concrete subclass. The constructor only
 * keeps references to views the subclass has already found. The abstract setters leave storing and
 * applying each variable to that subclass, while the getters read the protected fields back.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.base.viewmodel.ResetPasswordViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentLoginManuallyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoginGuest;

  @NonNull
  public final MaterialButton btnLoginQrCode;

  @NonNull
  public final TextInputEditText companyTextInput;

  /**
   * The fields ending in AccountLogin are a second set of company, name and login-button widgets
   * in the same layout, held apart from the ones without the suffix.
   */
  @NonNull
  public final TextInputEditText companyTextInputAccountLogin;

  @NonNull
  public final TextInputLayout idCompanyInput;

  @NonNull
  public final TextInputLayout idCompanyInputAccountLogin;

  @NonNull
  public final TextInputLayout idNameInput;

  @NonNull
  public final TextInputLayout idNameInputAccountLogin;

  @NonNull
  public final TextInputLayout idTextInput;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton loginButtonAccountLogin;

  @NonNull
  public final LinearLayout loginTopViewLl;

  @NonNull
  public final TextInputEditText nameTextInput;

  @NonNull
  public final TextInputEditText nameTextInputAccountLogin;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * This is another binding object, not a single view, so the widgets under it are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ViewEditPlatformFieldBinding urlTextInput;

  @NonNull
  public final TextInputEditText usernameTextInput;

  /**
   * Bindable variables: the subclass's setter implementations write them and the getters below
   * return them, and any of them may be null.
   */
  @Bindable
  protected AuthViewModel mAuthViewModel;

  @Bindable
  protected LifecycleCoroutineScope mLifecycleCoroutineScope;

  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields. The other
   * arguments are views the subclass has already found, stored as given. Many share a type, so
   * passing two in swapped order would silently swap two widgets.
   */
  protected FragmentLoginManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoginGuest, MaterialButton btnLoginQrCode, TextInputEditText companyTextInput,
      TextInputEditText companyTextInputAccountLogin, TextInputLayout idCompanyInput,
      TextInputLayout idCompanyInputAccountLogin, TextInputLayout idNameInput,
      TextInputLayout idNameInputAccountLogin, TextInputLayout idTextInput, MaterialButton loginButton,
      MaterialButton loginButtonAccountLogin, LinearLayout loginTopViewLl, TextInputEditText nameTextInput,
      TextInputEditText nameTextInputAccountLogin, TextInputEditText passwordEditText,
      TextInputLayout passwordTextInput, ViewEditPlatformFieldBinding urlTextInput,
      TextInputEditText usernameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginGuest = btnLoginGuest;
    this.btnLoginQrCode = btnLoginQrCode;
    this.companyTextInput = companyTextInput;
    this.companyTextInputAccountLogin = companyTextInputAccountLogin;
    this.idCompanyInput = idCompanyInput;
    this.idCompanyInputAccountLogin = idCompanyInputAccountLogin;
    this.idNameInput = idNameInput;
    this.idNameInputAccountLogin = idNameInputAccountLogin;
    this.idTextInput = idTextInput;
    this.loginButton = loginButton;
    this.loginButtonAccountLogin = loginButtonAccountLogin;
    this.loginTopViewLl = loginTopViewLl;
    this.nameTextInput = nameTextInput;
    this.nameTextInputAccountLogin = nameTextInputAccountLogin;
    this.passwordEditText = passwordEditText;
    this.passwordTextInput = passwordTextInput;
    this.urlTextInput = urlTextInput;
    this.usernameTextInput = usernameTextInput;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied; null is accepted, and
   * the same pattern holds for the other two setters.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setLifecycleCoroutineScope(@Nullable LifecycleCoroutineScope lifecycleCoroutineScope);

  @Nullable
  public LifecycleCoroutineScope getLifecycleCoroutineScope() {
    return mLifecycleCoroutineScope;
  }

  public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  @NonNull
  public static FragmentLoginManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component. With attachToRoot false, the parent only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_login_manually and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentLoginManuallyBinding>inflateInternal(inflater, R.layout.fragment_login_manually, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginManuallyBinding>inflateInternal(inflater, R.layout.fragment_login_manually, root, attachToRoot, component);
  }

  public static FragmentLoginManuallyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for that layout, and the cast assumes
    // the view came from fragment_login_manually.
    return (FragmentLoginManuallyBinding)bind(component, view, R.layout.fragment_login_manually);
  }
}
