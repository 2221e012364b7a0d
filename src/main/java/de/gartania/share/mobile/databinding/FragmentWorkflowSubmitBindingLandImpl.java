/*
 * Binds the fragment_workflow_submit layout from three variables, with no observed LiveData and no
 * click listener. Every setter except the view model one stores its value, sets a dirty bit under
 * the instance lock and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose inputs changed. The view model is kept for getWorkflowViewModel,
 * but no view reads it. pbShareVideoView is passed to the base as null because this binding maps
 * no progress bar.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentWorkflowSubmitBindingLandImpl extends FragmentWorkflowSubmitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 8 to 18 are views reached only by id, including tv_discard_progress_2, which
        // this binding does map. Indexes 0 to 7 are the tagged bound views, 19 slots in total.
        sViewsWithIds.put(R.id.s_top, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_end_of_workflow, 10);
        sViewsWithIds.put(R.id.tv_submit_workflow, 11);
        sViewsWithIds.put(R.id.b_submit_report, 12);
        sViewsWithIds.put(R.id.tv_discard_progress, 13);
        sViewsWithIds.put(R.id.iv_mandatory_icon, 14);
        sViewsWithIds.put(R.id.tv_4, 15);
        sViewsWithIds.put(R.id.b_jump_to_step, 16);
        sViewsWithIds.put(R.id.tv_step_list, 17);
        sViewsWithIds.put(R.id.tv_discard_progress_2, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkflowSubmitBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowSubmitBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) null
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.bSubmitReport2.setTag(null);
        this.clMissingSteps.setTag(null);
        this.clNoMissingSteps.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMissingSteps.setTag(null);
        this.tvPreviewReport.setTag(null);
        this.tvPreviewReport2.setTag(null);
        this.tvWorkflowName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is present in every mask below, so the first
                // pass after construction sets all bound views. It replaces the all-ones start
                // value.
                mDirtyFlags = 0x10L;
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
        // Same ids as FragmentWorkflowSubmitBindingImpl: 117 is the view model, 65 the number of
        // missing steps, 61 the missing-steps flag and 115 the workflow entity. Any other id
        // returns false.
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
        // Stored without a dirty bit or a rebind, because no expression in this binding reads it.
        this.mWorkflowViewModel = WorkflowViewModel;
    }
    @Override
    public void setNumberMissingSteps(java.lang.Integer NumberMissingSteps) {
        this.mNumberMissingSteps = NumberMissingSteps;
        synchronized(this) {
            // Bit 0x2: only the missing-steps text depends on this value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMissingSteps(java.lang.Boolean MissingSteps) {
        this.mMissingSteps = MissingSteps;
        synchronized(this) {
            // Bit 0x4 drives the panel swap and the three enabled states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setWorkflowEntity(de.gartania.share.base.data.room.entity.WorkflowEntity WorkflowEntity) {
        this.mWorkflowEntity = WorkflowEntity;
        synchronized(this) {
            // Bit 0x8: only the quoted workflow name depends on this value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, and returning false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that races with this pass
            // re-marks its bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer numberMissingSteps = mNumberMissingSteps;
        java.lang.Boolean missingSteps = mMissingSteps;
        de.gartania.share.base.data.room.entity.WorkflowEntity workflowEntity = mWorkflowEntity;
        int androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE = 0;
        java.lang.String tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps = null;
        boolean missingStepsBooleanValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMissingSteps = false;
        java.lang.String stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // read @string/number_mandatory_steps(numberMissingSteps)
                tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps = tvMissingSteps.getResources().getString(R.string.number_mandatory_steps, numberMissingSteps);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps)
                androidxDatabindingViewDataBindingSafeUnboxMissingSteps = androidx.databinding.ViewDataBinding.safeUnbox(missingSteps);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMissingSteps) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read missingSteps, false when null
                missingStepsBooleanValue = missingSteps != null ? missingSteps : false;


                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMissingSteps ? android.view.View.GONE : android.view.View.VISIBLE;


                // read androidx.databinding.ViewDataBinding.safeUnbox(missingSteps) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMissingSteps ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x18 covers a new entity or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

                // A name of Harvest becomes "Harvest" with the quotes. A null entity or name
                // yields null inside the quotes.
                stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName = java.lang.String.format("\"%s\"", workflowEntity != null ? workflowEntity.getName() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With missingSteps true, clMissingSteps is VISIBLE, clNoMissingSteps is GONE, and
            // bSubmitReport2, tvPreviewReport and tvPreviewReport2 are all enabled. False or null
            // hides the missing-steps panel, shows the other one and disables all three. Unlike
            // FragmentWorkflowSubmitBindingImpl, here tvPreviewReport follows the flag directly.
            this.bSubmitReport2.setEnabled(missingStepsBooleanValue);
            this.clMissingSteps.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewVISIBLEViewGONE);
            this.clNoMissingSteps.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMissingStepsViewGONEViewVISIBLE);
            this.tvPreviewReport.setEnabled(missingStepsBooleanValue);
            this.tvPreviewReport2.setEnabled(missingStepsBooleanValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only for a new number of missing steps or a full invalidate, so the text set
            // here stays until one of those occurs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissingSteps, tvMissingStepsAndroidStringNumberMandatoryStepsTvMissingStepsResourcesGetStringRStringNumberMandatorySteps);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkflowName, stringFormatStringTvWorkflowNameAndroidStringQuotationMarkQuotationMarkWorkflowEntityGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
