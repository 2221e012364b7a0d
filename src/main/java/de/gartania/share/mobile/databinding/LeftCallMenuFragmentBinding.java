/*
 * Declares the binding contract for the left_call_menu_fragment layout. It holds final references
 * to the layout's eleven ShareMenuOptionButton views and its LinearLayout, plus three bindable
 * slots for the call, case and menu view models. A subclass implements the three setters, which is
 * where new values reach the views; the getters here only return the stored fields. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ShareMenuOptionButton;

public abstract class LeftCallMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShareMenuOptionButton callMenuAssignCallToCase;

  @NonNull
  public final ShareMenuOptionButton callMenuDeactivateVideo;

  @NonNull
  public final ShareMenuOptionButton callMenuEndVideocallButton;

  @NonNull
  public final ShareMenuOptionButton callMenuFlashlight;

  @NonNull
  public final ShareMenuOptionButton callMenuFreezevideo;

  @NonNull
  public final ShareMenuOptionButton callMenuLivezoom;

  @NonNull
  public final ShareMenuOptionButton callMenuMute;

  @NonNull
  public final ShareMenuOptionButton callMenuNavigationMode;

  @NonNull
  public final ShareMenuOptionButton callMenuScreenshot;

  @NonNull
  public final ShareMenuOptionButton callMenuSharedPointer;

  /**
   * This LinearLayout field is assigned separately from the _root view handed to the constructor.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShareMenuOptionButton toggleCamera;

  @Bindable
  protected CallViewModel mCallViewModel;

  @Bindable
  protected CasesViewModel mCaseViewModel;

  @Bindable
  protected MenuViewModelLeft mMenuViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observed-field slots a subclass may
   * register.
   */
  protected LeftCallMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareMenuOptionButton callMenuAssignCallToCase, ShareMenuOptionButton callMenuDeactivateVideo,
      ShareMenuOptionButton callMenuEndVideocallButton, ShareMenuOptionButton callMenuFlashlight,
      ShareMenuOptionButton callMenuFreezevideo, ShareMenuOptionButton callMenuLivezoom,
      ShareMenuOptionButton callMenuMute, ShareMenuOptionButton callMenuNavigationMode,
      ShareMenuOptionButton callMenuScreenshot, ShareMenuOptionButton callMenuSharedPointer,
      LinearLayout root, ShareMenuOptionButton toggleCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMenuAssignCallToCase = callMenuAssignCallToCase;
    this.callMenuDeactivateVideo = callMenuDeactivateVideo;
    this.callMenuEndVideocallButton = callMenuEndVideocallButton;
    this.callMenuFlashlight = callMenuFlashlight;
    this.callMenuFreezevideo = callMenuFreezevideo;
    this.callMenuLivezoom = callMenuLivezoom;
    this.callMenuMute = callMenuMute;
    this.callMenuNavigationMode = callMenuNavigationMode;
    this.callMenuScreenshot = callMenuScreenshot;
    this.callMenuSharedPointer = callMenuSharedPointer;
    this.root = root;
    this.toggleCamera = toggleCamera;
  }

  /**
   * Abstract so the layout-specific subclass can store the value, mark itself dirty and schedule a
   * rebind.
   */
  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setCaseViewModel(@Nullable CasesViewModel caseViewModel);

  @Nullable
  public CasesViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  public abstract void setMenuViewModel(@Nullable MenuViewModelLeft menuViewModel);

  @Nullable
  public MenuViewModelLeft getMenuViewModel() {
    return mMenuViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static LeftCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static LeftCallMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take an explicit component; the overloads above call them with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static LeftCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftCallMenuFragmentBinding>inflateInternal(inflater, R.layout.left_call_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeftCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftCallMenuFragmentBinding>inflateInternal(inflater, R.layout.left_call_menu_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LeftCallMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from left_call_menu_fragment.
    return (LeftCallMenuFragmentBinding)bind(component, view, R.layout.left_call_menu_fragment);
  }
}
