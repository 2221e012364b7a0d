/*
 * Binds the report layout variant whose details panel is clReportDetails, keeping the four
 * variables in sync with the views. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock and touches only the views whose inputs changed. Clicks on the two button rows
 * arrive through OnClickListener instances that call back into _internalCallbackOnClick, which
 * forwards to the workflow view model read at click time.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;

public class FragmentWorkflowReportBindingImpl extends FragmentWorkflowReportBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 10 to 16 of the bindings array. Slots
        // 0 to 9 come from the layout's binding tags, which the constructor casts by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.ll_btn_container, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.iv_workflow_thumbnail, 13);
        sViewsWithIds.put(R.id.tv_version_lable, 14);
        sViewsWithIds.put(R.id.flowView, 15);
        sViewsWithIds.put(R.id.tv_report_by_lable, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The completion text view at slot 3 has no public field, so it is kept here for
     * executeBindings.
     */
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Callback 1 is attached to llViewReport and callback 2 to llShareReport; that number is what
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWorkflowReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and null for llBottom and llTop because this layout
        // variant does not map them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views carried lookup tags from the layout; these are cleared once mapBindings has
        // found them.
        this.clReportDetails.setTag(null);
        this.llShareReport.setTag(null);
        this.llViewReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.tvCreatedOn.setTag(null);
        this.tvReportBy.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWorkflowName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can retrieve
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first executeBindings sees bit 0x10 and
        // attaches them to the button rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x10 is enough for a full refresh, because every mask tested in
                // executeBindings (0x11, 0x14, 0x18, 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, for example right after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids map one-to-one to the four setters. An unknown id leaves everything unchanged
        // and returns false, so the caller knows this layout has no such variable.
        if (91 == variableId) {
            setShowDetails((Boolean) variable);
        }
        else if (117 == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else if (80 == variableId) {
            setReport((de.gartania.share.base.data.room.entity.WorkflowReportEntity) variable);
        }
        else if (114 == variableId) {
            setWorkflow((de.gartania.share.base.data.room.entity.WorkflowEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings snapshot cannot lose the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setWorkflowViewModel(de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        // executeBindings never tests the view model bit 0x2, because the click handlers read
        // mWorkflowViewModel when clicked. Setting it still schedules a pass.
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setReport(de.gartania.share.base.data.room.entity.WorkflowReportEntity Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setWorkflow(de.gartania.share.base.data.room.entity.WorkflowEntity Workflow) {
        this.mWorkflow = Workflow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the entities or the view model
        // never trigger a rebind; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock. A setter that runs after this point sets a fresh bit
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workflowReportEntityUser = null;
        java.lang.String workflowReportEntityLastModifiedOnForList = null;
        java.lang.Boolean showDetails = mShowDetails;
        de.gartania.share.base.data.room.entity.WorkflowReportEntity report = mReport;
        de.gartania.share.base.data.room.entity.WorkflowEntity workflowEntity = mWorkflow;
        java.lang.String workflowEntityCreatedOn = null;
        int showDetailsViewVISIBLEViewINVISIBLE = 0;
        int showDetailsViewINVISIBLEViewVISIBLE = 0;
        java.lang.String javaLangStringWorkflowCompletedWorkflowGetName = null;
        boolean safeUnboxShowDetails = false;
        java.lang.String workflowGetName = null;
        java.lang.String workflowEntity_versionJavaLangStringWorkflowGetName = null;

        // Runs for a showDetails change or a full refresh. safeUnbox turns null into false, so
        // with no value the details panel is INVISIBLE and scrollView is VISIBLE; true swaps the
        // two.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(showDetails)
                safeUnboxShowDetails = androidx.databinding.ViewDataBinding.safeUnbox(showDetails);
            if ((dirtyFlags & 0x11L) != 0) {
                if (safeUnboxShowDetails) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

                    // read showDetails ? VISIBLE : INVISIBLE
            showDetailsViewVISIBLEViewINVISIBLE = ((safeUnboxShowDetails) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read showDetails ? INVISIBLE : VISIBLE
            showDetailsViewINVISIBLEViewVISIBLE = ((safeUnboxShowDetails) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: after setReport alone the snapshot is 0x4. Since 0x4 & 0x11 is 0 and 0x4 & 0x18
        // is 0, only this block and its two text updates run.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null report leaves user and date null, yet the format below still runs with a
                // null argument.
                if (report != null) {
                    // read report.user
                    workflowReportEntityUser = report.getUser();
                    // read report.lastModifiedOnForList
                    workflowReportEntityLastModifiedOnForList = report.getLastModifiedOnForList();
                }


                // read String.format(@string/workflow_completed, report.lastModifiedOnForList)
                javaLangStringWorkflowCompletedWorkflowGetName = java.lang.String.format(mboundView3.getResources().getString(R.string.workflow_completed), workflowReportEntityLastModifiedOnForList);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null workflow clears the name, version and created-on texts, since their
                // locals stay null.
                if (workflowEntity != null) {
                    // read workflow.version
                    workflowEntity_versionJavaLangStringWorkflowGetName = workflowEntity.get_version();
                    // read workflow.createdOn
                    workflowEntityCreatedOn = workflowEntity.get_createdOn();
                    // read workflow.getName()
                    workflowGetName = workflowEntity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The two views swap: exactly one of clReportDetails and scrollView is VISIBLE and the
            // other INVISIBLE, so the hidden one keeps its space in the layout.
            this.clReportDetails.setVisibility(showDetailsViewVISIBLEViewINVISIBLE);
            this.scrollView.setVisibility(showDetailsViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh; a single-variable change never sets them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llShareReport.setOnClickListener(mCallback2);
            this.llViewReport.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringWorkflowCompletedWorkflowGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportBy, workflowReportEntityUser);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedOn, workflowEntityCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, workflowEntity_versionJavaLangStringWorkflowGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkflowName, workflowGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel = null;



        // Both cases read mWorkflowViewModel at click time, so a view model set after binding is
        // used without a rebind; with a null one the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                viewmodel = mWorkflowViewModel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {




                    viewmodel.openWorkflowReport();
                }
                break;
            }
            case 2: {
                // viewmodel
                viewmodel = mWorkflowViewModel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {




                    viewmodel.shareWorkflowReport();
                }
                break;
            }
        }
    }
}
