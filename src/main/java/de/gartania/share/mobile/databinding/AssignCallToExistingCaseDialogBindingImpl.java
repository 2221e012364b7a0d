/*
 * Keeps the dialog's search field and a case view model's search-query LiveData in step in both
 * directions. Setting the view model or a LiveData value change marks bits in mDirtyFlags and
 * schedules a rebind. executeBindings then copies the LiveData value into the EditText, and on a
 * full invalidation also installs a text watcher. That watcher's listener writes each edit back
 * into the same LiveData, so edits only reach the model once a view model is set.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class AssignCallToExistingCaseDialogBindingImpl extends AssignCallToExistingCaseDialogBinding {

    /**
     * sViewsWithIds maps the four views that have ids but no bound expression to slots 2 to 5 of
     * the array from mapBindings; slot 0 holds the root and slot 1 the search field.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_add_participants, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
        sViewsWithIds.put(R.id.rv_case_selection, 5);
    }

    /**
     * The root LinearLayout from slot 0, kept here only so its tag can be cleared in the
     * constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchCasesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etSearchCases and reads both the current text and the
            // current mCaseViewModel at that moment.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchCases);
            // localize variables for thread safety
            // caseViewModel != null
            boolean caseViewModelJavaLangObjectNull = false;
            // caseViewModel
            de.gartania.share.base.viewmodel.CasesViewModel caseViewModel = mCaseViewModel;
            // caseViewModel.SearchQueryAssignableCaseToCall
            androidx.lifecycle.MutableLiveData<java.lang.String> caseViewModelSearchQueryAssignableCaseToCall = null;
            // caseViewModel != null
            caseViewModelJavaLangObjectNull = (caseViewModel) != (null);
            // With no view model, or a view model that returns null LiveData, the edit is dropped
            // and nothing is stored.
            if (caseViewModelJavaLangObjectNull) {
                caseViewModelSearchQueryAssignableCaseToCall = caseViewModel.getSearchQueryAssignableCaseToCall();
                if (caseViewModelSearchQueryAssignableCaseToCall != null) {
                    caseViewModelSearchQueryAssignableCaseToCall.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AssignCallToExistingCaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the search field and the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssignCallToExistingCaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the search-query LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearchCases.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4, so the first executeBindings both
        // sets the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setCaseViewModel; any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setCaseViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseViewModel(de.gartania.share.base.viewmodel.CasesViewModel CaseViewModel) {
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings read the LiveData from the new model and
            // re-register the observer. It does not reinstall the watcher; only flag 0x4 does
            // that.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 10 to property listeners on this binding before
        // the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot is ignored.
                return onChangeCaseViewModelSearchQueryAssignableCaseToCall((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaseViewModelSearchQueryAssignableCaseToCall(androidx.lifecycle.MutableLiveData<java.lang.String> CaseViewModelSearchQueryAssignableCaseToCall, int fieldId) {
        // fieldId 0 signals a LiveData value change; marking 0x1 and returning true lets the base
        // class schedule a rebind that copies the new value into the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so bits set while this pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caseViewModelSearchQueryAssignableCaseToCallJavaLangStringNull = null;
        // caseViewModel
        de.gartania.share.base.viewmodel.CasesViewModel caseViewModel = mCaseViewModel;
        // caseViewModel.SearchQueryAssignableCaseToCall
        androidx.lifecycle.MutableLiveData<java.lang.String> caseViewModelSearchQueryAssignableCaseToCall = null;

        // 0x7 covers all three flags, so any change reads the LiveData again. When the model is
        // null, the null passed to updateLiveDataRegistration drops any earlier observer and the
        // text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (caseViewModel != null) {
                    // read caseViewModel.SearchQueryAssignableCaseToCall
                    caseViewModelSearchQueryAssignableCaseToCall = caseViewModel.getSearchQueryAssignableCaseToCall();
                }
                updateLiveDataRegistration(0, caseViewModelSearchQueryAssignableCaseToCall);


                if (caseViewModelSearchQueryAssignableCaseToCall != null) {
                    // read caseViewModel.SearchQueryAssignableCaseToCall.getValue()
                    caseViewModelSearchQueryAssignableCaseToCallJavaLangStringNull = caseViewModelSearchQueryAssignableCaseToCall.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchCases, caseViewModelSearchQueryAssignableCaseToCallJavaLangStringNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on full invalidation, so one watcher stays on the
            // field for the binding's life. Its listener reads mCaseViewModel on each change, so
            // swapping the model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchCases, null, null, null, etSearchCasesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caseViewModel.SearchQueryAssignableCaseToCall
        flag 1 (0x2L): caseViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
