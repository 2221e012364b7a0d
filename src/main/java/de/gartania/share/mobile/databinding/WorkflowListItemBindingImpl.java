/*
 * Shows one workflow row. mboundView1 displays the workflow's name, and mboundView2 shows the view
 * model's notification text, visible only when the view model reports a notification for that
 * workflow. setWorkflow and setWorkflowViewModel store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the flags,
 * then updates only the views whose inputs changed.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class WorkflowListItemBindingImpl extends WorkflowListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WorkflowListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root at 0 and the two TextViews at 1 and 2, found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkflowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x5 and 0x7), so a full invalidation
                // refreshes the name, the text and the visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from BR. Any other id leaves both fields unchanged and returns false, so
        // callers can tell that the variable does not belong here.
        if (BR.workflow == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and clears the input.
            setWorkflow((de.gartania.share.base.data.room.entity.WorkflowEntity) variable);
        }
        else if (BR.workflowViewModel == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkflow(@Nullable de.gartania.share.base.data.room.entity.WorkflowEntity Workflow) {
        this.mWorkflow = Workflow;
        synchronized(this) {
            // The OR keeps other pending bits. Setting both inputs before the pass leaves 0x3, and
            // a single pass then updates all views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.workflow);
        super.requestRebind();
    }

    public void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workflowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses the same references.
        de.gartania.share.base.data.room.entity.WorkflowEntity workflow = mWorkflow;
        java.lang.String workflowGetName = null;
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        java.lang.String workflowViewModelGetWorkflowNotificationTextWorkflow = null;
        boolean workflowViewModelWorkflowHasNotificationWorkflow = false;
        int workflowViewModelWorkflowHasNotificationWorkflowViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the workflow bit plus the full-refresh bit, so a view model change alone
        // (0x2) does not reread the name.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null workflow leaves the name null, which clears mboundView1.
                if (workflow != null) {
                    // read workflow.getName()
                    workflowGetName = workflow.getName();
                }
        }
        // Mask 0x7 includes the workflow bit because both view model calls take the workflow as an
        // argument. For example, flags 0x1 match both masks, while 0x2 matches only this one.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, the text stays null and the flag stays false, so
                // mboundView2 becomes GONE.
                if (workflowViewModel != null) {
                    // read workflowViewModel.getWorkflowNotificationText(workflow)
                    workflowViewModelGetWorkflowNotificationTextWorkflow = workflowViewModel.getWorkflowNotificationText(workflow);
                    // read workflowViewModel.workflowHasNotification(workflow)
                    workflowViewModelWorkflowHasNotificationWorkflow = workflowViewModel.workflowHasNotification(workflow);
                }
            // Bits 0x10 and 0x8 only record which branch was chosen; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(workflowViewModelWorkflowHasNotificationWorkflow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read workflowViewModel.workflowHasNotification(workflow) ? View.VISIBLE : View.GONE
                workflowViewModelWorkflowHasNotificationWorkflowViewVISIBLEViewGONE = ((workflowViewModelWorkflowHasNotificationWorkflow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workflowGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workflowViewModelGetWorkflowNotificationTextWorkflow);
            // Text and visibility are set together, so a hidden view still receives the current or
            // null text.
            this.mboundView2.setVisibility(workflowViewModelWorkflowHasNotificationWorkflowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workflow
        flag 1 (0x2L): workflowViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): workflowViewModel.workflowHasNotification(workflow) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): workflowViewModel.workflowHasNotification(workflow) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
