/*
 * Shows the logged-in user's name in the QR-code dialog from an AuthViewModel. Setting the view
 * model, or a change to its userSession LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the session, re-points observer slot 0 at it and writes the name to
 * tvLoggedInUserName, or null when no session is present. The other dialog views are captured for
 * outside use but are not written here.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.mobile.R;

public class QrCodeDialogBindingImpl extends QrCodeDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logged_in_as, 2);
        sViewsWithIds.put(R.id.rv_qr_container, 3);
        sViewsWithIds.put(R.id.iv_qr_code_login, 4);
        // Ids 2 to 5 locate the image, container, progress bar and label. The user-name TextView
        // at index 1 and the root at index 0 are not listed here.
        sViewsWithIds.put(R.id.pb_qr_code_login_progress, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public QrCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the user-session LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The user-name view is the only child this class ever writes to.
        this.tvLoggedInUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. executeBindings tests 0x7, so this bit forces the
                // first pass to read the session and set the name.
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
        // Only variable id 1 maps to the AuthViewModel; any other id returns false.
        if (1 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthViewModel(AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. Any of the three bits leads into the same single branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewModelUserSession((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the userSession LiveData. Only a value change (fieldId 0) sets 0x1 and returns
     * true to request a rebind.
     */
    private boolean onChangeAuthViewModelUserSession(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> AuthViewModelUserSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authViewModelUserSessionNameWithUserName = null;
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        boolean authViewModelUserSessionValueIsNotNull = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> AuthViewModelUserSession = null;
        de.gartania.share.base.data.room.entity.SelfEntity AuthViewModelUserSessionValue = null;

        if (!((dirtyFlags & 0x7L) == 0)) {



                if (authViewModel != null) {
                    // read AuthViewModel.userSession
                    AuthViewModelUserSession = authViewModel.getUserSession();
                }
            // Re-pointed on every pass, including to null when no view model is set, so slot 0
            // always tracks the current view model's session.
            updateLiveDataRegistration(0, AuthViewModelUserSession);


            if (AuthViewModelUserSession != null) {
                // read AuthViewModel.userSession.getValue()
                AuthViewModelUserSessionValue = AuthViewModelUserSession.getValue();
            }


                // read AuthViewModel.userSession.getValue() != null
                authViewModelUserSessionValueIsNotNull = (AuthViewModelUserSessionValue) != (null);




                // read (AuthViewModel.userSession.getValue() != null) ? (AuthViewModel.userSession.getValue().getNameWithUserName()) : (null)
                authViewModelUserSessionNameWithUserName = ((authViewModelUserSessionValueIsNotNull) ? (AuthViewModelUserSessionValue.getNameWithUserName()) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // All three bits share this one branch, so any change rewrites the name view.
            TextViewBindingAdapter.setText(this.tvLoggedInUserName, authViewModelUserSessionNameWithUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel.userSession
        flag 1 (0x2L): authViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
