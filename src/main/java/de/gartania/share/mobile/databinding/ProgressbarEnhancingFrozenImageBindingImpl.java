/*
 * Keeps a call-status card and its progress bar in step with a CallViewModel. The view model is
 * set by variable id or by setter, and its five LiveData values are observed in slots 0 to 4. Each
 * value change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads only the LiveData that the current frozen state
 * needs, and writes the results to the views. The progress bar follows the current and total
 * picture sizes. The card's fade depends on the frozen state and on whether the main peer is a
 * user other than self.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

/**
 * Dirty bits 0x1 to 0x40 stand for frozenState, frozenPictureCurrentSize, self, mainPeer,
 * frozenPictureTotalSize, the view model itself and a full invalidation. Bits from 0x80 up are set
 * only inside executeBindings, to record which side of each condition was taken.
 */
public class ProgressbarEnhancingFrozenImageBindingImpl extends ProgressbarEnhancingFrozenImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the notification TextView is looked up by id, and it lands at index 2. Indices 0
        // and 1 hold the root card and the progress bar.
        sViewsWithIds.put(R.id.call_rec_notification, 2);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.ProgressBar mboundView1;

    public ProgressbarEnhancingFrozenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected, matching the indices 0 to 2 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressbarEnhancingFrozenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, one for each case handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings pass evaluate every
        // expression and register every LiveData the current state needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of the 0x6d, 0x62 and 0x70 masks, so this one bit forces every
                // branch in executeBindings. Assigning instead of OR-ing drops other pending bits,
                // since they are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, and the
            // constructor's invalidateAll narrows it to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 maps to the view model; any other id changes nothing and returns
        // false.
        if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // 0x20 is in every mask tested in executeBindings, so a new view model reaches every
            // branch and re-points every observer slot the state requires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 frozenState, 1
        // current size, 2 self, 3 main peer, 4 total size. An unknown slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelFrozenState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FrozenState>) object, fieldId);
            case 1 :
                return onChangeCallViewModelFrozenPictureCurrentSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 3 :
                return onChangeCallViewModelMainPeer((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel>) object, fieldId);
            case 4 :
                return onChangeCallViewModelFrozenPictureTotalSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. The bit is then set and true is
     * returned, so a rebind follows; any other fieldId is ignored.
     */
    private boolean onChangeCallViewModelFrozenState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FrozenState> CallViewModelFrozenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the progress-animation branch (mask 0x62) tests.
     */
    private boolean onChangeCallViewModelFrozenPictureCurrentSize(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelFrozenPictureCurrentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only the setMax branch (mask 0x70) tests.
     */
    private boolean onChangeCallViewModelFrozenPictureTotalSize(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelFrozenPictureTotalSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is inside mask 0x6d, so a change to self re-runs the whole frozen-state
     * chain that decides the card's fade.
     */
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, also inside mask 0x6d, so a main-peer change re-evaluates the fade.
     */
    private boolean onChangeCallViewModelMainPeer(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> CallViewModelMainPeer, int fieldId) {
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
        long dirtyFlags = 0;
        // The pending bits are copied and cleared inside the lock. Changes arriving while the
        // views are being updated then set fresh bits and cause another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass works on the same
        // instance even if the setter runs meanwhile.
        CallViewModel callViewModel = mCallViewModel;
        LiveData<CallViewModel.FrozenState> callViewModelFrozenState = null;
        CallViewModel.FrozenState callViewModelFrozenStateValue = null;
        boolean frozenStateReceiving = false;
        boolean frozenStateFrozen = false;
        LiveData<Integer> callViewModelFrozenPictureCurrentSize = null;
        Integer callViewModelFrozenPictureCurrentSizeValue = null;
        LiveData<Integer> callViewModelFrozenPictureTotalSize = null;
        int callViewModelFrozenPictureTotalSizeValue = 0;
        boolean frozenStateReceivingOrFrozen = false;
        LiveData<PeerViewModel> callViewModelMainPeer = null;
        PeerViewModel callViewModelMainPeerValue = null;
        boolean mainPeerPresent = false;
        boolean frozenWithMainPeer = false;
        boolean activeWithMainPeer = false;
        LiveData<SelfEntity> callViewModelSelf = null;
        SelfEntity callViewModelSelfValue = null;
        UserEntity selfUserEntity = null;
        // The user ids default to 0, so a missing self or main peer compares as id 0 in the
        // other-user checks.
        int selfUserId = 0;
        int mainPeerUserId = 0;
        boolean mainPeerIsOtherUser = false;
        boolean frozenByOtherUser = false;
        boolean activeByOtherUser = false;

        // 0x7f covers every input bit. The masks below pick subsets: 0x6d (frozenState, self,
        // mainPeer, view model, full) drives the fade, 0x62 the current size and 0x70 the total
        // size.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x6dL) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.frozenState
                    callViewModelFrozenState = callViewModel.getFrozenState();
                }
                // Slot 0 is re-pointed on every pass through here, including to null when no view
                // model is set.
                updateLiveDataRegistration(0, callViewModelFrozenState);

                if (callViewModelFrozenState != null) {
                    // read callViewModel.frozenState.getValue()
                    callViewModelFrozenStateValue = callViewModelFrozenState.getValue();
                }

                // read callViewModel.frozenState.getValue() == CallViewModel.FrozenState.RECEIVING
                frozenStateReceiving = callViewModelFrozenStateValue == CallViewModel.FrozenState.RECEIVING;
                // read callViewModel.frozenState.getValue() == CallViewModel.FrozenState.FROZEN
                frozenStateFrozen = callViewModelFrozenStateValue == CallViewModel.FrozenState.FROZEN;
                // Bits 0x80/0x100 and 0x200/0x400 record the outcome of the RECEIVING and FROZEN
                // tests. Of these, only 0x400 is tested later, to decide whether the main peer
                // must be read early.
                if ((dirtyFlags & 0x6dL) != 0) {
                    if (frozenStateReceiving) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6dL) != 0) {
                    if (frozenStateFrozen) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The current size stays null when the view model or its value is missing, and it
            // reaches the progress animation as is.
            if ((dirtyFlags & 0x62L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.frozenPictureCurrentSize
                    callViewModelFrozenPictureCurrentSize = callViewModel.getFrozenPictureCurrentSize();
                }
                updateLiveDataRegistration(1, callViewModelFrozenPictureCurrentSize);

                if (callViewModelFrozenPictureCurrentSize != null) {
                    // read callViewModel.frozenPictureCurrentSize.getValue()
                    callViewModelFrozenPictureCurrentSizeValue = callViewModelFrozenPictureCurrentSize.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.frozenPictureTotalSize
                    callViewModelFrozenPictureTotalSize = callViewModel.getFrozenPictureTotalSize();
                }
                // safeUnbox turns a missing total into 0, so setMax receives 0 instead of a null
                // Integer.
                updateLiveDataRegistration(4, callViewModelFrozenPictureTotalSize);

                // read safeUnbox(callViewModel.frozenPictureTotalSize.getValue())
                callViewModelFrozenPictureTotalSizeValue = ViewDataBinding.safeUnbox(callViewModelFrozenPictureTotalSize != null ? callViewModelFrozenPictureTotalSize.getValue() : null);
            }
        }
        // Example: RECEIVING gives true without looking at FROZEN. A null state makes both tests
        // false, so 0x2000 is set and the main peer is never read.
        if ((dirtyFlags & 0x6dL) != 0) {
            // read frozenState == RECEIVING ? true : frozenState == FROZEN
            frozenStateReceivingOrFrozen = frozenStateReceiving ? true : frozenStateFrozen;
            if ((dirtyFlags & 0x6dL) != 0) {
                if (frozenStateReceivingOrFrozen) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Only a FROZEN state reaches this read. The mainPeerPresent it computes feeds
        // frozenWithMainPeer just below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.mainPeer
                callViewModelMainPeer = callViewModel.getMainPeer();
            }
            updateLiveDataRegistration(3, callViewModelMainPeer);

            if (callViewModelMainPeer != null) {
                // read callViewModel.mainPeer.getValue()
                callViewModelMainPeerValue = callViewModelMainPeer.getValue();
            }

            // read callViewModel.mainPeer.getValue() != null
            mainPeerPresent = callViewModelMainPeerValue != null;
        }
        // Example: FROZEN with a main peer yields true and sets 0x10000. FROZEN without a peer, or
        // any other state, yields false and sets 0x8000.
        if ((dirtyFlags & 0x6dL) != 0) {
            // read frozenState == FROZEN ? callViewModel.mainPeer.getValue() != null : false
            frozenWithMainPeer = frozenStateFrozen ? mainPeerPresent : false;
            if ((dirtyFlags & 0x6dL) != 0) {
                if (frozenWithMainPeer) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Self is read here only when frozen with a main peer. Otherwise selfUserId stays 0 until
        // the 0x1000 branch reads self again.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.self
                callViewModelSelf = callViewModel.getSelf();
            }
            updateLiveDataRegistration(2, callViewModelSelf);

            if (callViewModelSelf != null) {
                // read callViewModel.self.getValue()
                callViewModelSelfValue = callViewModelSelf.getValue();
            }
            if (callViewModelSelfValue != null) {
                // read callViewModel.self.getValue().userEntity()
                selfUserEntity = callViewModelSelfValue.userEntity();
            }
            if (selfUserEntity != null) {
                // read callViewModel.self.getValue().userEntity().getId()
                selfUserId = selfUserEntity.getId();
            }
        }
        // 0x14000 means either frozen with a peer or receiving-or-frozen. The main peer is read
        // again because the early read at 0x400 happens only for FROZEN, while RECEIVING needs it
        // here.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.mainPeer
                callViewModelMainPeer = callViewModel.getMainPeer();
            }
            updateLiveDataRegistration(3, callViewModelMainPeer);

            if (callViewModelMainPeer != null) {
                // read callViewModel.mainPeer.getValue()
                callViewModelMainPeerValue = callViewModelMainPeer.getValue();
            }
            // Under 0x10000 both ids are known, so the other-user test is done now. With self id 3
            // and peer id 7 it is true.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (callViewModelMainPeerValue != null) {
                    // read callViewModel.mainPeer.getValue().getUserId()
                    mainPeerUserId = callViewModelMainPeerValue.getUserId();
                }

                // read callViewModel.mainPeer.getValue().getUserId() != callViewModel.self.getValue().userEntity().getId()
                mainPeerIsOtherUser = mainPeerUserId != selfUserId;
            }
            // For RECEIVING this is the first time mainPeerPresent is set. For FROZEN it repeats
            // the earlier result.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read callViewModel.mainPeer.getValue() != null
                mainPeerPresent = callViewModelMainPeerValue != null;
            }
        }
        // Both results stay false unless the state is RECEIVING or FROZEN and a main peer exists.
        // frozenByOtherUser additionally needs FROZEN.
        if ((dirtyFlags & 0x6dL) != 0) {
            // read (frozenState == RECEIVING || frozenState == FROZEN) ? callViewModel.mainPeer.getValue() != null : false
            activeWithMainPeer = frozenStateReceivingOrFrozen ? mainPeerPresent : false;
            // read frozenWithMainPeer ? mainPeer user != self user : false
            frozenByOtherUser = frozenWithMainPeer ? mainPeerIsOtherUser : false;
            if ((dirtyFlags & 0x6dL) != 0) {
                if (activeWithMainPeer) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Reached whenever activeWithMainPeer is true, this redoes the other-user test from fresh
        // self and main-peer values. A missing self falls back to selfUserId, which is 0 unless
        // the frozen branch set it. So a RECEIVING peer with id 7 and no self yields true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.self
                callViewModelSelf = callViewModel.getSelf();
                // read callViewModel.mainPeer
                callViewModelMainPeer = callViewModel.getMainPeer();
            }
            // Slots 2 and 3 are registered here as well, so self and main-peer changes reach
            // onFieldChange in the receiving case, not only when frozen.
            updateLiveDataRegistration(2, callViewModelSelf);
            updateLiveDataRegistration(3, callViewModelMainPeer);

            if (callViewModelSelf != null) {
                callViewModelSelfValue = callViewModelSelf.getValue();
            }
            if (callViewModelMainPeer != null) {
                callViewModelMainPeerValue = callViewModelMainPeer.getValue();
            }
            if (callViewModelSelfValue != null) {
                selfUserEntity = callViewModelSelfValue.userEntity();
            }

            // read callViewModel.mainPeer.getValue().getUserId() != callViewModel.self.getValue().userEntity().getId()
            mainPeerIsOtherUser = (callViewModelMainPeerValue != null ? callViewModelMainPeerValue.getUserId() : mainPeerUserId) != (selfUserEntity != null ? selfUserEntity.getId() : selfUserId);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // read activeWithMainPeer ? mainPeer user != self user : false
            activeByOtherUser = activeWithMainPeer ? mainPeerIsOtherUser : false;
        }

        // batch finished
        if ((dirtyFlags & 0x6dL) != 0) {
            // Worked example with peer id 7 and self id 3: FROZEN passes true and true, RECEIVING
            // passes false and true, and no main peer passes false and false. The 1000 and 1500
            // values are passed through unchanged.
            DataBindingAdapters.setViewFadeOut(this.mboundView0, frozenByOtherUser, 1000, 1500, activeByOtherUser);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs on a current-size change, a new view model or a full invalidation, and the
            // value passed may be null.
            DataBindingAdapters.setProgressbarAnimation(this.mboundView1, callViewModelFrozenPictureCurrentSizeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Updated only for total-size changes, independently of the current-size animation
            // above.
            this.mboundView1.setMax(callViewModelFrozenPictureTotalSizeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
