/*
 * Declares the typed view handles and bindable variables for the dialog_contact layout: six
 * TextViews, five view models, a description string and a user. Callers get an instance through
 * inflate or bind, which hand R.layout.dialog_contact to ViewDataBinding, and then push values
 * through the abstract setters. The concrete subclass decides which of those setters marks views
 * for rebinding. The getters only return the protected fields the setters write, so each reads
 * null until its setter has run.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.CallsTimelineViewModel;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.base.viewmodel.ContactViewModel;
import de.gartania.share.mobile.R;

public abstract class DialogContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPlanCall;

  @NonNull
  public final TextView btnSendChatMessage;

  @NonNull
  public final TextView btnStartDirectCall;

  @NonNull
  public final TextView dialogContactDescription;

  @NonNull
  public final TextView dialogContactTitle;

  /**
   * Protected so the subclass setters can store into these fields; nothing in this class writes
   * them.
   */
  protected AuthViewModel mAuthViewModel;

  protected CallViewModel mCallViewModel;

  protected CallsTimelineViewModel mCallsTimelineViewModel;

  protected ChatsViewModel mChatsViewModel;

  protected ContactViewModel mContactViewModel;

  protected String mDescription;

  protected UserEntity mUser;

  /**
   * The views arrive already resolved from the inflated hierarchy and are final, so they stay
   * fixed for the binding's lifetime; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnPlanCall, TextView btnSendChatMessage,
      TextView btnStartDirectCall, TextView dialogContactDescription, TextView dialogContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPlanCall = btnPlanCall;
    this.btnSendChatMessage = btnSendChatMessage;
    this.btnStartDirectCall = btnStartDirectCall;
    this.dialogContactDescription = dialogContactDescription;
    this.dialogContactTitle = dialogContactTitle;
  }

  /**
   * Each setter is abstract so the subclass chooses whether a new value marks views dirty and
   * schedules a rebind.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setCallsTimelineViewModel(
      @Nullable CallsTimelineViewModel callsTimelineViewModel);

  @Nullable
  public CallsTimelineViewModel getCallsTimelineViewModel() {
    return mCallsTimelineViewModel;
  }

  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  public abstract void setContactViewModel(@Nullable ContactViewModel contactViewModel);

  @Nullable
  public ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setUser(@Nullable UserEntity User);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one, and every path ends in a
   * deprecated variant that calls inflateInternal.
   */
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
  }

  /**
   * Binds to a hierarchy that was already inflated elsewhere, again using the default component.
   */
  public static DialogContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for R.layout.dialog_contact, and the
    // cast relies on that binding being of this type.
    return (DialogContactBinding)bind(component, view, R.layout.dialog_contact);
  }
}
