/*
 * Declares the typed handle for the participant_list_item layout. It exposes the cancel
 * ImageButton as a public view field and holds three nullable bound objects: an AuthViewModel, a
 * ParticipantViewModel and a UserEntity. The setters for those objects are abstract, so a subclass
 * decides how a change reaches the views, while the getters return whatever was last stored.
 * Callers get an instance in one of two ways: they inflate the layout through an inflate overload,
 * or they wrap an already inflated root with bind. Every one of those paths ends in
 * ViewDataBinding, keyed on R.layout.participant_list_item.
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

public abstract class ParticipantListItemBinding extends ViewDataBinding {
  /**
   * Non-null once constructed, because the subclass passes in the button it resolved from the
   * inflated layout; callers can attach click listeners to it directly.
   */
  @NonNull
  public final android.widget.ImageButton ibCancel;

  /**
   * Backing fields for the three variables. Each stays null until its setter runs, and the
   * matching getter simply returns it.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.ParticipantViewModel mParticipantViewModel;

  @Nullable
  protected de.gartania.share.base.data.room.entity.UserEntity mUserEntity;

  protected ParticipantListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ibCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancel = ibCancel;
  }

  /**
   * Abstract so that the implementing class can record which variable changed and schedule a
   * rebind, rather than only storing the value.
   */
  public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setParticipantViewModel(@Nullable de.gartania.share.base.viewmodel.ParticipantViewModel participantViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ParticipantViewModel getParticipantViewModel() {
    return mParticipantViewModel;
  }

  public abstract void setUserEntity(@Nullable de.gartania.share.base.data.room.entity.UserEntity userEntity);

  @Nullable
  public de.gartania.share.base.data.room.entity.UserEntity getUserEntity() {
    return mUserEntity;
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the application-wide default DataBindingComponent; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, null, false, component);
  }

  public static ParticipantListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a participant_list_item layout, because bind
    // resolves it against that layout id.
    return (ParticipantListItemBinding)bind(component, view, R.layout.participant_list_item);
  }
}
