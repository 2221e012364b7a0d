/*
 * Shows one case process in a row: its assignee's list name, its status name and its title, each
 * in a TextView. setProcess stores the entity, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then reads the title, status and assignee from the entity, stepping past null
 * links, and writes all three texts. The CasesViewModel variable is stored but never read in
 * executeBindings, so changing it alone does not redraw the row.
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

public class ProcessItemBindingImpl extends ProcessItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all four views, root included, are found through their binding
        // tags at indexes 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProcessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 1 holds the assignee, index 2 the status and index 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProcessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The public fields were already assigned by the super call, so their tags can be reset
        // here.
        this.itemProcessAssignee.setTag(null);
        this.processItemStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation.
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
        // An unknown id returns false, and a value of the wrong type fails the cast.
        if (BR.casesViewModel == variableId) {
            setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else if (BR.process == variableId) {
            setProcess((de.gartania.share.base.data.room.entity.CaseProcessEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
        // Stores the value only, with no dirty bit and no rebind, which matches the fact that
        // executeBindings never reads this variable.
        this.mCasesViewModel = CasesViewModel;
    }

    public void setProcess(@Nullable de.gartania.share.base.data.room.entity.CaseProcessEntity Process) {
        this.mProcess = Process;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new process rewrites all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.process);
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
            // The flags are taken and reset under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.CaseProcessEntity process = mProcess;
        de.gartania.share.base.data.room.entity.CaseProcessEntity.ProcessStatus processGetStatus = null;
        java.lang.String processGetStatusGetName = null;
        java.lang.String processGetTitle = null;
        de.gartania.share.base.data.room.entity.UserEntity processGetAssignee = null;
        java.lang.String processGetAssigneeGetUsernameForList = null;

        // The mask 0x6 means process (0x2) or invalidateAll (0x4). The casesViewModel bit alone
        // matches nothing: with dirtyFlags 0x1, 0x1 & 0x6 is 0, so no text changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (process != null) {
                    // read process.getStatus()
                    processGetStatus = process.getStatus();
                    // A process without a status leaves the status text null instead of failing.
                    if (processGetStatus != null) {
                        // read process.getStatus().getName()
                        processGetStatusGetName = processGetStatus.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (process != null) {
                    // read process.getTitle()
                    processGetTitle = process.getTitle();
                    // read process.getAssignee()
                    processGetAssignee = process.getAssignee();
                    // A process without an assignee likewise leaves the assignee text null, and a
                    // null process leaves all three texts null.
                    if (processGetAssignee != null) {
                        // read process.getAssignee().getUsernameForList()
                        processGetAssigneeGetUsernameForList = processGetAssignee.getUsernameForList();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProcessAssignee, processGetAssigneeGetUsernameForList);
            // Both texts depend only on process, so they share the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processItemStatus, processGetStatusGetName);
        }
        // Uses the same mask; the title goes to the view at index 3, which has no public field.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, processGetTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): casesViewModel
        flag 1 (0x2L): process
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
