/*
 * Drives the workflow-submit views from four variables and one LiveData. Each setter stores a
 * value, sets its dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears the bits, recomputes only the expressions whose inputs changed and pushes the
 * results into the views. The view model's isLoading LiveData is observed through local field slot
 * 0, so its changes come back through onFieldChange and toggle the progress bar. A click on
 * tvPreviewReport goes through mCallback3 to _internalCallbackOnClick, which asks the current view
 * model for a preview report.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentWorkflowSubmitBindingImpl extends FragmentWorkflowSubmitBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 9 to 18 are views reached only through their ids. Indexes 0 to 8 are the tagged
        // bound views, which makes the 19 slots passed to mapBindings.
        sViewsWithIds.put(R.id.s_top, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_end_of_workflow, 11);
        sViewsWithIds.put(R.id.tv_submit_workflow, 12);
        sViewsWithIds.put(R.id.b_submit_report, 13);
        sViewsWithIds.put(R.id.iv_mandatory_icon, 14);
        sViewsWithIds.put(R.id.tv_4, 15);
        sViewsWithIds.put(R.id.b_jump_to_step, 16);
        sViewsWithIds.put(R.id.tv_step_list, 17);
        sViewsWithIds.put(R.id.tv_discard_progress, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentWorkflowSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single slot used for the isLoading LiveData. The
        // null is tvDiscardProgress2, which this binding does not look up.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.bSubmitReport2.setTag(null);
        this.clMissingSteps.setTag(null);
        this.clNoMissingSteps.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbShareVideoView.setTag(null);
        this.tvMissingSteps.setTag(null);
        this.tvPreviewReport.setTag(null);
        this.tvPreviewReport2.setTag(null);
        this.tvWorkflowName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is part of every mask checked in
                // executeBindings, so the next pass sets every view, including the click listener.
                // It replaces the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to variables as follows: 117 is the view model, 65 the number of missing steps,
        // 61 the missing-steps flag and 115 the workflow entity. A value of the wrong type throws
        // ClassCastException at the cast.
        if (117 == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else if (65 == variableId) {
            setNumberMissingSteps((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setMissingSteps((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setWorkflowEntity((de.gartania.share.base.data.room.entity.WorkflowEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowViewModel(de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's isLoading LiveData and move
            // the observer from the old LiveData to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setNumberMissingSteps(java.lang.Integer NumberMissingSteps) {
        this.mNumberMissingSteps = NumberMissingSteps;
        synchronized(this) {
            // Bit 0x4 recomputes only the missing-steps text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMissingSteps(java.lang.Boolean MissingSteps) {
        this.mMissingSteps = MissingSteps;
        synchronized(this) {
            // Bit 0x8 refreshes the enabled states and the swap between the two step panels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setWorkflowEntity(de.gartania.share.base.data.room.entity.WorkflowEntity WorkflowEntity) {
        this.mWorkflowEntity = WorkflowEntity;
        synchronized(this) {
            // Bit 0x10 recomputes only the quoted workflow name.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeWorkflowViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> WorkflowViewModelIsLoading, int fieldId) {
        // Only the whole-value notification sets bit 0x1. Returning true tells the base class a
        // rebind is needed; any other field id is ignored.
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs while the views are
        // being updated therefore sets its bit again and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a consistent set even if a
        // setter replaces a field meanwhile.
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        java.lang.Integer numberMissingSteps = mNumberMissingSteps;
        java.lang.Boolean missingSteps = mMissingSteps;
        de.gartania.share.base.data.room.entity.WorkflowEntity workflowEntity = mWorkflowEntity;
        int androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> workflowViewModelIsLoading = null;
        boolean missingStepsBooleanValue = false;
        java.lang.String tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps = null;
        boolean notMissingStepsBooleanValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMissingSteps = false;
        java.lang.String stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName = null;

        // Mask 0x23 covers a LiveData change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x23L) != 0) {



                if (workflowViewModel != null) {
                    // read workflowViewModel.isLoading()
                    workflowViewModelIsLoading = workflowViewModel.isLoading();
                }
                // With a null view model this passes null, which drops any observer on the
                // previous LiveData. Otherwise it observes the new LiveData in slot 0.
                updateLiveDataRegistration(0, workflowViewModelIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(workflowViewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(workflowViewModelIsLoading != null ? workflowViewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(workflowViewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read @string/number_mandatory_steps(numberMissingSteps)
                tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps = tvMissingSteps.getResources().getString(R.string.number_mandatory_steps, numberMissingSteps);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps)
                androidxDatabindingViewDataBindingSafeUnboxMissingSteps = androidx.databinding.ViewDataBinding.safeUnbox(missingSteps);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMissingSteps) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read missingSteps, false when null
                missingStepsBooleanValue = missingSteps != null ? missingSteps : false;


                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMissingSteps ? android.view.View.VISIBLE : android.view.View.GONE;


                // read !missingSteps
                notMissingStepsBooleanValue = !missingStepsBooleanValue;


                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMissingSteps ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The name is wrapped in double quotes: a name of Harvest shows as "Harvest". A
                // null entity or null name shows null inside the quotes, because %s prints a null
                // argument as null.
                stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName = java.lang.String.format("\"%s\"", workflowEntity != null ? workflowEntity.getName() : null);
        }
        // With missingSteps true, clMissingSteps is VISIBLE, clNoMissingSteps is GONE,
        // bSubmitReport2 and tvPreviewReport2 are enabled, and tvPreviewReport is disabled. False
        // or null reverses all five.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bSubmitReport2.setEnabled(missingStepsBooleanValue);
            this.clMissingSteps.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE);
            this.clNoMissingSteps.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE);
            this.tvPreviewReport.setEnabled(notMissingStepsBooleanValue);
            this.tvPreviewReport2.setEnabled(missingStepsBooleanValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.pbShareVideoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWorkflowViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissingSteps, tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps);
        }
        // Only a full invalidate attaches the listener. Since the callback reads the view model at
        // click time, replacing the view model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPreviewReport.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkflowName, stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens; with none set, the click does nothing.
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        if (workflowViewModel != null) {
            workflowViewModel.requestWorkflowPreviewReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
