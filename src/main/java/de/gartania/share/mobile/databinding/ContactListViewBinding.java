/*
 * Gives a binding over the contact_list_view layout that exposes no views or variables, only the
 * inflate and bind entry points. The short overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which call inflateInternal or bind with
 * R.layout.contact_list_view.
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

public abstract class ContactListViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to assign.
   */
  protected ContactListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListViewBinding>inflateInternal(inflater, R.layout.contact_list_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactListViewBinding>inflateInternal(inflater, R.layout.contact_list_view, null, false, component);
  }

  public static ContactListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactListViewBinding)bind(component, view, R.layout.contact_list_view);
  }
}
