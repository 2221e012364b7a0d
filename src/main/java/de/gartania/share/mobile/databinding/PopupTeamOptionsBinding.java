/*
 * Typed handle for the popup_team_options layout, which exposes no views and no variables. It
 * exists so that callers can inflate that layout or attach to an existing root. Every inflate and
 * bind overload ends in ViewDataBinding keyed on R.layout.popup_team_options, and the shorter
 * overloads supply the default DataBindingComponent.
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

public abstract class PopupTeamOptionsBinding extends ViewDataBinding {
  /**
   * Passes no views, since the layout has none that a caller reaches through a field.
   */
  protected PopupTeamOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupTeamOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTeamOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<PopupTeamOptionsBinding>inflateInternal(inflater, R.layout.popup_team_options, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTeamOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTeamOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<PopupTeamOptionsBinding>inflateInternal(inflater, R.layout.popup_team_options, null, false, component);
  }

  public static PopupTeamOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTeamOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a popup_team_options layout.
    return (PopupTeamOptionsBinding)bind(component, view, R.layout.popup_team_options);
  }
}
