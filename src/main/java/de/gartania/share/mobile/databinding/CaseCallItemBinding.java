/*
 * Declares the views of one call row and its two bindable variables, a CallEntity and a
 * CallsTimelineViewModel. It creates the binding either by inflating R.layout.case_call_item or by
 * binding an existing view. The subclass fills the row from the call and routes clicks to the view
 * model, while the getters here only return the stored fields. Each overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CallEntity;
import de.gartania.share.base.viewmodel.CallsTimelineViewModel;
import de.gartania.share.mobile.R;

public abstract class CaseCallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivAddToCase;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageButton ivCopyCallLink;

  @NonNull
  public final TextView tvCallParticipants;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvPlanedTime;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Holds the call whose name, participants, planned time and status the row shows; it is written
   * only through setCall, so the change is marked for rebinding.
   */
  @Bindable
  protected CallEntity mCall;

  /**
   * Receives the row's click actions. The subclass reads it when a click happens, so replacing it
   * affects the next click without a rebind.
   */
  @Bindable
  protected CallsTimelineViewModel mTimelineViewModel;

  /**
   * Stores the seven views located by the subclass; ivCallIcon and vNavigationBarSeparator are
   * held for callers, since no binding step writes them.
   */
  protected CaseCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivAddToCase, ImageView ivCallIcon, ImageButton ivCopyCallLink,
      TextView tvCallParticipants, TextView tvCallTitle, TextView tvPlanedTime,
      View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToCase = ivAddToCase;
    this.ivCallIcon = ivCallIcon;
    this.ivCopyCallLink = ivCopyCallLink;
    this.tvCallParticipants = tvCallParticipants;
    this.tvCallTitle = tvCallTitle;
    this.tvPlanedTime = tvPlanedTime;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  public abstract void setCall(CallEntity call);

  public CallEntity getCall() {
    return mCall;
  }

  public abstract void setTimelineViewModel(CallsTimelineViewModel timelineViewModel);

  public CallsTimelineViewModel getTimelineViewModel() {
    return mTimelineViewModel;
  }

  @NonNull
  public static CaseCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates case_call_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CaseCallItemBinding>inflateInternal(inflater, R.layout.case_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static CaseCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, so the caller must attach it.
    return ViewDataBinding.<CaseCallItemBinding>inflateInternal(inflater, R.layout.case_call_item, null, false, component);
  }

  @NonNull
  public static CaseCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from case_call_item for the cast to hold.
    return (CaseCallItemBinding)bind(component, view, R.layout.case_call_item);
  }
}
