/*
 * Fills a case row with the case name and resource strings built from its id, status name and
 * assignee name. setCases stores the case, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets the full-refresh bit 0x4. The view model setter only stores its value, so it never changes
 * the row. executeBindings takes and clears the flags under the lock and, on 0x5, rebuilds and
 * writes all four texts together.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public class CaseItemBindingImpl extends CaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and separator have ids but no expressions, so mapBindings places them in slots
        // 5 and 6.
        sViewsWithIds.put(R.id.iv_product_icon, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size: slots 0 to 4 carry expressions, 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing in this row is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSerialNum.setTag(null);
        this.tvProductType.setTag(null);
        this.tvRelatedCases.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full refresh rebuilds every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 13 select the setters; an unknown id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setCases((CaseEntity) variable);
        }
        else if (13 == variableId) {
            setCasesViewModel((CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCases(CaseEntity Cases) {
        this.mCases = Cases;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCasesViewModel(CasesViewModel CasesViewModel) {
        // Stores only; no dirty bit is set because executeBindings never reads the view model.
        this.mCasesViewModel = CasesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.CaseEntity cases = mCases;
        int casesId = 0;
        de.gartania.share.base.data.room.entity.CaseEntity.CaseStatus casesGetStatus = null;
        java.lang.String androidResourcesGetStringRStringAssigneeCasesGetAssigneeNameForList = null;
        java.lang.String androidResourcesGetStringRStringCaseIdLocalNumWrapperValue = null;
        java.lang.String casesGetName = null;
        java.lang.String casesGetStatusGetName = null;
        java.lang.String androidResourcesGetStringRStringStatusCasesGetStatusGetNameTvProductTypeGetResourcesGetStringRStringStatus = null;
        java.lang.String casesGetAssigneeNameForList = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null case still formats all three strings: case_id gets id 0, and assignee and
                // status get null arguments.
                if (cases != null) {
                    // read cases.assigneeNameForList
                    casesGetAssigneeNameForList = cases.getAssigneeNameForList();
                    // read cases.status
                    casesGetStatus = cases.getStatus();
                    // read cases.name
                    casesGetName = cases.getName();
                    // read cases.id
                    casesId = cases.getId();
                }


                // read @string/assignee
                androidResourcesGetStringRStringAssigneeCasesGetAssigneeNameForList = tvRelatedCases.getResources().getString(R.string.assignee, casesGetAssigneeNameForList);
                // read @string/case_id
                androidResourcesGetStringRStringCaseIdLocalNumWrapperValue = tvProductSerialNum.getResources().getString(R.string.case_id, Integer.valueOf(casesId));

                // A case without a status passes a null name into the status string.
                if (casesGetStatus != null) {
                    // read cases.status.getName()
                    casesGetStatusGetName = casesGetStatus.getName();
                }


                // read @string/status
                androidResourcesGetStringRStringStatusCasesGetStatusGetNameTvProductTypeGetResourcesGetStringRStringStatus = tvProductType.getResources().getString(R.string.status, casesGetStatusGetName);
        }
        // The texts are formatted with each text view's own resources, and all four are written in
        // the same pass, so the row never shows a mix of old and new case values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, casesGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialNum, androidResourcesGetStringRStringCaseIdLocalNumWrapperValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductType, androidResourcesGetStringRStringStatusCasesGetStatusGetNameTvProductTypeGetResourcesGetStringRStringStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedCases, androidResourcesGetStringRStringAssigneeCasesGetAssigneeNameForList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
