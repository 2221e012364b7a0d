/*
 * Keeps the search field text in two-way sync with the LiveData returned by
 * ContactViewModel.getSearchQueryInternal(). Both setContactViewModel and a change in that
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-registers the LiveData observer and pushes the current query into the EditText.
 * On a full invalidation it also attaches a text watcher, whose InverseBindingListener writes
 * typed text back into the same LiveData and so closes the loop. mDirtyFlags is read and written
 * only inside synchronized(this).
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class FragmentInternalContactsBindingImpl extends FragmentInternalContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the clear icon goes to slot 2 and the list
        // to slot 3. Slot 0 (the root) and slot 1 (the EditText) are filled without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear_text, 2);
        sViewsWithIds.put(R.id.lv_internal_contacts, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInternalSearchContactsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the text as a String and stores it in
        // searchQueryInternal. mContactViewModel is read once into a local, so a concurrent
        // setContactViewModel cannot swap the model between the null check and the call. If the
        // model or its LiveData is null, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of contactViewModel.searchQueryInternal.getValue()
            //         is contactViewModel.searchQueryInternal.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInternalSearchContacts);
            // localize variables for thread safety
            // contactViewModel
            de.gartania.share.base.viewmodel.ContactViewModel contactViewModel = mContactViewModel;
            // contactViewModel.searchQueryInternal
            androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelSearchQueryInternal = null;

            if ((contactViewModel) != (null)) {
                contactViewModelSearchQueryInternal = contactViewModel.getSearchQueryInternal();
                if ((contactViewModelSearchQueryInternal) != (null)) {
                    contactViewModelSearchQueryInternal.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentInternalContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 4-slot array: 0 root LinearLayout, 1
        // EditText, 2 clear icon, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInternalContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0. That slot is the searchQueryInternal LiveData, registered
        // in executeBindings and dispatched in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.etInternalSearchContacts.setTag(null);
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind on the same view can find
        // the existing binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs only bit 0x4. executeBindings tests dirty & 0x7, so this
                // one bit reruns every value binding and also attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.contactViewModel is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.contactViewModel == variableId) {
            setContactViewModel((de.gartania.share.base.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel) {
        this.mContactViewModel = ContactViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model changed. notifyPropertyChanged informs listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...). No other slot exists, so every other id returns false.
                return onChangeContactViewModelSearchQueryInternal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactViewModelSearchQueryInternal(androidx.lifecycle.MutableLiveData<java.lang.String> ContactViewModelSearchQueryInternal, int fieldId) {
        // A new LiveData value arrives as BR._all. It sets bit 0x1, and returning true tells the
        // base class to request a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this method runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ContactViewModel contactViewModel = mContactViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelSearchQueryInternal = null;
        java.lang.String contactViewModelSearchQueryInternalGetValue = null;

        // 0x7 covers all three bits, so a change to the model, to its LiveData or a full
        // invalidation re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (contactViewModel != null) {
                    // read contactViewModel.searchQueryInternal
                    contactViewModelSearchQueryInternal = contactViewModel.getSearchQueryInternal();
                }
                // Registering null drops the previous observer, and a new LiveData replaces it.
                // After setContactViewModel with another model, the old model's query no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, contactViewModelSearchQueryInternal);


                if (contactViewModelSearchQueryInternal != null) {
                    // read contactViewModel.searchQueryInternal.getValue()
                    contactViewModelSearchQueryInternalGetValue = contactViewModelSearchQueryInternal.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInternalSearchContacts, contactViewModelSearchQueryInternalGetValue);
        }
        // Only on a full invalidation (0x4) is the watcher attached, so it is not re-added on
        // every rebind. For example, setContactViewModel sets only 0x2: the text is refreshed but
        // the watcher is left as it is. TextViewBindingAdapter.setText skips unchanged text, which
        // stops the write-back from feeding itself.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInternalSearchContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInternalSearchContactsandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewModel.searchQueryInternal
        flag 1 (0x2L): contactViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
