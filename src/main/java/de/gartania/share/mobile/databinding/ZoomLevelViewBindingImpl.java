/*
 * Keeps a five-button zoom bar in step with a CallViewModel. The container is visible only when
 * the call's main peer has the local user's id. The button for the current zoom level is tinted
 * medium_gray and the others share_gray. Clicking button n asks the model for ZOOMLEVEL_n. Changes
 * to the three observed LiveData sources (self, zoomLevel, mainPeer), a new model, or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes only the groups those bits select.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener makes all five button listeners call
 * _internalCallbackOnClick, which tells them apart by the source id each was built with.
 */
public class ZoomLevelViewBindingImpl extends ZoomLevelViewBinding implements OnClickListener.Listener {

    /**
     * Both are set to null below, so mapBindings gets no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The field numbers differ from the ids the callbacks carry: mCallback77 to mCallback81 are
     * built with source ids 1 to 5 and attached to buttons 1 to 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Holds the pending-change bits listed in the flag mapping at the end. It starts at -1 (every
     * bit) and the constructor's invalidateAll replaces that with 0x10. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects six views into an array: index 0 is the root LinearLayout and 1 to 5
     * are the buttons. The array then goes to the private constructor.
     */
    public ZoomLevelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZoomLevelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observer slots: self uses 0, zoomLevel 1 and mainPeer 2,
        // matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        // Each cast relies on the array position described above; the view's tag is cleared after
        // it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding after the per-view tags used for lookup have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 3);
        mCallback77 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 4);
        mCallback78 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 5);
        // Schedules the first pass, which must run to attach the click listeners, since only bit
        // 0x10 triggers that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone falls inside every mask executeBindings
                // tests (0x1f, 0x1d, 0x1a, 0x10), so one pass recomputes visibility and tints and
                // reattaches listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        // 5 is the id of the callViewModel variable
        if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new model re-reads self, mainPeer and
            // zoomLevel and re-registers their observers. It is not in 0x10, so listeners are not
            // reattached; they read mCallViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Switches on the slot number given to updateLiveDataRegistration; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelSelf((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 1 :
                return onChangeCallViewModelZoomLevel((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel>) object, fieldId);
            case 2 :
                return onChangeCallViewModelMainPeer((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed as a whole. Only then is bit 0x1 set and true
     * returned, which makes the base binding schedule executeBindings.
     */
    private boolean onChangeCallViewModelSelf(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for zoomLevel; bit 0x2 lies only in mask 0x1a, so only the tint group is
     * recomputed.
     */
    private boolean onChangeCallViewModelZoomLevel(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel> CallViewModelZoomLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for mainPeer; bit 0x4 lies only in mask 0x1d, so only visibility is recomputed.
     */
    private boolean onChangeCallViewModelMainPeer(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> CallViewModelMainPeer, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under one lock means a change during this pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the code falls back on when the model, a LiveData or its value
        // is null: ids stay 0 and the zoom value stays null, so the comparisons below still
        // produce a result.
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> CallViewModelSelf = null;
        de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel CallViewModelZoomLevelEGetValue = null;
        int PeerViewModelGetUserIdPeerViewModelUserId = 0;
        de.gartania.share.base.viewmodel.CallViewModel callViewModel = mCallViewModel;
        boolean ZoomLevelZOOMLEVEL51 = false;
        boolean ZoomLevelZOOMLEVEL31 = false;
        de.gartania.share.base.data.room.entity.SelfEntity CallViewModelSelfE = null;
        boolean PeerViewModelGetUserIdPeerViewModelUserIdUserEntityGetId = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel> callViewModelZoomLevel = null;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.PeerViewModel> callViewModelMainPeer = null;
        boolean ZoomLevelZOOMLEVEL41 = false;
        boolean ZoomLevelZOOMLEVEL11 = false;
        boolean ZoomLevelZOOMLEVEL21 = false;
        de.gartania.share.base.viewmodel.PeerViewModel peerViewModel = null;
        int CallViewModelSelfEUserEntityGetId = 0;
        int ZoomLevelZOOMLEVEL3MediumGrayShareGray = 0;
        int ZoomLevelZOOMLEVEL1MediumGrayShareGray = 0;
        int ZoomLevelZOOMLEVEL4MediumGrayShareGray = 0;
        int ZoomLevelZOOMLEVEL5MediumGrayShareGray = 0;
        int ZoomLevelZOOMLEVEL2MediumGrayShareGray = 0;
        de.gartania.share.base.data.room.entity.UserEntity CallViewModelSelfEUserEntity = null;
        int CallViewModelSelfEVISIBLEINVISIBLE = 0;

        // 0x1f covers all five input bits; if none is set, nothing is read or recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d combines self (0x1), mainPeer (0x4), callViewModel (0x8) and 0x10, the bits
            // that affect visibility.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (callViewModel != null) {
                        // read CallViewModel.self
                        CallViewModelSelf = callViewModel.getSelf();
                        // read CallViewModel.mainPeer
                        callViewModelMainPeer = callViewModel.getMainPeer();
                    }
                    // Registration runs on every pass of this group, so the observers in slots 0
                    // and 2 follow the current model. With a null model, null is passed, which
                    // drops any earlier observer.
                    updateLiveDataRegistration(0, CallViewModelSelf);
                    updateLiveDataRegistration(2, callViewModelMainPeer);


                    // Each step of the chain self → value → userEntity → id, and mainPeer → value
                    // → userId, is guarded against null; a missing link leaves the id at 0.
                    if (CallViewModelSelf != null) {
                        // read CallViewModel.self.getValue()
                        CallViewModelSelfE = CallViewModelSelf.getValue();
                    }
                    if (callViewModelMainPeer != null) {
                        // read CallViewModel.mainPeer.getValue()
                        peerViewModel = callViewModelMainPeer.getValue();
                    }


                    if (CallViewModelSelfE != null) {
                        // read CallViewModel.self.getValue().userEntity
                        CallViewModelSelfEUserEntity = CallViewModelSelfE.userEntity();
                    }


                    if (peerViewModel != null) {
                        // read CallViewModel.mainPeer.getValue().userId
                        PeerViewModelGetUserIdPeerViewModelUserId = peerViewModel.getUserId();
                    }
                    // Example: main peer userId 7 and self id 7 give VISIBLE; 7 against 9 gives
                    // INVISIBLE, which hides the bar but keeps its space. With no model, both ids
                    // stay 0, compare equal and give VISIBLE.
                    if (CallViewModelSelfEUserEntity != null) {
                        // read CallViewModel.self.getValue().userEntity.id
                        CallViewModelSelfEUserEntityGetId = CallViewModelSelfEUserEntity.getId();
                    }


                    // read CallViewModel.mainPeer.getValue().userId == CallViewModel.self.getValue().userEntity.id
                    PeerViewModelGetUserIdPeerViewModelUserIdUserEntityGetId = (PeerViewModelGetUserIdPeerViewModelUserId) == (CallViewModelSelfEUserEntityGetId);
                // Bits 0x40 (ids equal) and 0x20 (not equal) are set only on this local copy and
                // are not in any mask tested later.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(PeerViewModelGetUserIdPeerViewModelUserIdUserEntityGetId) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read CallViewModel.mainPeer.getValue().userId == CallViewModel.self.getValue().userEntity.id ? View.VISIBLE : View.INVISIBLE
                    CallViewModelSelfEVISIBLEINVISIBLE = ((PeerViewModelGetUserIdPeerViewModelUserIdUserEntityGetId) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a combines zoomLevel (0x2), callViewModel (0x8) and 0x10, the bits that affect
            // the button tints.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (callViewModel != null) {
                        // read CallViewModel.zoomLevel
                        callViewModelZoomLevel = callViewModel.getZoomLevel();
                    }
                    // Keeps slot 1 observing the current model's zoomLevel, or drops that observer
                    // when the model is null.
                    updateLiveDataRegistration(1, callViewModelZoomLevel);


                    // If the LiveData holds no value, all five comparisons below are false and
                    // every button resolves to share_gray.
                    if (callViewModelZoomLevel != null) {
                        // read CallViewModel.zoomLevel.getValue()
                        CallViewModelZoomLevelEGetValue = callViewModelZoomLevel.getValue();
                    }


                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_5
                    ZoomLevelZOOMLEVEL51 = (de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_5) == (CallViewModelZoomLevelEGetValue);
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_3
                    ZoomLevelZOOMLEVEL31 = (de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_3) == (CallViewModelZoomLevelEGetValue);
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_4
                    ZoomLevelZOOMLEVEL41 = (de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_4) == (CallViewModelZoomLevelEGetValue);
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_1
                    ZoomLevelZOOMLEVEL11 = (de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_1) == (CallViewModelZoomLevelEGetValue);
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_2
                    ZoomLevelZOOMLEVEL21 = (de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_2) == (CallViewModelZoomLevelEGetValue);
                // The bit pairs (false/true) are 0x8000/0x10000 for level 5, 0x200/0x400 for 3,
                // 0x80/0x100 for 4, 0x800/0x1000 for 1 and 0x2000/0x4000 for 2. Like 0x20/0x40,
                // they are set only on the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ZoomLevelZOOMLEVEL51) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ZoomLevelZOOMLEVEL31) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ZoomLevelZOOMLEVEL41) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ZoomLevelZOOMLEVEL11) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ZoomLevelZOOMLEVEL21) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_5 ? @color/medium_gray : @color/share_gray
                    ZoomLevelZOOMLEVEL5MediumGrayShareGray = ((ZoomLevelZOOMLEVEL51) ? (getColorFromResource(mboundView5, R.color.medium_gray)) : (getColorFromResource(mboundView5, R.color.share_gray)));
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_3 ? @color/medium_gray : @color/share_gray
                    ZoomLevelZOOMLEVEL3MediumGrayShareGray = ((ZoomLevelZOOMLEVEL31) ? (getColorFromResource(mboundView3, R.color.medium_gray)) : (getColorFromResource(mboundView3, R.color.share_gray)));
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_4 ? @color/medium_gray : @color/share_gray
                    ZoomLevelZOOMLEVEL4MediumGrayShareGray = ((ZoomLevelZOOMLEVEL41) ? (getColorFromResource(mboundView4, R.color.medium_gray)) : (getColorFromResource(mboundView4, R.color.share_gray)));
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_1 ? @color/medium_gray : @color/share_gray
                    ZoomLevelZOOMLEVEL1MediumGrayShareGray = ((ZoomLevelZOOMLEVEL11) ? (getColorFromResource(mboundView1, R.color.medium_gray)) : (getColorFromResource(mboundView1, R.color.share_gray)));
                    // read CallViewModel.ZoomLevel.ZOOMLEVEL_2 ? @color/medium_gray : @color/share_gray
                    ZoomLevelZOOMLEVEL2MediumGrayShareGray = ((ZoomLevelZOOMLEVEL21) ? (getColorFromResource(mboundView2, R.color.medium_gray)) : (getColorFromResource(mboundView2, R.color.share_gray)));
            }
        }
        // Visibility is written only if its group ran; otherwise the local is still 0, which
        // equals View.VISIBLE, and would wrongly show the bar.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView0.setVisibility(CallViewModelSelfEVISIBLEINVISIBLE);
        }
        // Only a pass that includes bit 0x10 attaches listeners, that is the first pass and any
        // after invalidateAll. They never need replacing because each one calls back into this
        // binding.
        if ((dirtyFlags & 0x10L) != 0) {

            // Button n gets the listener built with source id n, which _internalCallbackOnClick
            // maps to ZOOMLEVEL_n.
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView3.setOnClickListener(mCallback79);
            this.mboundView4.setOnClickListener(mCallback80);
            this.mboundView5.setOnClickListener(mCallback81);
        }
        // Example: a zoom value of ZOOMLEVEL_3 makes only ZoomLevelZOOMLEVEL31 true, so button 3
        // gets medium_gray and buttons 1, 2, 4 and 5 get share_gray.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setBackgroundTintList exists on View only from API 21, so on older devices the tint
            // is skipped and the buttons keep their current background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(ZoomLevelZOOMLEVEL1MediumGrayShareGray));
                this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(ZoomLevelZOOMLEVEL2MediumGrayShareGray));
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(ZoomLevelZOOMLEVEL3MediumGrayShareGray));
                this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(ZoomLevelZOOMLEVEL4MediumGrayShareGray));
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(ZoomLevelZOOMLEVEL5MediumGrayShareGray));
            }
        }
    }
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , @NonNull android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callViewModelBoolean;
        boolean callViewModelBoolean3;
        boolean callViewModelBoolean1;
        boolean callViewModelBoolean2;
        // Taken once so that the null check and the setZoomLevel call below use the same model;
        // with no model set, every click is ignored.
        de.gartania.share.base.viewmodel.CallViewModel callViewModel = mCallViewModel;
        callViewModelBoolean = false;
        callViewModelBoolean3 = false;
        callViewModelBoolean1 = false;
        callViewModelBoolean2 = false;



        // Source ids 1 to 5 come from the constructor's listeners and map one to one to
        // ZOOMLEVEL_1 to ZOOMLEVEL_5; any other id matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                callViewModelBoolean3 = callViewModel != null;
                if (callViewModelBoolean3) {
            
                    callViewModel.setZoomLevel(de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_3);
                }
                break;
            }
            case 4: {
                callViewModelBoolean1 = callViewModel != null;
                if (callViewModelBoolean1) {
            
                    callViewModel.setZoomLevel(de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_4);
                }
                break;
            }
            case 5: {
                callViewModelBoolean2 = callViewModel != null;
                if (callViewModelBoolean2) {
            
                    callViewModel.setZoomLevel(de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_5);
                }
                break;
            }
            case 1: {
                callViewModelBoolean = callViewModel != null;
                if (callViewModelBoolean) {
            
                    callViewModel.setZoomLevel(de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_1);
                }
                break;
            }
            case 2: {
                callViewModelBoolean = callViewModel != null;
                if (callViewModelBoolean) {
            
                    callViewModel.setZoomLevel(de.gartania.share.base.viewmodel.CallViewModel.ZoomLevel.ZOOMLEVEL_2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): CallViewModel.self
        flag 1 (0x2L): CallViewModel.zoomLevel
        flag 2 (0x4L): CallViewModel.mainPeer
        flag 3 (0x8L): callViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
