/*
 * Keeps the dialog's participant search field in two-way sync with the CasesViewModel's
 * searchQueryCaseParticipants LiveData. A long bitmask, mDirtyFlags, records what changed.
 * setCaseViewModel sets 0x2 and invalidateAll sets 0x4, and both then request a rebind;
 * onFieldChange sets 0x1 when the observed LiveData reports a change. executeBindings later
 * snapshots and clears the mask under the object lock and writes only the parts whose bits were
 * set. Text typed into the EditText flows back through etAddParticipantsandroidTextAttrChanged
 * into the LiveData value.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class SelectMultipleFromCaseParticipantsDialogBindingImpl extends SelectMultipleFromCaseParticipantsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_add_participants, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
        sViewsWithIds.put(R.id.hsv_add_participants, 5);
        sViewsWithIds.put(R.id.ll_add_participants, 6);
        sViewsWithIds.put(R.id.rv_add_participants, 7);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectMultipleFromCaseParticipantsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: root at 0, EditText at 1 and seven id-mapped views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectMultipleFromCaseParticipantsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the search-query LiveData, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // The binding tags were needed only to locate these views in mapBindings and are cleared
        // once the references are held.
        this.etAddParticipants.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings installs the text watcher and
        // writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x4 alone passes both the 0x7
                // text check and the 0x4 watcher check in executeBindings.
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
        // Only variable id 10 is handled, the same id setCaseViewModel announces through
        // notifyPropertyChanged; any other id returns false to tell the caller it was not applied.
        if (10 == variableId) {
            setCaseViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaseViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CaseViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x2 reads the new
        // model.
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration in
        // executeBindings; no other id is tracked, so the rest return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaseViewModelSearchQueryCaseParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaseViewModelSearchQueryCaseParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> CaseViewModelSearchQueryCaseParticipants, int fieldId) {
        // Only fieldId 0 marks flag 0x1 dirty and reports the change as relevant; any other
        // fieldId is ignored.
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
        // Snapshot and reset happen together under the lock, so a flag raised while views are
        // being written lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caseViewModelSearchQueryCaseParticipantsGet = null;
        de.gartania.share.base.viewmodel.CasesViewModel caseViewModel = mCaseViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> caseViewModelSearchQueryCaseParticipants = null;

        // 0x7 covers all three flags, so a new model, a changed query or a full invalidation each
        // re-read the LiveData. Example: after setCaseViewModel(null) the flags are 0x2, the
        // LiveData stays null and the field's text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (caseViewModel != null) {
                    // read caseViewModel.searchQueryCaseParticipants
                    caseViewModelSearchQueryCaseParticipants = caseViewModel.getSearchQueryCaseParticipants();
                }
                // Registration is redone on each pass, so switching models moves the observer to
                // the new model's LiveData, and a null argument drops the observation.
                updateLiveDataRegistration(0, caseViewModelSearchQueryCaseParticipants);


                if (caseViewModelSearchQueryCaseParticipants != null) {
                    // read caseViewModel.searchQueryCaseParticipants.get()
                    caseViewModelSearchQueryCaseParticipantsGet = caseViewModelSearchQueryCaseParticipants.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText untouched when the text is
            // unchanged, so a value echoed back by the inverse listener does not rewrite the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddParticipants, caseViewModelSearchQueryCaseParticipantsGet);
        }
        // Only invalidateAll sets 0x4, so the watcher is installed on the first pass and on full
        // invalidations, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddParticipants, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddParticipantsandroidTextAttrChanged);
        }
    }
    /**
     * Invoked on each text change reported by the watcher. It copies the field's current text into
     * the LiveData and does nothing when the model or its LiveData is null. The new value then
     * arrives through onFieldChange, and the rebind finds the text already equal.
     */
    private InverseBindingListener etAddParticipantsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddParticipants);
            // localize variables for thread safety
            // caseViewModel != null
            boolean caseViewModelJavaLangObjectNull = false;
            // caseViewModel.searchQueryCaseParticipants
            androidx.lifecycle.MutableLiveData<java.lang.String> caseViewModelSearchQueryCaseParticipants = null;
            // caseViewModel
            de.gartania.share.base.viewmodel.CasesViewModel caseViewModel = mCaseViewModel;
            // caseViewModel.searchQueryCaseParticipants != null
            boolean caseViewModelSearchQueryCaseParticipantsJavaLangObjectNull = false;



            caseViewModelJavaLangObjectNull = (caseViewModel) != (null);
            if (caseViewModelJavaLangObjectNull) {




                caseViewModelSearchQueryCaseParticipants = caseViewModel.getSearchQueryCaseParticipants();

                caseViewModelSearchQueryCaseParticipantsJavaLangObjectNull = (caseViewModelSearchQueryCaseParticipants) != (null);
                if (caseViewModelSearchQueryCaseParticipantsJavaLangObjectNull) {




                    // setValue rather than postValue, so this relies on running on the main
                    // thread, where text-change callbacks arrive.
                    caseViewModelSearchQueryCaseParticipants.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caseViewModel.searchQueryCaseParticipants
        flag 1 (0x2L): caseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
