/*
 * Declares the view holder for one call row: eight public view references, plus a CallEntity slot
 * and a CallsTimelineViewModel slot. Each slot has a getter and an abstract setter that the
 * implementing class supplies. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which all use R.layout.call_item.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.gartania.share.base.data.room.entity.CallEntity;
import de.gartania.share.base.viewmodel.CallsTimelineViewModel;
import de.gartania.share.mobile.R;

public abstract class CallItemBinding extends ViewDataBinding {
  public final ImageButton ivAddToCase;

  public final ImageView ivCallIcon;

  public final ImageButton ivCopyCallLink;

  public final ImageButton ivEditCall;

  public final TextView tvCallParticipants;

  public final TextView tvCallTitle;

  public final TextView tvPlanedTime;

  public final View vNavigationBarSeparator;

  /**
   * The call shown in the row; read by getCall and by the row's click handling, and written
   * through setCall in the implementing class.
   */
  protected CallEntity mCall;

  /**
   * Receives the row's click actions; it stays null until setTimelineViewModel is called, and
   * until then clicks do nothing.
   */
  protected CallsTimelineViewModel mTimelineViewModel;

  protected CallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivAddToCase, ImageView ivCallIcon, ImageButton ivCopyCallLink,
      ImageButton ivEditCall, TextView tvCallParticipants, TextView tvCallTitle,
      TextView tvPlanedTime, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToCase = ivAddToCase;
    this.ivCallIcon = ivCallIcon;
    this.ivCopyCallLink = ivCopyCallLink;
    this.ivEditCall = ivEditCall;
    this.tvCallParticipants = tvCallParticipants;
    this.tvCallTitle = tvCallTitle;
    this.tvPlanedTime = tvPlanedTime;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Left abstract so the implementing class can also mark the row dirty and schedule a rebind when
   * the call changes.
   */
  public abstract void setCall(CallEntity call);

  public CallEntity getCall() {
    return mCall;
  }

  /**
   * Left abstract so the implementing class can record the change in its dirty flags and notify
   * property listeners.
   */
  public abstract void setTimelineViewModel(
      CallsTimelineViewModel timelineViewModel);

  public CallsTimelineViewModel getTimelineViewModel() {
    return mTimelineViewModel;
  }

  public static CallItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CallItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller must add the row view to a parent itself.
    return ViewDataBinding.<CallItemBinding>inflateInternal(inflater, R.layout.call_item, null, false, component);
  }

  @Deprecated
  public static CallItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing the parent lets the row take its layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<CallItemBinding>inflateInternal(inflater, R.layout.call_item, root, attachToRoot, component);
  }

  public static CallItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallItemBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind building a binding of this type for the call_item
    // layout id.
    return (CallItemBinding)bind(component, view, R.layout.call_item);
  }
}
