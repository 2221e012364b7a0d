/*
 * Creates and binds the zoom_level_view layout and holds the CallViewModel variable it shows.
 * Every static inflate and bind method ends in the base ViewDataBinding inflation or binding of
 * R.layout.zoom_level_view. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take it explicitly. ZoomLevelViewBindingImpl
 * implements setCallViewModel and the view updates.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.mobile.R;

public abstract class ZoomLevelViewBinding extends ViewDataBinding {
  /**
   * Read back by getCallViewModel and read by the subclass when binding. It stays null until
   * setCallViewModel is called.
   */
  @Nullable
  protected CallViewModel mCallViewModel;

  protected ZoomLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  @NonNull
  public static ZoomLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoomLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoomLevelViewBinding>inflateInternal(inflater, R.layout.zoom_level_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZoomLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned unattached, and no parent
    // layout params are applied.
    return ViewDataBinding.<ZoomLevelViewBinding>inflateInternal(inflater, R.layout.zoom_level_view, null, false, component);
  }

  public static ZoomLevelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomLevelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class binds the existing view tree as zoom_level_view;
    // the result is cast to this type.
    return (ZoomLevelViewBinding)bind(component, view, R.layout.zoom_level_view);
  }
}
