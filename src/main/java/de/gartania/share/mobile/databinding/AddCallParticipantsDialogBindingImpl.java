/*
 * Gives the search field of add_call_participants_dialog two-way binding to a ContactViewModel.
 * The model's searchQueryPossibleCallParticipants LiveData fills etSearchContacts, and each user
 * edit is written back into it. The only shared state is the mDirtyFlags bit mask, guarded by
 * synchronized(this). setContactsViewModel sets 0x2, a LiveData change sets 0x1 and invalidateAll
 * sets 0x4. executeBindings then takes and clears the mask, sets the text and, on a 0x4 pass,
 * installs the text watcher. The constructor ends with invalidateAll, which is what schedules the
 * first pass that attaches that watcher.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class AddCallParticipantsDialogBindingImpl extends AddCallParticipantsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slots 0 and 1 are
     * absent because the root LinearLayout and the search field are found through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_add_participants, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
        sViewsWithIds.put(R.id.rv_participant_selection, 5);
    }
    // views
    private final android.widget.LinearLayout boundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchContactsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on user edits. The text reaches setValue(...) only when both the model and its search
        // LiveData are non-null; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Writes the edited text back into contactsViewModel.searchQueryPossibleCallParticipants
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchContacts);
            // contactsViewModel
            de.gartania.share.base.viewmodel.ContactViewModel contactsViewModel = mContactsViewModel;
            // contactsViewModel.searchQueryPossibleCallParticipants != null
            boolean contactsViewModelSearchQueryPossibleCallParticipantsJavaLangObjectNull = false;
            // contactsViewModel.searchQueryPossibleCallParticipants
            androidx.lifecycle.MutableLiveData<java.lang.String> contactsViewModelSearchQueryPossibleCallParticipants = null;
            // contactsViewModel != null
            boolean contactsViewModelJavaLangObjectNull = false;
            contactsViewModelJavaLangObjectNull = (contactsViewModel) != (null);
            if (contactsViewModelJavaLangObjectNull) {

                contactsViewModelSearchQueryPossibleCallParticipants = contactsViewModel.getSearchQueryPossibleCallParticipants();

                contactsViewModelSearchQueryPossibleCallParticipantsJavaLangObjectNull = (contactsViewModelSearchQueryPossibleCallParticipants) != (null);
                if (contactsViewModelSearchQueryPossibleCallParticipantsJavaLangObjectNull) {


                    // setValue notifies the LiveData observer, which sets flag 0x1 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so an edit does not loop back into
                    // the field.
                    contactsViewModelSearchQueryPossibleCallParticipants.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public AddCallParticipantsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 6-slot array. Slots 2 to 5 come from
        // sViewsWithIds, and slots 0 and 1 come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddCallParticipantsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the search LiveData, which executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tag used to locate the search field during mapping is cleared once the view is
        // resolved.
        this.etSearchContacts.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Sets only 0x4. That one bit makes the first executeBindings both set the text, because
        // 0x4 lies inside 0x7, and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Because 0x4 falls inside
                // the 0x7 text mask, every binding is still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id for contactsViewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setContactsViewModel((de.gartania.share.base.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactsViewModel(de.gartania.share.base.viewmodel.ContactViewModel ContactsViewModel) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // model and moves the observer to that model's LiveData.
        this.mContactsViewModel = ContactsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners registered on this binding as an Observable that contactsViewModel
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field. Any other index returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContactsViewModelSearchQueryPossibleCallParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsViewModelSearchQueryPossibleCallParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> ContactsViewModelSearchQueryPossibleCallParticipants, int fieldId) {
        // Field id 0 reports a change of the whole value, which is how a LiveData update arrives.
        // Returning true asks for a rebind.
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
        // The mask is copied and cleared under the lock, so a change arriving while the views
        // update sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> contactsViewModelSearchQueryPossibleCallParticipants = null;
        java.lang.String contactsViewModelSearchQueryPossibleCallParticipantsLivedataValue = null;
        de.gartania.share.base.viewmodel.ContactViewModel contactsViewModel = mContactsViewModel;

        // 0x7 covers all three bits, so a new model, a new search value or a full invalidate all
        // re-read the query. Example: after only setContactsViewModel, dirtyFlags is 0x2, and 0x2
        // & 0x7 is nonzero, so this runs, while 0x2 & 0x4 is 0, so the watcher step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contactsViewModel != null) {
                    // read contactsViewModel.searchQueryPossibleCallParticipants
                    contactsViewModelSearchQueryPossibleCallParticipants = contactsViewModel.getSearchQueryPossibleCallParticipants();
                }
                // Passing null, when there is no model or no LiveData, drops the earlier observer.
                // A different LiveData replaces the old registration at index 0.
                updateLiveDataRegistration(0, contactsViewModelSearchQueryPossibleCallParticipants);


                if (contactsViewModelSearchQueryPossibleCallParticipants != null) {
                    // read contactsViewModel.searchQueryPossibleCallParticipants.getValue()
                    contactsViewModelSearchQueryPossibleCallParticipantsLivedataValue = contactsViewModelSearchQueryPossibleCallParticipants.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs when the value is null, which empties a field that still shows text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContacts, contactsViewModelSearchQueryPossibleCallParticipantsLivedataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a 0x4 pass, so the watcher is attached once per invalidateAll. The
            // three nulls add no before, on or after callbacks beyond the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchContacts, null, null, null
            , etSearchContactsAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsViewModel.searchQueryPossibleCallParticipants
        flag 1 (0x2L): contactsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
