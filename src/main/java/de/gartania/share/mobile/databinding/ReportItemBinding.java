/*
 * Declares the typed holder for the report_item row layout. It exposes the report image, the
 * completion-date and reporter text views and a separator, plus the WorkflowReportEntity variable
 * the implementation binds. The inflate and bind helpers all load or bind report_item, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.WorkflowReportEntity;
import de.gartania.share.mobile.R;

public abstract class ReportItemBinding extends ViewDataBinding {
    public final ImageView ivReport;
    public final TextView tvCompletedOn;
    public final TextView tvReporter;
    public final View vNavigationBarSeparator;
    /**
     * Set by the implementation's setReport and returned unchanged by getReport.
     */
    protected WorkflowReportEntity mReport;

    protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivReport, TextView tvCompletedOn, TextView tvReporter,
            View vNavigationBarSeparator) {
        // The implementation passes 0 because the report is a plain object with no observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReport = ivReport;
        this.tvCompletedOn = tvCompletedOn;
        this.tvReporter = tvReporter;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }

    public abstract void setReport(WorkflowReportEntity report);

    public WorkflowReportEntity getReport() {
        return mReport;
    }

    public static ReportItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ReportItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the row is returned detached.
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
    }

    public static ReportItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportItemBinding bind(View view, Object component) {
        // The cast holds only for a view created from report_item.
        return (ReportItemBinding)bind(component, view, R.layout.report_item);
    }
}
