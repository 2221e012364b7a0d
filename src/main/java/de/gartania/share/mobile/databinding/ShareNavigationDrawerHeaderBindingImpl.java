/*
 * Concrete binding for the navigation drawer header that shows the signed-in user's e-mail and
 * name from the SelfEntity in AuthViewModel's userSession LiveData. It watches the view model
 * reference (bit 0x2) and, through observable slot 0, that LiveData (bit 0x1), with 0x4 marking a
 * full refresh. Each change sets a bit and requests a rebind. executeBindings then registers the
 * current LiveData again, reads its value and writes the two text fields. A new view model or a
 * new session value leads to the same update.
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

public class ShareNavigationDrawerHeaderBindingImpl extends ShareNavigationDrawerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 1 to 4 and 7; slots 5 and 6 are not in this map, so they are
        // the two text fields found through binding markers, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_label_menu_logo, 1);
        sViewsWithIds.put(R.id.ll_navigation_username, 2);
        sViewsWithIds.put(R.id.navigation_header_container, 3);
        sViewsWithIds.put(R.id.navigation_header_container_with_margin, 4);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShareNavigationDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, match the seven views passed to the superclass plus the
        // root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareNavigationDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the userSession LiveData; the
        // view arguments must stay in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two bound text fields have their marker tags cleared; the id'd views were
        // located by id and keep their tags.
        this.navigationHeaderUserEmailTextfield.setTag(null);
        this.navigationHeaderUserNameTextfield.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so invalidateAll rewrites both text fields on the next
                // pass.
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
            // Bit 0x2 makes the next pass fetch getUserSession() again, because a new view model
            // can expose a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the userSession LiveData, so its change is routed to the
                // handler that sets bit 0x1.
                return onChangeAuthViewModelUserSession((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelUserSession(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> AuthViewModelUserSession, int fieldId) {
        // A LiveData emission arrives as BR._all; only that id marks the session dirty and returns
        // true to request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authViewModelUserSessionNameWithUserName = null;
        java.lang.String authViewModelUserSessionEmail = null;
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> authViewModelUserSession = null;
        de.gartania.share.base.data.room.entity.SelfEntity authViewModelUserSessionGetValue = null;

        // 0x7 covers all three bits: a session emission, a view model swap or a full refresh
        // recomputes both strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (authViewModel != null) {
                    // read authViewModel.userSession
                    authViewModelUserSession = authViewModel.getUserSession();
                }
                // Repeated on every pass so the observer follows the current LiveData; a null view
                // model leaves slot 0 with nothing observed.
                updateLiveDataRegistration(0, authViewModelUserSession);


                if (authViewModelUserSession != null) {
                    // read authViewModel.userSession.getValue()
                    authViewModelUserSessionGetValue = authViewModelUserSession.getValue();
                }


                // With no session value, for example when no user is signed in, both strings stay
                // null and the header fields are cleared.
                if (authViewModelUserSessionGetValue != null) {
                    // read authViewModel.userSession.getValue().nameWithUserName
                    authViewModelUserSessionNameWithUserName = authViewModelUserSessionGetValue.getNameWithUserName();
                    // read authViewModel.userSession.getValue().email
                    authViewModelUserSessionEmail = authViewModelUserSessionGetValue.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationHeaderUserEmailTextfield, authViewModelUserSessionEmail);
            // The name comes from getNameWithUserName(), so this field shows whatever combined
            // text SelfEntity builds, not a single stored name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationHeaderUserNameTextfield, authViewModelUserSessionNameWithUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel.userSession
        flag 1 (0x2L): authViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
