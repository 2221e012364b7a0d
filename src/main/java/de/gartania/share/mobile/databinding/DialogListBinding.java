/*
 * Abstract binding for the dialog_list layout that exposes its llContainter and tvTitle views and
 * a bindable title string. The static inflate and bind overloads all defer to ViewDataBinding with
 * the dialog_list layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setTitle is left to the concrete subclass, which stores
 * the value in mTitle and schedules the view update; getTitle only reads that field.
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

import de.gartania.share.mobile.R;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for the title. It may be null, and null is what getTitle returns before any
   * setTitle call.
   */
  @Bindable
  protected String mTitle;

  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainter = llContainter;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the inflated tree stays detached and the caller adds
    // its root where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the dialog_list layout, hence the cast
    // to this type.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
