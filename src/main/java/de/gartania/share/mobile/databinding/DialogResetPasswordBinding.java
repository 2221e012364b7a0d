/*
 * Declares the typed binding for the reset-password dialog layout. It exposes the cancel and reset
 * buttons (both TextViews), the email field and its TextInputLayout, the description and title
 * texts, and the nested binding of the included platform field, plus one bindable
 * ResetPasswordViewModel. The view-model setter is abstract and the getter only returns the stored
 * field. All inflate and bind factories resolve to layout dialog_reset_password, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.base.viewmodel.ResetPasswordViewModel;
import de.gartania.share.mobile.R;

public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextInputEditText etEditEmail;

  /**
   * Kept separate from etEditEmail because the email error message is shown on this wrapper, not
   * on the edit text.
   */
  @NonNull
  public final TextInputLayout tilEditEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a view, so the platform field's values and listeners are set
   * through its own binding methods.
   */
  @NonNull
  public final ViewEditPlatformFieldBinding urlTextInput;

  /**
   * Null until a view model is set; the subclass's click and inverse handlers check it before use.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * Views and the nested binding arrive already located; _localFieldCount is passed up to tell the
   * base class how many observable fields the subclass tracks.
   */
  protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnResetPassword, TextInputEditText etEditEmail,
      TextInputLayout tilEditEmail, TextView tvDescription, TextView tvTitle,
      ViewEditPlatformFieldBinding urlTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnResetPassword = btnResetPassword;
    this.etEditEmail = etEditEmail;
    this.tilEditEmail = tilEditEmail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.urlTextInput = urlTextInput;
  }

  /**
   * Null is accepted, after which the dialog has no view model to read from or write to.
   */
  public abstract void setResetPasswordViewModel(@Nullable
      ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an untyped component; with attachToRoot true the dialog
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, null, false, component);
  }

  public static DialogResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_reset_password layout, because the result is cast to
    // this binding type.
    return (DialogResetPasswordBinding)bind(component, view, R.layout.dialog_reset_password);
  }
}
