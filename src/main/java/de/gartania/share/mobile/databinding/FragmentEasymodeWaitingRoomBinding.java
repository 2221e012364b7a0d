/*
 * Abstract binding for fragment_easymode_waiting_room that exposes a call button, an icon and six
 * text views as final fields, plus one layout variable, the waiting room view model. A concrete
 * subclass finds these views in the inflated tree, passes them to the constructor and implements
 * setWaitingRoomViewModel. The getter only returns what that setter left in the field. The static
 * inflate and bind factories pass the layout ID to ViewDataBinding and cast the result.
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

public abstract class FragmentEasymodeWaitingRoomBinding extends ViewDataBinding {
  /**
   * Final, so each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button expertSessionCallButton;

  @NonNull
  public final android.widget.TextView expertSessionName;

  @NonNull
  public final android.widget.TextView expertSessionText;

  @NonNull
  public final android.widget.TextView expertSessionTimeText;

  @NonNull
  public final android.widget.TextView expertSessionTimerText;

  @NonNull
  public final android.widget.ImageView ivCallIcon;

  @NonNull
  public final android.widget.TextView tvCallParticipants;

  @NonNull
  public final android.widget.TextView tvWithText;

  /**
   * Null until the subclass setter stores a model, since Java fields default to null.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.WaitingRoomViewModel mWaitingRoomViewModel;

  /**
   * The eight view arguments must come in this declared order; each one lands in the field of the
   * same name.
   */
  protected FragmentEasymodeWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button expertSessionCallButton,
      android.widget.TextView expertSessionName,
      android.widget.TextView expertSessionText,
      android.widget.TextView expertSessionTimeText,
      android.widget.TextView expertSessionTimerText,
      android.widget.ImageView ivCallIcon,
      android.widget.TextView tvCallParticipants,
      android.widget.TextView tvWithText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertSessionCallButton = expertSessionCallButton;
    this.expertSessionName = expertSessionName;
    this.expertSessionText = expertSessionText;
    this.expertSessionTimeText = expertSessionTimeText;
    this.expertSessionTimerText = expertSessionTimerText;
    this.ivCallIcon = ivCallIcon;
    this.tvCallParticipants = tvCallParticipants;
    this.tvWithText = tvWithText;
  }

  public abstract void setWaitingRoomViewModel(@Nullable de.gartania.share.base.viewmodel.WaitingRoomViewModel waitingRoomViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WaitingRoomViewModel getWaitingRoomViewModel() {
    return mWaitingRoomViewModel;
  }

  @NonNull
  public static FragmentEasymodeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasymodeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasymodeWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_easymode_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEasymodeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasymodeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the root for the caller to place.
    return ViewDataBinding.<FragmentEasymodeWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_easymode_waiting_room, null, false, component);
  }

  public static FragmentEasymodeWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasymodeWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base call returns a binding for that
    // layout ID and the cast narrows it to this type.
    return (FragmentEasymodeWaitingRoomBinding)bind(component, view, R.layout.fragment_easymode_waiting_room);
  }
}
