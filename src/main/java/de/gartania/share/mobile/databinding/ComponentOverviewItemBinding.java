/*
 * Declares the typed handle for the component overview item layout. It exposes the layout's
 * component-information and documents-title text views and holds the component they describe.
 * Callers get an instance through the inflate or bind factories and pass data with setComponent.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ComponentEntity;
import de.gartania.share.mobile.R;

public abstract class ComponentOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComponentInformation;

  @NonNull
  public final TextView tvDocumentsTitle;

  /**
   * Last component passed in; getComponent returns it.
   */
  @Bindable
  protected de.gartania.share.base.data.room.entity.ComponentEntity mComponent;

  /**
   * Both text views arrive already located in the inflated layout. The superclass keeps the root
   * and the observed-field count.
   */
  protected ComponentOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvComponentInformation, TextView tvDocumentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComponentInformation = tvComponentInformation;
    this.tvDocumentsTitle = tvDocumentsTitle;
  }

  /**
   * Abstract here, so storing the component and updating the views come from the concrete binding
   * made for this layout.
   */
  public abstract void setComponent(@Nullable ComponentEntity component);

  @Nullable
  public ComponentEntity getComponent() {
    return mComponent;
  }

  @NonNull
  public static ComponentOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return ViewDataBinding.<ComponentOverviewItemBinding>inflateInternal(inflater, R.layout.component_overview_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ComponentOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentOverviewItemBinding>inflateInternal(inflater, R.layout.component_overview_item, root, attachToRoot, bindingComponent);
  }

  public static ComponentOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentOverviewItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for the root view of a component_overview_item layout, since the result is cast
    // to this type.
    return (ComponentOverviewItemBinding)bind(bindingComponent, view, R.layout.component_overview_item);
  }
}
