/*
 * Binds the chats layout to a ChatsViewModel: it toggles a menu of create-chat floating buttons
 * and forwards clicks to the view model. Setting the view model, or a change of its
 * isCreateChatFloatingButtonsShowing LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads the LiveData value once, and pushes it
 * into the icon, rotation, show/hide, focus and expand adapters. Six click listeners are built
 * once in the constructor, each with its own source id. All of them route back through
 * _internalCallbackOnClick, which looks up the view model only when the click happens.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentChatsBindingImpl extends FragmentChatsBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 7 to 9 follow the expression-bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_group_chats, 7);
        sViewsWithIds.put(R.id.tv_create_direct_chat, 8);
        sViewsWithIds.put(R.id.tv_create_group_chat, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries the source id given in the constructor, and the number in the field
     * name does not match that id. For example, mCallback25 has id 6 and mCallback20 has id 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root and fills a 10-slot array. Expression-bound views go in slots 0 to 6,
     * and the views listed in sViewsWithIds go in slots 7 to 9.
     */
    public FragmentChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 holds the
        // isCreateChatFloatingButtonsShowing LiveData, registered in executeBindings and reported
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the tag is free again once
        // binding has started.
        this.fabCreateChat.setTag(null);
        this.fabCreateDirectChat.setTag(null);
        this.fabCreateGroupChat.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        rlTmp.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback25 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 6 select the case in _internalCallbackOnClick. Which view gets which
        // listener is decided in executeBindings.
        mCallback23 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 4);
        mCallback24 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 5);
        mCallback21 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        mCallback22 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        mCallback20 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first rebind finds every view and listener assigned. It also
        // replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass. It lies inside the 0x7 mask for values, and it
                // is the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding uses for the ChatsViewModel variable. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        // The field is written before the flag, so the rebind requested below reads the new view
        // model.
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 16 changed, before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the super constructor. The
        // return value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelIsCreateChatFloatingButtonsShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsCreateChatFloatingButtonsShowing(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsCreateChatFloatingButtonsShowing, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Only a whole-object change (fieldId 0), which is what a LiveData value change
            // reports, sets bit 0x1. Any other field id leaves the flags alone and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatsViewModelIsCreateChatFloatingButtonsShowingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsCreateChatFloatingButtonsShowing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue = false;
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableFabCreateChatContextChatsViewModelIsCreateChatFloatingButtonsShowingGetValueR_drawable_ic_crossR_drawable_ic_new_chat = null;
        boolean floatingButtonsShowing = false;

        // 0x7 covers the LiveData (0x1), the view model (0x2) and a full invalidate (0x4). Any one
        // of them recomputes every derived value below.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model the LiveData stays null and so does its value. Every view state
            // below then falls back to false.
            if (chatsViewModel != null) {
                // read ChatsViewModel.isCreateChatFloatingButtonsShowing
                chatsViewModelIsCreateChatFloatingButtonsShowing = chatsViewModel.isCreateChatFloatingButtonsShowing();
            }
            // This runs even when the LiveData is null, so slot 0 always follows the LiveData of
            // the current view model, or holds nothing.
            updateLiveDataRegistration(0, chatsViewModelIsCreateChatFloatingButtonsShowing);


            if (chatsViewModelIsCreateChatFloatingButtonsShowing != null) {
                // read ChatsViewModel.isCreateChatFloatingButtonsShowing.getValue()
                chatsViewModelIsCreateChatFloatingButtonsShowingGetValue = chatsViewModelIsCreateChatFloatingButtonsShowing.getValue();
            }
            // safeUnbox turns a null Boolean into false, so an unset LiveData value shows the
            // closed menu.
            androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            // Records which branch of the icon choice was taken, in the local copy of the flags
            // only: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatsViewModel.isCreateChatFloatingButtonsShowing.getValue())
                floatingButtonsShowing = androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatsViewModel.isCreateChatFloatingButtonsShowing.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fabCreateChat.getContext(), R.drawable.ic_cross) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fabCreateChat.getContext(), R.drawable.ic_new_chat)
                androidxAppcompatContentResAppCompatResourcesGetDrawableFabCreateChatContextChatsViewModelIsCreateChatFloatingButtonsShowingGetValueR_drawable_ic_crossR_drawable_ic_new_chat = floatingButtonsShowing ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fabCreateChat.getContext(), R.drawable.ic_cross) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fabCreateChat.getContext(), R.drawable.ic_new_chat);
        }
        // The listeners never change, so they are attached only on a full invalidate (0x4), such
        // as the first pass after construction, and not on every LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The main button (id 6) toggles the menu. Card 2 (id 2) and the direct-chat button
            // (id 3) open the direct chat dialog. Card 4 (id 4) and the group-chat button (id 5)
            // open the group chat dialog.
            this.fabCreateChat.setOnClickListener(mCallback25);
            this.fabCreateDirectChat.setOnClickListener(mCallback22);
            this.fabCreateGroupChat.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of true puts ic_cross on the main button with its rotation, shows
            // both mini buttons and expands both cards. A value of false or null puts ic_new_chat
            // on it and reverses the rest.
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageDrawable(this.fabCreateChat, androidxAppcompatContentResAppCompatResourcesGetDrawableFabCreateChatContextChatsViewModelIsCreateChatFloatingButtonsShowingGetValueR_drawable_ic_crossR_drawable_ic_new_chat);
            de.gartania.share.mobile.utils.DataBindingAdapters.setFloatingActionButtonRotationAnim(this.fabCreateChat, floatingButtonsShowing);
            de.gartania.share.mobile.utils.DataBindingAdapters.setFloatingActionButtonShow(this.fabCreateDirectChat, androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            de.gartania.share.mobile.utils.DataBindingAdapters.setFloatingActionButtonShow(this.fabCreateGroupChat, androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            // mboundView1 is focusable and clickable only while the menu shows. A tap on it at
            // that time runs source 1, which toggles the menu closed.
            this.mboundView1.setFocusable(androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback20, androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            de.gartania.share.mobile.utils.DataBindingAdapters.setExpandingAnim(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
            de.gartania.share.mobile.utils.DataBindingAdapters.setExpandingAnim(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxChatsViewModelIsCreateChatFloatingButtonsShowingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mChatsViewModel into a local before the null check, so a concurrent
        // setChatsViewModel(null) cannot land between check and call. With no view model, the
        // click does nothing.
        switch(sourceId) {
            // Source 1 comes from mboundView1 and toggles the menu.
            case 1: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.onClickExpendingCreateChatFloatingButtons();
                }
                break;
            }
            // Sources 2 and 3 both open the direct chat dialog.
            case 2: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.showCreateDirectChatDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.showCreateDirectChatDialog();
                }
                break;
            }
            // Sources 4 and 5 both open the group chat dialog.
            case 4: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.showCreateGroupChatDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.showCreateGroupChatDialog();
                }
                break;
            }
            // Source 6 is the main floating button and toggles the menu the same way source 1
            // does.
            case 6: {
                // localize variables for thread safety
                // ChatsViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = false;
                // ChatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;

                androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxChatsViewModelJavaLangObjectNull) {
                    chatsViewModel.onClickExpendingCreateChatFloatingButtons();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatsViewModel.isCreateChatFloatingButtonsShowing
        flag 1 (0x2L): ChatsViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(ChatsViewModel.isCreateChatFloatingButtonsShowing.getValue()) ? @drawable/ic_cross : @drawable/ic_new_chat
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(ChatsViewModel.isCreateChatFloatingButtonsShowing.getValue()) ? @drawable/ic_cross : @drawable/ic_new_chat
    flag mapping end*/
}
