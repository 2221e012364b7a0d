/*
 * Gives typed access to the fragment_guest_user_waiting_room layout. Three final fields hold a
 * RelativeLayout and two ShareTextViews, and three nullable variables hold an AuthViewModel, a
 * GuestViewModel and a LifecycleCoroutineScope. The getters read the protected fields directly,
 * while the abstract setters let the subclass decide which changes mark views dirty and schedule a
 * rebind. The static inflate and bind methods forward to ViewDataBinding with this layout's
 * resource id, using DataBindingUtil's default component when none is given.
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

public abstract class FragmentGuestUserWaitingRoomBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, from views the subclass maps
   * to indices 1, 2 and 3.
   */
  @NonNull
  public final android.widget.RelativeLayout rlTransitionPage;

  @NonNull
  public final de.gartania.share.mobile.utils.ShareTextView stvGuestCompany;

  @NonNull
  public final de.gartania.share.mobile.utils.ShareTextView stvGuestName;

  /**
   * Null until set; while the view models are null, the text views that depend on them receive
   * null text on rebind.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.GuestViewModel mGuestViewModel;

  /**
   * Holds a LifecycleCoroutineScope that is handed to the auth view model when the leave button is
   * clicked; it feeds no view.
   */
  @Nullable
  protected androidx.lifecycle.LifecycleCoroutineScope mLifecyleOwner;

  /**
   * The order of the three view parameters must match the subclass's mapped indices 1, 2 and 3, or
   * the casts there would pair the wrong views.
   */
  protected FragmentGuestUserWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlTransitionPage,
      de.gartania.share.mobile.utils.ShareTextView stvGuestCompany,
      de.gartania.share.mobile.utils.ShareTextView stvGuestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTransitionPage = rlTransitionPage;
    this.stvGuestCompany = stvGuestCompany;
    this.stvGuestName = stvGuestName;
  }

  public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  /**
   * The subclass implementation marks the call-info texts dirty and requests a rebind.
   */
  public abstract void setGuestViewModel(@Nullable de.gartania.share.base.viewmodel.GuestViewModel guestViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.GuestViewModel getGuestViewModel() {
    return mGuestViewModel;
  }

  public abstract void setLifecyleOwner(@Nullable androidx.lifecycle.LifecycleCoroutineScope lifecyleOwner);

  @Nullable
  public androidx.lifecycle.LifecycleCoroutineScope getLifecyleOwner() {
    return mLifecyleOwner;
  }

  @NonNull
  public static FragmentGuestUserWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestUserWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new views are added to root immediately.
    return ViewDataBinding.<FragmentGuestUserWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_guest_user_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestUserWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestUserWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated root detached for the caller.
    return ViewDataBinding.<FragmentGuestUserWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_guest_user_waiting_room, null, false, component);
  }

  public static FragmentGuestUserWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestUserWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given this layout id, and its result is cast down to this binding
    // type.
    return (FragmentGuestUserWaitingRoomBinding)bind(component, view, R.layout.fragment_guest_user_waiting_room);
  }
}
