/*
 * Declares the typed binding for the document_item row. It exposes five views as final fields and
 * keeps three variables in protected fields: a DocumentEntity, a FileViewModel and a
 * MenuViewModelLeft. The getters here only read those fields, while the abstract setters are
 * implemented by the subclass, which decides whether a change triggers a rebind. Instances come
 * from inflate, which creates a new row from the layout, or from bind, which wraps an existing row
 * view. Each short overload forwards to a deprecated overload with DataBindingUtil's default
 * component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.FileUploadingProgressView;

public abstract class DocumentItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final LinearLayout llInformation;

  public final TextView tvName;

  public final TextView tvUpdate;

  public final FileUploadingProgressView uploadingProgress;

  /**
   * The row's data; getDocument returns whatever was last passed to setDocument, and null before
   * any call.
   */
  protected DocumentEntity mDocument;

  protected FileViewModel mFileViewModel;

  protected MenuViewModelLeft mMenuViewModelLeft;

  protected DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llInformation, TextView tvName, TextView tvUpdate,
      FileUploadingProgressView uploadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llInformation = llInformation;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.uploadingProgress = uploadingProgress;
  }

  /**
   * In DocumentItemBindingImpl this stores the value and schedules a rebind of the icon, the name
   * and the update line.
   */
  public abstract void setDocument(DocumentEntity document);

  public DocumentEntity getDocument() {
    return mDocument;
  }

  public abstract void setFileViewModel(FileViewModel FileViewModel);

  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setMenuViewModelLeft(MenuViewModelLeft MenuViewModelLeft);

  public MenuViewModelLeft getMenuViewModelLeft() {
    return mMenuViewModelLeft;
  }

  public static DocumentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout id so that inflateInternal creates and returns the binding subclass
    // matching document_item.
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DocumentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, null, false, component);
  }

  public static DocumentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentItemBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from document_item.
    return (DocumentItemBinding)bind(component, view, R.layout.document_item);
  }
}
