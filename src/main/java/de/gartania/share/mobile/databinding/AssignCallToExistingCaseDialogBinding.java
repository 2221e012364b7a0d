/*
 * Declares the view holder for the assign-call-to-existing-case dialog layout: five public view
 * references filled by the constructor, plus a protected case view model slot whose setter the
 * implementing subclass supplies. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated forms. Those forms end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.assign_call_to_existing_case_dialog.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class AssignCallToExistingCaseDialogBinding extends ViewDataBinding {
  public final EditText etSearchCases;

  public final ImageView ivClearText;

  public final ShareRecyclerView rvCaseSelection;

  public final CardView svAddParticipants;

  public final TextView tvTitle;

  /**
   * Written by setCaseViewModel in the implementing subclass and null until then; read by
   * getCaseViewModel and by the subclass's binding and text-change code.
   */
  protected CasesViewModel mCaseViewModel;

  protected AssignCallToExistingCaseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchCases, ImageView ivClearText,
      ShareRecyclerView rvCaseSelection, CardView svAddParticipants, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCases = etSearchCases;
    this.ivClearText = ivClearText;
    this.rvCaseSelection = rvCaseSelection;
    this.svAddParticipants = svAddParticipants;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the implementation can store the model, mark its dirty bits and schedule a
   * rebind in one step.
   */
  public abstract void setCaseViewModel(CasesViewModel caseViewModel);

  /**
   * Returns whatever setCaseViewModel stored last, or null before any call.
   */
  public CasesViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  public static AssignCallToExistingCaseDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AssignCallToExistingCaseDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignCallToExistingCaseDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attach false means the returned binding's root view has no parent yet.
    return ViewDataBinding.<AssignCallToExistingCaseDialogBinding>inflateInternal(inflater, R.layout.assign_call_to_existing_case_dialog, null, false, component);
  }

  @Deprecated
  public static AssignCallToExistingCaseDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing the parent lets the inflated root take layout params from it even when attachToRoot
    // is false.
    return ViewDataBinding.<AssignCallToExistingCaseDialogBinding>inflateInternal(inflater, R.layout.assign_call_to_existing_case_dialog, root, attachToRoot, component);
  }

  public static AssignCallToExistingCaseDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignCallToExistingCaseDialogBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind uses the layout id to build the binding for the view; the result is
    // cast to this type.
    return (AssignCallToExistingCaseDialogBinding)bind(component, view, R.layout.assign_call_to_existing_case_dialog);
  }
}
