/*
 * Binds one workflow row to a WorkflowViewModel and a WorkflowEntity. It shows the entity name as
 * the title. From the view model's execution-status LiveData it switches the execution label, the
 * positive button text, the negative button's visibility, and the submit button's enabled state
 * and colours. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates just the views whose inputs changed. All
 * three buttons share one click entry point, _internalCallbackOnClick, which reads the current
 * view model and entity at click time and forwards to the view model.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

/**
 * Implements the click listener interface so the three OnClickListener wrappers built in the
 * constructor can call back into this binding with their source id.
 */
public class ItemWorkflowStepsOverviewBindingImpl extends ItemWorkflowStepsOverviewBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the constraint layout is located by its view id, stored at index 6 of the bindings
        // array; mapBindings fills the remaining slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners, dispatched to _internalCallbackOnClick by source id
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemWorkflowStepsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, hold the root and the six views passed on to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkflowStepsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the execution-status LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the mapped views; the root gets its own tag from setRootTag below.
        this.bExecutionNeg.setTag(null);
        this.bExecutionPos.setTag(null);
        this.bSubmission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExecutionState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback5 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with the invalidate-all bit, so the first
        // executeBindings sets every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x8 alone passes all three checks in
                // executeBindings: mask 0xb, mask 0xc and the listener mask 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use, so a bit set
        // concurrently is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: workflowViewModel, 115: workflowEntity
        if (117 == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else if (115 == variableId) {
            setWorkflowEntity((de.gartania.share.base.data.room.entity.WorkflowEntity) variable);
        }
        else {
            // Any id other than 117 or 115 leaves both variables untouched and reports false, so
            // the caller can tell this layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so the next pass re-reads the execution status from the
            // new view model and moves the slot 0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setWorkflowEntity(@Nullable de.gartania.share.base.data.room.entity.WorkflowEntity WorkflowEntity) {
        this.mWorkflowEntity = WorkflowEntity;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc: a new entity refreshes the title but leaves the
            // status-driven views alone, since 0x4 & 0xb is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 given to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkflowViewModelExecutionStatus((androidx.lifecycle.MutableLiveData<de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelExecutionStatus(androidx.lifecycle.MutableLiveData<de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity> WorkflowViewModelExecutionStatus, int fieldId) {
        // Only a whole-value change (BR._all) counts; it marks bit 0x1, which is inside mask 0xb,
        // and returning true reports that bindings are affected.
        if (fieldId != de.gartania.share.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int submissionTintColor = 0;
        int executionNegVisibility = 0;
        int submissionTextColor = 0;
        java.lang.String workflowEntityName = null;
        de.gartania.share.base.data.room.entity.WorkflowEntity workflowEntity = mWorkflowEntity;
        java.lang.String executionStateText = null;
        java.lang.String executionPosText = null;
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity> workflowViewModelExecutionStatus = null;
        boolean workflowViewModelExecutionStatusIsWorkflowExecuted = false;
        de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity workflowViewModelExecutionStatusGetValue = null;

        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during the rest of this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xb is status 0x1, view model 0x2 or invalidate-all 0x8.
        if ((dirtyFlags & 0xbL) != 0) {



                if (workflowViewModel != null) {
                    // read workflowViewModel.executionStatus
                    workflowViewModelExecutionStatus = workflowViewModel.getExecutionStatus();
                }
                // With no view model this passes null, which drops any earlier registration in
                // slot 0, so the LiveData of a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, workflowViewModelExecutionStatus);


                if (workflowViewModelExecutionStatus != null) {
                    // read workflowViewModel.executionStatus.getValue()
                    workflowViewModelExecutionStatusGetValue = workflowViewModelExecutionStatus.getValue();
                }


                // A null view model, LiveData or value leaves the flag false, so the row shows the
                // not-started state: the execution label, the start text, a hidden negative button
                // and a disabled, inactive-tinted submit button.
                if (workflowViewModelExecutionStatusGetValue != null) {
                    // read workflowViewModel.executionStatus.getValue().isWorkflowExecuted
                    workflowViewModelExecutionStatusIsWorkflowExecuted = workflowViewModelExecutionStatusGetValue.isWorkflowExecuted();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(workflowViewModelExecutionStatusIsWorkflowExecuted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read workflowViewModel.executionStatus.isWorkflowExecuted ? @color/primaries_accent : @color/semantic_inactive_ui
                submissionTintColor = ((workflowViewModelExecutionStatusIsWorkflowExecuted) ? (getColorFromResource(bSubmission, R.color.primaries_accent)) : (getColorFromResource(bSubmission, R.color.semantic_inactive_ui)));
                // read tvExecutionState.getResources().getString(workflowViewModelExecutionStatus.isWorkflowExecuted ? R.string.execution_ongoing : R.string.execution)
                executionStateText = ((workflowViewModelExecutionStatusIsWorkflowExecuted) ? (tvExecutionState.getResources().getString(R.string.execution_ongoing)) : (tvExecutionState.getResources().getString(R.string.execution)));
                // read bExecutionPos.getResources().getString(workflowViewModelExecutionStatus.isWorkflowExecuted ? R.string.continue_text : R.string.start_execution)
                executionPosText = ((workflowViewModelExecutionStatusIsWorkflowExecuted) ? (bExecutionPos.getResources().getString(R.string.continue_text)) : (bExecutionPos.getResources().getString(R.string.start_execution)));
                // read workflowViewModelExecutionStatus.isWorkflowExecuted ? @color/primaries_accent : @color/primaries_primary_light
                submissionTextColor = ((workflowViewModelExecutionStatusIsWorkflowExecuted) ? (getColorFromResource(bSubmission, R.color.primaries_accent)) : (getColorFromResource(bSubmission, R.color.primaries_primary_light)));
                // read workflowViewModelExecutionStatus.isWorkflowExecuted ? View.VISIBLE : View.INVISIBLE
                executionNegVisibility = ((workflowViewModelExecutionStatusIsWorkflowExecuted) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Mask 0xc is entity 0x4 or invalidate-all 0x8; a null entity leaves the title text null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (workflowEntity != null) {
                    // read workflowEntity.name
                    workflowEntityName = workflowEntity.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When executed, the negative button is VISIBLE. Otherwise it is INVISIBLE, which
            // hides it but keeps its space in the constraint layout.
            this.bExecutionNeg.setVisibility(executionNegVisibility);
            TextViewBindingAdapter.setText(this.bExecutionPos, executionPosText);
            this.bSubmission.setEnabled(workflowViewModelExecutionStatusIsWorkflowExecuted);
            this.bSubmission.setTextColor(submissionTextColor);
            de.gartania.share.mobile.utils.DataBindingAdapters.setEnable(this.bSubmission, workflowViewModelExecutionStatusIsWorkflowExecuted);
            TextViewBindingAdapter.setText(this.tvExecutionState, executionStateText);
            // View.setBackgroundTintList exists from API 21, so on older devices the submit button
            // keeps its default background tint.
            if(getBuildSdkInt() >= 21) {

                this.bSubmission.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submissionTintColor));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, workflowEntityName);
        }        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on an invalidate-all pass. They need no refresh because each
            // click reads the current variables.
            this.bExecutionNeg.setOnClickListener(mCallback5);
            this.bExecutionPos.setOnClickListener(mCallback4);
            this.bSubmission.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // With no view model set, a click does nothing; a null entity is still passed on to the
        // view model.
        switch(sourceId) {
            case 1: {
                WorkflowViewModel workflowViewModel = mWorkflowViewModel;
                WorkflowEntity workflowEntity = mWorkflowEntity;
                if (workflowViewModel != null) {
                    workflowViewModel.executeWorkflowStep(workflowEntity);
                }
                break;
            }
            case 2: {
                WorkflowViewModel workflowViewModel = mWorkflowViewModel;
                WorkflowEntity workflowEntity = mWorkflowEntity;
                if (workflowViewModel != null) {
                    workflowViewModel.discardWorkflowExecution(workflowEntity);
                }
                break;
            }
            case 3: {
                WorkflowViewModel workflowViewModel = mWorkflowViewModel;
                WorkflowEntity workflowEntity = mWorkflowEntity;
                if (workflowViewModel != null) {
                    workflowViewModel.navigateToWorkflowSubmitFragment(workflowEntity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workflowViewModel.executionStatus
        flag 1 (0x2L): workflowViewModel
        flag 2 (0x4L): workflowEntity
        flag 3 (0x8L): invalidate all
        flags 4 to 13 (0x10L to 0x2000L): branches of workflowViewModel.executionStatus.isWorkflowExecuted
    flag mapping end*/
}
