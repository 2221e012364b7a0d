/*
 * Declares the view references and bindable values for an upload progress display: an icon, a
 * progress bar, the document being shown and the file view model. Subclasses implement the two
 * setters, and the getters return what they last stored. The static inflate and bind helpers
 * create the binding from layout file_uploading_progress_view. They pass the default
 * DataBindingComponent unless a component is supplied and inflate detached when no parent is
 * given.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.fileManagement.FileViewModel;

public abstract class FileUploadingProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadingIcon;

  @NonNull
  public final ProgressBar pbUploadingProgress;

  /**
   * Protected so the subclass setter can write it; getDocument returns the latest value, which may
   * be null.
   */
  @Bindable
  protected DocumentEntity mDocument;

  @Bindable
  protected FileViewModel mFileViewModel;

  protected FileUploadingProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUploadingIcon, ProgressBar pbUploadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadingIcon = ivUploadingIcon;
    this.pbUploadingProgress = pbUploadingProgress;
  }

  public abstract void setDocument(@Nullable DocumentEntity document);

  @Nullable
  public DocumentEntity getDocument() {
    return mDocument;
  }

  public abstract void setFileViewModel(@Nullable FileViewModel fileViewModel);

  @Nullable
  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * root may be null; attachToRoot controls whether the inflated views are added to it.
   */
  @NonNull
  public static FileUploadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileUploadingProgressViewBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_uploading_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static FileUploadingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileUploadingProgressViewBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.file_uploading_progress_view, null, false, component);
  }

  public static FileUploadingProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding looked up for the given view to this type, so the view must come from
   * file_uploading_progress_view.
   */
  @Deprecated
  public static FileUploadingProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileUploadingProgressViewBinding)bind(component, view, de.gartania.share.mobile.R.layout.file_uploading_progress_view);
  }
}
