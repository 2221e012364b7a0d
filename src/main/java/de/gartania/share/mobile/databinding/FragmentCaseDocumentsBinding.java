/*
 * Declares the binding for the case documents layout: public handles on its upload button and its
 * document list, plus a protected slot for the cases view model, which subclasses fill through the
 * abstract setter. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_case_documents. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCaseDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnUploadFile;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView caseDocumentList;

  /**
   * Written by the subclass's setter and returned as is by getCasesViewModel, so it stays null
   * until a view model is set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CasesViewModel mCasesViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the two views
   * arrive already cast by the subclass.
   */
  protected FragmentCaseDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnUploadFile,
      de.gartania.share.mobile.listviews.ShareRecyclerView caseDocumentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.caseDocumentList = caseDocumentList;
  }

  public abstract void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel casesViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  @NonNull
  public static FragmentCaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<FragmentCaseDocumentsBinding>inflateInternal(inflater, R.layout.fragment_case_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCaseDocumentsBinding>inflateInternal(inflater, R.layout.fragment_case_documents, null, false, component);
  }

  public static FragmentCaseDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // fragment_case_documents.
    return (FragmentCaseDocumentsBinding)bind(component, view, R.layout.fragment_case_documents);
  }
}
