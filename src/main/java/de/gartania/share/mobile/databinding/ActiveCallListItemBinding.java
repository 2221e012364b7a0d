/*
 * Declares the typed binding for the active_call_list_item layout: three text views for a call's
 * date, name and participants, plus two bindable variables, a CallEntity and an
 * ActiveCallsManagerViewModel. The static inflate and bind factories all hand the layout id to
 * ViewDataBinding, which creates the concrete binding. The setters are abstract so that the
 * subclass can mark its bindings dirty, while the getters just return the stored fields.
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

import de.gartania.share.base.data.room.entity.CallEntity;
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel;
import de.gartania.share.mobile.R;

public abstract class ActiveCallListItemBinding extends ViewDataBinding {
  public final TextView tvActiveCallDate;

  public final TextView tvActiveCallName;

  public final TextView tvActiveCallParticipants;

  /**
   * Stored by the setCall implementation; getCall returns whatever was last set, including null.
   */
  @Bindable
  protected CallEntity mCall;

  @Bindable
  protected ActiveCallsManagerViewModel mCallsManagerViewModel;

  protected ActiveCallListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActiveCallDate, TextView tvActiveCallName, TextView tvActiveCallParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActiveCallDate = tvActiveCallDate;
    this.tvActiveCallName = tvActiveCallName;
    this.tvActiveCallParticipants = tvActiveCallParticipants;
  }

  public abstract void setCall(@Nullable CallEntity call);

  @Nullable
  public CallEntity getCall() {
    return mCall;
  }

  public abstract void setCallsManagerViewModel(
      @Nullable ActiveCallsManagerViewModel callsManagerViewModel);

  @Nullable
  public ActiveCallsManagerViewModel getCallsManagerViewModel() {
    return mCallsManagerViewModel;
  }

  @NonNull
  public static ActiveCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveCallListItemBinding>inflateInternal(inflater, R.layout.active_call_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActiveCallListItemBinding>inflateInternal(inflater, R.layout.active_call_list_item, null, false, component);
  }

  public static ActiveCallListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveCallListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from active_call_list_item; the cast holds because bind looks
    // up the binding type by that layout id.
    return (ActiveCallListItemBinding)bind(component, view, R.layout.active_call_list_item);
  }
}
