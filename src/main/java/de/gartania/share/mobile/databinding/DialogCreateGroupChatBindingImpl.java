/*
 * Drives the group-chat creation dialog from a ChatsViewModel: an exit button plus back, next and
 * create actions around a ViewPager2. Three LiveData<Boolean> values are observed in slots 0 to 2:
 * first page, last page and participants valid, setting dirty bits 0x1, 0x2 and 0x4. A new view
 * model sets 0x8 and invalidateAll sets 0x10. executeBindings uses these bits to recompute only
 * the affected visibilities and enabled state, and attaches the four click listeners only on a
 * full pass. Clicks are routed by source id to view model actions.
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

public class DialogCreateGroupChatBindingImpl extends DialogCreateGroupChatBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager is reached by id, at slot 5; slots 1 to 4 are the exit, back, next and
        // create views, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_create_chat, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 4 match source ids 1 to 4 of the click callbacks.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // Inverse Binding Event Handlers

    public DialogCreateGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four bound views and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each LiveData<Boolean> slot registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback112 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        mCallback113 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        mCallback114 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass flag; this also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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

    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, 0x19, 0x1a and 0x1c, so a new view model causes
            // every LiveData to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index is the one used in updateLiveDataRegistration: 0 first page, 1 last page,
        // 2 participants valid.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelIsCreateGroupChatFirstPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatsViewModelIsCreateGroupChatLastPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChatsViewModelIsCreateGroupChatParticipantsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsCreateGroupChatFirstPage(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsCreateGroupChatFirstPage, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets the bit; returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsCreateGroupChatLastPage(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsCreateGroupChatLastPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsCreateGroupChatParticipantsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsCreateGroupChatParticipantsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // The field is read once into a local, so the whole pass works on one view model even if a
        // new one is set meanwhile.
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsCreateGroupChatFirstPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsCreateGroupChatLastPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsCreateGroupChatParticipantsValid = null;
        // Defaults for when a LiveData or its value is null; safeUnbox also turns a null Boolean
        // into false.
        boolean firstPage = false;
        boolean lastPage = false;
        boolean participantsValid = false;
        int backVisibility = 0;
        int nextVisibility = 0;
        int createVisibility = 0;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full pass, a new view model or a first-page
            // change. For example, firstPage true makes back GONE, while null or false makes it
            // VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.isCreateGroupChatFirstPage
                        chatsViewModelIsCreateGroupChatFirstPage = chatsViewModel.isCreateGroupChatFirstPage();
                    }
                    updateLiveDataRegistration(0, chatsViewModelIsCreateGroupChatFirstPage);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.isCreateGroupChatFirstPage.getValue())
                    firstPage = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsCreateGroupChatFirstPage != null ? chatsViewModelIsCreateGroupChatFirstPage.getValue() : null);
                    // read chatsViewModel.isCreateGroupChatFirstPage ? View.GONE : View.VISIBLE
                    backVisibility = ((firstPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a = 0x10 | 0x8 | 0x2. lastPage true hides next and shows create, and false does
            // the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.isCreateGroupChatLastPage
                        chatsViewModelIsCreateGroupChatLastPage = chatsViewModel.isCreateGroupChatLastPage();
                    }
                    updateLiveDataRegistration(1, chatsViewModelIsCreateGroupChatLastPage);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.isCreateGroupChatLastPage.getValue())
                    lastPage = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsCreateGroupChatLastPage != null ? chatsViewModelIsCreateGroupChatLastPage.getValue() : null);
                    // read chatsViewModel.isCreateGroupChatLastPage ? View.GONE : View.VISIBLE
                    nextVisibility = ((lastPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read chatsViewModel.isCreateGroupChatLastPage ? View.VISIBLE : View.GONE
                    createVisibility = ((lastPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x10 | 0x8 | 0x4; the result enables or disables the next view, and a null
            // value leaves it disabled.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.isCreateGroupChatParticipantsValid
                        chatsViewModelIsCreateGroupChatParticipantsValid = chatsViewModel.isCreateGroupChatParticipantsValid();
                    }
                    // Passing the current LiveData, even null, replaces whatever slot 2 observed
                    // before.
                    updateLiveDataRegistration(2, chatsViewModelIsCreateGroupChatParticipantsValid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.isCreateGroupChatParticipantsValid.getValue())
                    participantsValid = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsCreateGroupChatParticipantsValid != null ? chatsViewModelIsCreateGroupChatParticipantsValid.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback111);
            this.mboundView2.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback113);
            this.mboundView4.setOnClickListener(mCallback114);
        }
        // Same mask as the read above, so backVisibility is written only when it was computed;
        // otherwise its default 0 would overwrite the view.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(backVisibility);
        }
        // Next and create are updated together from one lastPage value, keeping them mutually
        // exclusive.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(nextVisibility);
            this.mboundView4.setVisibility(createVisibility);
        }
        // A change to the first or last page alone, such as dirtyFlags 0x1, skips this block and
        // leaves the enabled state as it was.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView3.setEnabled(participantsValid);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatsViewModel
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        // 1 exit, 2 back, 3 next, 4 create; a click with no view model set does nothing.
        if ((chatsViewModel) != (null)) {
            switch(sourceId) {
                case 1: {
                    chatsViewModel.dismissCreateGroupChatDialog();
                    break;
                }
                case 2: {
                    chatsViewModel.moveToPreviousCreateGroupChatPageEvent();
                    break;
                }
                case 3: {
                    chatsViewModel.moveToNextCreateGroupChatPage();
                    break;
                }
                case 4: {
                    chatsViewModel.createGroupChat();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsViewModel.isCreateGroupChatFirstPage
        flag 1 (0x2L): chatsViewModel.isCreateGroupChatLastPage
        flag 2 (0x4L): chatsViewModel.isCreateGroupChatParticipantsValid
        flag 3 (0x8L): chatsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
