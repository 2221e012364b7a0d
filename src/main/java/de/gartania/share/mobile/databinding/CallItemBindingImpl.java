/*
 * Fills one call row from a CallEntity and routes its three button clicks to a
 * CallsTimelineViewModel. setCall and setTimelineViewModel store the objects and mark dirty bits.
 * executeBindings reads the call's fields and derives booleans from its case id and status, which
 * pick the icons, scale, visibility and clickable buttons. Clicks arrive through per-button
 * listeners with source ids 1 to 3 and land in _internalCallbackOnClick, which reads the call and
 * view model current at click time.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.gartania.share.mobile.R;

/**
 * Implementing the Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class CallItemBindingImpl extends CallItemBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon and the separator have ids without bound expressions; they fill slots 8
        // and 9, while slots 0 to 7 are the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_call_icon, 8);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 has no public field; its visibility follows whether the call is active.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Source ids are 1 for add-to-case, 2 for copy link and 3 for edit, matching the switch cases
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    public CallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the row only refreshes through the two setters or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.ivAddToCase.setTag(null);
        this.ivCopyCallLink.setTag(null);
        this.ivEditCall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCallParticipants.setTag(null);
        this.tvCallTitle.setTag(null);
        this.tvPlanedTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback76 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        mCallback75 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        // Sets mDirtyFlags to 0x4 and requests a rebind. Because the 0x5 mask includes 0x4, the
        // first executeBindings fills every view and also attaches the add-to-case listener.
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
        // Variable id 4 routes to setCall and 104 to setTimelineViewModel; other ids return false.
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
    public void setCall(de.gartania.share.base.data.room.entity.CallEntity Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTimelineViewModel(de.gartania.share.base.viewmodel.CallsTimelineViewModel TimelineViewModel) {
        this.mTimelineViewModel = TimelineViewModel;
        synchronized(this) {
            // Flag 0x2 falls outside both masks in executeBindings, so a new view model alone
            // changes no view; it only takes effect when a click reads mTimelineViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so field changes never trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter racing with this pass leaves its bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callPlannedTime = null;
        int callStatusActiveViewVISIBLEViewINVISIBLE = 0;
        java.lang.String callParticipantsForList = null;
        float callCaseIdNullIntegerTYPE10FLOAT12FLOAT10 = 0;
        boolean callCaseIdNull = false;
        boolean callCaseIdNotNull = false;
        java.lang.Integer callCaseId = null;
        android.graphics.drawable.Drawable ivEditCallAndroidDrawableIcEditGrayIvEditCallAndroidDrawableIcEditBlack = null;
        java.lang.String callName = null;
        de.gartania.share.base.data.room.entity.CallPlannedState callStatus = null;
        android.graphics.drawable.Drawable ivAddToCaseAndroidDrawableIcCaseAddBlackIvAddToCaseAndroidDrawableIcCaseBlack = null;
        boolean callStatusActive = false;
        android.graphics.drawable.Drawable ivCopyCallLinkAndroidDrawableIcCopyToClipboardBlackIvCopyCallLinkAndroidDrawableIcCopyToClipboardGray = null;
        boolean callStatusNotPast = false;
        boolean callStatusFuture = false;
        // call
        de.gartania.share.base.data.room.entity.CallEntity call = mCall;

        // 0x5 means the call changed or everything was invalidated. With a null call every field
        // stays null: caseId null gives ic_case_add_black and scale 1.0. A null status is neither
        // FUTURE nor ACTIVE but counts as not PAST, so copy link stays clickable with the black
        // icon while edit is gray and not clickable.
        if ((dirtyFlags & 0x5L) != 0) {


                if (call != null) {
                    // read call.participantsForList
                    callParticipantsForList = call.getParticipantsForList();
                    // read call.caseId
                    callCaseId = call.getCaseId();
                    // read call.name
                    callName = call.getName();
                    // read call.status
                    callStatus = call.getStatus();
                    // read call.plannedTime
                    callPlannedTime = call.getPlannedTime();
                }


                // read call.caseId != null
                callCaseIdNotNull = (callCaseId) != (null);
                // read call.caseId == null
                callCaseIdNull = (callCaseId) == (null);
                // read call.status == CallPlannedState.FUTURE
                callStatusFuture = (callStatus) == (de.gartania.share.base.data.room.entity.CallPlannedState.FUTURE);
                // read call.status == CallPlannedState.ACTIVE
                callStatusActive = (callStatus) == (de.gartania.share.base.data.room.entity.CallPlannedState.ACTIVE);
                // read call.status != CallPlannedState.PAST
                callStatusNotPast = (callStatus) != (de.gartania.share.base.data.room.entity.CallPlannedState.PAST);
            if((dirtyFlags & 0x5L) != 0) {
                if(callCaseIdNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callCaseIdNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusFuture) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusActive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callStatusNotPast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // read call.caseId != null ? 1.2 : 1.0
                callCaseIdNullIntegerTYPE10FLOAT12FLOAT10 = ((callCaseIdNotNull) ? (1.2F) : (1.0F));


            // AppCompatResources resolves each drawable against the button's own context.
            ivAddToCaseAndroidDrawableIcCaseAddBlackIvAddToCaseAndroidDrawableIcCaseBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddToCase.getContext(),  
            (callCaseIdNull) ? (R.drawable.ic_case_add_black) : (R.drawable.ic_case_black));
            // read call.status == CallPlannedState.FUTURE ? @drawable/ic_edit_black : @drawable/ic_edit_gray
            ivEditCallAndroidDrawableIcEditGrayIvEditCallAndroidDrawableIcEditBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEditCall.getContext(),  
            (callStatusFuture) ? (R.drawable.ic_edit_black) : (R.drawable.ic_edit_gray));
            // read call.status == CallPlannedState.ACTIVE ? View.VISIBLE : View.INVISIBLE
            callStatusActiveViewVISIBLEViewINVISIBLE = ((callStatusActive) ? (0) : (4));
            // read call.status != CallPlannedState.PAST ? @drawable/ic_copy_to_clipboard_black : @drawable/ic_copy_to_clipboard_gray
            ivCopyCallLinkAndroidDrawableIcCopyToClipboardBlackIvCopyCallLinkAndroidDrawableIcCopyToClipboardGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCopyCallLink.getContext(),  
            (callStatusNotPast) ? (R.drawable.ic_copy_to_clipboard_black) : (R.drawable.ic_copy_to_clipboard_gray));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setScaleX is only called on API 11 and above.
            if(getBuildSdkInt() >= 11) {
                        this.ivAddToCase.setScaleX(callCaseIdNullIntegerTYPE10FLOAT12FLOAT10);
            }
            ViewBindingAdapter.setBackground(this.ivAddToCase, ivAddToCaseAndroidDrawableIcCaseAddBlackIvAddToCaseAndroidDrawableIcCaseBlack);
            ViewBindingAdapter.setBackground(this.ivCopyCallLink, ivCopyCallLinkAndroidDrawableIcCopyToClipboardBlackIvCopyCallLinkAndroidDrawableIcCopyToClipboardGray);
            // ViewBindingAdapter.setOnClick sets the listener and then clickable from the flag.
            // Copy link therefore responds only when the status is not PAST, and edit only when it
            // is FUTURE; for an ACTIVE call copy works and edit does not.
            ViewBindingAdapter.setOnClick(this.ivCopyCallLink, mCallback75, callStatusNotPast);
            ViewBindingAdapter.setBackground(this.ivEditCall, ivEditCallAndroidDrawableIcEditGrayIvEditCallAndroidDrawableIcEditBlack);
            ViewBindingAdapter.setOnClick(this.ivEditCall, mCallback76, callStatusFuture);
            // INVISIBLE keeps the marker's space in the row, so the layout does not shift when a
            // call becomes active.
            this.mboundView2.setVisibility(callStatusActiveViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallParticipants, callParticipantsForList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTitle, callName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanedTime, callPlannedTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on full invalidation and never tied to a clickable flag, so
            // add-to-case responds for any status, with or without a case.
            this.ivAddToCase.setOnClickListener(mCallback74);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mCall and mTimelineViewModel again at click time, so a click uses the
        // latest call set on the row even if no rebind has run since.
        de.gartania.share.base.data.room.entity.CallEntity call = mCall;
        // timelineViewModel != null
        boolean timelineViewModelJavaLangObjectNull = false;
        // timelineViewModel
        de.gartania.share.base.viewmodel.CallsTimelineViewModel timelineViewModel = mTimelineViewModel;


        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // call
                call = mCall;
                // timelineViewModel
                timelineViewModel = mTimelineViewModel;


                // timelineViewModel != null
                timelineViewModelJavaLangObjectNull = (timelineViewModel) != (null);
                // With no view model the click is ignored; a null call is passed on as it is.
                if (timelineViewModelJavaLangObjectNull) {




                    timelineViewModel.copyInviteLink(call);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // call
                call = mCall;
                // timelineViewModel
                timelineViewModel = mTimelineViewModel;


                // timelineViewModel != null
                timelineViewModelJavaLangObjectNull = (timelineViewModel) != (null);
                if (timelineViewModelJavaLangObjectNull) {




                    timelineViewModel.editCall(call);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // call
                de.gartania.share.base.data.room.entity.CallEntity call_1 = mCall;
                // timelineViewModel != null
                boolean timelineViewModelJavaLangObjectNull_1 = false;
                // timelineViewModel
                de.gartania.share.base.viewmodel.CallsTimelineViewModel timelineViewModel_1 = mTimelineViewModel;

                // timelineViewModel != null
                timelineViewModelJavaLangObjectNull_1 = (timelineViewModel_1) != (null);
                if (timelineViewModelJavaLangObjectNull_1) {




                    // The call is forwarded whether or not it already has a case id; the icon and
                    // scale only signal which.
                    timelineViewModel_1.addCallToCase(call_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): timelineViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
