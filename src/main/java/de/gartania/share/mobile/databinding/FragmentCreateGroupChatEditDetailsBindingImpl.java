/*
 * Binds the group-chat name EditText two ways to ChatsViewModel.createGroupChatName. It shows the
 * TextView only while isCreateGroupChatNameValid does not hold true. Each executeBindings pass
 * re-reads only the dirty LiveData, registers the name as field 0 and the validity as field 1, and
 * updates only the views whose mask matches the dirty bits. Edits in the EditText flow back
 * through the inverse listener's setValue. The bits are 0x1 for the name, 0x2 for validity, 0x4
 * for the model and 0x8 for a full rebind.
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

public class FragmentCreateGroupChatEditDetailsBindingImpl extends FragmentCreateGroupChatEditDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three bound views are tagged, so mapBindings needs only
        // the 3 slots for them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the EditText and stores the text in createGroupChatName. It
        // is skipped when the model or that LiveData is null. The stored value sets bit 0x1, and
        // the following pass writes the same text back, which setText ignores.
        @Override
        public void onChange() {
            // Inverse of chatsViewModel.createGroupChatName.getValue()
            //         is chatsViewModel.createGroupChatName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // chatsViewModel
            de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
            // chatsViewModel.createGroupChatName
            androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelCreateGroupChatName = null;

            if ((chatsViewModel) != (null)) {
                chatsViewModelCreateGroupChatName = chatsViewModel.getCreateGroupChatName();
                if ((chatsViewModelCreateGroupChatName) != (null)) {
                    chatsViewModelCreateGroupChatName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentCreateGroupChatEditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupChatEditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the name LiveData is field 0 and the validity LiveData is field 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf, 0xd, 0xe and 0x8 masks, so a full rebind runs every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.chatsViewModel == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new model causes both LiveData to be re-read and
     * re-registered.
     */
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelCreateGroupChatName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Validity is plain LiveData. It is observed only and never written from the view.
                return onChangeChatsViewModelIsCreateGroupChatNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelCreateGroupChatName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatsViewModelCreateGroupChatName, int fieldId) {
        // LiveData changes arrive as BR._all and mark the name as dirty (0x1). Returning true
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsCreateGroupChatNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsCreateGroupChatNameValid, int fieldId) {
        // A change in validity marks 0x2, which only the visibility branch (0xe) reacts to.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so bits set during the pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelCreateGroupChatName = null;
        java.lang.String chatsViewModelCreateGroupChatNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsCreateGroupChatNameValid = null;
        boolean nameValid = false;
        int errorVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name, model and full rebind. A validity-only change (0x2) skips re-reading
            // the name.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.createGroupChatName
                        chatsViewModelCreateGroupChatName = chatsViewModel.getCreateGroupChatName();
                    }
                    // Passing null drops the observer of a replaced model's LiveData.
                    updateLiveDataRegistration(0, chatsViewModelCreateGroupChatName);


                    if (chatsViewModelCreateGroupChatName != null) {
                        // read chatsViewModel.createGroupChatName.getValue()
                        chatsViewModelCreateGroupChatNameGetValue = chatsViewModelCreateGroupChatName.getValue();
                    }
            }
            // 0xe is validity, model and full rebind. For example, a name-only change gives 0x1 &
            // 0xe = 0, so the visibility is left as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.isCreateGroupChatNameValid
                        chatsViewModelIsCreateGroupChatNameValid = chatsViewModel.isCreateGroupChatNameValid();
                    }
                    updateLiveDataRegistration(1, chatsViewModelIsCreateGroupChatNameValid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.isCreateGroupChatNameValid.getValue())
                    nameValid = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsCreateGroupChatNameValid != null ? chatsViewModelIsCreateGroupChatNameValid.getValue() : null);
                    // read chatsViewModel.isCreateGroupChatNameValid ? View.GONE : View.VISIBLE
                    errorVisibility = ((nameValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatsViewModelCreateGroupChatNameGetValue);
        }
        // Only a full rebind attaches the text watcher, so it is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The mask matches the branch that computed errorVisibility, so the default 0 is never
        // applied without being computed.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(errorVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsViewModel.createGroupChatName
        flag 1 (0x2L): chatsViewModel.isCreateGroupChatNameValid
        flag 2 (0x4L): chatsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
