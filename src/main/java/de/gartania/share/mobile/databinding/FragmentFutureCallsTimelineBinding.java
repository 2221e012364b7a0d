/*
 * Gives typed access to the views of the fragment_future_calls_timeline layout, whose one named
 * view is a ShareRecyclerView held in a final field. Every inflate overload and bind ends in
 * ViewDataBinding with this layout's resource id. The overloads that take no component pass
 * DataBindingUtil's default component to their deprecated counterparts, so each path builds the
 * same kind of binding object.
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

public abstract class FragmentFutureCallsTimelineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps, and final, so it always
   * refers to the same recycler view for the binding's life.
   */
  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView rvFutureCallsTimeline;

  protected FragmentFutureCallsTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.listviews.ShareRecyclerView rvFutureCallsTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFutureCallsTimeline = rvFutureCallsTimeline;
  }

  @NonNull
  public static FragmentFutureCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root; with
    // false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentFutureCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_future_calls_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureCallsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureCallsTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentFutureCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_future_calls_timeline, null, false, component);
  }

  public static FragmentFutureCallsTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureCallsTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the inherited bind and casts the general ViewDataBinding it returns
    // down to this type.
    return (FragmentFutureCallsTimelineBinding)bind(component, view, R.layout.fragment_future_calls_timeline);
  }
}
