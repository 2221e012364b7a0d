/*
 * Abstract binding for the dialog_list_item layout that exposes the ivOpen image and tvText views
 * plus two bindable values: a Boolean selection flag and a display string. The concrete subclass
 * implements both setters and maps them onto the views, while the getters only return the stored
 * fields. Every static inflate and bind overload resolves to ViewDataBinding with the
 * dialog_list_item layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class DialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvText;

  /**
   * Boxed, so it can be null; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mText;

  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpen, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.tvText = tvText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed here, unlike in bind below.
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout, hence the cast.
    return (DialogListItemBinding)bind(component, view, R.layout.dialog_list_item);
  }
}
