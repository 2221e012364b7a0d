/*
 * Shows the current InvitationCallStatusResponse held by AuthViewModel and routes two clicks back
 * to that model. A change arrives through setAuthViewModel or the observed LiveData; each sets
 * mDirtyFlags bits and requests a rebind. executeBindings then reads the value and fills the title
 * and two error texts, hiding each error view while its text is empty. It shows the
 * login-information and scheduled-time texts only for status WAITING_ROOM_NOT_OPEN. On a full
 * invalidation it attaches two click listeners that call _internalCallbackOnClick with ids 1 and
 * 2, which lead to navigateToLoginManually and navigateToAbout.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

/**
 * Implements the Listener interface so the two click-listener objects created in the constructor
 * can forward clicks to _internalCallbackOnClick.
 */
public class FragmentLandingPageBindingImpl extends FragmentLandingPageBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Login-information text goes to slot 1 and scheduled-time text to slot 2. Slots 0 and 3
        // to 7 are filled without this map.
        sViewsWithIds.put(R.id.login_information_text, 1);
        sViewsWithIds.put(R.id.scheduled_time_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3 to 7 hold the title text, top error text, bottom error text, the button wired to
     * manual login, and the text wired to the about screen.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The two click listeners are created once in the constructor. Their ids, 1 and 2, select the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 8-slot array covering the root LinearLayout and views 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the invitation status LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loginInformationText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scheduledTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings refresh every text and visibility and also
                // attach the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.authViewModel is accepted; any other id returns false.
        if (BR.authViewModel == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model change. requestRebind schedules executeBindings, which
            // re-reads the status LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status LiveData registered in executeBindings. Any other id
                // returns false.
                return onChangeAuthViewModelInvitationCallStatusResponseInfo((androidx.lifecycle.LiveData<de.gartania.share.base.data.model.InvitationCallStatusResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelInvitationCallStatusResponseInfo(androidx.lifecycle.LiveData<de.gartania.share.base.data.model.InvitationCallStatusResponse> AuthViewModelInvitationCallStatusResponseInfo, int fieldId) {
        // A new LiveData value arrives as BR._all. It sets bit 0x1, and returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during this pass request
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.model.InvitationCallStatusResponse> authViewModelInvitationCallStatusResponseInfo = null;
        de.gartania.share.base.data.model.InvitationCallStatusResponse authViewModelInvitationCallStatusResponseInfoGetValue = null;
        java.lang.String authViewModelInvitationCallStatusResponseInfoTitleMessage = null;
        java.lang.String authViewModelInvitationCallStatusResponseInfoTopErrorMessage = null;
        java.lang.String authViewModelInvitationCallStatusResponseInfoBottomErrorMessage = null;
        de.gartania.share.base.data.model.InvitationCallStatusResponse.GuestCallStatus authViewModelInvitationCallStatusResponseInfoStatus = null;
        int textUtilsIsEmptyTopErrorMessageViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyBottomErrorMessageViewGONEViewVISIBLE = 0;
        int statusWAITINGROOMNOTOPENViewVISIBLEViewGONE = 0;

        // Any of the three bits (0x7) recomputes all texts and visibilities from scratch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (authViewModel != null) {
                    // read authViewModel.invitationCallStatusResponseInfo
                    authViewModelInvitationCallStatusResponseInfo = authViewModel.getInvitationCallStatusResponseInfo();
                }
                // Re-registers the observer on the current model's LiveData. A null model clears
                // the previous registration.
                updateLiveDataRegistration(0, authViewModelInvitationCallStatusResponseInfo);

                if (authViewModelInvitationCallStatusResponseInfo != null) {
                    // read authViewModel.invitationCallStatusResponseInfo.getValue()
                    authViewModelInvitationCallStatusResponseInfoGetValue = authViewModelInvitationCallStatusResponseInfo.getValue();
                }
                // When the model, the LiveData or its value is null, all four fields stay null.
                // Then both error views get GONE, because TextUtils.isEmpty(null) is true, and the
                // status test gives GONE. For example, a response with status
                // WAITING_ROOM_NOT_OPEN and an empty topErrorMessage shows the login and scheduled
                // texts but hides the top error view.
                if (authViewModelInvitationCallStatusResponseInfoGetValue != null) {
                    // read authViewModel.invitationCallStatusResponseInfo.getValue().titleMessage
                    authViewModelInvitationCallStatusResponseInfoTitleMessage = authViewModelInvitationCallStatusResponseInfoGetValue.getTitleMessage();
                    // read authViewModel.invitationCallStatusResponseInfo.getValue().topErrorMessage
                    authViewModelInvitationCallStatusResponseInfoTopErrorMessage = authViewModelInvitationCallStatusResponseInfoGetValue.getTopErrorMessage();
                    // read authViewModel.invitationCallStatusResponseInfo.getValue().bottomErrorMessage
                    authViewModelInvitationCallStatusResponseInfoBottomErrorMessage = authViewModelInvitationCallStatusResponseInfoGetValue.getBottomErrorMessage();
                    // read authViewModel.invitationCallStatusResponseInfo.getValue().status
                    authViewModelInvitationCallStatusResponseInfoStatus = authViewModelInvitationCallStatusResponseInfoGetValue.getStatus();
                }
                // read TextUtils.isEmpty(authViewModel.invitationCallStatusResponseInfo.getValue().topErrorMessage) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyTopErrorMessageViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(authViewModelInvitationCallStatusResponseInfoTopErrorMessage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(authViewModel.invitationCallStatusResponseInfo.getValue().bottomErrorMessage) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBottomErrorMessageViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(authViewModelInvitationCallStatusResponseInfoBottomErrorMessage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read authViewModel.invitationCallStatusResponseInfo.getValue().status == GuestCallStatus.WAITING_ROOM_NOT_OPEN ? View.VISIBLE : View.GONE
                statusWAITINGROOMNOTOPENViewVISIBLEViewGONE = ((authViewModelInvitationCallStatusResponseInfoStatus == de.gartania.share.base.data.model.InvitationCallStatusResponse.GuestCallStatus.WAITING_ROOM_NOT_OPEN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.loginInformationText.setVisibility(statusWAITINGROOMNOTOPENViewVISIBLEViewGONE);
            // The title is set even when null, which clears any text left from an earlier
            // response.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authViewModelInvitationCallStatusResponseInfoTitleMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authViewModelInvitationCallStatusResponseInfoTopErrorMessage);
            // The top error view is hidden when its message is null or "", and shown otherwise.
            this.mboundView4.setVisibility(textUtilsIsEmptyTopErrorMessageViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, authViewModelInvitationCallStatusResponseInfoBottomErrorMessage);
            this.mboundView5.setVisibility(textUtilsIsEmptyBottomErrorMessageViewGONEViewVISIBLE);
            // Uses the same value as loginInformationText, so these two views are always shown or
            // hidden together.
            this.scheduledTimeText.setVisibility(statusWAITINGROOMNOTOPENViewVISIBLEViewGONE);
        }
        // The click listeners are attached only on a full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when mCallback1 or mCallback2 was built, and the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // authViewModel
                de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
                // authViewModel != null
                boolean authViewModelJavaLangObjectNull = false;

                // The model is read once into a local. A click that happens while no model is set
                // is ignored.
                authViewModelJavaLangObjectNull = (authViewModel) != (null);
                if (authViewModelJavaLangObjectNull) {

                    // Id 1 belongs to the MaterialButton in slot 6.
                    authViewModel.navigateToLoginManually();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // authViewModel
                de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
                // authViewModel != null
                boolean authViewModelJavaLangObjectNull = false;

                authViewModelJavaLangObjectNull = (authViewModel) != (null);
                if (authViewModelJavaLangObjectNull) {

                    // Id 2 belongs to the TextView in slot 7.
                    authViewModel.navigateToAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel.invitationCallStatusResponseInfo
        flag 1 (0x2L): authViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
