/*
 * Declares the file picker dialog binding's public views: a cancel button, a title text and three
 * included item bindings named file, image and video. Static helpers create the binding from
 * layout file_picker_dialog. The inflate overloads without a component pass the default
 * DataBindingComponent, and those without a parent inflate detached. bind attaches to a view
 * already inflated from that layout.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FilePickerDialogItemBinding file;

  @NonNull
  public final FilePickerDialogItemBinding image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FilePickerDialogItemBinding video;

  /**
   * Stores the views the subclass located; the local field count is handed to ViewDataBinding for
   * change tracking.
   */
  protected FilePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, FilePickerDialogItemBinding file, FilePickerDialogItemBinding image,
      TextView tvTitle, FilePickerDialogItemBinding video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.file = file;
    this.image = image;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FilePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilePickerDialogBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilePickerDialogBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_picker_dialog, null, false, component);
  }

  /**
   * Casts the looked-up binding to this type, so the view must come from file_picker_dialog.
   */
  public static FilePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilePickerDialogBinding)bind(component, view, de.gartania.share.mobile.R.layout.file_picker_dialog);
  }
}
