/*
 * Keeps the participant search box in two-way sync with ChatsViewModel's search-query LiveData,
 * and wires the clear button. executeBindings reads the query LiveData, registers it as observed
 * field 0 and writes its value into the EditText. A change to that LiveData reaches onFieldChange,
 * which schedules another pass. The inverse listener, attached once through the text watcher,
 * pushes each edit back with setValue. The ImageButton click goes through mCallback121 into
 * _internalCallbackOnClick, which asks the model to reset the query.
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

/**
 * Implements the Listener interface so the shared OnClickListener can route clicks back here along
 * with a source id.
 */
public class FragmentCreateGroupChatAddParticipantsBindingImpl extends FragmentCreateGroupChatAddParticipantsBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come after the three tagged views: 0 is the root, 1 the EditText and 2 the
        // ImageButton. That is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.ll_add_participants, 3);
        sViewsWithIds.put(R.id.rv_add_participants, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It stores the text in the query LiveData and does
        // nothing when the model or its LiveData is null. The stored value sets bit 0x1, and the
        // next pass writes the same text back. TextViewBindingAdapter.setText skips unchanged
        // text, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of chatsViewModel.searchQueryForCreateChatParticipants.getValue()
            //         is chatsViewModel.searchQueryForCreateChatParticipants.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // chatsViewModel
            de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
            // chatsViewModel.searchQueryForCreateChatParticipants
            androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelSearchQueryForCreateChatParticipants = null;

            if ((chatsViewModel) != (null)) {
                chatsViewModelSearchQueryForCreateChatParticipants = chatsViewModel.getSearchQueryForCreateChatParticipants();
                if ((chatsViewModelSearchQueryForCreateChatParticipants) != (null)) {
                    // LiveData.setValue must run on the main thread. This listener is called from
                    // the EditText's text watcher.
                    chatsViewModelSearchQueryForCreateChatParticipants.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentCreateGroupChatAddParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupChatAddParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the query LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because the 0x7 mask includes it, the first pass
                // sets both the text and the listeners.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.chatsViewModel == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and schedules a rebind. The next pass re-reads and re-registers the query
     * LiveData, so replacing the model moves the observer to the new model's LiveData.
     */
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field. The cast matches what
                // updateLiveDataRegistration(0, …) registered.
                return onChangeChatsViewModelSearchQueryForCreateChatParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelSearchQueryForCreateChatParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> ChatsViewModelSearchQueryForCreateChatParticipants, int fieldId) {
        // LiveData observers report BR._all, so any value change sets bit 0x1. Returning true asks
        // the base class to schedule a rebind.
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
        // Swapped under the lock, so changes that arrive during a pass set bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelSearchQueryForCreateChatParticipants = null;
        java.lang.String chatsViewModelSearchQueryForCreateChatParticipantsGetValue = null;

        // 0x7 covers the query, model and full-rebind bits. For example, after setChatsViewModel
        // only 0x2 is set; 0x2 & 0x7 is not 0, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (chatsViewModel != null) {
                    // read chatsViewModel.searchQueryForCreateChatParticipants
                    chatsViewModelSearchQueryForCreateChatParticipants = chatsViewModel.getSearchQueryForCreateChatParticipants();
                }
                // Called even with null, which drops any earlier observation. A LiveData from a
                // replaced model then stops triggering rebinds.
                updateLiveDataRegistration(0, chatsViewModelSearchQueryForCreateChatParticipants);


                // With no model or no LiveData, the value stays null and the EditText is given
                // null text.
                if (chatsViewModelSearchQueryForCreateChatParticipants != null) {
                    // read chatsViewModel.searchQueryForCreateChatParticipants.getValue()
                    chatsViewModelSearchQueryForCreateChatParticipantsGetValue = chatsViewModelSearchQueryForCreateChatParticipants.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatsViewModelSearchQueryForCreateChatParticipantsGetValue);
        }
        // Only a full rebind (0x4) attaches the text watcher and the click listener. Query or
        // model changes do not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback121);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatsViewModel
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

        // A click before any model is set does nothing.
        if ((chatsViewModel) != (null)) {
            chatsViewModel.resetSearchQueryForCreateChatParticipants();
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
