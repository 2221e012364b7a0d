/*
 * Declares the typed handle for the fragment_create_case_details layout: three EditText fields,
 * three TextViews, a plain View and a nullable CreateCaseViewModel slot. Subclasses provide
 * setCreateCaseViewModel and pass the views to the constructor. The constructor forwards the root
 * and field count to ViewDataBinding before storing each reference. The static inflate and bind
 * overloads differ only in whether a parent, an attach flag or a component is given, and the
 * shorter forms fill in DataBindingUtil's default component.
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

public abstract class FragmentCreateCaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAddName;

  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.TextView tvCaseStatus;

  @NonNull
  public final android.widget.TextView tvCaseType;

  @NonNull
  public final android.widget.TextView tvWrongNameWarning;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final android.view.View vEmptyNameWarning;

  @Nullable
  protected de.gartania.share.base.viewmodel.CreateCaseViewModel mCreateCaseViewModel;

  /**
   * Views must be passed in this parameter order; the three EditText and three TextView parameters
   * share types, so a swap would compile yet store the wrong view in a field.
   */
  protected FragmentCreateCaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAddName,
      android.widget.EditText etDescription,
      android.widget.EditText etNumber,
      android.widget.TextView tvCaseStatus,
      android.widget.TextView tvCaseType,
      android.widget.TextView tvWrongNameWarning,
      android.view.View vEmptyNameWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddName = etAddName;
    this.etDescription = etDescription;
    this.etNumber = etNumber;
    this.tvCaseStatus = tvCaseStatus;
    this.tvCaseType = tvCaseType;
    this.tvWrongNameWarning = tvWrongNameWarning;
    this.vEmptyNameWarning = vEmptyNameWarning;
  }

  public abstract void setCreateCaseViewModel(@Nullable de.gartania.share.base.viewmodel.CreateCaseViewModel createCaseViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CreateCaseViewModel getCreateCaseViewModel() {
    // Returns null until a subclass setter has stored a model.
    return mCreateCaseViewModel;
  }

  @NonNull
  public static FragmentCreateCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_create_case_details and returns it as this type; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentCreateCaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_create_case_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_create_case_details, null, false, component);
  }

  public static FragmentCreateCaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateCaseDetailsBinding)bind(component, view, R.layout.fragment_create_case_details);
  }
}
