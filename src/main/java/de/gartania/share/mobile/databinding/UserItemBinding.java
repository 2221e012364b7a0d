/*
 * Declares the typed binding for a user list item: a content layout, department and user-name text
 * views, a separator view, and two bindable variables, a contact view model and a user entity. The
 * setters for both variables are abstract and left to the concrete binding. The getters return the
 * stored fields, which stay null until set. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the Object-typed overloads, which pass
 * R.layout.user_item to the data binding library.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.ContactViewModel;
import de.gartania.share.mobile.R;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vNavigationBarSeparator;

  @Bindable
  protected ContactViewModel mContactViewModel;

  @Bindable
  protected UserEntity mUser;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llContent, @NonNull TextView tvDepartment,
      @NonNull TextView tvUserName, @NonNull View vNavigationBarSeparator) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvDepartment = tvDepartment;
    this.tvUserName = tvUserName;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  public abstract void setContactViewModel(@Nullable ContactViewModel contactViewModel);

  @Nullable
  public ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, null, false, component);
  }

  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_item.
    return (UserItemBinding)bind(component, view, R.layout.user_item);
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }
}
