/*
 * Declares the typed handle for the share_pdf_view layout. It exposes the PDFView found in that
 * layout and holds the SharePDFViewModel variable, and the concrete subclass decides how setting
 * that variable updates the views. The static inflate methods create the layout and its binding in
 * one step. The bind methods attach a binding to a view that was already inflated from the same
 * layout, and every overload ends in a ViewDataBinding call keyed by R.layout.share_pdf_view.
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

public abstract class SharePdfViewBinding extends ViewDataBinding {
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  /**
   * Written by the subclass setter and read back by getSharePDFViewModel; it stays null until a
   * view model is set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.SharePDFViewModel mSharePDFViewModel;

  protected SharePdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public abstract void setSharePDFViewModel(@Nullable de.gartania.share.base.viewmodel.SharePDFViewModel sharePDFViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.SharePDFViewModel getSharePDFViewModel() {
    return mSharePDFViewModel;
  }

  @NonNull
  public static SharePdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so callers that have
    // no custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePdfViewBinding>inflateInternal(inflater, R.layout.share_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static SharePdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<SharePdfViewBinding>inflateInternal(inflater, R.layout.share_pdf_view, null, false, component);
  }

  public static SharePdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from share_pdf_view.
    return (SharePdfViewBinding)bind(component, view, R.layout.share_pdf_view);
  }
}
