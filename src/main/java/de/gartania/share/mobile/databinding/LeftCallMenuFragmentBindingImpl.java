/*
 * Binds a left-side call menu of twelve views (a LinearLayout root and eleven
 * ShareMenuOptionButton items) to three view models. MenuViewModelLeft decides whether the menu is
 * open; CasesViewModel and CallViewModel supply case, call, camera and peer state. Setters and
 * LiveData change handlers record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-registers each LiveData it reads in one
 * of fifteen observation slots, derives labels, icons, enabled and visibility values, and writes
 * them to the views. Clicks on four buttons return through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to CallViewModel.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;
import de.gartania.share.mobile.utils.DataBindingAdapters;
import de.gartania.share.mobile.utils.ShareMenuOptionButton;
import de.gartania.share.mobile.utils.VisibleBindingAdapterKt;

/**
 * Implements the callback Listener so that the four OnClickListener instances created in the
 * constructor can report a click back here, tagged with the source id each was built with.
 */
public class LeftCallMenuFragmentBindingImpl extends LeftCallMenuFragmentBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings maps no included sub-layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone; mapBindings resolves each of the twelve bound
     * views from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Built with source id 4 and attached to callMenuAssignCallToCase during a full rebind; its
     * clicks reach onAssignCallToCaseClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Built with source id 3 and attached to toggleCamera; its clicks reach toggleCameraClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Built with source id 2 and attached to callMenuFreezevideo; its clicks reach
     * freezeVideoClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Built with source id 1 and attached to callMenuScreenshot; its clicks reach
     * screenShotClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits. Bits 0x1 through 0x4000 match LiveData slots 0 to 14 in onFieldChange
     * (slot n sets 1 << n). 0x8000, 0x10000 and 0x20000 mark new menu, case and call view models,
     * and 0x40000 means a full rebind. The starting value of -1L sets every bit, so
     * hasPendingBindings reports true until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll zeroes it and executeBindings clears it, and no other method
     * here sets it. Its local copy in executeBindings therefore starts at zero and only carries
     * the branch-selection bits set during that pass.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the root view and collects the twelve tagged views into an array indexed
     * by binding position, then hands that array to the private constructor.
     */
    public LeftCallMenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of LiveData observation slots, which must match the
     * cases 0 to 14 handled in onFieldChange. The casts below must line up with the parameter
     * order of the LeftCallMenuFragmentBinding constructor. The array indices are binding
     * positions, not the order in which the views appear in the layout.
     */
    private LeftCallMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[9]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[7]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[1]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[4]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[5]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[8]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[3]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[11]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[2]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[10]
            , (LinearLayout) bindings[0]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[6]
            );
        // The tags that mapBindings read to find each view are cleared here, so none of the views
        // keeps a leftover tag.
        this.callMenuAssignCallToCase.setTag(null);
        this.callMenuDeactivateVideo.setTag(null);
        this.callMenuEndVideocallButton.setTag(null);
        this.callMenuFlashlight.setTag(null);
        this.callMenuFreezevideo.setTag(null);
        this.callMenuLivezoom.setTag(null);
        this.callMenuMute.setTag(null);
        this.callMenuNavigationMode.setTag(null);
        this.callMenuScreenshot.setTag(null);
        this.callMenuSharedPointer.setTag(null);
        this.root.setTag(null);
        this.toggleCamera.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        // The numbers given to these four listeners are the source ids that
        // _internalCallbackOnClick switches on: 1 screenshot, 2 freeze, 3 toggle camera, 4 assign
        // call to case. Changing an id here requires changing the matching case there.
        mCallback8 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 4);
        mCallback10 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. That bind is also the pass that attaches the four
        // listeners to their buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The single bit 0x40000 is included in every section
                // mask in executeBindings, so every value is recomputed. The block that attaches
                // listeners and static icons tests 0x40000 alone, so it runs only after this call,
                // never after a setter or a LiveData change.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that the setters and change handlers take, so a
        // concurrently set bit is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are binding variable ids and match the ones the setters pass to
        // notifyPropertyChanged: 56 menu, 10 case, 5 call. An unknown id returns false and changes
        // nothing. A value of the wrong type fails on the cast with a ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setMenuViewModel((de.gartania.share.base.viewmodel.MenuViewModelLeft) variable);
        }
        else if (10 == variableId) {
            setCaseViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable de.gartania.share.base.viewmodel.MenuViewModelLeft MenuViewModel) {
        // Bit 0x8000 appears only in the masks 0x68024 and 0x48004, which compute leftSideOpened
        // and the visibility it drives. Replacing the menu view model therefore never recomputes
        // any call or case state. A null model leaves the menu treated as closed.
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCaseViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CaseViewModel) {
        // Bit 0x10000 appears only in the masks 0x77ffb and 0x74039. These cover the assign and
        // screenshot chain, where canAddDocumentsToCase is read only if the call already has an
        // assigned case.
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCallViewModel(@Nullable de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        // Bit 0x20000 appears in every call-derived mask, so a new or null CallViewModel
        // recomputes nearly every view. The exception is the nine setVisible calls driven only by
        // leftSideOpened. With a null model, each LiveData it supplied is unregistered on the next
        // pass.
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // for example, slot 11 is the frozen state and sets 0x800. Returning true asks the caller
        // to schedule a rebind; an unknown slot returns false. The casts rely on each slot always
        // being registered with the LiveData type named here.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelAssignedCase((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCallViewModelLoadConnectedCaseEvent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMenuViewModelLeftSideOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCaseViewModelCanAddDocumentsToCase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCallViewModelBindingVideoState((androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState>) object, fieldId);
            case 5 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 6 :
                return onChangeCallViewModelCameraSelection((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.CameraSelection>) object, fieldId);
            case 7 :
                return onChangeCallViewModelIsFlashlightSupported((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCallViewModelNavigationModeState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.NavigationModeState>) object, fieldId);
            case 9 :
                return onChangeCallViewModelBindingAudioState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeCallViewModelMainPeerVideoState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState>) object, fieldId);
            case 11 :
                return onChangeCallViewModelFrozenState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FrozenState>) object, fieldId);
            case 12 :
                return onChangeCallViewModelSharedPointerState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.SharedPointerState>) object, fieldId);
            case 13 :
                return onChangeCallViewModelFlashlightState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FlashlightState>) object, fieldId);
            case 14 :
                return onChangeCallViewModelMainPeer((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler below acts only when fieldId is BR._all, meaning the whole value
     * changed. It then ORs its slot bit under the lock and returns true; any other field id
     * returns false and requests no rebind.
     */
    private boolean onChangeCallViewModelAssignedCase(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelAssignedCase, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelLoadConnectedCaseEvent(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelLoadConnectedCaseEvent, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelLeftSideOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuViewModelLeftSideOpened, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaseViewModelCanAddDocumentsToCase(androidx.lifecycle.LiveData<java.lang.Boolean> CaseViewModelCanAddDocumentsToCase, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the binding video state feeds the deactivate-video label and icon, the
     * toggle camera enable, and the screenshot enable.
     */
    private boolean onChangeCallViewModelBindingVideoState(androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState> CallViewModelBindingVideoState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the self entity decides whether the user type is INTERNAL and supplies the
     * id compared with the main peer's user id.
     */
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelCameraSelection(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.CameraSelection> CallViewModelCameraSelection, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelIsFlashlightSupported(androidx.lifecycle.LiveData<java.lang.Boolean> CallViewModelIsFlashlightSupported, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelNavigationModeState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.NavigationModeState> CallViewModelNavigationModeState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelBindingAudioState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelBindingAudioState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes the video state LiveData of whichever peer was main at the last bind.
     * executeBindings moves this registration when the main peer changes.
     */
    private boolean onChangeCallViewModelMainPeerVideoState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState> CallViewModelMainPeerVideoState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelFrozenState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FrozenState> CallViewModelFrozenState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelSharedPointerState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.SharedPointerState> CallViewModelSharedPointerState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelFlashlightState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.FlashlightState> CallViewModelFlashlightState, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: a new main peer recomputes presence, the self comparison, and the
     * nested video state in slot 10.
     */
    private boolean onChangeCallViewModelMainPeer(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> CallViewModelMainPeer, int fieldId) {
        if (fieldId == de.gartania.share.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals receive the snapshot so the fields can be cleared at once; branch-selection bits
        // are then added only to these locals, never to the fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear happen under one lock. A change arriving while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each view model is read once, so a setter running during this pass cannot swap it
        // partway through. Any of the three may be null, and every getter call below is guarded.
        MenuViewModelLeft menuViewModel = mMenuViewModel;
        CasesViewModel caseViewModel = mCaseViewModel;
        CallViewModel callViewModel = mCallViewModel;

        boolean leftSideOpened = false;
        // 0x68024 covers the full rebind, the call and menu view models, self (bit 0x20) and
        // leftSideOpened (bit 0x4).
        if ((dirtyFlags & 0x68024L) != 0) {
            LiveData<Boolean> menuViewModelLeftSideOpened = null;
            if (menuViewModel != null) {
                menuViewModelLeftSideOpened = menuViewModel.getLeftSideOpened();
            }
            // Points slot 2 at the current LiveData. Passing null drops the previous observer, so
            // swapping or clearing the menu view model moves or ends observation.
            updateLiveDataRegistration(2, menuViewModelLeftSideOpened);
            Boolean leftSideOpenedValue = null;
            if (menuViewModelLeftSideOpened != null) {
                leftSideOpenedValue = menuViewModelLeftSideOpened.getValue();
            }
            // A null LiveData or a null value keeps leftSideOpened false, so the menu is treated
            // as closed.
            if (leftSideOpenedValue != null) {
                leftSideOpened = leftSideOpenedValue;
            }
            // A true value sets 0x10000000000000, which later makes the pass fetch selfIsInternal
            // for internalOptionsVisible = leftSideOpened && selfIsInternal.
            dirtyFlags |= leftSideOpened ? 0x10000000000000L : 0x8000000000000L;
        }

        // These defaults are what the views receive for any value whose view model or LiveData is
        // null, or whose section is not dirty on this pass.
        boolean assignedCaseMissing = false;
        boolean connectedCaseMissing = false;
        LiveData<PeerViewModel.VideoState> bindingVideoState = null;
        PeerViewModel.VideoState bindingVideoStateValue = null;
        boolean bindingVideoCameraHR = false;
        LiveData<SelfEntity> self = null;
        SelfEntity selfValue = null;
        UserEntity.UserType userType = null;
        boolean selfIsInternal = false;
        int screenshotVisibility = 0;
        int selfId = 0;
        CallViewModel.CameraSelection cameraSelectionValue = null;
        boolean notSwitchingFromBackfacing = false;
        boolean flashlightSupported = false;
        LiveData<CallViewModel.NavigationModeState> navigationModeState = null;
        CallViewModel.NavigationModeState navigationModeStateValue = null;
        String navigationModeText = null;
        String muteText = null;
        Drawable muteDrawable = null;
        LiveData<CallViewModel.FrozenState> frozenState = null;
        CallViewModel.FrozenState frozenStateValue = null;
        boolean frozenDisabled = false;
        String freezeText = null;
        Drawable freezeDrawable = null;
        boolean frozen = false;
        LiveData<CallViewModel.SharedPointerState> sharedPointerState = null;
        CallViewModel.SharedPointerState sharedPointerStateValue = null;
        String sharedPointerText = null;
        Drawable flashlightDrawable = null;
        String flashlightText = null;
        LiveData<PeerViewModel> mainPeer = null;
        PeerViewModel mainPeerValue = null;
        boolean mainPeerIsSelf = false;
        LiveData<PeerViewModel.VideoState> mainPeerVideoState = null;
        PeerViewModel.VideoState mainPeerVideoStateValue = null;
        boolean mainPeerHasVideo = false;

        // 0x77ffb covers every dirty bit except leftSideOpened and the menu view model, so
        // menu-only changes skip all call and case work.
        if ((dirtyFlags & 0x77ffbL) != 0) {

            // 0x74039 combines assignedCase, canAddDocumentsToCase, binding video, self, main
            // peer, the case and call view models and the full rebind. These are all inputs of the
            // screenshot enable chain.
            if ((dirtyFlags & 0x74039L) != 0) {
                LiveData<Integer> callViewModelAssignedCase = null;
                if (callViewModel != null) {
                    callViewModelAssignedCase = callViewModel.getAssignedCase();
                }
                updateLiveDataRegistration(0, callViewModelAssignedCase);
                // The case counts as missing when the LiveData is absent or holds null. For
                // example, with no CallViewModel this is true, and the case becomes assignable
                // without consulting CasesViewModel.
                assignedCaseMissing = (callViewModelAssignedCase != null ? callViewModelAssignedCase.getValue() : null) == null;
                // When a case is assigned, bit 0x80000000 is set, and that bit is the only trigger
                // for reading canAddDocumentsToCase further down.
                dirtyFlags |= assignedCaseMissing ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x60022L) != 0) {
                LiveData<Integer> callViewModelLoadConnectedCaseEvent = null;
                if (callViewModel != null) {
                    callViewModelLoadConnectedCaseEvent = callViewModel.getLoadConnectedCaseEvent();
                }
                updateLiveDataRegistration(1, callViewModelLoadConnectedCaseEvent);
                // A null event value means no connected case. That sets 0x100000000000, which
                // later fetches selfIsInternal for the assign button.
                connectedCaseMissing = (callViewModelLoadConnectedCaseEvent != null ? callViewModelLoadConnectedCaseEvent.getValue() : null) == null;
                dirtyFlags |= connectedCaseMissing ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                if (callViewModel != null) {
                    bindingVideoState = callViewModel.getBindingVideoState();
                }
                updateLiveDataRegistration(4, bindingVideoState);
                if (bindingVideoState != null) {
                    bindingVideoStateValue = bindingVideoState.getValue();
                }
                // When the state is not cameraHR, dirtyFlags_1 gets 0x80, which makes the pass
                // check for the frozen state later. This evaluates cameraHR || frozen lazily.
                bindingVideoCameraHR = bindingVideoStateValue == PeerViewModel.VideoState.cameraHR;
                dirtyFlags_1 |= bindingVideoCameraHR ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x64c20L) != 0) {
                if (callViewModel != null) {
                    self = callViewModel.getSelf();
                }
                updateLiveDataRegistration(5, self);
                if (self != null) {
                    selfValue = self.getValue();
                }
                // This runs only for self, call view model or full-rebind changes. A null self
                // leaves userType null, which is not INTERNAL, so the screenshot button becomes
                // GONE.
                if ((dirtyFlags & 0x60020L) != 0) {
                    if (selfValue != null) {
                        userType = selfValue.getUserType();
                    }
                    selfIsInternal = userType == UserEntity.UserType.INTERNAL;
                    dirtyFlags |= selfIsInternal ? 0x40000000000L : 0x20000000000L;
                    screenshotVisibility = selfIsInternal ? View.VISIBLE : View.GONE;
                }
                // selfId stays 0 when there is no self entity or no user entity.
                UserEntity selfUser = null;
                if (selfValue != null) {
                    selfUser = selfValue.userEntity();
                }
                if (selfUser != null) {
                    selfId = selfUser.getId();
                }
            }
            if ((dirtyFlags & 0x60050L) != 0) {
                LiveData<CallViewModel.CameraSelection> cameraSelection = null;
                if (callViewModel != null) {
                    cameraSelection = callViewModel.getCameraSelection();
                }
                updateLiveDataRegistration(6, cameraSelection);
                if (cameraSelection != null) {
                    cameraSelectionValue = cameraSelection.getValue();
                }
                // A null selection counts as not switching. A true result sets dirtyFlags_1
                // 0x40000, so the front-facing check later is evaluated only when this one passed.
                notSwitchingFromBackfacing = cameraSelectionValue != CallViewModel.CameraSelection.SWITCHING_FROM_BACKFACING;
                dirtyFlags_1 |= notSwitchingFromBackfacing ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<Boolean> isFlashlightSupported = null;
                if (callViewModel != null) {
                    isFlashlightSupported = callViewModel.isFlashlightSupported();
                }
                updateLiveDataRegistration(7, isFlashlightSupported);
                // safeUnbox turns a null LiveData or a null value into false, which disables the
                // flashlight button.
                flashlightSupported = ViewDataBinding.safeUnbox(isFlashlightSupported != null ? isFlashlightSupported.getValue() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                if (callViewModel != null) {
                    navigationModeState = callViewModel.getNavigationModeState();
                }
                updateLiveDataRegistration(8, navigationModeState);
                if (navigationModeState != null) {
                    navigationModeStateValue = navigationModeState.getValue();
                }
                // Only ENABLED counts as on; a null state gets the navigationmode_on label.
                boolean navigationModeEnabled = navigationModeStateValue == CallViewModel.NavigationModeState.ENABLED;
                dirtyFlags |= navigationModeEnabled ? 0x4000000L : 0x2000000L;
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    dirtyFlags |= navigationModeEnabled ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags_1 |= navigationModeEnabled ? 0x40L : 0x20L;
                }
                // Shows navigationmode_off while the mode is ENABLED and navigationmode_on
                // otherwise.
                navigationModeText = this.callMenuNavigationMode.getResources().getString(
                        navigationModeEnabled ? R.string.navigationmode_off : R.string.navigationmode_on);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<Boolean> bindingAudioState = null;
                if (callViewModel != null) {
                    bindingAudioState = callViewModel.getBindingAudioState();
                }
                updateLiveDataRegistration(9, bindingAudioState);
                // A null value unboxes to false, giving the ic_micro_mute_white icon and the
                // audio_on label. A true value gives ic_micro_white and audio_off.
                boolean audioEnabled = ViewDataBinding.safeUnbox(bindingAudioState != null ? bindingAudioState.getValue() : null);
                if (audioEnabled) {
                    dirtyFlags |= 0x10000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x800000000L;
                }
                muteText = this.callMenuMute.getResources().getString(audioEnabled ? R.string.audio_off : R.string.audio_on);
                muteDrawable = AppCompatResources.getDrawable(this.callMenuMute.getContext(),
                        audioEnabled ? R.drawable.ic_micro_white : R.drawable.ic_micro_mute_white);
            }
            // 0x64c00 covers the frozen state, the main peer and its video state, since the freeze
            // button's enable depends on all three.
            if ((dirtyFlags & 0x64c00L) != 0) {
                if (callViewModel != null) {
                    frozenState = callViewModel.getFrozenState();
                }
                updateLiveDataRegistration(11, frozenState);
                if (frozenState != null) {
                    frozenStateValue = frozenState.getValue();
                }
                // The label and icon depend only on the frozen state's own bits. A null or FROZEN
                // state is not DISABLED, so it shows resume_video with the play icon.
                if ((dirtyFlags & 0x60800L) != 0) {
                    frozenDisabled = frozenStateValue == CallViewModel.FrozenState.DISABLED;
                    if (frozenDisabled) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags_1 |= 0x2000L;
                    }
                    freezeText = this.callMenuFreezevideo.getResources().getString(
                            frozenDisabled ? R.string.freeze_video : R.string.resume_video);
                    freezeDrawable = AppCompatResources.getDrawable(this.callMenuFreezevideo.getContext(),
                            frozenDisabled ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
                }
                // When not frozen, dirtyFlags_1 gets 0x200000, which makes the pass read the main
                // peer's video state later for frozen || mainPeerHasVideo.
                frozen = frozenStateValue == CallViewModel.FrozenState.FROZEN;
                dirtyFlags_1 |= frozen ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                if (callViewModel != null) {
                    sharedPointerState = callViewModel.getSharedPointerState();
                }
                updateLiveDataRegistration(12, sharedPointerState);
                if (sharedPointerState != null) {
                    sharedPointerStateValue = sharedPointerState.getValue();
                }
                // Only ENABLED counts; a null state shows sharedpointer_on.
                boolean sharedPointerEnabled = sharedPointerStateValue == CallViewModel.SharedPointerState.ENABLED;
                dirtyFlags |= sharedPointerEnabled ? 0x4000000000000L : 0x2000000000000L;
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= sharedPointerEnabled ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags_1 |= sharedPointerEnabled ? 0x1000000L : 0x800000L;
                }
                sharedPointerText = this.callMenuSharedPointer.getResources().getString(
                        sharedPointerEnabled ? R.string.sharedpointer_off : R.string.sharedpointer_on);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<CallViewModel.FlashlightState> flashlightState = null;
                if (callViewModel != null) {
                    flashlightState = callViewModel.getFlashlightState();
                }
                updateLiveDataRegistration(13, flashlightState);
                // A null LiveData or value compares unequal to ENABLED, giving the off icon and
                // the flashlight_on label.
                boolean flashlightEnabled = (flashlightState != null ? flashlightState.getValue() : null)
                        == CallViewModel.FlashlightState.ENABLED;
                if (flashlightEnabled) {
                    dirtyFlags |= 0x4000000000000000L;
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlags_1 |= 0x2L;
                }
                flashlightDrawable = AppCompatResources.getDrawable(this.callMenuFlashlight.getContext(),
                        flashlightEnabled ? R.drawable.ic_flashlight_on_white : R.drawable.ic_flashlight_off_white);
                flashlightText = this.callMenuFlashlight.getResources().getString(
                        flashlightEnabled ? R.string.flashlight_off : R.string.flashlight_on);
            }
            // 0x65d20 covers every input that needs the main peer: self, navigation mode, its
            // video state, frozen, shared pointer and the peer itself.
            if ((dirtyFlags & 0x65d20L) != 0) {
                if (callViewModel != null) {
                    mainPeer = callViewModel.getMainPeer();
                }
                updateLiveDataRegistration(14, mainPeer);
                if (mainPeer != null) {
                    mainPeerValue = mainPeer.getValue();
                }
                if ((dirtyFlags & 0x64c20L) != 0) {
                    int mainPeerUserId = 0;
                    if (mainPeerValue != null) {
                        mainPeerUserId = mainPeerValue.getUserId();
                    }
                    // With no main peer and no self, both ids stay 0 and this yields true. With
                    // ids 7 and 7 it is true; with 7 and 9 it is false. A true result sets
                    // 0x400000000 so notFrozen is computed later.
                    mainPeerIsSelf = mainPeerUserId == selfId;
                    dirtyFlags |= mainPeerIsSelf ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x65d00L) != 0) {
                    if (mainPeerValue != null) {
                        mainPeerVideoState = mainPeerValue.getVideoState();
                    }
                    // Re-registers slot 10 to the current main peer's own video state LiveData, so
                    // observation follows the peer when mainPeer switches. A null peer clears the
                    // slot.
                    updateLiveDataRegistration(10, mainPeerVideoState);
                    if (mainPeerVideoState != null) {
                        mainPeerVideoStateValue = mainPeerVideoState.getValue();
                    }
                    // Only the value none counts as no video, so a null state or desktop both
                    // yield true.
                    mainPeerHasVideo = mainPeerVideoStateValue != PeerViewModel.VideoState.none;
                    // A true result sets 0x40000000, which triggers the desktop check. The next
                    // step sets 0x10000000000 or 0x8000000000 to pick the active or inactive
                    // shared-pointer icons.
                    if ((dirtyFlags & 0x64d00L) != 0) {
                        dirtyFlags |= mainPeerHasVideo ? 0x40000000L : 0x20000000L;
                    }
                    if ((dirtyFlags & 0x65400L) != 0) {
                        dirtyFlags |= mainPeerHasVideo ? 0x10000000000L : 0x8000000000L;
                    }
                }
            }
        }

        boolean canAddDocumentsToCase = false;
        // Reached only when an assigned case exists. Otherwise slot 3 keeps its previous
        // registration and canAddDocumentsToCase stays false.
        if ((dirtyFlags & 0x80000000L) != 0) {
            LiveData<Boolean> caseViewModelCanAddDocumentsToCase = null;
            if (caseViewModel != null) {
                caseViewModelCanAddDocumentsToCase = caseViewModel.getCanAddDocumentsToCase();
            }
            updateLiveDataRegistration(3, caseViewModelCanAddDocumentsToCase);
            // A null value unboxes to false.
            canAddDocumentsToCase = ViewDataBinding.safeUnbox(caseViewModelCanAddDocumentsToCase != null
                    ? caseViewModelCanAddDocumentsToCase.getValue() : null);
        }

        // values only needed by expressions whose branch was selected above
        boolean bindingVideoFrozen = false;
        // This block computes right-hand operands of && and || chains only when their left-hand
        // side selected them, keyed by the branch bits set above.
        boolean notFrozen = false;
        // Triggered by leftSideOpened true, connectedCaseMissing true, or mainPeerIsSelf true in
        // dirtyFlags, or by not-cameraHR or not-frozen in dirtyFlags_1.
        if ((dirtyFlags & 0x10100400000000L) != 0 || (dirtyFlags_1 & 0x200080L) != 0) {
            // The state was not cameraHR, so check whether it is frozen for the deactivate-video
            // choice.
            if ((dirtyFlags_1 & 0x80L) != 0) {
                if (callViewModel != null) {
                    bindingVideoState = callViewModel.getBindingVideoState();
                }
                updateLiveDataRegistration(4, bindingVideoState);
                if (bindingVideoState != null) {
                    bindingVideoStateValue = bindingVideoState.getValue();
                }
                bindingVideoFrozen = bindingVideoStateValue == PeerViewModel.VideoState.frozen;
            }
            // selfIsInternal is needed as the right operand for both leftSideOpened &&
            // selfIsInternal and connectedCaseMissing && selfIsInternal.
            if ((dirtyFlags & 0x10100000000000L) != 0) {
                if (callViewModel != null) {
                    self = callViewModel.getSelf();
                }
                updateLiveDataRegistration(5, self);
                if (self != null) {
                    selfValue = self.getValue();
                }
                if (selfValue != null) {
                    userType = selfValue.getUserType();
                }
                selfIsInternal = userType == UserEntity.UserType.INTERNAL;
                if ((dirtyFlags & 0x60020L) != 0) {
                    dirtyFlags |= selfIsInternal ? 0x40000000000L : 0x20000000000L;
                }
            }
            // Computed only when the main peer is self, for selfPeerNotFrozen. A null frozen state
            // counts as not frozen.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (callViewModel != null) {
                    frozenState = callViewModel.getFrozenState();
                }
                updateLiveDataRegistration(11, frozenState);
                if (frozenState != null) {
                    frozenStateValue = frozenState.getValue();
                }
                notFrozen = frozenStateValue != CallViewModel.FrozenState.FROZEN;
            }
            // Not frozen, so the main peer's video state decides frozen || mainPeerHasVideo. It
            // repeats the slot 14 and slot 10 registrations so this step works on its own.
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                if (callViewModel != null) {
                    mainPeer = callViewModel.getMainPeer();
                }
                updateLiveDataRegistration(14, mainPeer);
                if (mainPeer != null) {
                    mainPeerValue = mainPeer.getValue();
                }
                if (mainPeerValue != null) {
                    mainPeerVideoState = mainPeerValue.getVideoState();
                }
                updateLiveDataRegistration(10, mainPeerVideoState);
                if (mainPeerVideoState != null) {
                    mainPeerVideoStateValue = mainPeerVideoState.getValue();
                }
                mainPeerHasVideo = mainPeerVideoStateValue != PeerViewModel.VideoState.none;
                if ((dirtyFlags & 0x64d00L) != 0) {
                    dirtyFlags |= mainPeerHasVideo ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x65400L) != 0) {
                    dirtyFlags |= mainPeerHasVideo ? 0x10000000000L : 0x8000000000L;
                }
            }
        }

        // Evaluated only when the back-facing check passed. With a null selection both checks
        // pass.
        boolean notSwitchingFromFrontfacing = (dirtyFlags_1 & 0x40000L) != 0
                && cameraSelectionValue != CallViewModel.CameraSelection.SWITCHING_FROM_FRONTFACING;

        boolean caseAssignable = false;
        if ((dirtyFlags & 0x74039L) != 0) {
            // For example, an assigned case with canAddDocumentsToCase false gives false, which
            // disables the screenshot button. A missing case gives true regardless.
            caseAssignable = assignedCaseMissing || canAddDocumentsToCase;
            dirtyFlags |= caseAssignable ? 0x1000000000000000L : 0x800000000000000L;
        }

        boolean selfPeerNotFrozen = false;
        if ((dirtyFlags & 0x64c20L) != 0) {
            // A true result sets dirtyFlags_1 0x1000, which later re-reads the main peer's video
            // state for the livezoom icon.
            selfPeerNotFrozen = mainPeerIsSelf && notFrozen;
            dirtyFlags_1 |= selfPeerNotFrozen ? 0x1000L : 0x800L;
        }

        boolean assignCallToCaseEnabled = false;
        int assignCallToCaseVisibility = 0;
        if ((dirtyFlags & 0x60022L) != 0) {
            // The assign button is visible and enabled only when the connected-case event holds
            // null and the self user is INTERNAL. Otherwise it is GONE and disabled.
            assignCallToCaseEnabled = connectedCaseMissing && selfIsInternal;
            dirtyFlags_1 |= assignCallToCaseEnabled ? 0x10L : 0x8L;
            assignCallToCaseVisibility = assignCallToCaseEnabled ? View.VISIBLE : View.GONE;
        }

        // The assign and screenshot buttons are shown only while the menu is open and the self
        // user is INTERNAL.
        boolean internalOptionsVisible = (dirtyFlags & 0x68024L) != 0 && leftSideOpened && selfIsInternal;

        String deactivateVideoText = null;
        Drawable deactivateVideoDrawable = null;
        if ((dirtyFlags & 0x60010L) != 0) {
            // cameraHR or frozen counts as active, giving the camcorder icon and the
            // deactivate_video label. Any other state, including null, gives camcorder_off and
            // activate_video.
            boolean videoActive = bindingVideoCameraHR || bindingVideoFrozen;
            if (videoActive) {
                dirtyFlags_1 |= 0x1L;
                dirtyFlags_1 |= 0x100000L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
                dirtyFlags_1 |= 0x80000L;
            }
            deactivateVideoDrawable = AppCompatResources.getDrawable(this.callMenuDeactivateVideo.getContext(),
                    videoActive ? R.drawable.ic_camcorder_white : R.drawable.ic_camcorder_off_white);
            deactivateVideoText = this.callMenuDeactivateVideo.getResources().getString(
                    videoActive ? R.string.deactivate_video : R.string.activate_video);
        }

        boolean cameraNotSwitching = false;
        if ((dirtyFlags & 0x60050L) != 0) {
            // A true result sets 0x40000000000000, which triggers the binding video presence check
            // just below.
            cameraNotSwitching = notSwitchingFromBackfacing && notSwitchingFromFrontfacing;
            dirtyFlags |= cameraNotSwitching ? 0x40000000000000L : 0x20000000000000L;
        }

        boolean frozenOrMainPeerHasVideo = false;
        if ((dirtyFlags & 0x64c00L) != 0) {
            // A true result sets 0x400000000000, which makes the pass check below whether a main
            // peer exists.
            frozenOrMainPeerHasVideo = frozen || mainPeerHasVideo;
            dirtyFlags |= frozenOrMainPeerHasVideo ? 0x400000000000L : 0x200000000000L;
        }

        boolean bindingVideoPresent = false;
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (callViewModel != null) {
                bindingVideoState = callViewModel.getBindingVideoState();
            }
            updateLiveDataRegistration(4, bindingVideoState);
            if (bindingVideoState != null) {
                bindingVideoStateValue = bindingVideoState.getValue();
            }
            // Only none counts as absent, so a null binding video state counts as present.
            bindingVideoPresent = bindingVideoStateValue != PeerViewModel.VideoState.none;
        }

        // The case is assignable, so selfIsInternal is fetched for screenshotAllowed. This uses
        // the view model's current self LiveData when the model exists, or otherwise the one
        // already read.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            LiveData<SelfEntity> selfData = callViewModel != null ? callViewModel.getSelf() : self;
            updateLiveDataRegistration(5, selfData);
            if (selfData != null) {
                selfValue = selfData.getValue();
            }
            selfIsInternal = (selfValue != null ? selfValue.getUserType() : userType) == UserEntity.UserType.INTERNAL;
            if ((dirtyFlags & 0x60020L) != 0) {
                dirtyFlags |= selfIsInternal ? 0x40000000000L : 0x20000000000L;
            }
        }

        boolean mainPeerPresent = false;
        // Runs when frozenOrMainPeerHasVideo or selfPeerNotFrozen came out true, since both need
        // main peer data.
        if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0x1000L) != 0) {
            if (callViewModel != null) {
                mainPeer = callViewModel.getMainPeer();
            }
            updateLiveDataRegistration(14, mainPeer);
            if (mainPeer != null) {
                mainPeerValue = mainPeer.getValue();
            }
            // Presence is set here only on the frozenOrMainPeerHasVideo branch and only for a
            // non-null peer; otherwise it stays false for the freeze chain.
            mainPeerPresent = (dirtyFlags & 0x400000000000L) != 0 && mainPeerValue != null;
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                LiveData<PeerViewModel.VideoState> videoStateData = mainPeerValue != null
                        ? mainPeerValue.getVideoState() : mainPeerVideoState;
                updateLiveDataRegistration(10, videoStateData);
                if (videoStateData != null) {
                    mainPeerVideoStateValue = videoStateData.getValue();
                }
                mainPeerHasVideo = mainPeerVideoStateValue != PeerViewModel.VideoState.none;
                if ((dirtyFlags & 0x64d00L) != 0) {
                    dirtyFlags |= mainPeerHasVideo ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x65400L) != 0) {
                    dirtyFlags |= mainPeerHasVideo ? 0x10000000000L : 0x8000000000L;
                }
            }
        }

        boolean freezeWithMainPeer = false;
        if ((dirtyFlags & 0x64c00L) != 0) {
            // The freeze chain requires a main peer: for example, a peer with video gives true,
            // but no peer with video gives false.
            freezeWithMainPeer = frozenOrMainPeerHasVideo && mainPeerPresent;
            dirtyFlags |= freezeWithMainPeer ? 0x1000000L : 0x800000L;
        }

        // For example, a selection of SWITCHING_FROM_FRONTFACING disables the button; with no
        // selection and a null binding video state it is enabled.
        boolean toggleCameraEnabled = (dirtyFlags & 0x60050L) != 0 && cameraNotSwitching && bindingVideoPresent;

        boolean screenshotAllowed = false;
        if ((dirtyFlags & 0x74039L) != 0) {
            // A true result sets dirtyFlags_1 0x10000, which makes the pass re-read main peer
            // presence for screenshotPossible.
            screenshotAllowed = caseAssignable && selfIsInternal;
            dirtyFlags_1 |= screenshotAllowed ? 0x10000L : 0x8000L;
        }

        Drawable livezoomDrawable = null;
        if ((dirtyFlags & 0x64c20L) != 0) {
            // The white zoom icon appears only when the main peer is self, not frozen, and has
            // video; otherwise the icon is gray. The text is set only on full rebinds.
            boolean livezoomActive = selfPeerNotFrozen && mainPeerHasVideo;
            dirtyFlags |= livezoomActive ? 0x400000L : 0x200000L;
            livezoomDrawable = AppCompatResources.getDrawable(this.callMenuLivezoom.getContext(),
                    livezoomActive ? R.drawable.ic_image_zoomin_white : R.drawable.ic_image_zoomin_gray);
        }

        // The button is enabled when frozen or when a main peer with video exists. For example,
        // frozen with no peer is enabled, while unfrozen with no peer is disabled.
        boolean freezeVideoEnabled = (dirtyFlags & 0x64c00L) != 0 && (freezeWithMainPeer || frozen);

        // Evaluated only when the main peer has video, marked by bit 0x40000000. A null state is
        // not desktop, so it passes.
        boolean mainPeerNotDesktop = (dirtyFlags & 0x40000000L) != 0
                && mainPeerVideoStateValue != PeerViewModel.VideoState.desktop;

        Drawable sharedPointerActiveDrawable = null;
        Drawable sharedPointerInactiveDrawable = null;
        // 0x18000000000 is either mainPeerHasVideo branch bit. Only the drawable for the branch
        // taken is built: green or white when the peer has video, light green or gray otherwise,
        // depending on ENABLED.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            LiveData<CallViewModel.SharedPointerState> sharedPointerData = callViewModel != null
                    ? callViewModel.getSharedPointerState() : sharedPointerState;
            updateLiveDataRegistration(12, sharedPointerData);
            boolean sharedPointerEnabled = (sharedPointerData != null ? sharedPointerData.getValue() : sharedPointerStateValue)
                    == CallViewModel.SharedPointerState.ENABLED;
            if ((dirtyFlags & 0x61000L) != 0) {
                dirtyFlags |= sharedPointerEnabled ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= sharedPointerEnabled ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags_1 |= sharedPointerEnabled ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                sharedPointerActiveDrawable = AppCompatResources.getDrawable(this.callMenuSharedPointer.getContext(),
                        sharedPointerEnabled ? R.drawable.ic_shared_pointer_green : R.drawable.ic_shared_pointer_white);
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                sharedPointerInactiveDrawable = AppCompatResources.getDrawable(this.callMenuSharedPointer.getContext(),
                        sharedPointerEnabled ? R.drawable.ic_shared_pointer_lightgreen : R.drawable.ic_shared_pointer_gray);
            }
        }

        // screenshotAllowed is true, so presence is recomputed over any non-null main peer. This
        // replaces the freeze-chain value computed earlier.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            LiveData<PeerViewModel> mainPeerData = callViewModel != null ? callViewModel.getMainPeer() : mainPeer;
            updateLiveDataRegistration(14, mainPeerData);
            mainPeerPresent = (mainPeerData != null ? mainPeerData.getValue() : mainPeerValue) != null;
        }

        boolean mainPeerSharesCamera = false;
        if ((dirtyFlags & 0x64d00L) != 0) {
            // A true result sets dirtyFlags_1 0x400, which makes the pass fetch whether freezing
            // is DISABLED for the navigation mode check.
            mainPeerSharesCamera = mainPeerHasVideo && mainPeerNotDesktop;
            dirtyFlags_1 |= mainPeerSharesCamera ? 0x400L : 0x200L;
        }

        Drawable sharedPointerDrawable = null;
        if ((dirtyFlags & 0x65400L) != 0) {
            // When there is no video, the inactive drawable is used, built earlier under bit
            // 0x8000000000.
            sharedPointerDrawable = mainPeerHasVideo ? sharedPointerActiveDrawable : sharedPointerInactiveDrawable;
        }

        boolean screenshotPossible = false;
        if ((dirtyFlags & 0x74039L) != 0) {
            // A true result sets 0x400000000000000, which re-reads the binding video state just
            // below.
            screenshotPossible = screenshotAllowed && mainPeerPresent;
            dirtyFlags |= screenshotPossible ? 0x400000000000000L : 0x200000000000000L;
        }

        if ((dirtyFlags & 0x400000000000000L) != 0) {
            LiveData<PeerViewModel.VideoState> bindingVideoData = callViewModel != null
                    ? callViewModel.getBindingVideoState() : bindingVideoState;
            updateLiveDataRegistration(4, bindingVideoData);
            bindingVideoPresent = (bindingVideoData != null ? bindingVideoData.getValue() : bindingVideoStateValue)
                    != PeerViewModel.VideoState.none;
        }

        if ((dirtyFlags_1 & 0x400L) != 0) {
            LiveData<CallViewModel.FrozenState> frozenData = callViewModel != null
                    ? callViewModel.getFrozenState() : frozenState;
            updateLiveDataRegistration(11, frozenData);
            frozenDisabled = (frozenData != null ? frozenData.getValue() : frozenStateValue)
                    == CallViewModel.FrozenState.DISABLED;
            if ((dirtyFlags & 0x60800L) != 0) {
                dirtyFlags |= frozenDisabled ? 0x100000L : 0x80000L;
            }
        }

        // Screenshot is enabled only when all of these hold: no assigned case or documents can be
        // added, self is INTERNAL, a main peer exists, and the binding video is not none.
        boolean screenshotEnabled = (dirtyFlags & 0x74039L) != 0 && screenshotPossible && bindingVideoPresent;

        boolean navigationModeAvailable = false;
        if ((dirtyFlags & 0x64d00L) != 0) {
            // Navigation mode is available only when the main peer shows non-desktop video and the
            // frozen state is DISABLED. A true result picks the green or white icons; false picks
            // light green or gray.
            navigationModeAvailable = mainPeerSharesCamera && frozenDisabled;
            dirtyFlags |= navigationModeAvailable ? 0x4000000000L : 0x2000000000L;
        }

        Drawable navigationModeInactiveDrawable = null;
        Drawable navigationModeActiveDrawable = null;
        // 0x6000000000 is either navigationModeAvailable branch bit. Only the drawable for that
        // branch is built.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            LiveData<CallViewModel.NavigationModeState> navigationModeData = callViewModel != null
                    ? callViewModel.getNavigationModeState() : navigationModeState;
            updateLiveDataRegistration(8, navigationModeData);
            boolean navigationModeEnabled = (navigationModeData != null ? navigationModeData.getValue() : navigationModeStateValue)
                    == CallViewModel.NavigationModeState.ENABLED;
            if ((dirtyFlags & 0x60100L) != 0) {
                dirtyFlags |= navigationModeEnabled ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= navigationModeEnabled ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                navigationModeInactiveDrawable = AppCompatResources.getDrawable(this.callMenuNavigationMode.getContext(),
                        navigationModeEnabled ? R.drawable.ic_navigation_mode_lightgreen : R.drawable.ic_navigation_mode_gray);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                navigationModeActiveDrawable = AppCompatResources.getDrawable(this.callMenuNavigationMode.getContext(),
                        navigationModeEnabled ? R.drawable.ic_navigation_mode_green : R.drawable.ic_navigation_mode_white);
            }
        }

        Drawable navigationModeDrawable = null;
        if ((dirtyFlags & 0x64d00L) != 0) {
            navigationModeDrawable = navigationModeAvailable ? navigationModeActiveDrawable : navigationModeInactiveDrawable;
        }

        // Runs only on a full rebind. It attaches the four listeners once and sets icons and
        // labels that never depend on view model state.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.callMenuAssignCallToCase.setOnClickListener(mCallback11);
            DataBindingAdapters.setImageDrawable(this.callMenuAssignCallToCase,
                    AppCompatResources.getDrawable(this.callMenuAssignCallToCase.getContext(), R.drawable.ic_case_add_white));
            DataBindingAdapters.setText(this.callMenuAssignCallToCase,
                    this.callMenuAssignCallToCase.getResources().getString(R.string.assign_call_to_case));
            this.callMenuFreezevideo.setOnClickListener(mCallback9);
            DataBindingAdapters.setText(this.callMenuLivezoom, this.callMenuLivezoom.getResources().getString(R.string.zoom));
            this.callMenuScreenshot.setOnClickListener(mCallback8);
            this.toggleCamera.setOnClickListener(mCallback10);
            DataBindingAdapters.setImageDrawable(this.toggleCamera,
                    AppCompatResources.getDrawable(this.toggleCamera.getContext(), R.drawable.ic_camera_rotate_white));
        }
        // The visibility and enable state come from the same connected-case and INTERNAL test.
        if ((dirtyFlags & 0x60022L) != 0) {
            this.callMenuAssignCallToCase.setVisibility(assignCallToCaseVisibility);
            DataBindingAdapters.setEnable(this.callMenuAssignCallToCase, assignCallToCaseEnabled);
        }
        // The assign and screenshot buttons also receive setVisible from internalOptionsVisible.
        // When both sections are dirty, this runs after the setVisibility calls above.
        if ((dirtyFlags & 0x68024L) != 0) {
            VisibleBindingAdapterKt.setVisible(this.callMenuAssignCallToCase, internalOptionsVisible);
            VisibleBindingAdapterKt.setVisible(this.callMenuScreenshot, internalOptionsVisible);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuDeactivateVideo, deactivateVideoDrawable);
            DataBindingAdapters.setText(this.callMenuDeactivateVideo, deactivateVideoText);
        }
        // 0x48004 omits the call view model bit, so only the menu state or a full rebind reruns
        // these nine calls.
        if ((dirtyFlags & 0x48004L) != 0) {
            VisibleBindingAdapterKt.setVisible(this.callMenuDeactivateVideo, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuEndVideocallButton, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuFlashlight, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuFreezevideo, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuLivezoom, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuMute, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuNavigationMode, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.callMenuSharedPointer, leftSideOpened);
            VisibleBindingAdapterKt.setVisible(this.toggleCamera, leftSideOpened);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuFlashlight, flashlightDrawable);
            DataBindingAdapters.setText(this.callMenuFlashlight, flashlightText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Enabled from the support flag alone, independent of the flashlight's current state.
            DataBindingAdapters.setEnable(this.callMenuFlashlight, flashlightSupported);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuFreezevideo, freezeDrawable);
            DataBindingAdapters.setText(this.callMenuFreezevideo, freezeText);
        }
        if ((dirtyFlags & 0x64c00L) != 0) {
            DataBindingAdapters.setEnable(this.callMenuFreezevideo, freezeVideoEnabled);
        }
        if ((dirtyFlags & 0x64c20L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuLivezoom, livezoomDrawable);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuMute, muteDrawable);
            DataBindingAdapters.setText(this.callMenuMute, muteText);
        }
        if ((dirtyFlags & 0x64d00L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuNavigationMode, navigationModeDrawable);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            DataBindingAdapters.setText(this.callMenuNavigationMode, navigationModeText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // GONE for any self user whose type is not INTERNAL, including when there is no self
            // entity.
            this.callMenuScreenshot.setVisibility(screenshotVisibility);
        }
        if ((dirtyFlags & 0x74039L) != 0) {
            DataBindingAdapters.setEnable(this.callMenuScreenshot, screenshotEnabled);
        }
        if ((dirtyFlags & 0x65400L) != 0) {
            DataBindingAdapters.setImageDrawable(this.callMenuSharedPointer, sharedPointerDrawable);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            DataBindingAdapters.setText(this.callMenuSharedPointer, sharedPointerText);
        }
        if ((dirtyFlags & 0x60050L) != 0) {
            // Disabled while the camera is switching or when the binding video state is none.
            DataBindingAdapters.setEnable(this.toggleCamera, toggleCameraEnabled);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callViewModel != null
        boolean callViewModelJavaLangObjectNull = false;
        // callViewModel
        de.gartania.share.base.viewmodel.CallViewModel callViewModel = mCallViewModel;

        // sourceId is the id each listener was built with in the constructor. An id not listed is
        // ignored.
        switch(sourceId) {
            case 2: {
                // callViewModel != null
                callViewModelJavaLangObjectNull = (callViewModel) != (null);
                // With no CallViewModel bound, the click is dropped rather than queued.
                if (callViewModelJavaLangObjectNull) {
                    callViewModel.freezeVideoClicked();
                }
                break;
            }
            // Id 1 comes from mCallback8 on the screenshot button.
            case 1: {
                // callViewModel != null
                callViewModelJavaLangObjectNull = (callViewModel) != (null);
                if (callViewModelJavaLangObjectNull) {
                    callViewModel.screenShotClicked();
                }
                break;
            }
            // Id 4 comes from mCallback11 on the assign-call-to-case button.
            case 4: {
                // callViewModel != null
                callViewModelJavaLangObjectNull = (callViewModel) != (null);
                if (callViewModelJavaLangObjectNull) {
                    callViewModel.onAssignCallToCaseClicked();
                }
                break;
            }
            // Id 3 comes from mCallback10 on the toggle camera button.
            case 3: {
                // callViewModel != null
                callViewModelJavaLangObjectNull = (callViewModel) != (null);
                if (callViewModelJavaLangObjectNull) {
                    callViewModel.toggleCameraClicked();
                }
                break;
            }
        }
    }
}
