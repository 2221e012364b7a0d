/*
 * Declares the typed handle for the fragment_create_case_participants layout. It exposes an
 * EditText, an ImageView, a LinearLayout and a ShareRecyclerView, plus a nullable
 * ParticipantViewModel slot. A subclass passes the views to the constructor and implements
 * setParticipantViewModel, while getParticipantViewModel only reads the stored field. The static
 * inflate overloads all reach inflateInternal with the same layout id, and bind wraps a view that
 * already exists.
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

public abstract class FragmentCreateCaseParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAddParticipants;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final android.widget.LinearLayout llAddParticipants;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView rvAddParticipants;

  /**
   * Null until set through a subclass, so readers must handle null.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ParticipantViewModel mParticipantViewModel;

  /**
   * The parent constructor runs first with the root and observed-field count, then each view is
   * stored in a final field that cannot be reassigned later.
   */
  protected FragmentCreateCaseParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAddParticipants,
      android.widget.ImageView ivClearText,
      android.widget.LinearLayout llAddParticipants,
      de.gartania.share.mobile.listviews.ShareRecyclerView rvAddParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddParticipants = etAddParticipants;
    this.ivClearText = ivClearText;
    this.llAddParticipants = llAddParticipants;
    this.rvAddParticipants = rvAddParticipants;
  }

  public abstract void setParticipantViewModel(@Nullable de.gartania.share.base.viewmodel.ParticipantViewModel participantViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ParticipantViewModel getParticipantViewModel() {
    return mParticipantViewModel;
  }

  @NonNull
  public static FragmentCreateCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) uses parent only for layout params, so the
    // returned binding's root is not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCaseParticipantsBinding>inflateInternal(inflater, R.layout.fragment_create_case_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCreateCaseParticipantsBinding>inflateInternal(inflater, R.layout.fragment_create_case_participants, null, false, component);
  }

  public static FragmentCreateCaseParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCaseParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateCaseParticipantsBinding)bind(component, view, R.layout.fragment_create_case_participants);
  }
}
