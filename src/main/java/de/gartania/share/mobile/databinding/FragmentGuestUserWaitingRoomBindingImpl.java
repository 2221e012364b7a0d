/*
 * Binds the waiting-room layout to two LiveData sources and a click action. executeBindings reads
 * AuthViewModel.userSession to fill the company and last-name views, and
 * GuestViewModel.guestCallInfo to fill two TextViews with the call name and planned time. It
 * registers each LiveData under local field 0 or 1, so a value change reaches onFieldChange, sets
 * a dirty bit and reruns the bindings. Bits in mDirtyFlags choose which branch recomputes, and the
 * view-model setters set their bits and request a rebind. A button click calls leaveGuestMode on
 * the current AuthViewModel with the stored scope.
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

public class FragmentGuestUserWaitingRoomBindingImpl extends FragmentGuestUserWaitingRoomBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 are the views exposed as public fields; indices 0, 4, 5 and 6 are the
        // root and the privately bound views.
        sViewsWithIds.put(R.id.rl_transition_page, 1);
        sViewsWithIds.put(R.id.stv_guest_company, 2);
        sViewsWithIds.put(R.id.stv_guest_name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGuestUserWaitingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three id-mapped views at 1 to 3 and the two text views
        // and the button at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuestUserWaitingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the user session LiveData and slot
        // 1 for the call info LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[2]
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit. It is part of every mask tested in
                // executeBindings (0x2f, 0x25, 0x2a and 0x20), so the first pass computes every
                // value and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the variable id to the typed setter, casting the untyped value to that
        // setter's type.
        if (BR.authViewModel == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (BR.guestViewModel == variableId) {
            setGuestViewModel((de.gartania.share.base.viewmodel.GuestViewModel) variable);
        }
        else if (BR.lifecyleOwner == variableId) {
            setLifecyleOwner((androidx.lifecycle.LifecycleCoroutineScope) variable);
        }
        else {
            // An id for none of the three variables is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // 0x4 falls within masks 0x2f and 0x25, so only the session texts are recomputed, and
            // the session LiveData registration moves to the new model's source.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of the binding itself about the new value;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.authViewModel);
        super.requestRebind();
    }

    public void setGuestViewModel(@Nullable de.gartania.share.base.viewmodel.GuestViewModel GuestViewModel) {
        this.mGuestViewModel = GuestViewModel;
        synchronized(this) {
            // 0x8 falls within mask 0x2a, so only the call name and planned time are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guestViewModel);
        super.requestRebind();
    }

    public void setLifecyleOwner(@Nullable androidx.lifecycle.LifecycleCoroutineScope LifecyleOwner) {
        // Only stored: the click handler reads this field when it is invoked, so no rebind is
        // needed.
        this.mLifecyleOwner = LifecyleOwner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, so each cast
        // matches the LiveData type registered for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewModelUserSession((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
            case 1 :
                return onChangeGuestViewModelGuestCallInfo((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.CallEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelUserSession(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> AuthViewModelUserSession, int fieldId) {
        // BR._all means the LiveData value changed. Bit 0x1 lies within mask 0x25, so the next
        // pass rereads the session, and returning true makes the base class request that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuestViewModelGuestCallInfo(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.CallEntity> GuestViewModelGuestCallInfo, int fieldId) {
        // Bit 0x2 lies within mask 0x2a, so a new call info value recomputes only the call name
        // and planned time.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock keeps bits set by a
            // concurrent change after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived locals start as null, so a missing view model, LiveData or value produces
        // null text instead of a NullPointerException.
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> authViewModelUserSession = null;
        de.gartania.share.base.data.room.entity.SelfEntity authViewModelUserSessionGetValue = null;
        java.lang.String authViewModelUserSessionLastName = null;
        java.lang.String authViewModelUserSessionCompany = null;
        de.gartania.share.base.viewmodel.GuestViewModel guestViewModel = mGuestViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.CallEntity> guestViewModelGuestCallInfo = null;
        de.gartania.share.base.data.room.entity.CallEntity guestViewModelGuestCallInfoGetValue = null;
        java.lang.String guestViewModelGuestCallInfoName = null;
        java.lang.String guestViewModelGuestCallInfoPlannedTime = null;

        // 0x2f is the union of every bit that feeds a computed value; 0x10 for the scope is left
        // out because no view shows it.
        if ((dirtyFlags & 0x2fL) != 0) {

            // For example, a new user session value sets 0x1, and 0x1 & 0x25 is non-zero, so this
            // branch runs while the call info branch, 0x1 & 0x2a = 0, is skipped.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (authViewModel != null) {
                        // read authViewModel.userSession
                        authViewModelUserSession = authViewModel.getUserSession();
                    }
                    // Registering even a null LiveData replaces whatever source was tied to slot 0
                    // before, so a previously set view model's session stops triggering rebinds.
                    updateLiveDataRegistration(0, authViewModelUserSession);

                    if (authViewModelUserSession != null) {
                        // read authViewModel.userSession.getValue()
                        authViewModelUserSessionGetValue = authViewModelUserSession.getValue();
                    }
                    // A null session value leaves both strings null.
                    if (authViewModelUserSessionGetValue != null) {
                        // read authViewModel.userSession.getValue().lastName
                        authViewModelUserSessionLastName = authViewModelUserSessionGetValue.getLastName();
                        // read authViewModel.userSession.getValue().company
                        authViewModelUserSessionCompany = authViewModelUserSessionGetValue.getCompany();
                    }
            }
            // 0x2a combines the call info value (0x2), a new guest view model (0x8) and
            // invalidateAll (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (guestViewModel != null) {
                        // read guestViewModel.guestCallInfo
                        guestViewModelGuestCallInfo = guestViewModel.getGuestCallInfo();
                    }
                    // Slot 1 is tied to the current call info LiveData, or to none when it is
                    // null.
                    updateLiveDataRegistration(1, guestViewModelGuestCallInfo);

                    if (guestViewModelGuestCallInfo != null) {
                        // read guestViewModel.guestCallInfo.getValue()
                        guestViewModelGuestCallInfoGetValue = guestViewModelGuestCallInfo.getValue();
                    }
                    // A null call info value leaves the name and planned time null.
                    if (guestViewModelGuestCallInfoGetValue != null) {
                        // read guestViewModel.guestCallInfo.getValue().name
                        guestViewModelGuestCallInfoName = guestViewModelGuestCallInfoGetValue.getName();
                        // read guestViewModel.guestCallInfo.getValue().plannedTime
                        guestViewModelGuestCallInfoPlannedTime = guestViewModelGuestCallInfoGetValue.getPlannedTime();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guestViewModelGuestCallInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guestViewModelGuestCallInfoPlannedTime);
        }
        // The callback object never changes, so it is attached only on a full invalidation and
        // later passes skip this step.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
        }
        // Company and last name from the user session go to the public ShareTextViews whenever the
        // session, the auth view model or a full invalidation is pending.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.stvGuestCompany.setText(authViewModelUserSessionCompany);
            this.stvGuestName.setText(authViewModelUserSessionLastName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // authViewModel
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        // lifecyleOwner
        androidx.lifecycle.LifecycleCoroutineScope lifecyleOwner = mLifecyleOwner;
        // authViewModel != null
        boolean authViewModelJavaLangObjectNull = false;

        // The fields were copied into locals above, so the check and the call use the same objects
        // even if a setter runs meanwhile.
        authViewModelJavaLangObjectNull = (authViewModel) != (null);
        if (authViewModelJavaLangObjectNull) {

            // The scope is passed as read, and may be null. A null view model makes the click do
            // nothing.
            authViewModel.leaveGuestMode(lifecyleOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel.userSession
        flag 1 (0x2L): guestViewModel.guestCallInfo
        flag 2 (0x4L): authViewModel
        flag 3 (0x8L): guestViewModel
        flag 4 (0x10L): lifecyleOwner
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    //end
}
