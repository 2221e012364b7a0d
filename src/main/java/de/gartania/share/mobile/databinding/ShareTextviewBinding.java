/*
 * Declares the typed handle for the share_textview layout. It exposes the layout's text field,
 * button row, edit-field container, cancel and save buttons and an edit view as final fields, and
 * holds two nullable Boolean flags: edit mode and editability. Callers get an instance through the
 * static inflate or bind methods, which resolve against R.layout.share_textview. They then call
 * the abstract setters, whose implementations store the flag and schedule a rebind that pushes it
 * onto the views.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class ShareTextviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llEdittext;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvSaveButton;

  @NonNull
  public final View vEdit;

  /**
   * Written only by the subclass setter. Null is allowed, and the subclass reads it as false when
   * applying it to the views.
   */
  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected Boolean mIsEditable;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass tracks and is passed unchanged to the base class.
   */
  protected ShareTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, LinearLayout llButtons, LinearLayout llEdittext, TextView tvCancelButton,
      TextView tvSaveButton, View vEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.llButtons = llButtons;
    this.llEdittext = llEdittext;
    this.tvCancelButton = tvCancelButton;
    this.tvSaveButton = tvSaveButton;
    this.vEdit = vEdit;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * Inflates a new copy of the layout. With attachToRoot false, root only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static ShareTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareTextviewBinding>inflateInternal(inflater, R.layout.share_textview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ShareTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareTextviewBinding>inflateInternal(inflater, R.layout.share_textview, null, false, component);
  }

  /**
   * Wraps a view already inflated from share_textview instead of creating one. The cast in the
   * two-argument form assumes the view really came from that layout.
   */
  public static ShareTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareTextviewBinding)bind(component, view, R.layout.share_textview);
  }
}
