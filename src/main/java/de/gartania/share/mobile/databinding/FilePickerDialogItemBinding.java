/*
 * Declares the views of one picker entry, an icon image and a title text, together with its two
 * bindable values, an icon drawable and a name string. Subclasses implement the setters, and the
 * getters return whatever was last stored in the protected fields. The static inflate and bind
 * helpers create the binding from layout file_picker_dialog_item, using the default component
 * unless one is given.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class FilePickerDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter, which also marks the binding dirty; read back through getIcon.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  protected FilePickerDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * FilePickerDialogItemBindingImpl implements this by storing the drawable, setting a dirty bit
   * and requesting a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated entry is added to it.
   */
  @NonNull
  public static FilePickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilePickerDialogItemBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_picker_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilePickerDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilePickerDialogItemBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_picker_dialog_item, null, false, component);
  }

  public static FilePickerDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePickerDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilePickerDialogItemBinding)bind(component, view, de.gartania.share.mobile.R.layout.file_picker_dialog_item);
  }
}
