/*
 * Binds the direct-chat creation dialog to a ChatsViewModel through three views: a search field
 * two-way bound to the view model's participant search query, a clear button and an exit button.
 * Text typed into the field goes through the inverse listener into the MutableLiveData. A change
 * of that LiveData sets flag 0x1, a new view model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads these flags and writes the query back into the field. Click listeners and
 * the text watcher are attached only on the pass that invalidateAll triggers.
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

public class DialogCreateDirectChatBindingImpl extends DialogCreateDirectChatBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view, card and title are reached by id at slots 4 to 6. Slots 1 to 3 are
        // the field and the two buttons that carry binding expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_add_participants, 4);
        sViewsWithIds.put(R.id.sv_add_participants, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddParticipantsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher when the field's text changes. It stores the text in
        // searchQueryForCreateChatParticipants; that LiveData change sets flag 0x1 via
        // onFieldChange, and the resulting pass writes the value back to the field.
        @Override
        public void onChange() {
            // Inverse of chatsViewModel.searchQueryForCreateChatParticipants.getValue()
            //         is chatsViewModel.searchQueryForCreateChatParticipants.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddParticipants);
            // localize variables for thread safety
            // chatsViewModel
            de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
            // chatsViewModel.searchQueryForCreateChatParticipants
            androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelSearchQueryForCreateChatParticipants = null;

            // If there is no view model, or its query LiveData is null, the typed text is not
            // stored anywhere.
            if ((chatsViewModel) != (null)) {
                chatsViewModelSearchQueryForCreateChatParticipants = chatsViewModel.getSearchQueryForCreateChatParticipants();
                if ((chatsViewModelSearchQueryForCreateChatParticipants) != (null)) {
                    chatsViewModelSearchQueryForCreateChatParticipants.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogCreateDirectChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three bound views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCreateDirectChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the query LiveData, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.etAddParticipants.setTag(null);
        this.ibClearText.setTag(null);
        this.ibExitDialog.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback102 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass; only with this bit does executeBindings attach the text
                // watcher and the click listeners.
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
        // Any other variable id is ignored and reported as not set.
        if (BR.chatsViewModel == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself, so the next pass reads its query LiveData again and
            // registers it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that chatsViewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.chatsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so every observed change comes from the query
                // LiveData.
                return onChangeChatsViewModelSearchQueryForCreateChatParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelSearchQueryForCreateChatParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> ChatsViewModelSearchQueryForCreateChatParticipants, int fieldId) {
        // A LiveData change arrives with BR._all; returning true tells the base class to schedule
        // a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelSearchQueryForCreateChatParticipants = null;
        java.lang.String chatsViewModelSearchQueryForCreateChatParticipantsGetValue = null;

        // 0x7 covers all three flags, so any change reads the query again; for example, dirtyFlags
        // 0x1 after typing still enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (chatsViewModel != null) {
                    // read chatsViewModel.searchQueryForCreateChatParticipants
                    chatsViewModelSearchQueryForCreateChatParticipants = chatsViewModel.getSearchQueryForCreateChatParticipants();
                }
                // Passing the current value, even null, replaces whatever was observed at slot 0
                // before, such as the query of an earlier view model.
                updateLiveDataRegistration(0, chatsViewModelSearchQueryForCreateChatParticipants);


                // If the LiveData is missing or holds no value, the field is given null text.
                if (chatsViewModelSearchQueryForCreateChatParticipants != null) {
                    // read chatsViewModel.searchQueryForCreateChatParticipants.getValue()
                    chatsViewModelSearchQueryForCreateChatParticipantsGetValue = chatsViewModelSearchQueryForCreateChatParticipants.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddParticipants, chatsViewModelSearchQueryForCreateChatParticipantsGetValue);
        }
        // Gated on 0x4 alone, so the watcher and listeners are attached on a full pass but not on
        // every query change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddParticipants, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddParticipantsandroidTextAttrChanged);
            this.ibClearText.setOnClickListener(mCallback101);
            this.ibExitDialog.setOnClickListener(mCallback102);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second constructor argument of the OnClickListener that was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // chatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                if ((chatsViewModel) != (null)) {
                    // Any new value the view model puts into the query LiveData reaches the field
                    // through the slot 0 observation.
                    chatsViewModel.resetSearchQueryForCreateChatParticipants();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                if ((chatsViewModel) != (null)) {
                    // With no view model set, both clicks do nothing.
                    chatsViewModel.dismissCreateDirectChatDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsViewModel.searchQueryForCreateChatParticipants
        flag 1 (0x2L): chatsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
