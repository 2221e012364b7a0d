/*
 * Declares the binding for the case participant layout, with public handles on an
 * ExpandableListView and a floating action button. It has no view-model slot and no setter, so
 * code that uses it fills the list and wires the button itself. Each static inflate or bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_case_participant, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCaseParticipantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

  /**
   * Both views arrive already cast by the subclass, in this parameter order.
   */
  protected FragmentCaseParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandableListView,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton) {
    // _localFieldCount is the number of observable fields for the base class to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.floatingActionButton = floatingActionButton;
  }

  @NonNull
  public static FragmentCaseParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentCaseParticipantBinding>inflateInternal(inflater, R.layout.fragment_case_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is unattached.
    return ViewDataBinding.<FragmentCaseParticipantBinding>inflateInternal(inflater, R.layout.fragment_case_participant, null, false, component);
  }

  public static FragmentCaseParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_case_participant.
    return (FragmentCaseParticipantBinding)bind(component, view, R.layout.fragment_case_participant);
  }
}
