/*
 * Declares the binding for the view_edit_platform_field layout. It keeps the text input and two
 * input layouts as final view fields, and holds three bindable values (error text, a validity
 * LiveData and a platform MutableLiveData) in protected fields that a concrete subclass fills
 * through the abstract setters. The static inflate and bind methods all resolve to that layout id;
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.mobile.R;

public abstract class ViewEditPlatformFieldBinding extends ViewDataBinding {
  public final TextInputEditText editTextPlatformInput;

  public final TextInputLayout layoutPlatformInput;

  public final TextInputLayout layoutPlatformSelection;

  protected String mInputPlatformErrorText;

  protected LiveData<Boolean> mIsPlatformValid;

  protected MutableLiveData<String> mPlatform;

  protected ViewEditPlatformFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextPlatformInput, TextInputLayout layoutPlatformInput,
      TextInputLayout layoutPlatformSelection) {
    // _localFieldCount is handed to the base class as the number of observable slots the concrete
    // binding will use; the views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPlatformInput = editTextPlatformInput;
    this.layoutPlatformInput = layoutPlatformInput;
    this.layoutPlatformSelection = layoutPlatformSelection;
  }

  public abstract void setInputPlatformErrorText(String inputPlatformErrorText);

  /**
   * The getters return the protected fields directly, which stay null until something assigns
   * them.
   */
  public String getInputPlatformErrorText() {
    return mInputPlatformErrorText;
  }

  public abstract void setIsPlatformValid(LiveData<Boolean> isPlatformValid);

  public LiveData<Boolean> getIsPlatformValid() {
    return mIsPlatformValid;
  }

  public abstract void setPlatform(MutableLiveData<String> platform);

  public MutableLiveData<String> getPlatform() {
    return mPlatform;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * also added to root.
   */
  public static ViewEditPlatformFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPlatformFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewEditPlatformFieldBinding>inflateInternal(inflater, R.layout.view_edit_platform_field, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given layout parameters from a
   * parent.
   */
  public static ViewEditPlatformFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPlatformFieldBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewEditPlatformFieldBinding>inflateInternal(inflater, R.layout.view_edit_platform_field, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from view_edit_platform_field instead of inflating
   * a new one.
   */
  public static ViewEditPlatformFieldBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPlatformFieldBinding bind(View view, Object component) {
    return (ViewEditPlatformFieldBinding)bind(component, view, R.layout.view_edit_platform_field);
  }
}
