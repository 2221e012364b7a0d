/*
 * Typed access to the views of the case_history_item layout, plus the two values it binds: a case
 * history entry and a cases view model. The constructor receives the date field, the case text,
 * the container and the separator once and keeps them as final fields. The bound values sit in
 * protected fields that a subclass fills through the abstract setters, and the getters only read
 * them back. Every inflate or bind overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands R.layout.case_history_item to
 * ViewDataBinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseHistoryEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class CaseHistoryItemBinding extends ViewDataBinding {
    public final EditText evCaseHistoryDate;

    public final LinearLayout llCaseHistory;

    public final TextView tvCaseId;

    public final View vNavigationBarSeparator;

    protected CasesViewModel mCaseViewModel;

    protected CaseHistoryEntity mCasesHistory;

    /**
     * _localFieldCount sets how many observer slots ViewDataBinding reserves; the views are
     * already found in the inflated tree.
     */
    protected CaseHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText evCaseHistoryDate, LinearLayout llCaseHistory, TextView tvCaseId,
        View vNavigationBarSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evCaseHistoryDate = evCaseHistoryDate;
        this.llCaseHistory = llCaseHistory;
        this.tvCaseId = tvCaseId;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }

    /**
     * Storing the view model may or may not schedule a rebind; the subclass decides.
     */
    public abstract void setCaseViewModel(CasesViewModel caseViewModel);

    public CasesViewModel getCaseViewModel() {
        return mCaseViewModel;
    }

    /**
     * The subclass stores the entry and decides when the views are refreshed; getCasesHistory
     * returns null until then.
     */
    public abstract void setCasesHistory(CaseHistoryEntity casesHistory);

    public CaseHistoryEntity getCasesHistory() {
        return mCasesHistory;
    }

    public static CaseHistoryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root supply layout parameters while the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseHistoryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CaseHistoryItemBinding>inflateInternal(inflater, R.layout.case_history_item, root, attachToRoot, bindingComponent);
    }

    public static CaseHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseHistoryItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent means no parent layout parameters and no attachment.
        return ViewDataBinding.<CaseHistoryItemBinding>inflateInternal(inflater, R.layout.case_history_item, null, false, bindingComponent);
    }

    public static CaseHistoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseHistoryItemBinding bind(View view,
            Object bindingComponent) {
        // The given view must have been inflated from case_history_item for the cast to hold.
        return (CaseHistoryItemBinding)bind(bindingComponent, view, R.layout.case_history_item);
    }
}
