/*
 * Keeps a small peer tile in step with three view models. The peer's connection state toggles the
 * profile card, the profile image and the online dot, and its video state toggles a placeholder
 * image. Whether this peer equals the call's main peer picks the background. The media stream,
 * together with MenuViewModelRight's rightSideOpened, drives the SurfaceViewRenderer. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits, re-reads just the affected LiveData, re-registers observers in six slots
 * and writes only to views whose inputs changed; bits derived during the pass let the right side
 * of each && be read only when the left side holds.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

import org.webrtc.MediaStream;

public class PeerviewSmallBindingImpl extends PeerviewSmallBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views found by id rather than by binding tag; the numbers 6 and 7 are their
     * positions in the bindings array, after tagged slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_peer_background, 6);
        sViewsWithIds.put(R.id.rl_peer_profile, 7);
    }
    // views
    private final ImageView mboundView4;

    public PeerviewSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, one slot per view from 0 to 7; mapBindings fills
        // it from the tags under root and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PeerviewSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching cases 0 to 5 in onFieldChange. The
        // array slots map as 0 rlPeer, 1 ivProfile, 2 cvPeerProfile, 3 svrPeer, 5 ivOnlineStatus,
        // 6 ivPeerBackground and 7 rlPeerProfile. Slot 4 has no public field and is kept privately
        // as mboundView4.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            );
        // Tags are cleared only on the six views bound by tag; the two views located through
        // sViewsWithIds are not touched here.
        this.cvPeerProfile.setTag(null);
        this.ivOnlineStatus.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlPeer.setTag(null);
        this.svrPeer.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every bound view gets a value even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced. 0x200 is part of every mask that executeBindings tests on input bits,
                // so this one bit makes each view update run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, whether an input bit or the full-invalidate bit, means
        // executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (5 == variableId) {
            setCallViewModel((CallViewModel) variable);
        }
        else if (69 == variableId) {
            setPeerViewModel((PeerViewModel) variable);
        }
        else if (58 == variableId) {
            setMenuViewModelRight((MenuViewModelRight) variable);
        }
        else {
            // An id this layout does not use changes nothing and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(CallViewModel CallViewModel) {
        // Bit 0x40 lies in both the self/userType mask 0x2c5 and the mainPeer mask 0x2e0. Swapping
        // the CallViewModel therefore re-reads both of its LiveData on the next pass.
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPeerViewModel(PeerViewModel PeerViewModel) {
        // Bit 0x80 lies in every mask that reads a PeerViewModel LiveData. It is also in 0x2e0,
        // because the main-peer test passes this model to equals.
        this.mPeerViewModel = PeerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMenuViewModelRight(MenuViewModelRight MenuViewModelRight) {
        // Bit 0x100 lies in 0x310 and 0x39a, the masks behind enableStream and showRenderer.
        this.mMenuViewModelRight = MenuViewModelRight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 self,
        // 1 videoState, 2 peerConnectionState, 3 peerMediaStream, 4 rightSideOpened, 5 mainPeer.
        // Returning true tells the base class that a rebind is needed; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 1 :
                return onChangePeerViewModelVideoState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState>) object, fieldId);
            case 2 :
                return onChangePeerViewModelPeerConnectionState((androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionState>) object, fieldId);
            case 3 :
                return onChangePeerViewModelPeerMediaStream((androidx.lifecycle.LiveData<org.webrtc.MediaStream>) object, fieldId);
            case 4 :
                return onChangeMenuViewModelRightRightSideOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCallViewModelMainPeer((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts. Bit 0x1 then re-runs the
        // userType test and the content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerViewModelVideoState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel.VideoState> PeerViewModelVideoState, int fieldId) {
        // Bit 0x2 reaches the placeholder mask 0x282 and the showRenderer mask 0x39a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerViewModelPeerConnectionState(androidx.lifecycle.MutableLiveData<de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionState> PeerViewModelPeerConnectionState, int fieldId) {
        // Bit 0x4 reaches the card, dot and profile-image mask 0x284 and the content-description
        // mask 0x2c5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerViewModelPeerMediaStream(androidx.lifecycle.LiveData<org.webrtc.MediaStream> PeerViewModelPeerMediaStream, int fieldId) {
        // Bit 0x8 reaches the mediaStream mask 0x288 and the showRenderer mask 0x39a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelRightRightSideOpened(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelRightRightSideOpened, int fieldId) {
        // Bit 0x10 reaches the enableStream mask 0x310 and the showRenderer mask 0x39a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelMainPeer(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> CallViewModelMainPeer, int fieldId) {
        // Bit 0x20 only reaches 0x2e0, which recomputes the main-peer background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change arriving mid-pass then sets fresh
        // bits and causes another pass instead of being lost. Derived branch bits are ORed into
        // this local copy only.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SelfEntity> callViewModelSelf = null;
        SelfEntity callViewModelSelfGetValue = null;
        UserEntity.UserType callViewModelSelfGetUserType = null;
        boolean callViewModelSelfUserTypeInternal = false;
        LiveData<PeerViewModel> callViewModelMainPeer = null;
        PeerViewModel callViewModelMainPeerGetValue = null;
        LiveData<PeerViewModel.VideoState> peerViewModelVideoState = null;
        PeerViewModel.VideoState peerViewModelVideoStateGetValue = null;
        boolean peerViewModelVideoStateNotNone = false;
        int mboundView4Visibility = 0;
        LiveData<PeerViewModel.PeerConnectionState> peerViewModelPeerConnectionState = null;
        PeerViewModel.PeerConnectionState peerViewModelPeerConnectionStateGetValue = null;
        boolean peerViewModelPeerConnectionStateConnected = false;
        int ivProfileVisibility = 0;
        Drawable ivOnlineStatusDrawable = null;
        int cvPeerProfileVisibility = 0;
        LiveData<MediaStream> peerViewModelPeerMediaStream = null;
        MediaStream peerViewModelPeerMediaStreamGetValue = null;
        boolean peerViewModelPeerMediaStreamNotNull = false;
        Drawable rlPeerBackground = null;
        LiveData<Boolean> menuViewModelRightRightSideOpened = null;
        Boolean menuViewModelRightRightSideOpenedGetValue = null;
        boolean menuViewModelRightRightSideClosed = false;
        boolean svrPeerEnableStream = false;
        boolean showStream = false;
        String rlPeerContentDescription = null;
        boolean svrPeerShowRenderer = false;
        // Each model field is read once, so the whole pass works from one set of models even if a
        // setter replaces a field meanwhile.
        PeerViewModel peerViewModel = mPeerViewModel;
        CallViewModel callViewModel = mCallViewModel;
        MenuViewModelRight menuViewModelRight = mMenuViewModelRight;

        // 0x2e5 is the union of the self/userType mask 0x2c5 and the mainPeer mask 0x2e0.
        if ((dirtyFlags & 0x2e5L) != 0) {


            if ((dirtyFlags & 0x2c5L) != 0) {

                    // With no CallViewModel, self stays null, which carries through as a null
                    // value, a null userType and a non-INTERNAL result.
                    if (callViewModel != null) {
                        // read CallViewModel.self
                        callViewModelSelf = callViewModel.getSelf();
                    }
                    // Points slot 0 at the current self LiveData, null included, so later changes
                    // to it arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, callViewModelSelf);


                    if (callViewModelSelf != null) {
                        // read CallViewModel.self.getValue()
                        callViewModelSelfGetValue = callViewModelSelf.getValue();
                    }


                    if (callViewModelSelfGetValue != null) {
                        // read CallViewModel.self.getValue().getUserType()
                        callViewModelSelfGetUserType = callViewModelSelfGetValue.getUserType();
                    }


                    // read CallViewModel.self.getValue().getUserType() == UserEntity.UserType.INTERNAL
                    callViewModelSelfUserTypeInternal = callViewModelSelfGetUserType == UserEntity.UserType.INTERNAL;
                // Records which side of the userType test won: 0x2000000 for INTERNAL, 0x1000000
                // otherwise. Only the INTERNAL bit later triggers the read of peerConnectionState
                // for internalAndConnected.
                if((dirtyFlags & 0x2c5L) != 0) {
                    if(callViewModelSelfUserTypeInternal) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2e0L) != 0) {

                    if (callViewModel != null) {
                        // read CallViewModel.mainPeer
                        callViewModelMainPeer = callViewModel.getMainPeer();
                    }
                    // Slot 5 now follows the current mainPeer LiveData, so its changes come back
                    // as case 5 and bit 0x20.
                    updateLiveDataRegistration(5, callViewModelMainPeer);


                    if (callViewModelMainPeer != null) {
                        // read CallViewModel.mainPeer.getValue()
                        callViewModelMainPeerGetValue = callViewModelMainPeer.getValue();
                    }
            }
        }
        // 0x3fe holds every input bit except self, so any change other than self enters this
        // block.
        if ((dirtyFlags & 0x3feL) != 0) {


            // 0x39a is the showRenderer mask: videoState, peerMediaStream, rightSideOpened, either
            // owning model, or full invalidation.
            if ((dirtyFlags & 0x39aL) != 0) {

                    if (peerViewModel != null) {
                        // read PeerViewModel.videoState
                        peerViewModelVideoState = peerViewModel.getVideoState();
                    }
                    updateLiveDataRegistration(1, peerViewModelVideoState);


                    if (peerViewModelVideoState != null) {
                        // read PeerViewModel.videoState.getValue()
                        peerViewModelVideoStateGetValue = peerViewModelVideoState.getValue();
                    }


                    // read PeerViewModel.videoState.getValue() != PeerViewModel.VideoState.none
                    peerViewModelVideoStateNotNone = peerViewModelVideoStateGetValue != PeerViewModel.VideoState.none;
                // A null videoState value compares unequal to none, so it counts as video present.
                // Bit 0x200000 then allows the peerMediaStream read that showStream needs.
                if((dirtyFlags & 0x39aL) != 0) {
                    if(peerViewModelVideoStateNotNone) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Only 0x282 recomputes the placeholder. It is VISIBLE just for VideoState.none; a
                // null value or missing PeerViewModel leaves mboundView4 GONE.
                if ((dirtyFlags & 0x282L) != 0) {

                        // read PeerViewModel.videoState.getValue() == PeerViewModel.VideoState.none
                        boolean peerViewModelVideoStateNone = peerViewModelVideoStateGetValue == PeerViewModel.VideoState.none;
                    if((dirtyFlags & 0x282L) != 0) {
                        if(peerViewModelVideoStateNone) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read PeerViewModel.videoState.getValue() == PeerViewModel.VideoState.none ? View.VISIBLE : View.GONE
                        mboundView4Visibility = peerViewModelVideoStateNone ? View.VISIBLE : View.GONE;
                }
            }
            // One comparison drives three views. A null state is not CONNECTED, so the profile
            // image is VISIBLE, the dot uses ic_circle_red and the profile card is GONE; CONNECTED
            // reverses all three.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (peerViewModel != null) {
                        // read PeerViewModel.peerConnectionState
                        peerViewModelPeerConnectionState = peerViewModel.getPeerConnectionState();
                    }
                    updateLiveDataRegistration(2, peerViewModelPeerConnectionState);


                    if (peerViewModelPeerConnectionState != null) {
                        // read PeerViewModel.peerConnectionState.getValue()
                        peerViewModelPeerConnectionStateGetValue = peerViewModelPeerConnectionState.getValue();
                    }


                    // read PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED
                    peerViewModelPeerConnectionStateConnected = peerViewModelPeerConnectionStateGetValue == PeerViewModel.PeerConnectionState.CONNECTED;
                if((dirtyFlags & 0x284L) != 0) {
                    if(peerViewModelPeerConnectionStateConnected) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED ? View.GONE : View.VISIBLE
                    ivProfileVisibility = peerViewModelPeerConnectionStateConnected ? View.GONE : View.VISIBLE;
                    // read PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED ? @drawable/ic_circle_green : @drawable/ic_circle_red
                    ivOnlineStatusDrawable = peerViewModelPeerConnectionStateConnected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineStatus.getContext(), R.drawable.ic_circle_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineStatus.getContext(), R.drawable.ic_circle_red);
                    // read PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED ? View.VISIBLE : View.GONE
                    cvPeerProfileVisibility = peerViewModelPeerConnectionStateConnected ? View.VISIBLE : View.GONE;
            }
            // The stream value is fetched even when it is null, so mediaStream below always
            // receives the current value.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (peerViewModel != null) {
                        // read PeerViewModel.peerMediaStream
                        peerViewModelPeerMediaStream = peerViewModel.getPeerMediaStream();
                    }
                    updateLiveDataRegistration(3, peerViewModelPeerMediaStream);


                    if (peerViewModelPeerMediaStream != null) {
                        // read PeerViewModel.peerMediaStream.getValue()
                        peerViewModelPeerMediaStreamGetValue = peerViewModelPeerMediaStream.getValue();
                    }
            }
            // The background depends on whether mainPeer's value equals this tile's PeerViewModel.
            // A null CallViewModel or a null mainPeer value gives false and
            // peerview_small_background.
            if ((dirtyFlags & 0x2e0L) != 0) {

                    // read CallViewModel.mainPeer.getValue().equals(peerViewModel)
                    boolean callViewModelMainPeerGetValueEqualsPeerViewModel = false;
                    if (callViewModelMainPeerGetValue != null) {
                        callViewModelMainPeerGetValueEqualsPeerViewModel = callViewModelMainPeerGetValue.equals(peerViewModel);
                    }
                if((dirtyFlags & 0x2e0L) != 0) {
                    if(callViewModelMainPeerGetValueEqualsPeerViewModel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read CallViewModel.mainPeer.getValue().equals(peerViewModel) ? @drawable/mainpeerview_small_background : @drawable/peerview_small_background
                    rlPeerBackground = callViewModelMainPeerGetValueEqualsPeerViewModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlPeer.getContext(), R.drawable.mainpeerview_small_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlPeer.getContext(), R.drawable.peerview_small_background);
            }
        }
        // safeUnbox turns a null rightSideOpened value into false, so with no MenuViewModelRight
        // or no value the stream is enabled. For example, TRUE gives closed false and enableStream
        // false.
        if ((dirtyFlags & 0x310L) != 0) {

                if (menuViewModelRight != null) {
                    // read MenuViewModelRight.rightSideOpened
                    menuViewModelRightRightSideOpened = menuViewModelRight.getRightSideOpened();
                }
                updateLiveDataRegistration(4, menuViewModelRightRightSideOpened);


                if (menuViewModelRightRightSideOpened != null) {
                    // read MenuViewModelRight.rightSideOpened.getValue()
                    menuViewModelRightRightSideOpenedGetValue = menuViewModelRightRightSideOpened.getValue();
                }


                // read !MenuViewModelRight.rightSideOpened.getValue()
                menuViewModelRightRightSideClosed = !ViewDataBinding.safeUnbox(menuViewModelRightRightSideOpenedGetValue);
                svrPeerEnableStream = ViewDataBinding.safeUnbox(Boolean.valueOf(menuViewModelRightRightSideClosed));
        }
        // values needed only by the internal-user and has-video branches
        if ((dirtyFlags & 0x2200000L) != 0) {

            if ((dirtyFlags & 0x2000000L) != 0) {

                    if (peerViewModel != null) {
                        // read PeerViewModel.peerConnectionState
                        peerViewModelPeerConnectionState = peerViewModel.getPeerConnectionState();
                    }
                    updateLiveDataRegistration(2, peerViewModelPeerConnectionState);


                    if (peerViewModelPeerConnectionState != null) {
                        // read PeerViewModel.peerConnectionState.getValue()
                        peerViewModelPeerConnectionStateGetValue = peerViewModelPeerConnectionState.getValue();
                    }


                    // read PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED
                    peerViewModelPeerConnectionStateConnected = peerViewModelPeerConnectionStateGetValue == PeerViewModel.PeerConnectionState.CONNECTED;
                if((dirtyFlags & 0x284L) != 0) {
                    if(peerViewModelPeerConnectionStateConnected) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // peerViewModelPeerMediaStreamNotNull stays false unless this branch ran, which keeps
            // showStream false whenever videoState is none.
            if ((dirtyFlags & 0x200000L) != 0) {

                    if (peerViewModel != null) {
                        // read PeerViewModel.peerMediaStream
                        peerViewModelPeerMediaStream = peerViewModel.getPeerMediaStream();
                    }
                    updateLiveDataRegistration(3, peerViewModelPeerMediaStream);


                    if (peerViewModelPeerMediaStream != null) {
                        // read PeerViewModel.peerMediaStream.getValue()
                        peerViewModelPeerMediaStreamGetValue = peerViewModelPeerMediaStream.getValue();
                    }


                    // read PeerViewModel.peerMediaStream.getValue() != null
                    peerViewModelPeerMediaStreamNotNull = peerViewModelPeerMediaStreamGetValue != null;
            }
        }

        // For example, a video state other than none with a non-null stream gives showStream true
        // and bit 0x800. VideoState.none gives false without consulting the stream.
        if ((dirtyFlags & 0x39aL) != 0) {

                // read PeerViewModel.videoState.getValue() != PeerViewModel.VideoState.none && PeerViewModel.peerMediaStream.getValue() != null
                showStream = peerViewModelVideoStateNotNone ? peerViewModelPeerMediaStreamNotNull : false;
            if((dirtyFlags & 0x39aL) != 0) {
                if(showStream) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // internalAndConnected holds only for an INTERNAL self with a CONNECTED peer, picking
        // hf_yes_number; a null self, another user type or any other state picks hf_no_number.
        if ((dirtyFlags & 0x2c5L) != 0) {

                // read CallViewModel.self.getValue().getUserType() == UserEntity.UserType.INTERNAL && PeerViewModel.peerConnectionState.getValue() == PeerViewModel.PeerConnectionState.CONNECTED
                boolean internalAndConnected = callViewModelSelfUserTypeInternal ? peerViewModelPeerConnectionStateConnected : false;
            if((dirtyFlags & 0x2c5L) != 0) {
                if(internalAndConnected) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                rlPeerContentDescription = rlPeer.getResources().getString(internalAndConnected ? R.string.hf_yes_number : R.string.hf_no_number);
        }
        // When showStream is true, rightSideOpened is read again so the && below has its second
        // operand. This matters even if 0x310 did not fire, for example when only videoState
        // changed.
        if ((dirtyFlags & 0x800L) != 0) {

                if (menuViewModelRight != null) {
                    // read MenuViewModelRight.rightSideOpened
                    menuViewModelRightRightSideOpened = menuViewModelRight.getRightSideOpened();
                }
                updateLiveDataRegistration(4, menuViewModelRightRightSideOpened);


                if (menuViewModelRightRightSideOpened != null) {
                    // read MenuViewModelRight.rightSideOpened.getValue()
                    menuViewModelRightRightSideOpenedGetValue = menuViewModelRightRightSideOpened.getValue();
                }


                // read !MenuViewModelRight.rightSideOpened.getValue()
                menuViewModelRightRightSideClosed = !ViewDataBinding.safeUnbox(menuViewModelRightRightSideOpenedGetValue);
        }

        if ((dirtyFlags & 0x39aL) != 0) {

                // The renderer shows only when showStream is true and the right side is closed.
                // For example, a present stream with rightSideOpened TRUE gives false.
                svrPeerShowRenderer = showStream ? menuViewModelRightRightSideClosed : false;
        }
        // View writes come last, each under the same mask that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x284L) != 0) {

                this.cvPeerProfile.setVisibility(cvPeerProfileVisibility);
                DataBindingAdapters.setImageDrawable(this.ivOnlineStatus, ivOnlineStatusDrawable);
                this.ivProfile.setVisibility(ivProfileVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            ViewBindingAdapter.setBackground(this.rlPeer, rlPeerBackground);
        }
        if ((dirtyFlags & 0x2c5L) != 0) {

            // Below a reported build level of 4 the content description is left unchanged.
            if (getBuildSdkInt() >= 4) {
                this.rlPeer.setContentDescription(rlPeerContentDescription);
            }
        }
        // svrPeer receives three separate calls: enableStream under 0x310, mediaStream under 0x288
        // and showRenderer under 0x39a. Each runs only when its own inputs changed.
        if ((dirtyFlags & 0x310L) != 0) {

            DataBindingAdapters.enableStream(this.svrPeer, svrPeerEnableStream);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            DataBindingAdapters.mediaStream(this.svrPeer, peerViewModelPeerMediaStreamGetValue);
        }
        if ((dirtyFlags & 0x39aL) != 0) {

            DataBindingAdapters.showRenderer(this.svrPeer, svrPeerShowRenderer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.self
        flag 1 (0x2L): peerViewModel.videoState
        flag 2 (0x4L): peerViewModel.peerConnectionState
        flag 3 (0x8L): peerViewModel.peerMediaStream
        flag 4 (0x10L): menuViewModelRight.rightSideOpened
        flag 5 (0x20L): callViewModel.mainPeer
        flag 6 (0x40L): callViewModel
        flag 7 (0x80L): peerViewModel
        flag 8 (0x100L): menuViewModelRight
        flag 9 (0x200L): null
        flag 10 (0x400L), 11 (0x800L): videoState != none && peerMediaStream != null, false / true
        flag 12 (0x1000L), 13 (0x2000L): videoState == none, false / true
        flag 14 (0x4000L), 15 (0x8000L): peerConnectionState == CONNECTED, false / true
        flag 16 (0x10000L), 17 (0x20000L): peerConnectionState == CONNECTED, false / true
        flag 18 (0x40000L), 19 (0x80000L): mainPeer equals peerViewModel, false / true
        flag 20 (0x100000L), 21 (0x200000L): videoState != none, false / true
        flag 22 (0x400000L), 23 (0x800000L): peerConnectionState == CONNECTED, false / true
        flag 24 (0x1000000L), 25 (0x2000000L): self userType == INTERNAL, false / true
        flag 26 (0x4000000L), 27 (0x8000000L): userType == INTERNAL && peerConnectionState == CONNECTED, false / true
    flag mapping end*/
}
