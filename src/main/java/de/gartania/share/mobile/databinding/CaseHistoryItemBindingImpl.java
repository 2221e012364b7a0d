/*
 * Fills a case history row with a formatted date and the entry's content. setCasesHistory stores
 * the entry, sets bit 0x1 and requests a rebind, and invalidateAll sets the full-refresh bit 0x4.
 * executeBindings takes and clears the flags under the lock and rewrites both texts when either
 * bit is present. The view model setter only stores its value, and no field is observed.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseHistoryEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public class CaseHistoryItemBindingImpl extends CaseHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so mapBindings places them in slots 3 and
        // 4.
        sViewsWithIds.put(R.id.ll_case_history, 3);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CaseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: slots 0 to 2 carry expressions, 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CaseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing in this row is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.evCaseHistoryDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaseId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full refresh rewrites both texts.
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
        // Ids 12 and 10 select the two setters; any other id returns false and changes nothing.
        if (12 == variableId) {
            setCasesHistory((CaseHistoryEntity) variable);
        }
        else if (10 == variableId) {
            setCaseViewModel((CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no dirty bit or rebind, because executeBindings never reads the view
     * model.
     */
    @Override
    public void setCaseViewModel(CasesViewModel CaseViewModel) {
        this.mCaseViewModel = CaseViewModel;
    }
    @Override
    public void setCasesHistory(CaseHistoryEntity CasesHistory) {
        this.mCasesHistory = CasesHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.CaseHistoryEntity casesHistory = mCasesHistory;
        java.lang.String casesHistoryDate = null;
        java.lang.String casesHistoryContent = null;
        java.lang.String casesHistoryDateF = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves date and content null; getFormattedDateTime is still called
                // with that null date.
                if (casesHistory != null) {
                    // read casesHistory.date
                    casesHistoryDate = casesHistory.getDate();
                    // read casesHistory.content
                    casesHistoryContent = casesHistory.getContent();
                }
                // read UtilityKt.getFormattedDateTime(casesHistory.date)
                casesHistoryDateF = de.gartania.share.base.utility.UtilityKt.getFormattedDateTime(casesHistoryDate);
        }
        // The same 0x5 test guards both reading and writing, so the texts always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evCaseHistoryDate, casesHistoryDateF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseId, casesHistoryContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
