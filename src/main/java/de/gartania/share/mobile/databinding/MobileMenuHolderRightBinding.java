/*
 * Base binding type for the mobile_menu_holder_right layout. It exposes the holder LinearLayout,
 * the menu button, the fragment container and the separator view as final fields, and holds the
 * MenuViewModelRight that a subclass's setViewmodel assigns. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mobile_menu_holder_right, so the concrete
 * type returned is whichever class the data-binding library maps to that layout. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.mobile.R;

public abstract class MobileMenuHolderRightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuHolderRight;

  @NonNull
  public final ImageButton rightMenuButton;

  @NonNull
  public final FragmentContainerView rightMenuFragment;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Written only by subclasses in setViewmodel; getViewmodel returns it as stored, and it is null
   * until a viewmodel is set.
   */
  @Bindable
  protected MenuViewModelRight mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * are passed in already resolved from the bindings array.
   */
  protected MobileMenuHolderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuHolderRight, ImageButton rightMenuButton,
      FragmentContainerView rightMenuFragment, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuHolderRight = menuHolderRight;
    this.rightMenuButton = rightMenuButton;
    this.rightMenuFragment = rightMenuFragment;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Implementations store the value in mViewmodel, then flag it dirty and request a rebind;
   * without the rebind the views would keep their old state.
   */
  public abstract void setViewmodel(@Nullable MenuViewModelRight viewmodel);

  @Nullable
  public MenuViewModelRight getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MobileMenuHolderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileMenuHolderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileMenuHolderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<MobileMenuHolderRightBinding>inflateInternal(inflater, R.layout.mobile_menu_holder_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileMenuHolderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return ViewDataBinding.<MobileMenuHolderRightBinding>inflateInternal(inflater, R.layout.mobile_menu_holder_right, null, false, component);
  }

  public static MobileMenuHolderRightBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileMenuHolderRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mobile_menu_holder_right layout for the lookup to yield this
    // type and make the cast hold.
    return (MobileMenuHolderRightBinding)bind(component, view, R.layout.mobile_menu_holder_right);
  }
}
