/*
 * Binds the create-call form to a CallsTimelineViewModel and an AuthViewModel through one 64-bit
 * dirty mask. Setters and LiveData callbacks each set a bit and request a rebind. executeBindings
 * then re-reads only the LiveData whose bits are set, re-registers observers on them, and pushes
 * the values into the text field, check boxes, radio buttons and visibility of the views. Traffic
 * in the other direction goes through two paths. Edits to the call-name field are written back
 * into the view model's callName by an inverse-binding listener. Clicks on the two radio buttons
 * and two check boxes arrive in _internalCallbackOnClick with a source id that selects which
 * view-model setter runs.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;

/**
 * Concrete binding: fills the view references declared by FragmentCreateCallBinding and also acts
 * as the target for the numbered click callbacks created in the constructor.
 */
public class FragmentCreateCallBindingImpl extends FragmentCreateCallBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their fixed slots 11–19 in the
     * bindings array so the super constructor can pick them out by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_create_call, 11);
        sViewsWithIds.put(R.id.til_call_name, 12);
        sViewsWithIds.put(R.id.ib_call_start_time, 13);
        sViewsWithIds.put(R.id.ib_call_end_time, 14);
        sViewsWithIds.put(R.id.tv_too_many_participants, 15);
        sViewsWithIds.put(R.id.ib_information, 16);
        sViewsWithIds.put(R.id.ib_add_contact, 17);
        sViewsWithIds.put(R.id.rv_participants, 18);
        sViewsWithIds.put(R.id.ib_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Check box whose click toggles sendEmailOnSubmission (callback id 4) and whose checked state
     * follows that LiveData.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    /**
     * Container that is GONE while immediateCall is true and VISIBLE otherwise, including when the
     * value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows callEndTime; mboundView5 shows callStartTime the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when authViewModel.isGuestEnabled is true, in step with ibAddGuest.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Check box whose click toggles copyLinkOnSubmission (callback id 3) and whose checked state
     * follows that LiveData.
     */
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The four click callbacks carry source ids 1–4, which _internalCallbackOnClick switches on: 1
     * and 2 are the immediate and scheduled radio buttons, 3 and 4 the copy-link and send-email
     * check boxes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners
    private InverseBindingListener etCallNameAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etCallName and copies the current text into
        // viewModel.callName, which closes the two-way binding on the call name.
        @Override
        public void onChange() {
            // Inverse of viewModel.callName.getValue()
            //         is viewModel.callName.setValue(callNameGetValue)
            java.lang.String callNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCallName);
            // viewModel
            de.gartania.share.base.viewmodel.CallsTimelineViewModel viewModel = mCallsTimelineViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.callName != null
            boolean viewModelCallNameJavaLangObjectNull = false;
            // viewModel.callName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallName = null;

            // With no view model bound, or no callName LiveData, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.callName
                viewModelCallName = viewModel.getCallName();

                viewModelCallNameJavaLangObjectNull = (viewModelCallName) != (null);
                if (viewModelCallNameJavaLangObjectNull) {




                    // Setting the value notifies this binding's own observer on slot 3, so a
                    // rebind follows that writes the same text back into the field.
                    viewModelCallName.setValue(((java.lang.String) (callNameGetValue)));
                }
            }
        }
    };

    /**
     * Allocates 20 binding slots, indices 0–19. Slots 1–10 come from bound views in the layout and
     * 11–19 come from sViewsWithIds.
     */
    public FragmentCreateCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching localFieldId 0–6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clear the tags on the bound views once they have been located, so they carry no leftover
        // tag into later use.
        this.etCallName.setTag(null);
        this.ibAddGuest.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.rbImmediateCall.setTag(null);
        this.rbScheduledCall.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback37 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 3);
        mCallback35 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback38 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 4);
        mCallback36 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so that every value and listener is applied before the screen
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x200. Every mask tested in executeBindings contains 0x200, so all
                // blocks run, including the one-off listener installation that nothing else
                // triggers.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from a variable setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 routes to the calls-timeline view model and 1 to the auth view model. Any
        // other id is rejected with false so the caller can tell the variable does not exist here.
        if (7 == variableId) {
            setCallsTimelineViewModel((de.gartania.share.base.viewmodel.CallsTimelineViewModel) variable);
        }
        else if (1 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else {
            // The value passed in is ignored when the id is not one of the two known ones.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallsTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel CallsTimelineViewModel) {
        // Storing the reference before marking dirty means the next executeBindings reads the new
        // view model.
        this.mCallsTimelineViewModel = CallsTimelineViewModel;
        synchronized(this) {
            // Bit 0x80 appears in the masks of all six calls-timeline LiveData blocks, so changing
            // the view model re-reads and re-registers callStartTime, sendEmailOnSubmission,
            // immediateCall, callName, copyLinkOnSubmission and callEndTime together.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's variable 7 that it changed before the views are
        // refreshed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // Bit 0x100 is tested only in mask 0x320, so swapping the auth view model refreshes
            // just the guest-related visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each slot maps to one
        // dirty bit: 0→0x1 start time, 1→0x2 send email, 2→0x4 immediate call, 3→0x8 name, 4→0x10
        // copy link, 5→0x20 guest enabled, 6→0x40 end time. An unknown slot returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCallsTimelineViewModelCallStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallsTimelineViewModelSendEmailOnSubmission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCallsTimelineViewModelImmediateCall((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCallsTimelineViewModelCallName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCallsTimelineViewModelCopyLinkOnSubmission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAuthViewModelIsGuestEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCallsTimelineViewModelCallEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelCallStartTime(androidx.lifecycle.LiveData<java.lang.String> CallsTimelineViewModelCallStartTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Returning true lets
        // the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelSendEmailOnSubmission(androidx.lifecycle.LiveData<java.lang.Boolean> CallsTimelineViewModelSendEmailOnSubmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelImmediateCall(androidx.lifecycle.LiveData<java.lang.Boolean> CallsTimelineViewModelImmediateCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelCallName(androidx.lifecycle.MutableLiveData<java.lang.String> CallsTimelineViewModelCallName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelCopyLinkOnSubmission(androidx.lifecycle.LiveData<java.lang.Boolean> CallsTimelineViewModelCopyLinkOnSubmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsGuestEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AuthViewModelIsGuestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsTimelineViewModelCallEndTime(androidx.lifecycle.LiveData<java.lang.String> CallsTimelineViewModelCallEndTime, int fieldId) {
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
        // Copies and clears the mask under the lock. A change that arrives during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callsTimelineViewModelCallStartTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> callsTimelineViewModelCallStartTime = null;
        int callsTimelineViewModelImmediateCallViewGONEViewVISIBLE = 0;
        java.lang.Boolean callsTimelineViewModelSendEmailOnSubmissionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> callsTimelineViewModelSendEmailOnSubmission = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> callsTimelineViewModelImmediateCall = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> authViewModelIsGuestEnabled = null;
        java.lang.String callsTimelineViewModelCallNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> callsTimelineViewModelCallName = null;
        boolean authViewModelIsGuestEnabledGetValueJavaLangObjectNull = false;
        int authViewModelIsGuestEnabledViewVISIBLEViewGONE = 0;
        java.lang.String callsTimelineViewModelCallEndTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> callsTimelineViewModelCopyLinkOnSubmission = null;
        androidx.lifecycle.LiveData<java.lang.String> callsTimelineViewModelCallEndTime = null;
        boolean callsTimelineViewModelImmediateCallViewVISIBLEViewGONE = false;
        de.gartania.share.base.viewmodel.CallsTimelineViewModel callsTimelineViewModel = mCallsTimelineViewModel;
        java.lang.Boolean callsTimelineViewModelCopyLinkOnSubmissionGetValue = null;
        java.lang.Boolean callsTimelineViewModelImmediateCallGetValue = null;
        boolean callsTimelineViewModelSendEmailOnSubmissionGetValueJavaLangObjectNullBooleanFalseBooleanTrue = false;
        boolean callsTimelineViewModelImmediateCallGetValueJavaLangObjectNull = false;
        java.lang.Boolean authViewModelIsGuestEnabledGetValue = null;
        boolean callsTimelineViewModelCopyLinkOnSubmissionGetValueJavaLangObjectNull = false;
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;

        // 0x2df combines the six calls-timeline bits, 0x80 and 0x200. For example, dirty 0x8 alone
        // (callName changed) enters here, runs only the 0x288 block, and later only updates
        // etCallName.
        if ((dirtyFlags & 0x2dfL) != 0) {


            // 0x281 is callStartTime's bit, the calls-timeline view-model bit and the invalidate
            // bit. Each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x281L) != 0) {

                    // With no view model the LiveData stays null, the registration on slot 0 is
                    // dropped, and the text views receive null.
                    if (callsTimelineViewModel != null) {
                        // read viewModel.callStartTime
                        callsTimelineViewModelCallStartTime = callsTimelineViewModel.getCallStartTime();
                    }
                    // Replaces the observer on slot 0 with one on this LiveData, or removes it
                    // when null, so onFieldChange hears only the current view model's data.
                    updateLiveDataRegistration(0, callsTimelineViewModelCallStartTime);


                    if (callsTimelineViewModelCallStartTime != null) {
                        // read viewModel.callStartTime.getValue()
                        callsTimelineViewModelCallStartTimeGetValue = callsTimelineViewModelCallStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (callsTimelineViewModel != null) {
                        // read viewModel.sendEmailOnSubmission
                        callsTimelineViewModelSendEmailOnSubmission = callsTimelineViewModel.getSendEmailOnSubmission();
                    }
                    updateLiveDataRegistration(1, callsTimelineViewModelSendEmailOnSubmission);


                    if (callsTimelineViewModelSendEmailOnSubmission != null) {
                        // read viewModel.sendEmailOnSubmission.getValue()
                        callsTimelineViewModelSendEmailOnSubmissionGetValue = callsTimelineViewModelSendEmailOnSubmission.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEmailOnSubmission.getValue())
                    callsTimelineViewModelSendEmailOnSubmissionGetValueJavaLangObjectNullBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(callsTimelineViewModelSendEmailOnSubmissionGetValue);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (callsTimelineViewModel != null) {
                        // read viewModel.immediateCall
                        callsTimelineViewModelImmediateCall = callsTimelineViewModel.getImmediateCall();
                    }
                    updateLiveDataRegistration(2, callsTimelineViewModelImmediateCall);


                    if (callsTimelineViewModelImmediateCall != null) {
                        // read viewModel.immediateCall.getValue()
                        callsTimelineViewModelImmediateCallGetValue = callsTimelineViewModelImmediateCall.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.immediateCall.getValue())
                    callsTimelineViewModelImmediateCallGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(callsTimelineViewModelImmediateCallGetValue);
                // safeUnbox turns a null Boolean into false. A missing immediateCall value
                // therefore shows the scheduled layout: container VISIBLE, scheduled radio button
                // checked.
                if((dirtyFlags & 0x284L) != 0) {
                    if(callsTimelineViewModelImmediateCallGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.immediateCall.getValue()) ? View.GONE : View.VISIBLE
                    callsTimelineViewModelImmediateCallViewGONEViewVISIBLE = ((callsTimelineViewModelImmediateCallGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.immediateCall.getValue())
                    callsTimelineViewModelImmediateCallViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(callsTimelineViewModelImmediateCallGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.immediateCall.getValue())
                    callsTimelineViewModelImmediateCallViewVISIBLEViewGONE = !callsTimelineViewModelImmediateCallViewVISIBLEViewGONE;
            }
            // Re-reads callName for the EditText. Registering slot 3 also makes the rebind after
            // each inverse write reach this block.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (callsTimelineViewModel != null) {
                        // read viewModel.callName
                        callsTimelineViewModelCallName = callsTimelineViewModel.getCallName();
                    }
                    updateLiveDataRegistration(3, callsTimelineViewModelCallName);


                    if (callsTimelineViewModelCallName != null) {
                        // read viewModel.callName.getValue()
                        callsTimelineViewModelCallNameGetValue = callsTimelineViewModelCallName.getValue();
                    }
            }
            // A null copyLinkOnSubmission value unboxes to false, so the copy-link check box shows
            // unchecked.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (callsTimelineViewModel != null) {
                        // read viewModel.copyLinkOnSubmission
                        callsTimelineViewModelCopyLinkOnSubmission = callsTimelineViewModel.getCopyLinkOnSubmission();
                    }
                    updateLiveDataRegistration(4, callsTimelineViewModelCopyLinkOnSubmission);


                    if (callsTimelineViewModelCopyLinkOnSubmission != null) {
                        // read viewModel.copyLinkOnSubmission.getValue()
                        callsTimelineViewModelCopyLinkOnSubmissionGetValue = callsTimelineViewModelCopyLinkOnSubmission.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.copyLinkOnSubmission.getValue())
                    callsTimelineViewModelCopyLinkOnSubmissionGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(callsTimelineViewModelCopyLinkOnSubmissionGetValue);
            }
            // 0x2c0 is callEndTime's bit 0x40, the view-model bit 0x80 and the invalidate bit
            // 0x200.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (callsTimelineViewModel != null) {
                        // read viewModel.callEndTime
                        callsTimelineViewModelCallEndTime = callsTimelineViewModel.getCallEndTime();
                    }
                    updateLiveDataRegistration(6, callsTimelineViewModelCallEndTime);


                    if (callsTimelineViewModelCallEndTime != null) {
                        // read viewModel.callEndTime.getValue()
                        callsTimelineViewModelCallEndTimeGetValue = callsTimelineViewModelCallEndTime.getValue();
                    }
            }
        }

        // Outside the 0x2df block because this depends only on authViewModel. 0x320 combines guest
        // enabled 0x20, the auth view-model bit 0x100 and the invalidate bit.
        if ((dirtyFlags & 0x320L) != 0) {

                if (authViewModel != null) {
                    // read authViewModel.isGuestEnabled
                    authViewModelIsGuestEnabled = authViewModel.isGuestEnabled();
                }
                updateLiveDataRegistration(5, authViewModelIsGuestEnabled);


                if (authViewModelIsGuestEnabled != null) {
                    // read authViewModel.isGuestEnabled.getValue()
                    authViewModelIsGuestEnabledGetValue = authViewModelIsGuestEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(authViewModel.isGuestEnabled.getValue())
                authViewModelIsGuestEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(authViewModelIsGuestEnabledGetValue);
            // true gives VISIBLE, while false or null gives GONE, for both ibAddGuest and
            // mboundView7.
            if((dirtyFlags & 0x320L) != 0) {
                if(authViewModelIsGuestEnabledGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(authViewModel.isGuestEnabled.getValue()) ? View.VISIBLE : View.GONE
                authViewModelIsGuestEnabledViewVISIBLEViewGONE = ((authViewModelIsGuestEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view updates run after all reads, each guarded by the same mask as its read block,
        // so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCallName, callsTimelineViewModelCallNameGetValue);
        }
        // Runs only when invalidateAll set 0x200. The text watcher and click listeners are
        // therefore installed once, not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change hook is omitted from the nulls. The inverse listener receives
            // every edit, which keeps callName in step with the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCallName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCallNameAttrChanged);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView9.setOnClickListener(mCallback37);
            this.rbImmediateCall.setOnClickListener(mCallback35);
            this.rbScheduledCall.setOnClickListener(mCallback36);
        }
        // ibAddGuest and mboundView7 share one computed visibility value.
        if ((dirtyFlags & 0x320L) != 0) {

            this.ibAddGuest.setVisibility(authViewModelIsGuestEnabledViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(authViewModelIsGuestEnabledViewVISIBLEViewGONE);
        }
        // Checked state of the send-email box follows sendEmailOnSubmission, with null shown as
        // unchecked.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, callsTimelineViewModelSendEmailOnSubmissionGetValueJavaLangObjectNullBooleanFalseBooleanTrue);
        }
        // immediateCall drives three views at once: true hides mboundView4, checks rbImmediateCall
        // and unchecks rbScheduledCall. false or null does the opposite.
        if ((dirtyFlags & 0x284L) != 0) {

            this.mboundView4.setVisibility(callsTimelineViewModelImmediateCallViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbImmediateCall, callsTimelineViewModelImmediateCallGetValueJavaLangObjectNull);
            // Uses the negated value so exactly one of the two radio buttons is checked after each
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbScheduledCall, callsTimelineViewModelImmediateCallViewVISIBLEViewGONE);
        }
        // Start and end times are written as plain strings into mboundView5 and mboundView6, and
        // null clears the text.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, callsTimelineViewModelCallStartTimeGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, callsTimelineViewModelCallEndTimeGetValue);
        }
        // Checked state of the copy-link box follows copyLinkOnSubmission.
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, callsTimelineViewModelCopyLinkOnSubmissionGetValueJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // !viewModel.sendEmailOnSubmission.getValue()
        boolean viewModelSendEmailOnSubmissionGetValueJavaLangObjectNull = false;
        // viewModel.copyLinkOnSubmission != null
        boolean viewModelCopyLinkOnSubmissionJavaLangObjectNull = false;
        // viewModel.sendEmailOnSubmission != null
        boolean viewModelSendEmailOnSubmissionJavaLangObjectNull = false;
        // viewModel.copyLinkOnSubmission
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCopyLinkOnSubmission = null;
        // viewModel
        de.gartania.share.base.viewmodel.CallsTimelineViewModel viewModel = mCallsTimelineViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.copyLinkOnSubmission.getValue()
        java.lang.Boolean viewModelCopyLinkOnSubmissionGetValue = null;
        // viewModel.sendEmailOnSubmission.getValue()
        java.lang.Boolean viewModelSendEmailOnSubmissionGetValue1 = null;
        // viewModel.sendEmailOnSubmission
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEmailOnSubmission = null;
        // !viewModel.copyLinkOnSubmission.getValue()
        boolean viewModelCopyLinkOnSubmissionGetValueJavaLangObjectNullBooleanTrueBooleanFalse = false;


        // sourceId is the id given to each OnClickListener in the constructor. An unknown id falls
        // through the switch and does nothing.
        switch(sourceId) {
            // Immediate radio button: sets immediateCall to true. The resulting LiveData change
            // then hides mboundView4 on the next pass.
            case 1:
        {
                // viewModel
                viewModel = mCallsTimelineViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setImmediateCall(true);
                }
                break;
            }
            // Scheduled radio button: sets immediateCall to false.
            case 2:
        {
                // viewModel
                viewModel = mCallsTimelineViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setImmediateCall(false);
                }
                break;
            }
            // Copy-link check box: writes the negation of the current value. A null value unboxes
            // to false, so the first click stores true.
            case 3:
        {
                // viewModel
                viewModel = mCallsTimelineViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.copyLinkOnSubmission
                    viewModelCopyLinkOnSubmission = viewModel.getCopyLinkOnSubmission();
                    // viewModel.copyLinkOnSubmission != null
                    viewModelCopyLinkOnSubmissionJavaLangObjectNull = (viewModelCopyLinkOnSubmission) != (null);
                    // When the view model has no copyLinkOnSubmission LiveData the click is
                    // ignored.
                    if (viewModelCopyLinkOnSubmissionJavaLangObjectNull) {


                        // viewModel.copyLinkOnSubmission.getValue()
                        viewModelCopyLinkOnSubmissionGetValue = viewModelCopyLinkOnSubmission.getValue();


                        // !viewModel.copyLinkOnSubmission.getValue()
                        viewModelCopyLinkOnSubmissionGetValueJavaLangObjectNullBooleanTrueBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyLinkOnSubmissionGetValue);

                        viewModel.setCopyLinkOnSubmission(viewModelCopyLinkOnSubmissionGetValueJavaLangObjectNullBooleanTrueBooleanFalse);
                    }
                }
                break;
            }
            // Send-email check box: toggles sendEmailOnSubmission the same way, with null read as
            // false.
            case 4:
        {
                // viewModel
                viewModel = mCallsTimelineViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.sendEmailOnSubmission
                    viewModelSendEmailOnSubmission = viewModel.getSendEmailOnSubmission();
                    // viewModel.sendEmailOnSubmission != null
                    viewModelSendEmailOnSubmissionJavaLangObjectNull = (viewModelSendEmailOnSubmission) != (null);
                    if (viewModelSendEmailOnSubmissionJavaLangObjectNull) {


                        // viewModel.sendEmailOnSubmission.getValue()
                        viewModelSendEmailOnSubmissionGetValue1 = viewModelSendEmailOnSubmission.getValue();


                        // !viewModel.sendEmailOnSubmission.getValue()
                        viewModelSendEmailOnSubmissionGetValueJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEmailOnSubmissionGetValue1);

                        // The new value reaches the check box through the slot-1 observer on the
                        // next binding pass, not through the click itself.
                        viewModel.setSendEmailOnSubmission(viewModelSendEmailOnSubmissionGetValueJavaLangObjectNull);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
