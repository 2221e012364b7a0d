/*
 * Base binding type for the mobile_menu_holder_left layout. It exposes the menu button, the
 * fragment container, the holder LinearLayout and the separator view as final fields, and holds
 * the MenuViewModelLeft that a subclass's setViewmodel stores. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.mobile_menu_holder_left,
 * so the concrete object returned is the one the data-binding library maps to that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.mobile.R;

public abstract class MobileMenuHolderLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftMenuButton;

  @NonNull
  public final FragmentContainerView leftMenuFragment;

  @NonNull
  public final LinearLayout menuHolderLeft;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Only subclasses write this field, inside setViewmodel; getViewmodel reads it back unchanged,
   * and null means no viewmodel is bound.
   */
  @Bindable
  protected MenuViewModelLeft mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views arrive
   * already resolved from the subclass's bindings array.
   */
  protected MobileMenuHolderLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton leftMenuButton, FragmentContainerView leftMenuFragment,
      LinearLayout menuHolderLeft, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenuButton = leftMenuButton;
    this.leftMenuFragment = leftMenuFragment;
    this.menuHolderLeft = menuHolderLeft;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Implementations store the value in mViewmodel, then mark it dirty and request a rebind;
   * assigning the field alone would not refresh any view.
   */
  public abstract void setViewmodel(@Nullable MenuViewModelLeft viewmodel);

  @Nullable
  public MenuViewModelLeft getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MobileMenuHolderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileMenuHolderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileMenuHolderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<MobileMenuHolderLeftBinding>inflateInternal(inflater, R.layout.mobile_menu_holder_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileMenuHolderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<MobileMenuHolderLeftBinding>inflateInternal(inflater, R.layout.mobile_menu_holder_left, null, false, component);
  }

  public static MobileMenuHolderLeftBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileMenuHolderLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mobile_menu_holder_left layout for the lookup to produce this
    // type and make the cast hold.
    return (MobileMenuHolderLeftBinding)bind(component, view, R.layout.mobile_menu_holder_left);
  }
}
