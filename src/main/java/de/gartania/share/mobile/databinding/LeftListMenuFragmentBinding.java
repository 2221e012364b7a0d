/*
 * Declares the binding contract for the left_list_menu_fragment layout. It exposes page-up and
 * page-down menu buttons, a LinearLayout and a Space, plus one bindable MenuViewModelLeft. The
 * subclass's setViewmodel pushes the model into the views. The static inflate and bind overloads
 * go through ViewDataBinding with this layout id and the default component when none is given.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ShareMenuOptionButton;

public abstract class LeftListMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShareMenuOptionButton ibListPageDown;

  @NonNull
  public final ShareMenuOptionButton ibListPageUp;

  @NonNull
  public final LinearLayout root;

  /**
   * A Space whose size is set from the view model, filling the menu where there are fewer buttons.
   */
  @NonNull
  public final Space space;

  /**
   * Null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  protected MenuViewModelLeft mViewmodel;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding; the four views are stored
   * as given.
   */
  protected LeftListMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareMenuOptionButton ibListPageDown, ShareMenuOptionButton ibListPageUp,
      LinearLayout root, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibListPageDown = ibListPageDown;
    this.ibListPageUp = ibListPageUp;
    this.root = root;
    this.space = space;
  }

  public abstract void setViewmodel(@Nullable MenuViewModelLeft viewmodel);

  @Nullable
  public MenuViewModelLeft getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static LeftListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftListMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads call this one with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static LeftListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftListMenuFragmentBinding>inflateInternal(inflater, R.layout.left_list_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeftListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftListMenuFragmentBinding>inflateInternal(inflater, R.layout.left_list_menu_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LeftListMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from left_list_menu_fragment.
    return (LeftListMenuFragmentBinding)bind(component, view, R.layout.left_list_menu_fragment);
  }
}
