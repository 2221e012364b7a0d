/*
 * Binds one call row by mapping its nine views into slots. It turns the call's status into icons,
 * a visibility and a clickable state, writes the call's texts, and forwards three kinds of click
 * to CallsTimelineViewModel. setCall and setTimelineViewModel store their variable, set a dirty
 * bit under the lock and request a rebind. executeBindings later takes those bits and rewrites the
 * views only when the call changed or everything is invalid. Clicks arrive in
 * _internalCallbackOnClick through OnClickListener wrappers, each created with its own source id;
 * that method reads the current fields and calls the view model.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.gartania.share.mobile.R;

public class CaseCallItemBindingImpl extends CaseCallItemBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views have no binding expressions and are found by id; slots 0 to 6 come
        // from the layout's bound views, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_call_icon, 7);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    public CaseCallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CaseCallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.ivAddToCase.setTag(null);
        this.ivCopyCallLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCallParticipants.setTag(null);
        this.tvCallTitle.setTag(null);
        this.tvPlanedTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback70 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        mCallback71 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        // Starting from the rebind-all bit makes the first pass fill the texts and also attach the
        // row click listener, which later passes attach only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts here, including 0x2 from a view-model change that executeBindings
        // does not act on.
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
        // Ids 4 and 104 are the ones the two setters pass to notifyPropertyChanged; any other id
        // is rejected with false.
        if (4 == variableId) {
            setCall((de.gartania.share.base.data.room.entity.CallEntity) variable);
        }
        else if (104 == variableId) {
            setTimelineViewModel((de.gartania.share.base.viewmodel.CallsTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable de.gartania.share.base.data.room.entity.CallEntity Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel TimelineViewModel) {
        this.mTimelineViewModel = TimelineViewModel;
        synchronized(this) {
            // Bit 0x2 is not in either mask executeBindings tests, so a new view model alone
            // leaves the views unchanged. Clicks still see it because the callbacks read the field
            // when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so every id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a setter call made during
            // binding mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callGetName = null;
        de.gartania.share.base.data.room.entity.CallPlannedState callGetStatus = null;
        java.lang.String callGetPlannedTime = null;
        java.lang.String callGetParticipantsForList = null;
        int callStatusActiveInt5DefaultInt0Int0Int5 = 0;
        android.graphics.drawable.Drawable iVAddToCaseTvCopyLinkAndroidColorLightGrayTvAddToCaseAndroidColorDarkGrayTvAddToCaseAndroidColorDarkGray = null;
        boolean iVCopyCallLinkIsEnablIVCopyCallLinkIsEnablCallStatusPast = false;
        android.graphics.drawable.Drawable callStatusFutureTvCopyLinkAndroidColorDarkGrayTvCopyLinkAndroidColorLightGrayIvCopyCallLinkAndroidColorLightGray = null;
        boolean callStatusFuture = false;
        boolean callStatusPast = false;
        boolean callStatusActive = false;
        de.gartania.share.base.data.room.entity.CallEntity call = mCall;

        // Mask 0x5 means the call changed (0x1) or everything is invalid (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null call, all four values stay null and every status test below is
                // false. So the edit icon is gray, mboundView2 is INVISIBLE, the clipboard icon is
                // black, both buttons stay clickable and the three texts are emptied.
                if (call != null) {
                    // read call.name
                    callGetName = call.getName();
                    // read call.status
                    callGetStatus = call.getStatus();
                    // read call.plannedTime
                    callGetPlannedTime = call.getPlannedTime();
                    // read call.participantsForList
                    callGetParticipantsForList = call.getParticipantsForList();
                }


                // read call.status == CallPlannedState.FUTURE
                callStatusFuture = (callGetStatus) == (de.gartania.share.base.data.room.entity.CallPlannedState.FUTURE);
                // read call.status == CallPlannedState.ACTIVE
                callStatusActive = (callGetStatus) == (de.gartania.share.base.data.room.entity.CallPlannedState.ACTIVE);
                // read call.status == CallPlannedState.PAST
                callStatusPast = (callGetStatus) == (de.gartania.share.base.data.room.entity.CallPlannedState.PAST);
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusFuture) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusActive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusPast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Only a FUTURE call gets the black edit icon on ivCopyCallLink; ACTIVE, PAST and
                // null status all get the gray one.
                if(callStatusFuture) {
                    // read call.status == CallPlannedState.FUTURE ? @drawable/ic_edit_black : @drawable/ic_edit_gray
                    callStatusFutureTvCopyLinkAndroidColorDarkGrayTvCopyLinkAndroidColorLightGrayIvCopyCallLinkAndroidColorLightGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCopyCallLink.getContext(), R.drawable.ic_edit_black);
                }
                else {
                    callStatusFutureTvCopyLinkAndroidColorDarkGrayTvCopyLinkAndroidColorLightGrayIvCopyCallLinkAndroidColorLightGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCopyCallLink.getContext(), R.drawable.ic_edit_gray);
                }
                // The view in slot 2 is shown only for an ACTIVE call; otherwise it is INVISIBLE,
                // which keeps its space so the row does not reflow.
                if(callStatusActive) {
                    callStatusActiveInt5DefaultInt0Int0Int5 = android.view.View.VISIBLE;
                }
                else {
                    callStatusActiveInt5DefaultInt0Int0Int5 = android.view.View.INVISIBLE;
                }
                // ivAddToCase gets the gray clipboard icon for a PAST call and the black one in
                // every other case.
                if(callStatusPast) {
                    // read call.status == CallPlannedState.PAST ? @drawable/ic_copy_to_clipboard_gray : @drawable/ic_copy_to_clipboard_black
                    iVAddToCaseTvCopyLinkAndroidColorLightGrayTvAddToCaseAndroidColorDarkGrayTvAddToCaseAndroidColorDarkGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddToCase.getContext(), R.drawable.ic_copy_to_clipboard_gray);
                }
                else {
                    iVAddToCaseTvCopyLinkAndroidColorLightGrayTvAddToCaseAndroidColorDarkGrayTvAddToCaseAndroidColorDarkGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddToCase.getContext(), R.drawable.ic_copy_to_clipboard_black);
                }

                // clickable unless call.status == CallPlannedState.PAST
                iVCopyCallLinkIsEnablIVCopyCallLinkIsEnablCallStatusPast = !callStatusPast;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAddToCase, iVAddToCaseTvCopyLinkAndroidColorLightGrayTvAddToCaseAndroidColorDarkGrayTvAddToCaseAndroidColorDarkGray);
            // setOnClick sets the listener and then applies the clickable flag. For example, a
            // PAST call gives a gray clipboard icon, a gray edit icon and clickable false on both
            // buttons, while the row itself stays clickable.
            ViewBindingAdapter.setOnClick(this.ivAddToCase, mCallback70, iVCopyCallLinkIsEnablIVCopyCallLinkIsEnablCallStatusPast);
            ViewBindingAdapter.setBackground(this.ivCopyCallLink, callStatusFutureTvCopyLinkAndroidColorDarkGrayTvCopyLinkAndroidColorLightGrayIvCopyCallLinkAndroidColorLightGray);
            ViewBindingAdapter.setOnClick(this.ivCopyCallLink, mCallback71, iVCopyCallLinkIsEnablIVCopyCallLinkIsEnablCallStatusPast);
            this.mboundView2.setVisibility(callStatusActiveInt5DefaultInt0Int0Int5);
            // The texts come straight from the call's getters; this binding does no formatting of
            // its own.
            TextViewBindingAdapter.setText(this.tvCallParticipants, callGetParticipantsForList);
            TextViewBindingAdapter.setText(this.tvCallTitle, callGetName);
            TextViewBindingAdapter.setText(this.tvPlanedTime, callGetPlannedTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only when every bit is invalid
            // rather than on each call change.
            this.mboundView0.setOnClickListener(mCallback69);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mTimelineViewModel and mCall when the click happens, so it acts on the row's current
        // call. With no view model the click does nothing, while a null call is still passed on.
        switch(sourceId) {
            case 1: {
                // timelineViewModel
                de.gartania.share.base.viewmodel.CallsTimelineViewModel timelineViewModel = mTimelineViewModel;
                // call
                de.gartania.share.base.data.room.entity.CallEntity call = mCall;
                // timelineViewModel != null
                boolean timelineViewModelJavaLangObjectNull = false;



                timelineViewModelJavaLangObjectNull = (timelineViewModel) != (null);
                if (timelineViewModelJavaLangObjectNull) {


                    // A tap anywhere on the row hands the call to navigateToCall.
                    timelineViewModel.navigateToCall(call);
                }
                break;
            }
            case 2: {
                // call
                de.gartania.share.base.data.room.entity.CallEntity call = mCall;
                // timelineViewModel
                de.gartania.share.base.viewmodel.CallsTimelineViewModel timelineViewModel = mTimelineViewModel;
                // timelineViewModel != null
                boolean timelineViewModelJavaLangObjectNull = false;



                timelineViewModelJavaLangObjectNull = (timelineViewModel) != (null);
                if (timelineViewModelJavaLangObjectNull) {


                    // Source id 2 belongs to ivAddToCase, so that button, with its clipboard icon,
                    // asks the view model to copy the call's invite link.
                    timelineViewModel.copyInviteLink(call);
                }
                break;
            }
            case 3: {
                // call
                de.gartania.share.base.data.room.entity.CallEntity call = mCall;
                // timelineViewModel
                de.gartania.share.base.viewmodel.CallsTimelineViewModel timelineViewModel = mTimelineViewModel;
                // timelineViewModel != null
                boolean timelineViewModelJavaLangObjectNull = false;



                timelineViewModelJavaLangObjectNull = (timelineViewModel) != (null);
                if (timelineViewModelJavaLangObjectNull) {


                    // Source id 3 belongs to ivCopyCallLink, the button carrying the edit icon, so
                    // it passes the call to editCall.
                    timelineViewModel.editCall(call);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: call
        0x2L: timelineViewModel
        0x4L: rebind all
        0x8L / 0x10L: call.status == FUTURE false / true
        0x20L / 0x40L: call.status == PAST true / false
        0x80L / 0x100L: call.status == ACTIVE false / true
    */
}
