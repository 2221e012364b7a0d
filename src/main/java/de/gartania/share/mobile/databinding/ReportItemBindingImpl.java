/*
 * Fills a report row from a WorkflowReportEntity. setReport stores the entity, sets a dirty bit
 * and requests a rebind, and executeBindings formats the reporter and the completion date into the
 * report_by_user and completed_on strings. The entity is not observed, so edits to it after
 * setReport appear only after another setReport or an invalidateAll.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.WorkflowReportEntity;
import de.gartania.share.mobile.R;

public class ReportItemBindingImpl extends ReportItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report, 3);
        // The image and separator are found by id at indices 3 and 4. The text views at indices 1
        // and 2 are the only children written later.
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompletedOn.setTag(null);
        this.tvReporter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 80 is the variable id for the report; any other id returns false.
        if (80 == variableId) {
            setReport((de.gartania.share.base.data.room.entity.WorkflowReportEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(WorkflowReportEntity Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation here, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock before the views are touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportUser = null;
        java.lang.String tvCompletedOnAndroidStringCompletedOnReportLastModifiedOnForList = null;
        de.gartania.share.base.data.room.entity.WorkflowReportEntity report = mReport;
        java.lang.String tvReporterAndroidStringReportByUserReportUser = null;
        java.lang.String reportLastModifiedOnForList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report both values stay null and are still passed to String.format,
                // so both views are rewritten even then.
                if (report != null) {
                    // read report.user
                    reportUser = report.getUser();
                    // read report.lastModifiedOnForList
                    reportLastModifiedOnForList = report.getLastModifiedOnForList();
                }


                // read tvReporter.getResources().getString(R.string.report_by_user)
                tvReporterAndroidStringReportByUserReportUser = java.lang.String.format(tvReporter.getResources().getString(R.string.report_by_user), reportUser);
                // read tvCompletedOn.getResources().getString(R.string.completed_on)
                tvCompletedOnAndroidStringCompletedOnReportLastModifiedOnForList = java.lang.String.format(tvCompletedOn.getResources().getString(R.string.completed_on), reportLastModifiedOnForList);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are rewritten together whenever the report is set or the binding is
            // invalidated.
            TextViewBindingAdapter.setText(this.tvCompletedOn, tvCompletedOnAndroidStringCompletedOnReportLastModifiedOnForList);
            TextViewBindingAdapter.setText(this.tvReporter, tvReporterAndroidStringReportByUserReportUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
