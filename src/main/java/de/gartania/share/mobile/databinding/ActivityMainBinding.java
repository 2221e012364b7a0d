/*
 * Declares the typed binding for the activity_main layout: a drawer with navigation views, a
 * toolbar, a fragment container, spacers and separators, and two included menu-holder bindings. It
 * carries four bindable view models, for the menu, the top status bar and the left and right
 * menus. Their setters are abstract, and their getters return the stored fields. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the concrete
 * binding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.base.viewmodel.MobileMenuViewModel;
import de.gartania.share.base.viewmodel.TopStatusBarViewModel;
import de.gartania.share.mobile.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final DrawerLayout drawerLayout;

  public final Space leftMenuSpace;

  public final NavigationView leftMenuView;

  public final NavigationView leftMenuViewBottom;

  public final NavigationView leftMenuViewMiddle;

  public final NavigationView leftMenuViewTop;

  /**
   * These are binding objects for included layouts rather than views, so the included views and
   * variables are reached through these bindings.
   */
  public final MobileMenuHolderLeftBinding mobileLeftMenuHolder;

  public final MobileMenuHolderRightBinding mobileRightMenuHolder;

  public final FragmentContainerView navigationFragment;

  public final Space rightMenuSpace;

  public final Toolbar toolbar;

  public final View vNavigationBarSeparatorBottom;

  public final View vNavigationBarSeparatorTop;

  /**
   * The bindable fields are protected so the concrete subclass can store them in its setters; each
   * getter returns the last stored value, possibly null.
   */
  @Bindable
  protected MobileMenuViewModel mMenuViewModel;

  @Bindable
  protected TopStatusBarViewModel mTopStatusBarViewModel;

  @Bindable
  protected MenuViewModelLeft mViewmodelLeft;

  @Bindable
  protected MenuViewModelRight mViewmodelRight;

  /**
   * The subclass must pass the views in this exact parameter order, since each argument is
   * assigned to the field at the same position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DrawerLayout drawerLayout, Space leftMenuSpace,
      NavigationView leftMenuView, NavigationView leftMenuViewBottom,
      NavigationView leftMenuViewMiddle, NavigationView leftMenuViewTop,
      MobileMenuHolderLeftBinding mobileLeftMenuHolder,
      MobileMenuHolderRightBinding mobileRightMenuHolder, FragmentContainerView navigationFragment,
      Space rightMenuSpace, Toolbar toolbar, View vNavigationBarSeparatorBottom,
      View vNavigationBarSeparatorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.leftMenuSpace = leftMenuSpace;
    this.leftMenuView = leftMenuView;
    this.leftMenuViewBottom = leftMenuViewBottom;
    this.leftMenuViewMiddle = leftMenuViewMiddle;
    this.leftMenuViewTop = leftMenuViewTop;
    this.mobileLeftMenuHolder = mobileLeftMenuHolder;
    this.mobileRightMenuHolder = mobileRightMenuHolder;
    this.navigationFragment = navigationFragment;
    this.rightMenuSpace = rightMenuSpace;
    this.toolbar = toolbar;
    this.vNavigationBarSeparatorBottom = vNavigationBarSeparatorBottom;
    this.vNavigationBarSeparatorTop = vNavigationBarSeparatorTop;
  }

  public abstract void setMenuViewModel(@Nullable MobileMenuViewModel menuViewModel);

  @Nullable
  public MobileMenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setTopStatusBarViewModel(
      @Nullable TopStatusBarViewModel topStatusBarViewModel);

  @Nullable
  public TopStatusBarViewModel getTopStatusBarViewModel() {
    return mTopStatusBarViewModel;
  }

  public abstract void setViewmodelLeft(@Nullable MenuViewModelLeft viewmodelLeft);

  @Nullable
  public MenuViewModelLeft getViewmodelLeft() {
    return mViewmodelLeft;
  }

  public abstract void setViewmodelRight(@Nullable MenuViewModelRight viewmodelRight);

  @Nullable
  public MenuViewModelRight getViewmodelRight() {
    return mViewmodelRight;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, so the generic result
    // type relies on activity_main mapping to an ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_main, because bind looks up the
    // binding by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
