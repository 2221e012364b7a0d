/*
 * Keeps the right call menu's views in step with its view models. It observes four LiveData
 * sources, records what changed as bits in mDirtyFlags, and recomputes view state in
 * executeBindings. Setters and LiveData callbacks only set bits and ask for a rebind.
 * executeBindings then takes those bits and reads self, the waiting room count, the peers list and
 * the guest flag as needed. It applies visibility, enabled state, colours and badge text. Bit 0x80
 * marks a full refresh and is part of every mask, so invalidateAll, which the constructor calls,
 * updates every view once. Clicks on the copy-link button come back through
 * _internalCallbackOnClick.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;

import java.util.List;

public class RightCallMenuFragmentBindingImpl extends RightCallMenuFragmentBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 12 of the bindings array. Slots 0 to 7 hold the views that carry
     * expressions; mapBindings finds those through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_small_peers, 8);
        sViewsWithIds.put(R.id.rv_small_peers, 9);
        sViewsWithIds.put(R.id.container_big_peers, 10);
        sViewsWithIds.put(R.id.btn_right_menu_waiting_room_big, 11);
        sViewsWithIds.put(R.id.rv_big_peers, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Single handler for the copy-link button. It reports source id 1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public RightCallMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RightCallMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four LiveData sources handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, and
        // setRootTag then stores this binding on the root view.
        this.btnRightMenuWaitingRoomSmall.setTag(null);
        this.ibAddContact.setTag(null);
        this.ibAddGuest.setTag(null);
        this.ibCopyCallLink.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNotificationBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind through bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x80 alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // Maps a variable id to its setter. An unknown id returns false and leaves the binding
        // unchanged.
        if (56 == variableId) {
            setMenuViewModel((de.gartania.share.base.viewmodel.MenuViewModelRight) variable);
        }
        else if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else if (1 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable de.gartania.share.base.viewmodel.MenuViewModelRight MenuViewModel) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from this view model.
        this.mMenuViewModel = MenuViewModel;
    }
    @Override
    public void setCallViewModel(@Nullable de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        // Sets 0x20, which the self, count, peers and guest masks all include. All call-dependent
        // views refresh, and their LiveData registrations move to the new view model's sources.
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        // 0x40 is part of the waiting room and badge masks only, not the peers-list or count-text
        // paths.
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered LiveData emits; localFieldId is the slot that was given to
        // updateLiveDataRegistration. Returning true tells the base class the binding is dirty so
        // it schedules a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 1 :
                return onChangeAuthViewModelIsGuestEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCallViewModelGuestInWaitingRoomCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCallViewModelPeersList((androidx.lifecycle.LiveData<java.util.List<de.gartania.share.base.viewmodel.PeerViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsGuestEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AuthViewModelIsGuestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelGuestInWaitingRoomCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CallViewModelGuestInWaitingRoomCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelPeersList(androidx.lifecycle.LiveData<java.util.List<de.gartania.share.base.viewmodel.PeerViewModel>> CallViewModelPeersList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. Updates that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read once, so a setter call during the pass cannot switch them
        // halfway.
        CallViewModel callViewModel = mCallViewModel;
        AuthViewModel authViewModel = mAuthViewModel;
        boolean callViewModelSelfUserEntityUserTypeINTERNAL = false;
        LiveData<Integer> callViewModelGuestInWaitingRoomCount = null;
        Integer callViewModelGuestInWaitingRoomCountGetValue = null;
        String callViewModelGuestInWaitingRoomCountToString = null;
        boolean callViewModelPeersListSizeLessThan4 = false;
        int ibAddGuestBackgroundTint = 0;
        int ibAddContactTextColor = 0;
        int ibAddContactBackgroundTint = 0;
        int ibAddGuestTextColor = 0;
        boolean authViewModelIsGuestEnabledGetValue = false;
        int waitingRoomVisibility = 0;
        boolean waitingRoomHasGuests = false;
        int notificationBadgeVisibility = 0;

        // Low bits: 0x1 self, 0x2 guest flag, 0x4 waiting room count, 0x8 peers list, 0x20 call
        // view model, 0x40 auth view model, 0x80 full refresh. 0xef covers all of these, so any
        // dirty source enters this block.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xe7 leaves out only the peers bit, because the waiting room and badge also depend
            // on the guest flag and the count.
            if ((dirtyFlags & 0xe7L) != 0) {
                // read CallViewModel.self
                LiveData<SelfEntity> callViewModelSelf = null;
                if (callViewModel != null) {
                    callViewModelSelf = callViewModel.getSelf();
                }
                // Observes the current self LiveData as slot 0, replacing any earlier
                // registration, so later changes reach onFieldChange. A null source drops the
                // registration.
                updateLiveDataRegistration(0, callViewModelSelf);

                SelfEntity callViewModelSelfGetValue = null;
                if (callViewModelSelf != null) {
                    callViewModelSelfGetValue = callViewModelSelf.getValue();
                }
                UserEntity callViewModelSelfUserEntity = null;
                if (callViewModelSelfGetValue != null) {
                    callViewModelSelfUserEntity = callViewModelSelfGetValue.userEntity();
                }

                // read CallViewModel.self.userEntity.userType == UserType.INTERNAL
                callViewModelSelfUserEntityUserTypeINTERNAL = (callViewModelSelfUserEntity != null ? callViewModelSelfUserEntity.getUserType() : null) == UserEntity.UserType.INTERNAL;
                if ((dirtyFlags & 0xe7L) != 0) {
                    if (callViewModelSelfUserEntityUserTypeINTERNAL) {
                            // Bits from 0x100 upward live only in this local copy and record which
                            // side of each condition was taken. For example, 0x200000 marks an
                            // internal user, which later gates the guest flag read.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xa4 means the count, the call view model or a full refresh changed. For example, a
            // count of 2 becomes the badge text "2".
            if ((dirtyFlags & 0xa4L) != 0) {
                // read CallViewModel.guestInWaitingRoomCount
                if (callViewModel != null) {
                    callViewModelGuestInWaitingRoomCount = callViewModel.getGuestInWaitingRoomCount();
                }
                updateLiveDataRegistration(2, callViewModelGuestInWaitingRoomCount);

                if (callViewModelGuestInWaitingRoomCount != null) {
                    // read CallViewModel.guestInWaitingRoomCount.getValue()
                    callViewModelGuestInWaitingRoomCountGetValue = callViewModelGuestInWaitingRoomCount.getValue();
                }

                // read ("") + (CallViewModel.guestInWaitingRoomCount.getValue())
                callViewModelGuestInWaitingRoomCountToString = "" + callViewModelGuestInWaitingRoomCountGetValue;
            }
            // 0xa8 means the peers list, the call view model or a full refresh changed. A null
            // view model, LiveData or list counts as zero peers, so 3 peers or null give true and
            // 4 give false.
            if ((dirtyFlags & 0xa8L) != 0) {
                // read CallViewModel.peersList
                LiveData<List<PeerViewModel>> callViewModelPeersList = null;
                if (callViewModel != null) {
                    callViewModelPeersList = callViewModel.getPeersList();
                }
                updateLiveDataRegistration(3, callViewModelPeersList);

                List<PeerViewModel> callViewModelPeersListGetValue = null;
                if (callViewModelPeersList != null) {
                    callViewModelPeersListGetValue = callViewModelPeersList.getValue();
                }

                // the add buttons are only enabled while fewer than four peers are in the call
                callViewModelPeersListSizeLessThan4 = (callViewModelPeersListGetValue != null ? callViewModelPeersListGetValue.size() : 0) < 4;
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (callViewModelPeersListSizeLessThan4) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Each colour is resolved against the button it is applied to. Enabled buttons get
                // a colorButton tint with typoIco_on_primary_light text. Disabled ones get
                // semantic_inactive_ui with the auxiliaryInfo text colour.
                ibAddGuestBackgroundTint = callViewModelPeersListSizeLessThan4 ? getColorFromResource(this.ibAddGuest, R.color.colorButton) : getColorFromResource(this.ibAddGuest, R.color.semantic_inactive_ui);
                ibAddContactTextColor = callViewModelPeersListSizeLessThan4 ? getColorFromResource(this.ibAddContact, R.color.typoIco_on_primary_light) : getColorFromResource(this.ibAddContact, R.color.typoIco_on_tile_element_background_auxiliaryInfo);
                ibAddContactBackgroundTint = callViewModelPeersListSizeLessThan4 ? getColorFromResource(this.ibAddContact, R.color.colorButton) : getColorFromResource(this.ibAddContact, R.color.semantic_inactive_ui);
                ibAddGuestTextColor = callViewModelPeersListSizeLessThan4 ? getColorFromResource(this.ibAddGuest, R.color.typoIco_on_primary_light) : getColorFromResource(this.ibAddGuest, R.color.typoIco_on_tile_element_background_auxiliaryInfo);
            }
        }
        // The guest flag is read and observed only for an internal user. For other users, or when
        // self or its user entity is null, it stays false and the LiveData is not touched in this
        // pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read AuthViewModel.isGuestEnabled()
            LiveData<Boolean> authViewModelIsGuestEnabled = null;
            if (authViewModel != null) {
                authViewModelIsGuestEnabled = authViewModel.isGuestEnabled();
            }
            updateLiveDataRegistration(1, authViewModelIsGuestEnabled);

            // safeUnbox turns a null Boolean into false.
            authViewModelIsGuestEnabledGetValue = safeUnbox(authViewModelIsGuestEnabled != null ? authViewModelIsGuestEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xe7L) != 0) {
            // guests are only relevant for internal users
            if (!callViewModelSelfUserEntityUserTypeINTERNAL) {
                authViewModelIsGuestEnabledGetValue = false;
            }
            if ((dirtyFlags & 0xe3L) != 0) {
                if (authViewModelIsGuestEnabledGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xe7L) != 0) {
                if (authViewModelIsGuestEnabledGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // For an internal user with guests enabled, the result is VISIBLE. Otherwise it is
            // GONE, so the small waiting room button, mboundView3 and mboundView4 disappear and
            // take no space. The 0xe3 test fails only when the count alone changed, and then the
            // value is not applied.
            waitingRoomVisibility = ((dirtyFlags & 0xe3L) != 0 && !authViewModelIsGuestEnabledGetValue) ? View.GONE : View.VISIBLE;
        }
        else {
            // No waiting room bit is set, so the later steps that use this value are skipped.
            authViewModelIsGuestEnabledGetValue = false;
        }
        // Reached only when guests are enabled for an internal user. If the count LiveData is
        // null, the value read earlier is reused. safeUnbox turns null into 0, which means no
        // guests.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read CallViewModel.guestInWaitingRoomCount
            if (callViewModel != null) {
                callViewModelGuestInWaitingRoomCount = callViewModel.getGuestInWaitingRoomCount();
            }
            updateLiveDataRegistration(2, callViewModelGuestInWaitingRoomCount);

            // read (CallViewModel.guestInWaitingRoomCount.getValue() > 0)
            waitingRoomHasGuests = safeUnbox(callViewModelGuestInWaitingRoomCount != null ? callViewModelGuestInWaitingRoomCount.getValue() : callViewModelGuestInWaitingRoomCountGetValue) > 0;
        }
        if ((dirtyFlags & 0xe7L) != 0) {
            if (!authViewModelIsGuestEnabledGetValue) {
                waitingRoomHasGuests = false;
            }
            if ((dirtyFlags & 0xe7L) != 0) {
                if (waitingRoomHasGuests) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With guests enabled, a count of 1 shows the badge and a count of 0 hides it.
            // INVISIBLE keeps the badge's space in the layout.
            notificationBadgeVisibility = waitingRoomHasGuests ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // A single visibility value drives all three waiting room views.
            this.btnRightMenuWaitingRoomSmall.setVisibility(waitingRoomVisibility);
            this.mboundView3.setVisibility(waitingRoomVisibility);
            this.mboundView4.setVisibility(waitingRoomVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // View.setBackgroundTintList exists only from API 21. Older devices keep their default
            // tint, while enabled state and text colour still update.
            if (getBuildSdkInt() >= 21) {
                this.ibAddContact.setBackgroundTintList(Converters.convertColorToColorStateList(ibAddContactBackgroundTint));
                this.ibAddGuest.setBackgroundTintList(Converters.convertColorToColorStateList(ibAddGuestBackgroundTint));
            }
            this.ibAddContact.setEnabled(callViewModelPeersListSizeLessThan4);
            this.ibAddContact.setTextColor(ibAddContactTextColor);
            this.ibAddGuest.setEnabled(callViewModelPeersListSizeLessThan4);
            this.ibAddGuest.setTextColor(ibAddGuestTextColor);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ibCopyCallLink.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The text follows the count even while the badge is hidden, so it is already current
            // when the badge appears.
            TextViewBindingAdapter.setText(this.tvNotificationBadge, callViewModelGuestInWaitingRoomCountToString);
        }
        if ((dirtyFlags & 0xe7L) != 0) {
            this.tvNotificationBadge.setVisibility(notificationBadgeVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CallViewModel != null
        boolean callViewModelJavaLangObjectNull = false;
        // CallViewModel
        de.gartania.share.base.viewmodel.CallViewModel callViewModel = null;

        // Does nothing without a call view model; otherwise it asks that view model to copy the
        // invite link for its current call. sourceId is not checked, since this binding has only
        // one callback.
        callViewModel = mCallViewModel;
        callViewModelJavaLangObjectNull = (callViewModel) != (null);
        if (callViewModelJavaLangObjectNull) {
            callViewModel.copyInviteLink(callViewModel.getCall());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
