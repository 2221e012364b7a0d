/*
 * Concrete binding for share_video_view that mirrors a ShareVideoViewModel onto the player views.
 * Setting the model, or a change in any of its seven observed LiveData values, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then swaps the flags out under the lock,
 * re-reads only the LiveData whose bits are set, re-registers observers on them, and pushes the
 * results into the seek bar, time text, loading spinner, play/pause icon and animation adapters.
 * Clicks on the inner container go through a numbered callback to _internalCallbackOnClick, which
 * calls the model's play/pause handler. The constructor ends with invalidateAll so the first pass
 * reads everything and attaches the click listener.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class ShareVideoViewBindingImpl extends ShareVideoViewBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the video view (slot 8) and the progress container (slot 9) are looked up by id.
        // mapBindings fills slots 0 to 7 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.rl_video_progress, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * A single click listener with source id 1 that forwards to _internalCallbackOnClick on this
     * object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ShareVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: slots 0 to 6 in onFieldChange, each tracking one LiveData from the
        // view model.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.VideoView) bindings[8]
            );
        // Clears the tags used to locate these views, leaving their tags free.
        this.cvVideoProgress.setTag(null);
        this.ivVideoPlayPause.setTag(null);
        // Both RelativeLayouts stay private. Slot 0 is the root, and slot 1 is the container that
        // receives the play/pause click listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbShareVideoView.setTag(null);
        this.shareVideoViewButtonState.setTag(null);
        this.shareVideoViewSeekBar.setTag(null);
        this.tvShareVideoViewTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is a full refresh. Every view-update mask in executeBindings includes
                // it, so this one value recomputes every view. It is also the only path that sets
                // the click listener.
                mDirtyFlags = 0x100L;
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
        // 89 is the same id setShareVideoViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (89 == variableId) {
            setShareVideoViewModel((de.gartania.share.base.viewmodel.ShareVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVideoViewModel(@Nullable de.gartania.share.base.viewmodel.ShareVideoViewModel ShareVideoViewModel) {
        this.mShareVideoViewModel = ShareVideoViewModel;
        synchronized(this) {
            // 0x80 marks a new model. Every view mask includes it because each LiveData must be
            // fetched again from the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // enableAllFunctions, 1 currentPosition, 2 videoState, 3 videoToggleButtonType, 4
        // duration, 5 videoTimeStr, 6 isLoading. A true result tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVideoViewModelEnableAllFunctions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShareVideoViewModelCurrentPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeShareVideoViewModelVideoState((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoState>) object, fieldId);
            case 3 :
                return onChangeShareVideoViewModelVideoToggleButtonType((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoToggleButtonType>) object, fieldId);
            case 4 :
                return onChangeShareVideoViewModelDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShareVideoViewModelVideoTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShareVideoViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelEnableAllFunctions(androidx.lifecycle.LiveData<java.lang.Boolean> ShareVideoViewModelEnableAllFunctions, int fieldId) {
        // Only fieldId 0 counts as a change. Each handler sets the bit 1 << slot, so slot 0 sets
        // 0x1 and slot 6 sets 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelCurrentPosition(androidx.lifecycle.LiveData<java.lang.Integer> ShareVideoViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelVideoState(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoState> ShareVideoViewModelVideoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelVideoToggleButtonType(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoToggleButtonType> ShareVideoViewModelVideoToggleButtonType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelDuration(androidx.lifecycle.LiveData<java.lang.Integer> ShareVideoViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelVideoTimeStr(androidx.lifecycle.LiveData<java.lang.String> ShareVideoViewModelVideoTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVideoViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ShareVideoViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a LiveData change arriving mid-pass sets
            // a new bit for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every LiveData in this pass comes from the same
        // instance even if the setter runs meanwhile.
        de.gartania.share.base.viewmodel.ShareVideoViewModel shareVideoViewModel = mShareVideoViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareVideoViewModelEnableAllFunctions = null;
        java.lang.Boolean shareVideoViewModelEnableAllFunctionsGetValue = null;
        boolean enableAllFunctions = false;
        boolean invEnableAllFunctions = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoState> shareVideoViewModelVideoState = null;
        de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoState shareVideoViewModelVideoStateValue = null;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoToggleButtonType> shareVideoViewModelVideoToggleButtonType = null;
        de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoToggleButtonType shareVideoViewModelVideoToggleButtonTypeValue = null;
        boolean videoToggleButtonTypeIsNull = false;
        boolean videoToggleButtonTypeIsNullOrDisabled = false;
        boolean shareVideoViewModelVideoToggleButtonTypePAUSEBUTTON = false;
        boolean showPauseIcon = false;
        android.graphics.drawable.Drawable buttonStateDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> shareVideoViewModelCurrentPosition = null;
        java.lang.Integer shareVideoViewModelCurrentPositionGetValue = null;
        int currentPosition = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> shareVideoViewModelDuration = null;
        java.lang.Integer shareVideoViewModelDurationGetValue = null;
        int duration = 0;
        androidx.lifecycle.LiveData<java.lang.String> shareVideoViewModelVideoTimeStr = null;
        java.lang.String shareVideoViewModelVideoTimeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareVideoViewModelIsLoading = null;
        java.lang.Boolean shareVideoViewModelIsLoadingGetValue = null;
        boolean isLoading = false;
        int isLoadingVisibility = 0;

        // 0x1ff covers all nine input bits: seven LiveData slots, the model and the full refresh.
        // The higher bits are added below only to record branch outcomes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x18d groups enableAllFunctions (0x1), videoState (0x4), toggle type (0x8), the
            // model (0x80) and the full refresh (0x100). The icon and both animations depend on
            // these three values together.
            if ((dirtyFlags & 0x18dL) != 0) {

                    if (shareVideoViewModel != null) {
                        // read shareVideoViewModel.enableAllFunctions
                        shareVideoViewModelEnableAllFunctions = shareVideoViewModel.getEnableAllFunctions();
                        // read shareVideoViewModel.videoState
                        shareVideoViewModelVideoState = shareVideoViewModel.getVideoState();
                        // read shareVideoViewModel.videoToggleButtonType
                        shareVideoViewModelVideoToggleButtonType = shareVideoViewModel.getVideoToggleButtonType();
                    }
                    // Registration runs even when the model is null, so each slot follows whatever
                    // LiveData the current model supplies. A null LiveData leaves the read value
                    // null.
                    updateLiveDataRegistration(0, shareVideoViewModelEnableAllFunctions);
                    updateLiveDataRegistration(2, shareVideoViewModelVideoState);
                    updateLiveDataRegistration(3, shareVideoViewModelVideoToggleButtonType);


                    if (shareVideoViewModelEnableAllFunctions != null) {
                        // read shareVideoViewModel.enableAllFunctions.getValue()
                        shareVideoViewModelEnableAllFunctionsGetValue = shareVideoViewModelEnableAllFunctions.getValue();
                    }
                    if (shareVideoViewModelVideoState != null) {
                        // read shareVideoViewModel.videoState.getValue()
                        shareVideoViewModelVideoStateValue = shareVideoViewModelVideoState.getValue();
                    }
                    if (shareVideoViewModelVideoToggleButtonType != null) {
                        // read shareVideoViewModel.videoToggleButtonType.getValue()
                        shareVideoViewModelVideoToggleButtonTypeValue = shareVideoViewModelVideoToggleButtonType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModel.enableAllFunctions.getValue())
                    enableAllFunctions = androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModelEnableAllFunctionsGetValue);
                    // read shareVideoViewModel.videoToggleButtonType.getValue() == null
                    videoToggleButtonTypeIsNull = (shareVideoViewModelVideoToggleButtonTypeValue) == (null);
                // 0x1000 marks a missing toggle type and 0x800 a present one. Only 0x800 lets the
                // negation of enableAllFunctions be computed further down.
                if((dirtyFlags & 0x18dL) != 0) {
                    if(videoToggleButtonTypeIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Position (0x2) feeds only the seek bar progress, so a position tick re-reads this
            // one LiveData without touching the icon or animations.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (shareVideoViewModel != null) {
                        // read shareVideoViewModel.currentPosition
                        shareVideoViewModelCurrentPosition = shareVideoViewModel.getCurrentPosition();
                    }
                    updateLiveDataRegistration(1, shareVideoViewModelCurrentPosition);


                    if (shareVideoViewModelCurrentPosition != null) {
                        // read shareVideoViewModel.currentPosition.getValue()
                        shareVideoViewModelCurrentPositionGetValue = shareVideoViewModelCurrentPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModel.currentPosition.getValue())
                    currentPosition = androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModelCurrentPositionGetValue);
            }
            // Duration (0x10) sets the seek bar maximum. A null value unboxes to 0.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (shareVideoViewModel != null) {
                        // read shareVideoViewModel.duration
                        shareVideoViewModelDuration = shareVideoViewModel.getDuration();
                    }
                    updateLiveDataRegistration(4, shareVideoViewModelDuration);


                    if (shareVideoViewModelDuration != null) {
                        // read shareVideoViewModel.duration.getValue()
                        shareVideoViewModelDurationGetValue = shareVideoViewModelDuration.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModel.duration.getValue())
                    duration = androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModelDurationGetValue);
            }
            // The time text stays a String with no unboxing, so a null value reaches the TextView
            // adapter as null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (shareVideoViewModel != null) {
                        // read shareVideoViewModel.videoTimeStr
                        shareVideoViewModelVideoTimeStr = shareVideoViewModel.getVideoTimeStr();
                    }
                    updateLiveDataRegistration(5, shareVideoViewModelVideoTimeStr);


                    if (shareVideoViewModelVideoTimeStr != null) {
                        // read shareVideoViewModel.videoTimeStr.getValue()
                        shareVideoViewModelVideoTimeStrGetValue = shareVideoViewModelVideoTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (shareVideoViewModel != null) {
                        // read shareVideoViewModel.isLoading
                        shareVideoViewModelIsLoading = shareVideoViewModel.isLoading();
                    }
                    updateLiveDataRegistration(6, shareVideoViewModelIsLoading);


                    if (shareVideoViewModelIsLoading != null) {
                        // read shareVideoViewModel.isLoading.getValue()
                        shareVideoViewModelIsLoadingGetValue = shareVideoViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModel.isLoading.getValue())
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModelIsLoadingGetValue);
                // 0x400 and 0x200 only record the loading branch. The visibility itself comes from
                // the ternary below.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Computed only when the toggle type is present. When the type is null, the ternary below
        // never reads this value.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(shareVideoViewModel.enableAllFunctions.getValue())
                invEnableAllFunctions = !enableAllFunctions;
        }

        // Example: a null type gives true whatever enableAllFunctions is. A present type with
        // enableAllFunctions true gives false. A present type with it false or null gives true.
        if ((dirtyFlags & 0x18dL) != 0) {

                // read videoToggleButtonType == null ? true : !enableAllFunctions
                videoToggleButtonTypeIsNullOrDisabled = ((videoToggleButtonTypeIsNull) ? (true) : (invEnableAllFunctions));
            if((dirtyFlags & 0x18dL) != 0) {
                if(videoToggleButtonTypeIsNullOrDisabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Reached only when the type is present and functions are enabled, the one case where the
        // actual type decides the icon.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read shareVideoViewModel.videoToggleButtonType.getValue() == ShareVideoViewModel.VideoToggleButtonType.PAUSE_BUTTON
                shareVideoViewModelVideoToggleButtonTypePAUSEBUTTON = (shareVideoViewModelVideoToggleButtonTypeValue) == (de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoToggleButtonType.PAUSE_BUTTON);
        }

        if ((dirtyFlags & 0x18dL) != 0) {

                // the pause icon is shown when the type is missing, functions are disabled or the type is PAUSE_BUTTON
                showPauseIcon = ((videoToggleButtonTypeIsNullOrDisabled) ? (true) : (shareVideoViewModelVideoToggleButtonTypePAUSEBUTTON));
            // 0x189 omits videoState (0x4). A change to videoState alone recomputes showPauseIcon
            // for the button animation but neither reloads nor reassigns the drawable.
            if((dirtyFlags & 0x189L) != 0) {
                if(showPauseIcon) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Traced: PAUSE_BUTTON with enableAllFunctions true reaches 0x2000, compares equal and
            // loads ic_video_pause. Any other non-null type with functions enabled loads
            // ic_video_play. A null type or disabled functions loads ic_video_pause.
            if ((dirtyFlags & 0x189L) != 0) {

                    // read showPauseIcon ? @drawable/ic_video_pause : @drawable/ic_video_play
                    buttonStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(shareVideoViewButtonState.getContext(), ((showPauseIcon) ? (R.drawable.ic_video_pause) : (R.drawable.ic_video_play)));
            }
        }

        // 0x185 omits the toggle type (0x8) because the progress card animation takes only
        // enableAllFunctions and videoState.
        if ((dirtyFlags & 0x185L) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setVideoProgressBarAnimation(this.cvVideoProgress, true, enableAllFunctions, shareVideoViewModelVideoStateValue);
        }
        // The button animation also takes showPauseIcon, so its mask adds the toggle type bit on
        // top of those used for the card.
        if ((dirtyFlags & 0x18dL) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setVideoButtonAnimation(this.ivVideoPlayPause, true, enableAllFunctions, showPauseIcon, shareVideoViewModelVideoStateValue);
        }
        // Runs only on a full refresh. The same listener object stays attached afterwards, and it
        // reads the current model at click time, so a model swap needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback73);
        }
        // The spinner is VISIBLE while isLoading is true and GONE otherwise, including when the
        // LiveData or its value is null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.pbShareVideoView.setVisibility(isLoadingVisibility);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setImageDrawable(this.shareVideoViewButtonState, buttonStateDrawable);
        }
        // setMax runs before setProgress in the same pass. When both change together, the new
        // position is therefore clamped against the new maximum rather than the old one.
        if ((dirtyFlags & 0x190L) != 0) {

            this.shareVideoViewSeekBar.setMax(duration);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.shareVideoViewSeekBar, currentPosition);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareVideoViewTime, shareVideoViewModelVideoTimeStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.gartania.share.base.viewmodel.ShareVideoViewModel shareVideoViewModel = mShareVideoViewModel;
        // shareVideoViewModel != null
        boolean shareVideoViewModelJavaLangObjectNull = false;



        // A click while no model is set does nothing. sourceId is not consulted because this class
        // creates only the one callback, id 1.
        shareVideoViewModelJavaLangObjectNull = (shareVideoViewModel) != (null);
        if (shareVideoViewModelJavaLangObjectNull) {



            shareVideoViewModel.onClickVideoPlayPauseButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
