/*
 * Binds a large peer tile (online-status dot, mic icon, background, profile image, video icon,
 * video renderer, user name text and the tile's content description) to LiveData from three view
 * models: a PeerViewModel for the shown peer, a CallViewModel and a MenuViewModelRight. Setters
 * and LiveData change callbacks record what changed as bits in one shared dirty mask under the
 * instance lock, then request a rebind. executeBindings later takes and clears that mask, re-reads
 * only the LiveData whose bits are set, re-registers observers for them and pushes derived values
 * to the views. Bits 0–12 mark changed sources; higher bits, kept only in the local copy, record
 * the result of the first operand of each combined condition, so the second operand is read only
 * when it can change the outcome. The constructor ends with invalidateAll, so the first pass
 * evaluates every binding.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

import org.webrtc.MediaStream;

/**
 * Keeps the three view model references (inherited fields) and the dirty mask; every data-driven
 * view change happens in executeBindings.
 */
public class PeerviewBigBindingImpl extends PeerviewBigBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * slots 8, 9 and 10 become the inner RelativeLayout, the CardView and the second profile
     * ImageView handed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.peerview_big_rl_peer_profile, 8);
        sViewsWithIds.put(R.id.peerview_big_cv_peer_profile, 9);
        sViewsWithIds.put(R.id.peerview_big_iv_profile2, 10);
    }

    public PeerviewBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 11-slot array: slots 0–7 are the bound views
        // found by their layout tags, slots 8–10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PeerviewBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData registration slots; it must match the localFieldId cases 0–8
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (org.webrtc.SurfaceViewRenderer) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivPeerviewBigOnlineStatus.setTag(null);
        this.peerviewBigIvMicIcon.setTag(null);
        this.peerviewBigIvPeerBackground.setTag(null);
        this.peerviewBigIvProfile.setTag(null);
        this.peerviewBigIvVideoIcon.setTag(null);
        this.peerviewBigRlPeer.setTag(null);
        this.peerviewBigSvrPeer.setTag(null);
        this.peerviewBigTvUserName.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones field initial value with 0x1000; every source mask tested in
        // executeBindings contains 0x1000, so the first pass computes every value and registers
        // every LiveData.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask: pending source bits are dropped, but bit 12 alone re-runs
     * every binding, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set in the shared mask, which executeBindings
     * clears at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id to the matching setter; the ids are the same ones each setter
     * passes to notifyPropertyChanged. An unknown id returns false and stores nothing, and an
     * object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else if (69 == variableId) {
            setPeerViewModel((de.gartania.share.base.viewmodel.PeerViewModel) variable);
        }
        else if (58 == variableId) {
            setMenuViewModelRight((de.gartania.share.base.viewmodel.MenuViewModelRight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; bit 9 (0x200) is part of the self and
     * mainPeer masks, so both the content description and the background are recomputed.
     */
    @Override
    public void setCallViewModel(de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // ORs rather than assigns, so changes already pending from other sources survive until
            // the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 10 (0x400) is in every peer mask and also in the self mask 0x160a, because the content
     * description combines the caller's user type with this peer's connection state.
     */
    @Override
    public void setPeerViewModel(de.gartania.share.base.viewmodel.PeerViewModel PeerViewModel) {
        this.mPeerViewModel = PeerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800) reaches only the enableStream mask 0x1820 and the renderer mask 0x1c34, the
     * only places the menu state is used.
     */
    @Override
    public void setMenuViewModelRight(de.gartania.share.base.viewmodel.MenuViewModelRight MenuViewModelRight) {
        this.mMenuViewModelRight = MenuViewModelRight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings; a
     * handler returning true makes the base class request a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeerViewModelUsernameToDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 2 :
                return onChangePeerViewModelVideoState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState>) object, fieldId);
            case 3 :
                return onChangePeerViewModelPeerConnectionState((androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionState>) object, fieldId);
            case 4 :
                return onChangePeerViewModelPeerMediaStream((androidx.lifecycle.LiveData<org.webrtc.MediaStream>) object, fieldId);
            case 5 :
                return onChangeMenuViewModelRightRightSideOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePeerViewModelAudioState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePeerViewModelIsMainPeer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCallViewModelMainPeer((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape: only fieldId 0 sets its bit and returns true; any other
     * id returns false and causes no rebind. Bit 0 feeds only the user name text.
     */
    private boolean onChangePeerViewModelUsernameToDisplay(androidx.lifecycle.LiveData<java.lang.String> PeerViewModelUsernameToDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the content description, through mask 0x160a.
     */
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the video icon visibility (0x140c) and the renderer show flag (0x1c34).
     */
    private boolean onChangePeerViewModelVideoState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState> PeerViewModelVideoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds the status dot, the profile visibility, the video icon and the content
     * description.
     */
    private boolean onChangePeerViewModelPeerConnectionState(androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionState> PeerViewModelPeerConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the stream passed to the renderer and the stream-present part of the show flag.
     */
    private boolean onChangePeerViewModelPeerMediaStream(androidx.lifecycle.LiveData<org.webrtc.MediaStream> PeerViewModelPeerMediaStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds enableStream and the last operand of the show flag.
     */
    private boolean onChangeMenuViewModelRightRightSideOpened(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelRightRightSideOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only the mic icon.
     */
    private boolean onChangePeerViewModelAudioState(androidx.lifecycle.LiveData<java.lang.Boolean> PeerViewModelAudioState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds only the user name text color.
     */
    private boolean onChangePeerViewModelIsMainPeer(androidx.lifecycle.LiveData<java.lang.Boolean> PeerViewModelIsMainPeer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds only the background drawable, through mask 0x1700.
     */
    private boolean onChangeCallViewModelMainPeer(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> CallViewModelMainPeer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in four phases: read changed sources and set derived outcome bits; read the right-hand
     * operands that those outcome bits call for; combine the operands; write to the views. Each
     * view write uses the same mask as its computation, so a view is touched only when one of its
     * inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock; a change arriving during this pass sets fresh
        // bits in the field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each reference once so the whole pass works on one set of view models even if a
        // setter runs meanwhile.
        CallViewModel callViewModel = mCallViewModel;
        PeerViewModel peerViewModel = mPeerViewModel;
        MenuViewModelRight menuViewModelRight = mMenuViewModelRight;
        // Every local starts as null or false, which is what a null view model, LiveData or value
        // leaves behind; safeUnbox also turns a null Boolean into false.
        LiveData<SelfEntity> callViewModelSelf = null;
        SelfEntity callViewModelSelfGetValue = null;
        UserEntity.UserType callViewModelSelfUserType = null;
        boolean callViewModelSelfUserTypeInternal = false;
        LiveData<PeerViewModel> callViewModelMainPeer = null;
        PeerViewModel callViewModelMainPeerGetValue = null;
        boolean callViewModelMainPeerEqualsPeerViewModel = false;
        LiveData<String> peerViewModelUsernameToDisplay = null;
        String peerViewModelUsernameToDisplayGetValue = null;
        LiveData<PeerViewModel.VideoState> peerViewModelVideoState = null;
        PeerViewModel.VideoState peerViewModelVideoStateGetValue = null;
        boolean peerViewModelVideoStateNotNone = false;
        boolean peerViewModelVideoStateNone = false;
        LiveData<PeerViewModel.PeerConnectionState> peerViewModelPeerConnectionState = null;
        PeerViewModel.PeerConnectionState peerViewModelPeerConnectionStateGetValue = null;
        boolean peerConnectionStateConnected = false;
        LiveData<MediaStream> peerViewModelPeerMediaStream = null;
        MediaStream peerViewModelPeerMediaStreamGetValue = null;
        boolean peerViewModelPeerMediaStreamNotNull = false;
        LiveData<Boolean> peerViewModelAudioState = null;
        boolean peerViewModelAudioStateUnboxed = false;
        LiveData<Boolean> peerViewModelIsMainPeer = null;
        boolean peerViewModelIsMainPeerUnboxed = false;
        LiveData<Boolean> menuViewModelRightRightSideOpened = null;
        Boolean menuViewModelRightRightSideOpenedGetValue = null;
        boolean menuViewModelRightRightSideOpenedUnboxed = false;
        boolean videoStateNoneAndConnected = false;
        boolean videoStateNotNoneAndStreamPresent = false;
        boolean userTypeInternalAndConnected = false;
        boolean showRenderer = false;
        Drawable onlineStatusDrawable = null;
        Drawable micIconDrawable = null;
        Drawable peerBackgroundDrawable = null;
        int peerviewBigIvProfileVisibility = 0;
        int peerviewBigIvVideoIconVisibility = 0;
        int peerviewBigTvUserNameTextColor = 0;
        String peerviewBigRlPeerContentDescription = null;

        // 0x170a is the union of the self mask 0x160a and the mainPeer mask 0x1700, so this block
        // is skipped when neither can have changed.
        if ((dirtyFlags & 0x170aL) != 0) {

                // Self is re-read not only when it changes but also when the connection state or
                // any of the view models changes, because its result is combined with the
                // connection state below.
                if ((dirtyFlags & 0x160aL) != 0) {

                        if (callViewModel != null) {
                            // read mCallViewModel.self
                            callViewModelSelf = callViewModel.getSelf();
                        }
                        // Moves the observer in slot 1 to the current LiveData; with a null
                        // callViewModel it passes null, so slot 1 observes nothing and the value
                        // stays null.
                        updateLiveDataRegistration(1, callViewModelSelf);

                        if (callViewModelSelf != null) {
                            // read mCallViewModel.self.getValue()
                            callViewModelSelfGetValue = callViewModelSelf.getValue();
                        }

                        // A null self value or null user type leaves the INTERNAL comparison
                        // false.
                        if (callViewModelSelfGetValue != null) {
                            // read mCallViewModel.self.getValue().getUserType()
                            callViewModelSelfUserType = callViewModelSelfGetValue.getUserType();
                        }

                        // read mCallViewModel.self.getValue().getUserType() == UserType.INTERNAL
                        callViewModelSelfUserTypeInternal = (callViewModelSelfUserType) == (UserEntity.UserType.INTERNAL);
                    // Records the outcome as derived bit 32 (INTERNAL) or bit 31; bit 32 later
                    // makes the second phase read the connection state for the content
                    // description.
                    if((dirtyFlags & 0x160aL) != 0) {
                        if(callViewModelSelfUserTypeInternal) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }

                // The main peer is needed only for the background choice, so it is read under the
                // background mask.
                if ((dirtyFlags & 0x1700L) != 0) {

                        if (callViewModel != null) {
                            // read mCallViewModel.mainPeer
                            callViewModelMainPeer = callViewModel.getMainPeer();
                        }
                        // Slot 8 observes the main peer LiveData, so a change of main peer
                        // re-selects this tile's background.
                        updateLiveDataRegistration(8, callViewModelMainPeer);

                        if (callViewModelMainPeer != null) {
                            // read mCallViewModel.mainPeer.getValue()
                            callViewModelMainPeerGetValue = callViewModelMainPeer.getValue();
                        }
                }
        }

        // 0x1ffd covers every source bit except self (bit 1), gating all PeerViewModel and
        // MenuViewModelRight driven work plus the main peer comparison.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // The user name is read only when the name LiveData, the peer view model or
                // everything is invalidated.
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.usernameToDisplay
                            peerViewModelUsernameToDisplay = peerViewModel.getUsernameToDisplay();
                        }
                        updateLiveDataRegistration(0, peerViewModelUsernameToDisplay);

                        if (peerViewModelUsernameToDisplay != null) {
                            // read mPeerViewModel.usernameToDisplay.getValue()
                            peerViewModelUsernameToDisplayGetValue = peerViewModelUsernameToDisplay.getValue();
                        }
                }
                // The video state is read for either consumer: the video icon (which also needs
                // the connection state, bit 3) or the renderer show flag (which also needs the
                // stream and menu bits).
                if ((dirtyFlags & 0x1c3cL) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.videoState
                            peerViewModelVideoState = peerViewModel.getVideoState();
                        }
                        updateLiveDataRegistration(2, peerViewModelVideoState);

                        if (peerViewModelVideoState != null) {
                            // read mPeerViewModel.videoState.getValue()
                            peerViewModelVideoStateGetValue = peerViewModelVideoState.getValue();
                        }

                    // Example: a null video state value compares unequal to none, so this is true
                    // and bit 30 is set; the second phase then reads the stream, and with a null
                    // stream the show flag still ends up false.
                    if((dirtyFlags & 0x1c34L) != 0) {
                        // read mPeerViewModel.videoState.getValue() != VideoState.none
                        peerViewModelVideoStateNotNone = (peerViewModelVideoStateGetValue) != (PeerViewModel.VideoState.none);
                        // Bit 30 makes the second phase read the media stream for the
                        // stream-present check.
                        if(peerViewModelVideoStateNotNone) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // Bit 22 (state none) makes the second phase read the connection state, needed
                    // to decide whether the video icon shows.
                    if((dirtyFlags & 0x140cL) != 0) {
                        // read mPeerViewModel.videoState.getValue() == VideoState.none
                        peerViewModelVideoStateNone = (peerViewModelVideoStateGetValue) == (PeerViewModel.VideoState.none);
                        if(peerViewModelVideoStateNone) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // When the connection state itself, the peer view model or everything changed, the
                // state is read here directly, so the status dot and profile image can be set in
                // this pass.
                if ((dirtyFlags & 0x1408L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.peerConnectionState
                            peerViewModelPeerConnectionState = peerViewModel.getPeerConnectionState();
                        }
                        updateLiveDataRegistration(3, peerViewModelPeerConnectionState);

                        if (peerViewModelPeerConnectionState != null) {
                            // read mPeerViewModel.peerConnectionState.getValue()
                            peerViewModelPeerConnectionStateGetValue = peerViewModelPeerConnectionState.getValue();
                        }

                        // read mPeerViewModel.peerConnectionState.getValue() == PeerConnectionState.CONNECTED
                        peerConnectionStateConnected = (peerViewModelPeerConnectionStateGetValue) == (PeerViewModel.PeerConnectionState.CONNECTED);
                    // Records the outcome in both connected bit pairs (19/20 and 23/24).
                    if(peerConnectionStateConnected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    // the profile image is hidden once the peer is connected
                    peerviewBigIvProfileVisibility = peerConnectionStateConnected ? (View.GONE) : (View.VISIBLE);
                    // Green when the state is CONNECTED; red for any other value, including a null
                    // state or a null peer view model.
                    onlineStatusDrawable = AppCompatResources.getDrawable(ivPeerviewBigOnlineStatus.getContext(),
                            peerConnectionStateConnected ? R.drawable.ic_circle_green : R.drawable.ic_circle_red);
                }
                // The stream value read here is what the mediaStream adapter receives; null when
                // the view model, LiveData or value is null.
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.peerMediaStream
                            peerViewModelPeerMediaStream = peerViewModel.getPeerMediaStream();
                        }
                        updateLiveDataRegistration(4, peerViewModelPeerMediaStream);

                        if (peerViewModelPeerMediaStream != null) {
                            // read mPeerViewModel.peerMediaStream.getValue()
                            peerViewModelPeerMediaStreamGetValue = peerViewModelPeerMediaStream.getValue();
                        }
                }
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.audioState
                            peerViewModelAudioState = peerViewModel.getAudioState();
                        }
                        updateLiveDataRegistration(6, peerViewModelAudioState);

                        // read mPeerViewModel.audioState.getValue()
                        peerViewModelAudioStateUnboxed = safeUnbox(peerViewModelAudioState != null ? peerViewModelAudioState.getValue() : null);
                    // A null audio LiveData or value unboxes to false, which selects the mute
                    // drawable.
                    if(peerViewModelAudioStateUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    // ic_micro_black for true, ic_micro_mute_black for false.
                    micIconDrawable = AppCompatResources.getDrawable(peerviewBigIvMicIcon.getContext(),
                            peerViewModelAudioStateUnboxed ? R.drawable.ic_micro_black : R.drawable.ic_micro_mute_black);
                }
                // The main peer flag sets only the name color: share_black when true, medium_gray
                // when false or unknown.
                if ((dirtyFlags & 0x1480L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.isMainPeer
                            peerViewModelIsMainPeer = peerViewModel.isMainPeer();
                        }
                        updateLiveDataRegistration(7, peerViewModelIsMainPeer);

                        // read mPeerViewModel.isMainPeer.getValue()
                        peerViewModelIsMainPeerUnboxed = safeUnbox(peerViewModelIsMainPeer != null ? peerViewModelIsMainPeer.getValue() : null);
                    if(peerViewModelIsMainPeerUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    peerviewBigTvUserNameTextColor = peerViewModelIsMainPeerUnboxed ?
                            getColorFromResource(peerviewBigTvUserName, R.color.share_black) :
                            getColorFromResource(peerviewBigTvUserName, R.color.medium_gray);
                }
                // Compares the call's main peer with this tile's peer using equals; a null main
                // peer gives false and the default background.
                if ((dirtyFlags & 0x1700L) != 0) {

                        // read mCallViewModel.mainPeer.getValue().equals(mPeerViewModel)
                        callViewModelMainPeerEqualsPeerViewModel = (callViewModelMainPeerGetValue) != null ? (callViewModelMainPeerGetValue.equals(peerViewModel)) : (false);
                    if(callViewModelMainPeerEqualsPeerViewModel) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                    // mainpeerview_big_background when this tile shows the main peer,
                    // peerview_big_background otherwise.
                    peerBackgroundDrawable = AppCompatResources.getDrawable(peerviewBigIvPeerBackground.getContext(),
                            callViewModelMainPeerEqualsPeerViewModel ? R.drawable.mainpeerview_big_background : R.drawable.peerview_big_background);
                }
        }

        // The menu state is read when the menu source changes; a null view model, LiveData or
        // value unboxes to false.
        if ((dirtyFlags & 0x1820L) != 0) {

                if (menuViewModelRight != null) {
                    // read mMenuViewModelRight.rightSideOpened
                    menuViewModelRightRightSideOpened = menuViewModelRight.getRightSideOpened();
                }
                updateLiveDataRegistration(5, menuViewModelRightRightSideOpened);

                if (menuViewModelRightRightSideOpened != null) {
                    // read mMenuViewModelRight.rightSideOpened.getValue()
                    menuViewModelRightRightSideOpenedGetValue = menuViewModelRightRightSideOpened.getValue();
                }

                menuViewModelRightRightSideOpenedUnboxed = safeUnbox(menuViewModelRightRightSideOpenedGetValue);
        }
        // 0x140400000 joins bits 32 (INTERNAL), 30 (video state not none) and 22 (video state
        // none): each calls for a right-hand operand that the first phase may not have read.
        if ((dirtyFlags & 0x140400000L) != 0) {

                // Example: only the video state changed (bit 2) to none; mask 0x1408 was not met
                // above, so the connection state is still unread, bit 22 is set, and it is read
                // here.
                if ((dirtyFlags & 0x100400000L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.peerConnectionState
                            peerViewModelPeerConnectionState = peerViewModel.getPeerConnectionState();
                        }
                        // Re-registers slot 3 so the connection state is observed even when it was
                        // first needed only as a second operand.
                        updateLiveDataRegistration(3, peerViewModelPeerConnectionState);

                        if (peerViewModelPeerConnectionState != null) {
                            // read mPeerViewModel.peerConnectionState.getValue()
                            peerViewModelPeerConnectionStateGetValue = peerViewModelPeerConnectionState.getValue();
                        }

                        // read mPeerViewModel.peerConnectionState.getValue() == PeerConnectionState.CONNECTED
                        peerConnectionStateConnected = (peerViewModelPeerConnectionStateGetValue) == (PeerViewModel.PeerConnectionState.CONNECTED);
                    // Outcome bits are re-recorded only if this pass also handles the connection
                    // state's own views.
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(peerConnectionStateConnected) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // Bit 30 alone triggers this read, so a video state change away from none
                // re-checks the stream even when the stream bit is clear.
                if ((dirtyFlags & 0x40000000L) != 0) {

                        if (peerViewModel != null) {
                            // read mPeerViewModel.peerMediaStream
                            peerViewModelPeerMediaStream = peerViewModel.getPeerMediaStream();
                        }
                        updateLiveDataRegistration(4, peerViewModelPeerMediaStream);

                        if (peerViewModelPeerMediaStream != null) {
                            // read mPeerViewModel.peerMediaStream.getValue()
                            peerViewModelPeerMediaStreamGetValue = peerViewModelPeerMediaStream.getValue();
                        }

                        // read mPeerViewModel.peerMediaStream.getValue() != null
                        peerViewModelPeerMediaStreamNotNull = (peerViewModelPeerMediaStreamGetValue) != (null);
                }
        }

        // The video icon shows only for video state none and CONNECTED; example: none with a null
        // state gives false, so GONE.
        if ((dirtyFlags & 0x140cL) != 0) {
            // read mPeerViewModel.videoState.getValue() == VideoState.none && connected
            videoStateNoneAndConnected = peerViewModelVideoStateNone ? (peerConnectionStateConnected) : (false);
            if(videoStateNoneAndConnected) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            peerviewBigIvVideoIconVisibility = videoStateNoneAndConnected ? (View.VISIBLE) : (View.GONE);
        }
        // True only when the video state is not none and a stream value exists; bit 18 then asks
        // for the menu state below.
        if ((dirtyFlags & 0x1c34L) != 0) {
            // read mPeerViewModel.videoState.getValue() != VideoState.none && mPeerViewModel.peerMediaStream.getValue() != null
            videoStateNotNoneAndStreamPresent = peerViewModelVideoStateNotNone ? (peerViewModelPeerMediaStreamNotNull) : (false);
            if(videoStateNotNoneAndStreamPresent) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // Content description picks string hf_yes_number when the caller's user type is INTERNAL
        // and the peer is CONNECTED, hf_no_number otherwise.
        if ((dirtyFlags & 0x160aL) != 0) {
            // read mCallViewModel.self.getValue().getUserType() == UserType.INTERNAL && connected
            userTypeInternalAndConnected = callViewModelSelfUserTypeInternal ? (peerConnectionStateConnected) : (false);
            if(userTypeInternalAndConnected) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            peerviewBigRlPeerContentDescription = peerviewBigRlPeer.getResources().getString(
                    userTypeInternalAndConnected ? R.string.hf_yes_number : R.string.hf_no_number);
        }
        // Bit 18 reads the menu state even when no menu bit is set, because it is the last operand
        // of the renderer show flag.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (menuViewModelRight != null) {
                    // read mMenuViewModelRight.rightSideOpened
                    menuViewModelRightRightSideOpened = menuViewModelRight.getRightSideOpened();
                }
                updateLiveDataRegistration(5, menuViewModelRightRightSideOpened);

                if (menuViewModelRightRightSideOpened != null) {
                    // read mMenuViewModelRight.rightSideOpened.getValue()
                    menuViewModelRightRightSideOpenedGetValue = menuViewModelRightRightSideOpened.getValue();
                }

                menuViewModelRightRightSideOpenedUnboxed = safeUnbox(menuViewModelRightRightSideOpenedGetValue);
        }
        // Shares the 0x1c34 mask with the operands above, so all three are current whenever this
        // is evaluated.
        if ((dirtyFlags & 0x1c34L) != 0) {
            // Example: video state not none and a stream present, but the menu state false, gives
            // false.
            showRenderer = videoStateNotNoneAndStreamPresent ? (menuViewModelRightRightSideOpenedUnboxed) : (false);
        }

        // The status dot and profile visibility both come from the connection state, so they share
        // one write.
        if ((dirtyFlags & 0x1408L) != 0) {
            DataBindingAdapters.setImageDrawable(this.ivPeerviewBigOnlineStatus, onlineStatusDrawable);
            this.peerviewBigIvProfile.setVisibility(peerviewBigIvProfileVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            DataBindingAdapters.setImageDrawable(this.peerviewBigIvMicIcon, micIconDrawable);
        }
        if ((dirtyFlags & 0x1700L) != 0) {
            DataBindingAdapters.setImageDrawable(this.peerviewBigIvPeerBackground, peerBackgroundDrawable);
        }
        if ((dirtyFlags & 0x140cL) != 0) {
            this.peerviewBigIvVideoIcon.setVisibility(peerviewBigIvVideoIconVisibility);
        }
        // Content description is written only when the self mask matched, since only then was it
        // computed.
        if ((dirtyFlags & 0x160aL) != 0) {
            // setContentDescription is called only on API level 4 and above.
            if(getBuildSdkInt() >= 4) {
                this.peerviewBigRlPeer.setContentDescription(peerviewBigRlPeerContentDescription);
            }
        }
        // The renderer can receive up to three adapter calls in one pass, always in this order:
        // enableStream, then mediaStream, then showRenderer.
        if ((dirtyFlags & 0x1820L) != 0) {
            DataBindingAdapters.enableStream(this.peerviewBigSvrPeer, menuViewModelRightRightSideOpenedUnboxed);
        }
        // Passes the raw stream value, null included, to the renderer.
        if ((dirtyFlags & 0x1410L) != 0) {
            DataBindingAdapters.mediaStream(this.peerviewBigSvrPeer, peerViewModelPeerMediaStreamGetValue);
        }
        // Passes the combined three-part flag computed above.
        if ((dirtyFlags & 0x1c34L) != 0) {
            DataBindingAdapters.showRenderer(this.peerviewBigSvrPeer, showRenderer);
        }
        // The text is null when the peer view model, the name LiveData or its value is null.
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peerviewBigTvUserName, peerViewModelUsernameToDisplayGetValue);
        }
        // The color int was resolved at 451 from the main peer flag.
        if ((dirtyFlags & 0x1480L) != 0) {
            this.peerviewBigTvUserName.setTextColor(peerviewBigTvUserNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peerViewModel.usernameToDisplay
        flag 1 (0x2L): callViewModel.self
        flag 2 (0x4L): peerViewModel.videoState
        flag 3 (0x8L): peerViewModel.peerConnectionState
        flag 4 (0x10L): peerViewModel.peerMediaStream
        flag 5 (0x20L): menuViewModelRight.rightSideOpened
        flag 6 (0x40L): peerViewModel.audioState
        flag 7 (0x80L): peerViewModel.isMainPeer
        flag 8 (0x100L): callViewModel.mainPeer
        flag 9 (0x200L): callViewModel
        flag 10 (0x400L): peerViewModel
        flag 11 (0x800L): menuViewModelRight
        flag 12 (0x1000L): null
        flag 13/14 (0x2000L/0x4000L): peerViewModel.audioState.getValue() false/true
        flag 15/16 (0x8000L/0x10000L): peerViewModel.isMainPeer.getValue() false/true
        flag 17/18 (0x20000L/0x40000L): videoState != none && peerMediaStream != null false/true
        flag 19/20 (0x80000L/0x100000L): peerConnectionState == CONNECTED false/true
        flag 21/22 (0x200000L/0x400000L): videoState == none false/true
        flag 23/24 (0x800000L/0x1000000L): peerConnectionState == CONNECTED false/true
        flag 25/26 (0x2000000L/0x4000000L): self userType == INTERNAL && CONNECTED false/true
        flag 27/28 (0x8000000L/0x10000000L): videoState == none && CONNECTED false/true
        flag 29/30 (0x20000000L/0x40000000L): videoState != none false/true
        flag 31/32 (0x80000000L/0x100000000L): self userType == INTERNAL false/true
        flag 33/34 (0x200000000L/0x400000000L): callViewModel.mainPeer equals peerViewModel false/true
    flag mapping end*/
}
