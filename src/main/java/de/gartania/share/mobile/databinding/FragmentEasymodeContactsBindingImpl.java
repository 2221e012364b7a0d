/*
 * Binds the easy-mode contacts screen: a search EditText kept in two-way sync with the contact
 * view model's search query, and a contact list view set up from all the bound variables. Setters
 * and LiveData callbacks OR bits into mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Text typed into the field goes back through etSearchContactsandroidTextAttrChanged into the same
 * LiveData, which then drives the next rebind.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.gartania.share.mobile.R;

public class FragmentEasymodeContactsBindingImpl extends FragmentEasymodeContactsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions take slots 3 and 4 of the array that
        // mapBindings fills. Slot 0 is the root, and slots 1 and 2 hold the bound EditText and
        // list view.
        sViewsWithIds.put(R.id.cv_search_contacts, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchContactsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes. It reads the current text as a String and pushes
        // it into the view model's search query LiveData, which closes the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQueryAllUsers.getValue()
            //         is viewModel.searchQueryAllUsers.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchContacts);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.gartania.share.base.viewmodel.ContactViewModel viewModel = mContactViewModel;
            // viewModel.searchQueryAllUsers != null
            boolean viewModelSearchQueryAllUsersJavaLangObjectNull = false;
            // viewModel.searchQueryAllUsers
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryAllUsers = null;



            // When the view model or its LiveData is missing, the typed text is dropped without an
            // error and nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQueryAllUsers = viewModel.getSearchQueryAllUsers();

                viewModelSearchQueryAllUsersJavaLangObjectNull = (viewModelSearchQueryAllUsers) != (null);
                if (viewModelSearchQueryAllUsersJavaLangObjectNull) {




                    // The LiveData observer then sets dirty bit 0x1 and rebinds.
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so this round trip does not loop.
                    viewModelSearchQueryAllUsers.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Multiton constructor
    public FragmentEasymodeContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, matching the highest index 4 used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // Constructor
    private FragmentEasymodeContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which holds the search
        // query LiveData. The casts follow the slot order that mapBindings produced.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (de.gartania.share.mobile.listviews.ContactListView) bindings[2]
            );
        // Clears the binding tags once mapBindings has read them, so the views carry no leftover
        // tag.
        this.etSearchContacts.setTag(null);
        this.lvContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view is set before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet it matches every mask in executeBindings (0x100 &
                // 0x103 and 0x100 & 0x1fe are both nonzero), so every step runs, including the
                // one-time text watcher setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. A value of the wrong type fails at
        // the cast with a ClassCastException.
        if (22 == variableId) {
            setContactViewModel((de.gartania.share.base.viewmodel.ContactViewModel) variable);
        }
        else if (64 == variableId) {
            setNotificationViewModel((de.gartania.share.base.viewmodel.NotificationViewModel) variable);
        }
        else if (21 == variableId) {
            setContactListConfig((de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration) variable);
        }
        else if (3 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (36 == variableId) {
            setFilterMySelf((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setListViewModel((de.gartania.share.base.viewmodel.ListViewModel) variable);
        }
        else if (51 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel) {
        // Each setter stores the value first, then marks its own dirty bit under the lock,
        // notifies with the same id that setVariable uses, and schedules a rebind.
        this.mContactViewModel = ContactViewModel;
        synchronized(this) {
            // Bit 0x2 matches both mask 0x103 and mask 0x1fe, so a new view model re-reads the
            // search query and also reconfigures the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNotificationViewModel(@Nullable de.gartania.share.base.viewmodel.NotificationViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setContactListConfig(@Nullable de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration ContactListConfig) {
        this.mContactListConfig = ContactListConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFilterMySelf(@Nullable Boolean FilterMySelf) {
        this.mFilterMySelf = FilterMySelf;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; it is filled by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeContactViewModelSearchQueryAllUsers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactViewModelSearchQueryAllUsers(androidx.lifecycle.MutableLiveData<java.lang.String> ContactViewModelSearchQueryAllUsers, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class that a rebind is
        // needed.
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
        // The bits are copied and cleared inside the lock, so any change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field requirement
        de.gartania.share.base.viewmodel.ContactViewModel contactViewModel = mContactViewModel;
        // field requirement
        de.gartania.share.base.viewmodel.NotificationViewModel notificationViewModel = mNotificationViewModel;
        // field requirement
        de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration contactListConfig = mContactListConfig;
        // field requirement
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        // field requirement
        java.lang.Boolean filterMySelf = mFilterMySelf;
        // field requirement
        de.gartania.share.base.viewmodel.ListViewModel listViewModel = mListViewModel;
        // field requirement
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        // value requirement
        // contactViewModel.searchQueryAllUsers.getValue()
        java.lang.String contactViewModelSearchQueryAllUsersGetValue = null;
        // value requirement
        // contactViewModel.searchQueryAllUsers
        androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelSearchQueryAllUsers = null;

        // Mask 0x1ff covers all nine bits, so the values are read whenever anything changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x103 is bits 0, 1 and 8: the query changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (contactViewModel != null) {
                        // read contactViewModel.searchQueryAllUsers
                        contactViewModelSearchQueryAllUsers = contactViewModel.getSearchQueryAllUsers();
                    }
                    // Re-registers slot 0 on the current LiveData, so a replaced view model is
                    // observed from now on. A null view model leaves null here.
                    updateLiveDataRegistration(0, contactViewModelSearchQueryAllUsers);


                    if (contactViewModelSearchQueryAllUsers != null) {
                        // read contactViewModel.searchQueryAllUsers.getValue()
                        contactViewModelSearchQueryAllUsersGetValue = contactViewModelSearchQueryAllUsers.getValue();
                    }
            }
        }
        // With no view model or no query value, null is passed and the field is set to empty.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContacts, contactViewModelSearchQueryAllUsersGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installs the inverse listener only on a full invalidate (bit 0x100), so it is
            // attached once rather than on every query change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchContactsandroidTextAttrChanged);
        }
        // Mask 0x1fe excludes bit 0x1. Typing "ab" sets only 0x1, so the text is rebound but the
        // list is not reconfigured. safeUnbox turns a null filterMySelf into false.
        if ((dirtyFlags & 0x1feL) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setContactListView(this.lvContact, lifecycleOwner, contactListConfig, listViewModel, contactViewModel, notificationViewModel, authViewModel, androidx.databinding.ViewDataBinding.safeUnbox(filterMySelf));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewModel.searchQueryAllUsers
        flag 1 (0x2L): contactViewModel
        flag 2 (0x4L): notificationViewModel
        flag 3 (0x8L): contactListConfig
        flag 4 (0x10L): authViewModel
        flag 5 (0x20L): filterMySelf
        flag 6 (0x40L): listViewModel
        flag 7 (0x80L): lifecycleOwner
        flag 8 (0x100L): null
    flag mapping end*/
}
