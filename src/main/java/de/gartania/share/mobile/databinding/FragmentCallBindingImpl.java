/*
 * Binds the call screen's views to one CallViewModel. Each observed LiveData and each included
 * child binding owns one low bit of a 64-bit dirty mask, and a change reported for it with field
 * id 0 sets that bit and schedules a rebind. executeBindings snapshots and clears the mask,
 * re-reads only the LiveData whose bits are set (or all of them when the ViewModel bit 0x8000 or
 * the full-refresh bit 0x10000 is set), combines the values into visibilities and flags, and
 * writes only the views whose inputs were dirty. Higher bits are set on the local copy during that
 * pass to record which side of each condition was taken, so later steps read further LiveData only
 * when the result depends on them. Lifecycle owners, invalidation and pending-binding checks are
 * passed down to the five included bindings, whose own bindings run at the end of each pass.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

/**
 * Implementation of FragmentCallBinding for one inflated call layout. It keeps three view
 * references of its own and tracks pending work in mDirtyFlags, which every reader and writer
 * touches only while synchronized on the instance.
 */
public class FragmentCallBindingImpl extends FragmentCallBinding {

    /**
     * Describes the include tags, matched by position in each call. The root in slot 0 hosts three
     * included layouts placed in slots 11, 14 and 15. The ConstraintLayout in slot 3 hosts two
     * included layouts placed in slots 12 and 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 16 to 25, so mapBindings can
     * find them by id and the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 binding slots, indices 0 to 25. Slots 0 to 10 are tagged views, 11 to 15 are included
        // bindings and 16 to 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"progressbar_enhancing_frozen_image", "view_frozen_message", "uploading_screenshot_image_progress"},
                new int[]{11, 14, 15}, new int[]{R.layout.progressbar_enhancing_frozen_image, R.layout.view_frozen_message,  R.layout.uploading_screenshot_image_progress});
        // Slot 3 is the ConstraintLayout later kept as mboundView3, so the frozen-mark and
        // record-mark bindings are mapped from inside it rather than from the root.
        sIncludes.setIncludes(3, new String[]{"view_frozen_mark", "view_record_mark"},
                new int[]{12, 13}, new int[]{R.layout.view_frozen_mark, R.layout.view_record_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationContainer, 16);
        sViewsWithIds.put(R.id.rl_call_content_layout, 17);
        sViewsWithIds.put(R.id.mainPeerSurfaceView, 18);
        sViewsWithIds.put(R.id.reconnection_message_textview, 19);
        sViewsWithIds.put(R.id.self_reconnection_message_textview, 20);
        sViewsWithIds.put(R.id.callChatView, 21);
        sViewsWithIds.put(R.id.annotation_selection_layout, 22);
        sViewsWithIds.put(R.id.guestNotificationView, 23);
        sViewsWithIds.put(R.id.zoomSlider, 24);
        sViewsWithIds.put(R.id.main_peer_is_selfview, 25);
    }
    /**
     * Included progress-bar binding from slot 11, hosted directly by the root. It receives only
     * the ViewModel object, not individual values computed here.
     */
    @NonNull
    private final ProgressbarEnhancingFrozenImageBinding mboundView0;
    /**
     * ConstraintLayout in slot 3 that contains the frozen-mark and record-mark includes; it is
     * held so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * ImageView in slot 6 whose visibility executeBindings derives from the main peer's video
     * state combined with the frozen state.
     */
    @NonNull
    private final ImageView mboundView6;

    /**
     * Walks the inflated root once with mapBindings, which fills a 26-entry array by tag, include
     * and id, and hands that array to the private constructor.
     */
    public FragmentCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots to the typed fields of the superclass and the three local fields,
     * clears the mapping tags and links the included bindings, then schedules the first full bind.
     */
    private FragmentCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of local observer slots, matching the localFieldId cases
        // 0 to 14 that onFieldChange dispatches on.
        super(bindingComponent, root, 15
            , (de.gartania.share.base.webrtc.AnnotationLayout) bindings[16]
            , (de.gartania.share.mobile.utils.AnnotationSelection) bindings[22]
            , (de.gartania.share.mobile.utils.ChatView) bindings[21]
            , (de.gartania.share.mobile.databinding.ViewRecordMarkBinding) bindings[13]
            , (FrameLayout) bindings[0]
            , (de.gartania.share.mobile.utils.AnnotatablePhotoView) bindings[2]
            , (de.gartania.share.mobile.listviews.GuestListView) bindings[9]
            , (de.gartania.share.mobile.listviews.GuestNotificationsView) bindings[23]
            , (View) bindings[25]
            , (de.gartania.share.base.webrtc.MainPeerSurfaceViewRenderer) bindings[18]
            , (de.gartania.share.mobile.utils.NavigationAnnotationPanel) bindings[8]
            , (de.gartania.share.mobile.utils.NavigationGazeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[20]
            , (de.gartania.share.mobile.databinding.UploadingScreenshotImageProgressBinding) bindings[15]
            , (MaterialButton) bindings[4]
            , (ViewFrozenMarkBinding) bindings[12]
            , (de.gartania.share.mobile.databinding.ViewFrozenMessageBinding) bindings[14]
            , (de.gartania.share.base.utility.ZoomPreview) bindings[7]
            , (SeekBar) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Marks each included binding as contained in this one, so a rebind request from a child
        // is routed through this parent instead of being scheduled on its own.
        setContainedBinding(this.callRecNotification);
        // Clears the tag that mapBindings used to find the view; from here on the view is reached
        // through its field.
        this.flCallRootLayout.setTag(null);
        this.frozenPictureContainer.setTag(null);
        this.guestListView.setTag(null);
        // Slot 11 is the progress-bar include of the root; it is kept in a local field rather than
        // passed to the superclass constructor.
        this.mboundView0 = (de.gartania.share.mobile.databinding.ProgressbarEnhancingFrozenImageBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.navigationAnnotationPanel.setTag(null);
        this.navigationGazeView.setTag(null);
        this.noMainPeerMessage.setTag(null);
        setContainedBinding(this.uploadingScreenshotImageProgress);
        this.userIsZoomingMessageTextview.setTag(null);
        setContainedBinding(this.vFrozenMark);
        setContainedBinding(this.vFrozenMessage);
        this.zoomPreview.setTag(null);
        this.zoomSliderLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings runs every ViewModel read
        // and every view update.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale. It invalidates the five children as well, then requests one
     * rebind, so a single pass refreshes this layout and its includes.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any other pending bits. The full-refresh bit 0x10000
        // is part of every mask that gates a ViewModel read or a view update, so every block those
        // dropped bits would have opened still runs.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView0.invalidateAll();
        vFrozenMark.invalidateAll();
        callRecNotification.invalidateAll();
        vFrozenMessage.invalidateAll();
        uploadingScreenshotImageProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five included bindings
     * reports pending work. The lock covers only the read of the mask, and the children are asked
     * in order until one answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (vFrozenMark.hasPendingBindings()) {
            return true;
        }
        if (callRecNotification.hasPendingBindings()) {
            return true;
        }
        if (vFrozenMessage.hasPendingBindings()) {
            return true;
        }
        if (uploadingScreenshotImageProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5 and routes it to setCallViewModel. For any other id it returns
     * false and changes nothing, so callers can tell the variable does not belong to this layout.
     * A value of another type for id 5 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCallViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the ViewModel and sets bit 0x8000, which every ViewModel read gate includes. The next
     * pass then fetches each LiveData from the new object and re-points the observer slots. With a
     * null ViewModel all LiveData resolve to null, which yields false for every test, so every
     * view whose visibility is bound here becomes GONE.
     */
    @Override
    public void setCallViewModel(@Nullable CallViewModel callViewModel) {
        this.mCallViewModel = callViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners on this binding that variable 5 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all five included bindings, so their LiveData observation runs under
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        vFrozenMark.setLifecycleOwner(lifecycleOwner);
        callRecNotification.setLifecycleOwner(lifecycleOwner);
        vFrozenMessage.setLifecycleOwner(lifecycleOwner);
        uploadingScreenshotImageProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observer callback by the slot it was registered in. Slots 0, 2 to 6, 8 to 11
     * and 14 are ViewModel LiveData, and slots 1, 7, 12 and 13 are included bindings. The return
     * value tells the caller whether a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelFrozenPicture((LiveData<Bitmap>) object, fieldId);
            case 1 :
                return onChangeUploadingScreenshotImageProgress((de.gartania.share.mobile.databinding.UploadingScreenshotImageProgressBinding) object, fieldId);
            case 2 :
                return onChangeCallViewModelIsGuestListOpen((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCallViewModelNavigationModeState((LiveData<CallViewModel.NavigationModeState>) object, fieldId);
            case 4 :
                return onChangeCallViewModelFrozenStateMessage((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeCallViewModelIsMainPeerLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeCallViewModelMainPeerVideoState((LiveData<PeerViewModel.VideoState>) object, fieldId);
            case 7 :
                return onChangeCallRecNotification((de.gartania.share.mobile.databinding.ViewRecordMarkBinding) object, fieldId);
            case 8 :
                return onChangeCallViewModelFrozenState((LiveData<CallViewModel.FrozenState>) object, fieldId);
            case 9 :
                return onChangeCallViewModelFrozenStreamZoomLock((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeCallViewModelIsRecording((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeCallViewModelIsZoomSliderVisible((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVFrozenMessage((de.gartania.share.mobile.databinding.ViewFrozenMessageBinding) object, fieldId);
            case 13 :
                return onChangeVFrozenMark((de.gartania.share.mobile.databinding.ViewFrozenMarkBinding) object, fieldId);
            case 14 :
                return onChangeCallViewModelMainPeer((LiveData<PeerViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a change with field id 0 sets bit 0x1, which opens the frozen-picture reads and the
     * zoom preview and frozen container updates; any other field id is ignored and returns false.
     * Every handler below follows this pattern with bit 1 shifted left by its slot number.
     */
    private boolean onChangeCallViewModelFrozenPicture(LiveData<Bitmap> CallViewModelFrozenPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 opens none of the gates in executeBindings. A pass it triggers still ends with
     * executeBindingsOn for every included binding.
     */
    private boolean onChangeUploadingScreenshotImageProgress(de.gartania.share.mobile.databinding.UploadingScreenshotImageProgressBinding UploadingScreenshotImageProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates only the guest list visibility.
     */
    private boolean onChangeCallViewModelIsGuestListOpen(LiveData<Boolean> CallViewModelIsGuestListOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the navigation panel and gaze view, together with bits 0x1, 0x40 and 0x4000
     * that feed the same result.
     */
    private boolean onChangeCallViewModelNavigationModeState(LiveData<CallViewModel.NavigationModeState> CallViewModelNavigationModeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates only the message text passed to the frozen-message include.
     */
    private boolean onChangeCallViewModelFrozenStateMessage(LiveData<String> CallViewModelFrozenStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of the main-peer gates, so a change reaches the no-main-peer message. The
     * value itself is read only when the main peer is missing.
     */
    private boolean onChangeCallViewModelIsMainPeerLoaded(MutableLiveData<Boolean> CallViewModelIsMainPeerLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to the main peer's video-state LiveData. Slot 6 is re-registered each time
     * the main peer is re-read, so it tracks the state of the peer read last.
     */
    private boolean onChangeCallViewModelMainPeerVideoState(LiveData<PeerViewModel.VideoState> CallViewModelMainPeerVideoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, like 0x2, 0x1000 and 0x2000, belongs to an included binding and opens none of the
     * gates in executeBindings.
     */
    private boolean onChangeCallRecNotification(de.gartania.share.mobile.databinding.ViewRecordMarkBinding CallRecNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds several results: the frozen container, the frozen mark and message flags,
     * and, through the DISABLED check, the ImageView in slot 6.
     */
    private boolean onChangeCallViewModelFrozenState(LiveData<CallViewModel.FrozenState> CallViewModelFrozenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 gates only the user-is-zooming message.
     */
    private boolean onChangeCallViewModelFrozenStreamZoomLock(LiveData<Boolean> CallViewModelFrozenStreamZoomLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 gates only the record-mark visibility.
     */
    private boolean onChangeCallViewModelIsRecording(LiveData<Boolean> CallViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 gates only the zoom slider layout.
     */
    private boolean onChangeCallViewModelIsZoomSliderVisible(LiveData<Boolean> CallViewModelIsZoomSliderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the frozen-message include; its bit 0x1000 marks pending work only.
     */
    private boolean onChangeVFrozenMessage(de.gartania.share.mobile.databinding.ViewFrozenMessageBinding VFrozenMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFrozenMark(de.gartania.share.mobile.databinding.ViewFrozenMarkBinding VFrozenMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is part of the gates for the frozen container, the frozen mark and message, the
     * navigation views, the slot-6 ImageView and the no-main-peer message, because main-peer
     * presence or its video state enters each of them.
     */
    private boolean onChangeCallViewModelMainPeer(LiveData<PeerViewModel> CallViewModelMainPeer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three stages. First it reads the dirty ViewModel LiveData and
     * registers observers on them. Then it combines the values into view state, and finally it
     * writes only the views whose gate mask meets the snapshot. A local bit set here records which
     * branch a condition took. For example, 0x1000000000 is set when navigation mode is ENABLED,
     * so that the frozen picture is tested for null later only in that case.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel callViewModel = mCallViewModel;
        // Starts true and is only ever cleared: by a none video state, or when an earlier
        // navigation condition fails.
        boolean mainPeerHasVideo = true;
        boolean mainPeerVideoStateNone;
        int callRecNotificationVisibility;
        boolean frozenPictureAvailable;
        int userIsZoomingMessageVisibility;
        CallViewModel.FrozenState callViewModelFrozenStateValue;
        boolean navigationModeEnabled;
        int zoomPreviewVisibility;
        LiveData<CallViewModel.FrozenState> callViewModelFrozenState;
        int guestListViewVisibility;
        boolean frozenStateReceiving;
        boolean mainPeerMissing;
        boolean frozenStateFrozen;
        Bitmap callViewModelFrozenPictureValue;
        LiveData<Bitmap> callViewModelFrozenPicture;
        PeerViewModel callViewModelMainPeerValue;
        int zoomSliderLayoutVisibility;
        String callViewModelFrozenStateMessageValue;
        LiveData<PeerViewModel> callViewModelMainPeer;
        LiveData<PeerViewModel.VideoState> mainPeerVideoState;
        PeerViewModel.VideoState mainPeerVideoStateValue;

        // Mask 0x1cf7d is the full-refresh and ViewModel bits plus every LiveData slot bit. When
        // only included-binding bits (0x2, 0x80, 0x1000, 0x2000) are dirty, the defaults in the
        // else branch are used and no view-update gate opens.
        if ((dirtyFlags & 0x1cf7dL) != 0) {
            // The frozen picture is read when it, the frozen state or the main peer changed,
            // because the frozen container's visibility needs all three (mask 0x1c101).
            if ((dirtyFlags & 0x1c101L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.frozenPicture
                    callViewModelFrozenPicture = callViewModel.getFrozenPicture();
                }
                else {
                    callViewModelFrozenPicture = null;
                }
                // Points observer slot 0 at the LiveData just read, replacing any earlier one; a
                // null LiveData removes the observer. This keeps observation following the current
                // ViewModel.
                updateLiveDataRegistration(0, callViewModelFrozenPicture);
                if (callViewModelFrozenPicture != null) {
                    // read callViewModel.frozenPicture.getValue()
                    callViewModelFrozenPictureValue = callViewModelFrozenPicture.getValue();
                }
                else {
                    callViewModelFrozenPictureValue = null;
                }
                // read callViewModel.frozenPicture.getValue() != null
                frozenPictureAvailable = callViewModelFrozenPictureValue != null;
                // Records on the local mask which way the null test went. These branch bits are
                // read back only by later gate checks in this pass and are never stored in
                // mDirtyFlags.
                if ((dirtyFlags & 0x18001L) != 0) {
                    dirtyFlags |= frozenPictureAvailable ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1c101L) != 0) {
                    dirtyFlags |= frozenPictureAvailable ? 0x40000000L : 0x20000000L;
                }
                // The zoom preview is hidden only when the picture itself is in the dirty set and
                // absent: a null bitmap with bit 0x1 dirty gives GONE. The VISIBLE computed when
                // only the frozen state changed is never written, because the zoom preview gate is
                // 0x18001.
                if ((dirtyFlags & 0x18001L) != 0 && !frozenPictureAvailable) {
                    zoomPreviewVisibility = View.GONE;
                }
                else {
                    zoomPreviewVisibility = View.VISIBLE;
                }
            }
            else {
                // Defaults for when none of these inputs changed; the view updates that would use
                // them are gated by the same mask, so they are not written.
                callViewModelFrozenPicture = null;
                callViewModelFrozenPictureValue = null;
                frozenPictureAvailable = false;
                zoomPreviewVisibility = View.VISIBLE;
            }
            // safeUnbox turns a null LiveData or a null value into false, so a missing guest-list
            // flag hides the list. For example, a value of TRUE gives VISIBLE, and null gives
            // GONE.
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<Boolean> callViewModelIsGuestListOpen;
                if (callViewModel != null) {
                    // read callViewModel.isGuestListOpen
                    callViewModelIsGuestListOpen = callViewModel.isGuestListOpen();
                }
                else {
                    callViewModelIsGuestListOpen = null;
                }
                updateLiveDataRegistration(2, callViewModelIsGuestListOpen);
                // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGuestListOpen.getValue())
                boolean guestListOpen = ViewDataBinding.safeUnbox(callViewModelIsGuestListOpen != null ? callViewModelIsGuestListOpen.getValue() : null);
                dirtyFlags |= guestListOpen ? 0x40000000000L : 0x20000000000L;
                guestListViewVisibility = guestListOpen ? View.VISIBLE : View.GONE;
            }
            else {
                guestListViewVisibility = View.VISIBLE;
            }
            // Navigation mode is read when any input of the navigation views changed (mask
            // 0x1c049: nav mode, frozen picture, main peer, video state). A null value compares
            // unequal to ENABLED, so it counts as disabled.
            if ((dirtyFlags & 0x1c049L) != 0) {
                LiveData<CallViewModel.NavigationModeState> callViewModelNavigationModeState;
                if (callViewModel != null) {
                    // read callViewModel.navigationModeState
                    callViewModelNavigationModeState = callViewModel.getNavigationModeState();
                }
                else {
                    callViewModelNavigationModeState = null;
                }
                updateLiveDataRegistration(3, callViewModelNavigationModeState);
                // read callViewModel.navigationModeState.getValue() == ENABLED
                navigationModeEnabled = (callViewModelNavigationModeState != null ? callViewModelNavigationModeState.getValue() : null)
                        == CallViewModel.NavigationModeState.ENABLED;
                // Bit 0x1000000000, set when navigation is enabled, is the condition under which
                // the frozen picture's null test is evaluated further down.
                dirtyFlags |= navigationModeEnabled ? 0x1000000000L : 0x800000000L;
            }
            else {
                navigationModeEnabled = false;
            }
            // The message may remain null; it is handed as is to the frozen-message include.
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<String> callViewModelFrozenStateMessage;
                if (callViewModel != null) {
                    // read callViewModel.frozenStateMessage
                    callViewModelFrozenStateMessage = callViewModel.getFrozenStateMessage();
                }
                else {
                    callViewModelFrozenStateMessage = null;
                }
                updateLiveDataRegistration(4, callViewModelFrozenStateMessage);
                if (callViewModelFrozenStateMessage != null) {
                    // read callViewModel.frozenStateMessage.getValue()
                    callViewModelFrozenStateMessageValue = callViewModelFrozenStateMessage.getValue();
                }
                else {
                    callViewModelFrozenStateMessageValue = null;
                }
            }
            else {
                callViewModelFrozenStateMessageValue = null;
            }
            // Frozen state is read for the frozen mark, the message and the container. A null
            // value is neither RECEIVING nor FROZEN, so both flags below become false.
            if ((dirtyFlags & 0x1c100L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.frozenState
                    callViewModelFrozenState = callViewModel.getFrozenState();
                }
                else {
                    callViewModelFrozenState = null;
                }
                updateLiveDataRegistration(8, callViewModelFrozenState);
                if (callViewModelFrozenState != null) {
                    // read callViewModel.frozenState.getValue()
                    callViewModelFrozenStateValue = callViewModelFrozenState.getValue();
                }
                else {
                    callViewModelFrozenStateValue = null;
                }
                frozenStateReceiving = callViewModelFrozenStateValue == CallViewModel.FrozenState.RECEIVING;
                frozenStateFrozen = callViewModelFrozenStateValue == CallViewModel.FrozenState.FROZEN;
                // Bit 0x800000000000 (not receiving) later triggers a second read of the frozen
                // state; bit 0x4000000000000 (frozen) opens the main-peer presence read.
                dirtyFlags |= frozenStateReceiving ? 0x1000000000000L : 0x800000000000L;
                if ((dirtyFlags & 0x1c100L) != 0) {
                    dirtyFlags |= frozenStateFrozen ? 0x4000000000000L : 0x2000000000000L;
                }
            }
            else {
                callViewModelFrozenState = null;
                callViewModelFrozenStateValue = null;
                frozenStateFrozen = false;
                frozenStateReceiving = false;
            }
            // A true lock shows the user-is-zooming message; null or false hides it.
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Boolean> callViewModelFrozenStreamZoomLock;
                if (callViewModel != null) {
                    // read callViewModel.frozenStreamZoomLock
                    callViewModelFrozenStreamZoomLock = callViewModel.getFrozenStreamZoomLock();
                }
                else {
                    callViewModelFrozenStreamZoomLock = null;
                }
                updateLiveDataRegistration(9, callViewModelFrozenStreamZoomLock);
                // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.frozenStreamZoomLock.getValue())
                boolean frozenStreamZoomLock = ViewDataBinding.safeUnbox(callViewModelFrozenStreamZoomLock != null ? callViewModelFrozenStreamZoomLock.getValue() : null);
                dirtyFlags |= frozenStreamZoomLock ? 0x100000L : 0x80000L;
                userIsZoomingMessageVisibility = frozenStreamZoomLock ? View.VISIBLE : View.GONE;
            }
            else {
                userIsZoomingMessageVisibility = View.VISIBLE;
            }
            // Recording drives the record-mark include's root view: true gives VISIBLE, and false
            // or null gives GONE.
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Boolean> callViewModelIsRecording;
                if (callViewModel != null) {
                    // read callViewModel.isRecording
                    callViewModelIsRecording = callViewModel.isRecording();
                }
                else {
                    callViewModelIsRecording = null;
                }
                updateLiveDataRegistration(10, callViewModelIsRecording);
                // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isRecording.getValue())
                boolean recording = ViewDataBinding.safeUnbox(callViewModelIsRecording != null ? callViewModelIsRecording.getValue() : null);
                dirtyFlags |= recording ? 0x100000000000000L : 0x80000000000000L;
                callRecNotificationVisibility = recording ? View.VISIBLE : View.GONE;
            }
            else {
                callRecNotificationVisibility = View.VISIBLE;
            }
            // A true value shows the zoom slider layout; null or false hides it.
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<Boolean> callViewModelIsZoomSliderVisible;
                if (callViewModel != null) {
                    // read callViewModel.isZoomSliderVisible
                    callViewModelIsZoomSliderVisible = callViewModel.isZoomSliderVisible();
                }
                else {
                    callViewModelIsZoomSliderVisible = null;
                }
                updateLiveDataRegistration(11, callViewModelIsZoomSliderVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isZoomSliderVisible.getValue())
                boolean zoomSliderVisible = ViewDataBinding.safeUnbox(callViewModelIsZoomSliderVisible != null ? callViewModelIsZoomSliderVisible.getValue() : null);
                dirtyFlags |= zoomSliderVisible ? 0x400000000000L : 0x200000000000L;
                zoomSliderLayoutVisibility = zoomSliderVisible ? View.VISIBLE : View.GONE;
            }
            else {
                zoomSliderLayoutVisibility = View.VISIBLE;
            }
            // The main peer is read when it, its video state or the main-peer-loaded flag changed
            // (mask 0x1c160), because the video-state LiveData is taken from the current peer
            // value.
            if ((dirtyFlags & 0x1c160L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.mainPeer
                    callViewModelMainPeer = callViewModel.getMainPeer();
                }
                else {
                    callViewModelMainPeer = null;
                }
                updateLiveDataRegistration(14, callViewModelMainPeer);
                if (callViewModelMainPeer != null) {
                    // read callViewModel.mainPeer.getValue()
                    callViewModelMainPeerValue = callViewModelMainPeer.getValue();
                }
                else {
                    callViewModelMainPeerValue = null;
                }
                // Bit 0x100000000000 (peer missing) is the only case in which the main-peer-loaded
                // flag is read later.
                if ((dirtyFlags & 0x1c020L) != 0) {
                    // read callViewModel.mainPeer.getValue() == null
                    mainPeerMissing = callViewModelMainPeerValue == null;
                    dirtyFlags |= mainPeerMissing ? 0x100000000000L : 0x80000000000L;
                }
                else {
                    mainPeerMissing = false;
                }
                if ((dirtyFlags & 0x1c140L) != 0) {
                    // Slot 6 is re-pointed at the video-state LiveData of the peer just read, or
                    // cleared when there is no peer, so state changes of a replaced peer no longer
                    // trigger rebinds here.
                    if (callViewModelMainPeerValue != null) {
                        // read callViewModel.mainPeer.getValue().getVideoState()
                        mainPeerVideoState = callViewModelMainPeerValue.getVideoState();
                    }
                    else {
                        mainPeerVideoState = null;
                    }
                    updateLiveDataRegistration(6, mainPeerVideoState);
                    if (mainPeerVideoState != null) {
                        // read callViewModel.mainPeer.getValue().getVideoState().getValue()
                        mainPeerVideoStateValue = mainPeerVideoState.getValue();
                    }
                    else {
                        mainPeerVideoStateValue = null;
                    }
                    // A missing peer or a null state is not none. Bit 0x1000000 (state none) is
                    // the case in which the DISABLED test runs later.
                    mainPeerVideoStateNone = mainPeerVideoStateValue == PeerViewModel.VideoState.none;
                    dirtyFlags |= mainPeerVideoStateNone ? 0x1000000L : 0x800000L;
                }
                else {
                    mainPeerVideoState = null;
                    mainPeerVideoStateNone = false;
                    mainPeerVideoStateValue = null;
                }
            }
            else {
                callViewModelMainPeer = null;
                mainPeerVideoState = null;
                mainPeerVideoStateNone = false;
                callViewModelMainPeerValue = null;
                mainPeerVideoStateValue = null;
                mainPeerMissing = false;
            }
        }
        else {
            // Nothing ViewModel-related is dirty. Every derived value takes its default, and no
            // view write is gated open in this case.
            callViewModelFrozenStateMessageValue = null;
            callViewModelFrozenPictureValue = null;
            callViewModelMainPeerValue = null;
            mainPeerVideoStateValue = null;
            callViewModelFrozenState = null;
            callViewModelFrozenStateValue = null;
            callViewModelFrozenPicture = null;
            callViewModelMainPeer = null;
            mainPeerVideoState = null;
            mainPeerVideoStateNone = false;
            callRecNotificationVisibility = View.VISIBLE;
            userIsZoomingMessageVisibility = View.VISIBLE;
            zoomSliderLayoutVisibility = View.VISIBLE;
            zoomPreviewVisibility = View.VISIBLE;
            frozenStateFrozen = false;
            frozenStateReceiving = false;
            guestListViewVisibility = View.VISIBLE;
            navigationModeEnabled = false;
            frozenPictureAvailable = false;
            mainPeerMissing = false;
        }

        boolean frozenPictureMissing;
        // Evaluated only when navigation mode is ENABLED. The picture LiveData is fetched again
        // from the ViewModel and slot 0 is re-registered; without a ViewModel the reference from
        // the first stage is reused.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.frozenPicture
                callViewModelFrozenPicture = callViewModel.getFrozenPicture();
            }
            updateLiveDataRegistration(0, callViewModelFrozenPicture);
            if (callViewModelFrozenPicture != null) {
                // read callViewModel.frozenPicture.getValue()
                callViewModelFrozenPictureValue = callViewModelFrozenPicture.getValue();
            }
            // read callViewModel.frozenPicture.getValue() == null
            frozenPictureMissing = callViewModelFrozenPictureValue == null;
        }
        else {
            frozenPictureMissing = false;
        }
        boolean mainPeerLoaded;
        // Read only when the main peer is missing; safeUnbox maps a null LiveData or value to
        // false.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            MutableLiveData<Boolean> callViewModelIsMainPeerLoaded;
            if (callViewModel != null) {
                // read callViewModel.isMainPeerLoaded
                callViewModelIsMainPeerLoaded = callViewModel.isMainPeerLoaded();
            }
            else {
                callViewModelIsMainPeerLoaded = null;
            }
            updateLiveDataRegistration(5, callViewModelIsMainPeerLoaded);
            // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isMainPeerLoaded.getValue())
            mainPeerLoaded = ViewDataBinding.safeUnbox(callViewModelIsMainPeerLoaded != null ? callViewModelIsMainPeerLoaded.getValue() : null);
        }
        else {
            mainPeerLoaded = false;
        }
        boolean frozenStateDisabled;
        // Runs when the state is not RECEIVING, the picture is available or the video state is
        // none, and reads the frozen state again so the values below are current. For example, a
        // picture-only change (bit 0x1) skips the first frozen-state read, and with a bitmap
        // present it relies on this one.
        if ((dirtyFlags & 0x800041000000L) != 0) {
            LiveData<CallViewModel.FrozenState> frozenStateData = callViewModel != null ? callViewModel.getFrozenState()
                    : callViewModelFrozenState;
            updateLiveDataRegistration(8, frozenStateData);
            CallViewModel.FrozenState frozenStateDataValue = frozenStateData != null ? frozenStateData.getValue() : callViewModelFrozenStateValue;
            // read callViewModel.frozenState.getValue() == DISABLED
            frozenStateDisabled = (dirtyFlags & 0x1000000L) != 0 && frozenStateDataValue == CallViewModel.FrozenState.DISABLED;
            // Refreshes FROZEN from the value just read when the not-receiving or
            // picture-available branch bit is set, so the frozen container test below uses it.
            if ((dirtyFlags & 0x800040000000L) != 0) {
                frozenStateFrozen = frozenStateDataValue == CallViewModel.FrozenState.FROZEN;
                if ((dirtyFlags & 0x1c100L) != 0) {
                    dirtyFlags |= frozenStateFrozen ? 0x4000000000000L : 0x2000000000000L;
                }
            }
        }
        else {
            frozenStateDisabled = false;
        }
        int mboundView6Visibility;
        // Example: video state none with frozen state DISABLED gives VISIBLE. None with FROZEN
        // gives GONE, and so does any other video state.
        if ((dirtyFlags & 0x1c140L) != 0) {
            // video state none and frozen state disabled
            if (!mainPeerVideoStateNone) {
                frozenStateDisabled = false;
            }
            dirtyFlags |= frozenStateDisabled ? 0x4000000L : 0x2000000L;
            mboundView6Visibility = frozenStateDisabled ? View.VISIBLE : View.GONE;
        }
        else {
            mboundView6Visibility = View.VISIBLE;
        }
        boolean frozenPictureShown;
        if ((dirtyFlags & 0x1c101L) != 0) {
            // True only when a picture is available and the state is FROZEN; bit 0x10000000 then
            // opens the main-peer presence read.
            frozenPictureShown = frozenPictureAvailable ? frozenStateFrozen : false;
            dirtyFlags |= frozenPictureShown ? 0x10000000L : 0x8000000L;
        }
        else {
            frozenPictureShown = false;
        }
        boolean navigationWithoutFrozenPicture;
        if ((dirtyFlags & 0x1c049L) != 0) {
            // True when navigation is ENABLED and no frozen picture exists. frozenPictureMissing
            // is computed exactly in that case, so its false default is never consulted here.
            navigationWithoutFrozenPicture = navigationModeEnabled ? frozenPictureMissing : false;
            dirtyFlags |= navigationWithoutFrozenPicture ? 0x4000000000L : 0x2000000000L;
        }
        else {
            navigationWithoutFrozenPicture = false;
        }
        int noMainPeerMessageVisibility;
        // Example: no main peer with isMainPeerLoaded true gives VISIBLE. A present peer forces
        // false here, so the message is GONE whatever the loaded flag says.
        if ((dirtyFlags & 0x1c020L) != 0) {
            // no main peer but main peer loaded
            if (!mainPeerMissing) {
                mainPeerLoaded = false;
            }
            dirtyFlags |= mainPeerLoaded ? 0x40000000000000L : 0x20000000000000L;
            noMainPeerMessageVisibility = mainPeerLoaded ? View.VISIBLE : View.GONE;
        }
        else {
            noMainPeerMessageVisibility = View.VISIBLE;
        }
        boolean frozenOrReceiving;
        if ((dirtyFlags & 0x1c100L) != 0) {
            // True for RECEIVING or FROZEN; it decides whether the frozen message may be enabled.
            frozenOrReceiving = frozenStateReceiving ? true : frozenStateFrozen;
            dirtyFlags |= frozenOrReceiving ? 0x100000000L : 0x80000000L;
        }
        else {
            frozenOrReceiving = false;
        }
        boolean mainPeerPresent;
        // Main-peer presence is read only when one of four conditions that need it holds: frozen,
        // picture shown, navigation without picture, or frozen-or-receiving (mask
        // 0x4004110000000).
        if ((dirtyFlags & 0x4004110000000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.mainPeer
                callViewModelMainPeer = callViewModel.getMainPeer();
            }
            updateLiveDataRegistration(14, callViewModelMainPeer);
            if (callViewModelMainPeer != null) {
                // read callViewModel.mainPeer.getValue()
                callViewModelMainPeerValue = callViewModelMainPeer.getValue();
            }
            // read callViewModel.mainPeer.getValue() != null
            mainPeerPresent = callViewModelMainPeerValue != null;
        }
        else {
            mainPeerPresent = false;
        }
        int frozenPictureContainerVisibility;
        if ((dirtyFlags & 0x1c101L) != 0) {
            // Example: a bitmap present, state FROZEN and a main peer present give VISIBLE. Remove
            // any one of the three and the result is GONE.
            boolean showFrozenPicture = frozenPictureShown ? mainPeerPresent : false;
            dirtyFlags |= showFrozenPicture ? 0x400000000L : 0x200000000L;
            frozenPictureContainerVisibility = showFrozenPicture ? View.VISIBLE : View.GONE;
        }
        else {
            frozenPictureContainerVisibility = View.VISIBLE;
        }
        boolean enableFrozenMark;
        boolean enableFrozenMessage;
        // The message is enabled for RECEIVING or FROZEN, the mark only for FROZEN, and both need
        // a main peer.
        if ((dirtyFlags & 0x1c100L) != 0) {
            enableFrozenMessage = frozenOrReceiving ? mainPeerPresent : false;
            enableFrozenMark = frozenStateFrozen ? mainPeerPresent : false;
        }
        else {
            enableFrozenMessage = false;
            enableFrozenMark = false;
        }
        boolean navigationWithMainPeer;
        if ((dirtyFlags & 0x1c049L) != 0) {
            // Adds main-peer presence to the navigation condition; bit 0x10000000000 opens the
            // desktop test.
            navigationWithMainPeer = navigationWithoutFrozenPicture ? mainPeerPresent : false;
            dirtyFlags |= navigationWithMainPeer ? 0x10000000000L : 0x8000000000L;
        }
        else {
            navigationWithMainPeer = false;
        }
        boolean mainPeerNotDesktop;
        // Re-fetches the main peer and its video-state LiveData and re-registers slots 14 and 6,
        // so the desktop test sees current values; a null state counts as not desktop.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (callViewModel != null) {
                // read callViewModel.mainPeer
                callViewModelMainPeer = callViewModel.getMainPeer();
            }
            updateLiveDataRegistration(14, callViewModelMainPeer);
            if (callViewModelMainPeer != null) {
                // read callViewModel.mainPeer.getValue()
                callViewModelMainPeerValue = callViewModelMainPeer.getValue();
            }
            if (callViewModelMainPeerValue != null) {
                // read callViewModel.mainPeer.getValue().getVideoState()
                mainPeerVideoState = callViewModelMainPeerValue.getVideoState();
            }
            updateLiveDataRegistration(6, mainPeerVideoState);
            if (mainPeerVideoState != null) {
                // read callViewModel.mainPeer.getValue().getVideoState().getValue()
                mainPeerVideoStateValue = mainPeerVideoState.getValue();
            }
            mainPeerNotDesktop = mainPeerVideoStateValue != PeerViewModel.VideoState.desktop;
        }
        else {
            mainPeerNotDesktop = false;
        }
        if ((dirtyFlags & 0x1c049L) != 0) {
            // Folds in the earlier conditions: false unless navigation is enabled, the picture is
            // missing and the peer is present. Bit 0x10000000000000 then opens the none test.
            if (!navigationWithMainPeer) {
                mainPeerNotDesktop = false;
            }
            dirtyFlags |= mainPeerNotDesktop ? 0x10000000000000L : 0x8000000000000L;
        }
        else {
            mainPeerNotDesktop = false;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // Same re-fetch pattern as above. It falls back to the references from earlier stages
            // when the ViewModel or the peer is null.
            LiveData<PeerViewModel> mainPeerData = callViewModel != null ? callViewModel.getMainPeer() : callViewModelMainPeer;
            updateLiveDataRegistration(14, mainPeerData);
            if (mainPeerData != null) {
                callViewModelMainPeerValue = mainPeerData.getValue();
            }
            LiveData<PeerViewModel.VideoState> videoStateData = callViewModelMainPeerValue != null ? callViewModelMainPeerValue.getVideoState() : mainPeerVideoState;
            updateLiveDataRegistration(6, videoStateData);
            // A none video state clears the true start value.
            if ((videoStateData != null ? videoStateData.getValue() : mainPeerVideoStateValue) == PeerViewModel.VideoState.none) {
                mainPeerHasVideo = false;
            }
        }
        else {
            mainPeerHasVideo = false;
        }
        int navigationVisibility;
        // Example: navigation ENABLED, no frozen picture, and a main peer whose state is neither
        // desktop nor none give VISIBLE for the panel and gaze view. Change the state to desktop,
        // or fail any other check, and the result is GONE.
        if ((dirtyFlags & 0x1c049L) != 0) {
            if (!mainPeerNotDesktop) {
                mainPeerHasVideo = false;
            }
            dirtyFlags |= mainPeerHasVideo ? 0x40000L : 0x20000L;
            navigationVisibility = mainPeerHasVideo ? View.VISIBLE : View.GONE;
        }
        else {
            navigationVisibility = View.VISIBLE;
        }

        // Write stage: each view is touched only when a bit of its gate mask is in the snapshot,
        // so a change to unrelated values leaves it as it was.
        if ((dirtyFlags & 0x18400L) != 0) {
            // The record mark is a child binding, so its visibility is set on that binding's root
            // view.
            this.callRecNotification.getRoot().setVisibility(callRecNotificationVisibility);
        }
        if ((dirtyFlags & 0x1c101L) != 0) {
            this.frozenPictureContainer.setVisibility(frozenPictureContainerVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Both adapters receive the bitmap, which may be null; the frozen container adapter
            // also gets the main peer surface view.
            DataBindingAdapters.setZoomImageBitmap(this.frozenPictureContainer, callViewModelFrozenPictureValue, this.mainPeerSurfaceView);
            DataBindingAdapters.setImageBitmap(this.zoomPreview, callViewModelFrozenPictureValue);
            this.zoomPreview.setVisibility(zoomPreviewVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.guestListView.setVisibility(guestListViewVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The progress-bar include gets the ViewModel object itself, and only when the
            // ViewModel or the full-refresh bit changed.
            this.mboundView0.setCallViewModel(callViewModel);
        }
        if ((dirtyFlags & 0x1c140L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x1c049L) != 0) {
            // Panel and gaze view share one computed visibility.
            this.navigationAnnotationPanel.setVisibility(navigationVisibility);
            this.navigationGazeView.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0x1c020L) != 0) {
            this.noMainPeerMessage.setVisibility(noMainPeerMessageVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.userIsZoomingMessageTextview.setVisibility(userIsZoomingMessageVisibility);
        }
        if ((dirtyFlags & 0x1c100L) != 0) {
            // Passed to the included frozen bindings, whose pending bindings are executed right
            // after this stage.
            this.vFrozenMark.setEnableFrozenMark(enableFrozenMark);
            this.vFrozenMessage.setEnableFrozenMessage(enableFrozenMessage);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.vFrozenMessage.setMessage(callViewModelFrozenStateMessageValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.zoomSliderLayout.setVisibility(zoomSliderLayoutVisibility);
        }
        // Children run after all values have been set on them above, so they bind with this pass's
        // values in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(vFrozenMark);
        executeBindingsOn(callRecNotification);
        executeBindingsOn(vFrozenMessage);
        executeBindingsOn(uploadingScreenshotImageProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
