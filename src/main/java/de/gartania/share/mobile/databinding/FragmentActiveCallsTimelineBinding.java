/*
 * Declares the typed handle for the active-calls timeline layout, exposing its single
 * ShareRecyclerView and no data variables. All inflate overloads resolve to inflateInternal with
 * fragment_active_calls_timeline, and the bind overloads attach the handle to a root that was
 * already inflated. Variants without a component argument use the default component from
 * DataBindingUtil.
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

public abstract class FragmentActiveCallsTimelineBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it is the same view for the binding's whole
   * lifetime.
   */
  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView rvActiveCallsTimeline;

  protected FragmentActiveCallsTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.listviews.ShareRecyclerView rvActiveCallsTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActiveCallsTimeline = rvActiveCallsTimeline;
  }

  @NonNull
  public static FragmentActiveCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentActiveCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_active_calls_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveCallsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentActiveCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_active_calls_timeline, null, false, component);
  }

  public static FragmentActiveCallsTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveCallsTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_active_calls_timeline layout for this cast
    // to hold.
    return (FragmentActiveCallsTimelineBinding)bind(component, view, R.layout.fragment_active_calls_timeline);
  }
}
