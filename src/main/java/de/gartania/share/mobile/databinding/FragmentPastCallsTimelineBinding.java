/*
 * Typed access to the past-calls timeline layout: a card view, the list inside it, and one
 * bindable CallsTimelineViewModel. Instances come from the static inflate and bind methods, and
 * all of them end in ViewDataBinding with the fragment_past_calls_timeline layout id. The setter
 * is abstract, so storing and applying the model is left to the concrete subclass, while the
 * getter returns the protected field.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallsTimelineViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentPastCallsTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPastCallsTimeline;

  @NonNull
  public final ShareRecyclerView rvPastCallsTimeline;

  /**
   * Null until a model is set; the getter returns whatever the subclass's setter last stored.
   */
  @Bindable
  protected CallsTimelineViewModel mTimelineViewModel;

  /**
   * The views arrive already found by the subclass, and this constructor only keeps them.
   */
  protected FragmentPastCallsTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPastCallsTimeline, ShareRecyclerView rvPastCallsTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPastCallsTimeline = cvPastCallsTimeline;
    this.rvPastCallsTimeline = rvPastCallsTimeline;
  }

  public abstract void setTimelineViewModel(@Nullable CallsTimelineViewModel timelineViewModel);

  @Nullable
  public CallsTimelineViewModel getTimelineViewModel() {
    return mTimelineViewModel;
  }

  @NonNull
  public static FragmentPastCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPastCallsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with this layout id and the given
    // component.
    return ViewDataBinding.<FragmentPastCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_past_calls_timeline, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPastCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastCallsTimelineBinding>inflateInternal(inflater, R.layout.fragment_past_calls_timeline, root, attachToRoot, component);
  }

  public static FragmentPastCallsTimelineBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_past_calls_timeline instead of creating
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastCallsTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPastCallsTimelineBinding)bind(component, view, R.layout.fragment_past_calls_timeline);
  }
}
