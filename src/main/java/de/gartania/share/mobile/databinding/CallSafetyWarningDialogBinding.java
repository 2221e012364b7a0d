/*
 * Exposes the views and the one bindable flag of the call safety warning dialog, and creates a
 * binding either by inflating R.layout.call_safety_warning_dialog or by binding an existing view.
 * The subclass stores the flag through the abstract setter and applies it to the views, while the
 * getter only reads the stored field. Each inflate and bind overload without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class CallSafetyWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button bOk;

  @NonNull
  public final CheckBox cbDontshow;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only the subclass setter writes this and marks it dirty, so assigning the field directly
   * schedules no view update.
   */
  @Bindable
  protected boolean mEnableDontShowAgainButton;

  /**
   * Stores the views already located by the subclass, and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  protected CallSafetyWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bOk, CheckBox cbDontshow, TextView tvDialogDescription, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOk = bOk;
    this.cbDontshow = cbDontshow;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setEnableDontShowAgainButton(boolean enableDontShowAgainButton);

  public boolean getEnableDontShowAgainButton() {
    return mEnableDontShowAgainButton;
  }

  @NonNull
  public static CallSafetyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallSafetyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<CallSafetyWarningDialogBinding>inflateInternal(inflater, R.layout.call_safety_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CallSafetyWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallSafetyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is unattached, so the
    // caller must add it somewhere itself.
    return ViewDataBinding.<CallSafetyWarningDialogBinding>inflateInternal(inflater, R.layout.call_safety_warning_dialog, null, false, component);
  }

  @NonNull
  public static CallSafetyWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallSafetyWarningDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from call_safety_warning_dialog for the cast to hold.
    return (CallSafetyWarningDialogBinding)bind(component, view, R.layout.call_safety_warning_dialog);
  }
}
