/*
 * Base binding type for the navigation_annotation_panel layout. It exposes eleven ImageViews as
 * final fields: the outer rectangle and its shadow, the slow and stop buttons with their text
 * images, and five arrows (turn left, turn right, up, up-left, up-right). It declares no bindable
 * variable, so callers use it only to reach the views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.navigation_annotation_panel; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class NavigationAnnotationPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationPanelArrowTurnLeft;

  @NonNull
  public final ImageView navigationPanelArrowTurnRight;

  @NonNull
  public final ImageView navigationPanelArrowUp;

  @NonNull
  public final ImageView navigationPanelArrowUpLeft;

  @NonNull
  public final ImageView navigationPanelArrowUpRight;

  @NonNull
  public final ImageView navigationPanelOuterRect;

  @NonNull
  public final ImageView navigationPanelOuterRectShadow;

  @NonNull
  public final ImageView navigationPanelSlowButton;

  @NonNull
  public final ImageView navigationPanelStopButton;

  @NonNull
  public final ImageView navigationPanelTextSlow;

  @NonNull
  public final ImageView navigationPanelTextStop;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in the matching position; a swap would silently attach one image to another
   * field.
   */
  protected NavigationAnnotationPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navigationPanelArrowTurnLeft,
      ImageView navigationPanelArrowTurnRight, ImageView navigationPanelArrowUp,
      ImageView navigationPanelArrowUpLeft, ImageView navigationPanelArrowUpRight,
      ImageView navigationPanelOuterRect, ImageView navigationPanelOuterRectShadow,
      ImageView navigationPanelSlowButton, ImageView navigationPanelStopButton,
      ImageView navigationPanelTextSlow, ImageView navigationPanelTextStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationPanelArrowTurnLeft = navigationPanelArrowTurnLeft;
    this.navigationPanelArrowTurnRight = navigationPanelArrowTurnRight;
    this.navigationPanelArrowUp = navigationPanelArrowUp;
    this.navigationPanelArrowUpLeft = navigationPanelArrowUpLeft;
    this.navigationPanelArrowUpRight = navigationPanelArrowUpRight;
    this.navigationPanelOuterRect = navigationPanelOuterRect;
    this.navigationPanelOuterRectShadow = navigationPanelOuterRectShadow;
    this.navigationPanelSlowButton = navigationPanelSlowButton;
    this.navigationPanelStopButton = navigationPanelStopButton;
    this.navigationPanelTextSlow = navigationPanelTextSlow;
    this.navigationPanelTextStop = navigationPanelTextStop;
  }

  @NonNull
  public static NavigationAnnotationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationAnnotationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationAnnotationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<NavigationAnnotationPanelBinding>inflateInternal(inflater, R.layout.navigation_annotation_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavigationAnnotationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must place getRoot() into a container.
    return ViewDataBinding.<NavigationAnnotationPanelBinding>inflateInternal(inflater, R.layout.navigation_annotation_panel, null, false, component);
  }

  public static NavigationAnnotationPanelBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationAnnotationPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a navigation_annotation_panel layout for the lookup to return
    // this type and make the cast hold.
    return (NavigationAnnotationPanelBinding)bind(component, view, R.layout.navigation_annotation_panel);
  }
}
