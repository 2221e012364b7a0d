/*
 * Declares the binding for the case participants layout, which exposes no views and no variables.
 * Its static inflate and bind overloads all end in a ViewDataBinding call with
 * R.layout.fragment_case_participants, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCaseParticipantsBinding extends ViewDataBinding {
  protected FragmentCaseParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to the base class; _localFieldCount is the number of observable fields it
    // should track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCaseParticipantsBinding>inflateInternal(inflater, R.layout.fragment_case_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentCaseParticipantsBinding>inflateInternal(inflater, R.layout.fragment_case_participants, null, false, component);
  }

  public static FragmentCaseParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_case_participants.
    return (FragmentCaseParticipantsBinding)bind(component, view, R.layout.fragment_case_participants);
  }
}
