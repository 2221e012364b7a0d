package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class FragmentGuestUserWaitingRoomBindingImpl extends FragmentGuestUserWaitingRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_transition_page, 1);
        sViewsWithIds.put(R.id.stv_guest_company, 2);
        sViewsWithIds.put(R.id.stv_guest_name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGuestUserWaitingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuestUserWaitingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[2]
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
    }

    public void setGuestViewModel(@Nullable de.gartania.share.base.viewmodel.GuestViewModel GuestViewModel) {
        this.mGuestViewModel = GuestViewModel;
    }

    public void setLifecyleOwner(@Nullable androidx.lifecycle.LifecycleCoroutineScope LifecyleOwner) {
        this.mLifecyleOwner = LifecyleOwner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel
        flag 1 (0x2L): guestViewModel
        flag 2 (0x4L): lifecyleOwner
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
