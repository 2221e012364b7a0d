/*
 * Shows or hides the four easy-mode menu buttons from LiveData flags in the permissions view model
 * and, for workflows, from the user session in the auth view model. Setters and LiveData callbacks
 * set dirty bits under the lock and request a rebind. executeBindings reads only the LiveData
 * whose bits are set, re-registers observers in slots 0 to 4, and maps each boolean to VISIBLE or
 * GONE. The workflows button depends on two inputs, and the session is read only after the
 * workflow permission has been found true.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class FragmentEasymodeMenuBindingImpl extends FragmentEasymodeMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Unbound views with ids take slots 5 to 9. Slot 0 is the root and slots 1 to 4 are the
        // four bound buttons.
        sViewsWithIds.put(R.id.iv_seperator, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_welcome_message, 7);
        sViewsWithIds.put(R.id.sc_buttons, 8);
        sViewsWithIds.put(R.id.ll_buttons, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Multiton constructor
    public FragmentEasymodeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, enough for the highest index 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    // Constructor
    private FragmentEasymodeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 to 3 for the permission LiveData and 4 for the user session.
        // The slot indices are not in field order; for example, bindings[1] is the video call
        // button.
        super(bindingComponent, root, 5
            , (de.gartania.share.mobile.utils.EasyModeButton) bindings[2]
            , (de.gartania.share.mobile.utils.EasyModeButton) bindings[3]
            , (de.gartania.share.mobile.utils.EasyModeButton) bindings[1]
            , (de.gartania.share.mobile.utils.EasyModeButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the four buttons and the root once mapBindings has read them.
        this.embContacs.setTag(null);
        this.embProducts.setTag(null);
        this.embVideoCall.setTag(null);
        this.embWorkflows.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask used below (0xc1, 0xc2, 0xc8 and 0xf4), so a full
                // invalidate recomputes all four button visibilities.
                mDirtyFlags = 0x80L;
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
        // Only two variable ids are accepted; any other returns false without changing state.
        if (1 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (70 == variableId) {
            setPermissions((de.gartania.share.base.viewmodel.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        // Bit 0x20 is only in mask 0xf4, so a new auth view model affects only the workflows
        // button.
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPermissions(@Nullable de.gartania.share.base.viewmodel.PermissionsViewModel Permissions) {
        // Bit 0x40 is in all four masks, so replacing the permissions view model recomputes every
        // button.
        this.mPermissions = Permissions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot index passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionsCanSeeCalls((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePermissionsCanSeeProducts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePermissionsCanReadWorkflows((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePermissionsCanReadContacts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAuthViewModelUserSession((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionsCanSeeCalls(androidx.lifecycle.LiveData<java.lang.Boolean> PermissionsCanSeeCalls, int fieldId) {
        // As in the other handlers, only fieldId 0 counts as a change; each handler sets the bit
        // for its own slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsCanSeeProducts(androidx.lifecycle.LiveData<java.lang.Boolean> PermissionsCanSeeProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsCanReadWorkflows(androidx.lifecycle.LiveData<java.lang.Boolean> PermissionsCanReadWorkflows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsCanReadContacts(androidx.lifecycle.LiveData<java.lang.Boolean> PermissionsCanReadContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelUserSession(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> AuthViewModelUserSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared inside the lock, so a change made while binding runs
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field requirement
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        // field requirement
        de.gartania.share.base.viewmodel.PermissionsViewModel permissions = mPermissions;
        // value requirement
        androidx.lifecycle.LiveData<java.lang.Boolean> permissionsCanSeeCalls = null;
        // value requirement
        java.lang.Boolean permissionsCanSeeCallsGetValue = null;
        // value requirement
        boolean permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCalls = false;
        // value requirement
        int permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCallsViewVISIBLEViewGONE = 0;
        // value requirement
        androidx.lifecycle.LiveData<java.lang.Boolean> permissionsCanSeeProducts = null;
        // value requirement
        java.lang.Boolean permissionsCanSeeProductsGetValue = null;
        // value requirement
        boolean permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProducts = false;
        // value requirement
        int permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProductsViewVISIBLEViewGONE = 0;
        // value requirement
        androidx.lifecycle.LiveData<java.lang.Boolean> permissionsCanReadWorkflows = null;
        // value requirement
        java.lang.Boolean permissionsCanReadWorkflowsGetValue = null;
        // value requirement
        boolean permissionsCanReadWorkflowsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadWorkflows = false;
        // value requirement
        androidx.lifecycle.LiveData<java.lang.Boolean> permissionsCanReadContacts = null;
        // value requirement
        java.lang.Boolean permissionsCanReadContactsGetValue = null;
        // value requirement
        boolean permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContacts = false;
        // value requirement
        int permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContactsViewVISIBLEViewGONE = 0;
        // value requirement
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SelfEntity> authViewModelUserSession = null;
        // value requirement
        de.gartania.share.base.data.room.entity.SelfEntity authViewModelUserSessionGetValue = null;
        // value requirement
        java.util.List authViewModelUserSessionGetValueJava1GetExternalFunctionalities = null;
        // value requirement
        boolean authViewModelUserSessionGetValueExternalFunctionalitiesContains4 = false;
        // value requirement
        int authViewModelUserSessionJava2GetExternalFunctionalities2ViewVISIBLEViewGONEAuthViewModelUserSessionGetValueJava1GetExternalFunctionalities2Null0Int1ViewGONE = 0;

        // Mask 0xff covers every variable and LiveData bit, so the permission values are read only
        // when something changed.
        if ((dirtyFlags & 0xffL) != 0) {


                // Mask 0xc1 is bits 0, 6 and 7: canSeeCalls changed, permissions replaced, or full
                // invalidate.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (permissions != null) {
                        // read permissions.canSeeCalls
                        permissionsCanSeeCalls = permissions.getCanSeeCalls();
                    }
                    // Registering null when permissions is null drops any earlier observer in slot
                    // 0.
                    updateLiveDataRegistration(0, permissionsCanSeeCalls);
                    if (permissionsCanSeeCalls != null) {
                        // read permissions.canSeeCalls.getValue()
                        permissionsCanSeeCallsGetValue = permissionsCanSeeCalls.getValue();
                    }
                    // A null view model, a null LiveData or a null value all unbox to false, so
                    // the button ends up GONE.
                    permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCalls = androidx.databinding.ViewDataBinding.safeUnbox(permissionsCanSeeCallsGetValue);
                    // Records the branch taken as bit 0x200 or 0x100, in the local copy of the
                    // flags only; mDirtyFlags is not changed.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCalls) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read permissions.canSeeCalls.getValue() ? View.VISIBLE : View.GONE
                    permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCallsViewVISIBLEViewGONE = (permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCalls) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Mask 0xc2 is bits 1, 6 and 7, so the products button follows the same steps in
                // its own slot 1.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (permissions != null) {
                        // read permissions.canSeeProducts
                        permissionsCanSeeProducts = permissions.getCanSeeProducts();
                    }
                    updateLiveDataRegistration(1, permissionsCanSeeProducts);
                    if (permissionsCanSeeProducts != null) {
                        // read permissions.canSeeProducts.getValue()
                        permissionsCanSeeProductsGetValue = permissionsCanSeeProducts.getValue();
                    }
                    permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProducts = androidx.databinding.ViewDataBinding.safeUnbox(permissionsCanSeeProductsGetValue);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProducts) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read permissions.canSeeProducts.getValue() ? View.VISIBLE : View.GONE
                    permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProductsViewVISIBLEViewGONE = (permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Mask 0xf4 is wider than the others because it includes the session and auth view
                // model bits (0x10 and 0x20): a session change must re-read the workflow
                // permission too.
                if ((dirtyFlags & 0xf4L) != 0) {
                    if (permissions != null) {
                        // read permissions.canReadWorkflows
                        permissionsCanReadWorkflows = permissions.getCanReadWorkflows();
                    }
                    updateLiveDataRegistration(2, permissionsCanReadWorkflows);
                    if (permissionsCanReadWorkflows != null) {
                        // read permissions.canReadWorkflows.getValue()
                        permissionsCanReadWorkflowsGetValue = permissionsCanReadWorkflows.getValue();
                    }
                    permissionsCanReadWorkflowsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadWorkflows = androidx.databinding.ViewDataBinding.safeUnbox(permissionsCanReadWorkflowsGetValue);
                    // Bit 0x8000 is the local marker that the next block tests before it reads the
                    // user session.
                    if((dirtyFlags & 0xf4L) != 0) {
                        if(permissionsCanReadWorkflowsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadWorkflows) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // Mask 0xc8 is bits 3, 6 and 7 and drives the contacts button through slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (permissions != null) {
                        // read permissions.canReadContacts
                        permissionsCanReadContacts = permissions.getCanReadContacts();
                    }
                    updateLiveDataRegistration(3, permissionsCanReadContacts);
                    if (permissionsCanReadContacts != null) {
                        // read permissions.canReadContacts.getValue()
                        permissionsCanReadContactsGetValue = permissionsCanReadContacts.getValue();
                    }
                    permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContacts = androidx.databinding.ViewDataBinding.safeUnbox(permissionsCanReadContactsGetValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContacts) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read permissions.canReadContacts.getValue() ? View.VISIBLE : View.GONE
                    permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContactsViewVISIBLEViewGONE = (permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContacts) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // the user session is only read when workflows may be read
        if ((dirtyFlags & 0x8000L) != 0) {

                // A null auth view model leaves the session null, and the registration below then
                // clears slot 4.
                if (authViewModel != null) {
                    // read authViewModel.userSession
                    authViewModelUserSession = authViewModel.getUserSession();
                }
                // Slot 4 is registered only on this path, that is, only when the workflow
                // permission is true.
                updateLiveDataRegistration(4, authViewModelUserSession);
                if (authViewModelUserSession != null) {
                    // read authViewModel.userSession.getValue()
                    authViewModelUserSessionGetValue = authViewModelUserSession.getValue();
                }
                // A missing session value or a missing list leaves the contains result false.
                if (authViewModelUserSessionGetValue != null) {
                    // read authViewModel.userSession.getValue().getExternalFunctionalities()
                    authViewModelUserSessionGetValueJava1GetExternalFunctionalities = authViewModelUserSessionGetValue.getExternalFunctionalities();
                }
                // contains(4) autoboxes to Integer 4, so only an Integer element equal to 4
                // matches.
                if (authViewModelUserSessionGetValueJava1GetExternalFunctionalities != null) {
                    // read authViewModel.userSession.getValue().getExternalFunctionalities().contains(4)
                    authViewModelUserSessionGetValueExternalFunctionalitiesContains4 = authViewModelUserSessionGetValueJava1GetExternalFunctionalities.contains(4);
                }
        }
        // When the permission is false, the session block was skipped and the contains result is
        // still its default false. The next step also forces it to false.
        if ((dirtyFlags & 0xf4L) != 0) {
            // workflows are shown only with the read permission and external functionality 4
            if (!permissionsCanReadWorkflowsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadWorkflows) {
                authViewModelUserSessionGetValueExternalFunctionalitiesContains4 = false;
            }
            // Example: permission true and a list holding 4 yields VISIBLE; permission true and a
            // list without 4, or permission false, yields GONE.
            if((dirtyFlags & 0xf4L) != 0) {
                if(authViewModelUserSessionGetValueExternalFunctionalitiesContains4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            authViewModelUserSessionJava2GetExternalFunctionalities2ViewVISIBLEViewGONEAuthViewModelUserSessionGetValueJava1GetExternalFunctionalities2Null0Int1ViewGONE = (authViewModelUserSessionGetValueExternalFunctionalitiesContains4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The setVisibility calls run only for buttons whose mask matched, so a button whose
        // inputs did not change keeps its current visibility.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.embContacs.setVisibility(permissionsCanReadContactsGetValueJava1LangBooleanValueJava0UnboxedboolCanReadContactsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.embProducts.setVisibility(permissionsCanSeeProductsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeProductsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.embVideoCall.setVisibility(permissionsCanSeeCallsGetValueJava1LangBooleanValueJava0UnboxedboolCanSeeCallsViewVISIBLEViewGONE);
        }
        // Uses the combined result computed under mask 0xf4, not the raw workflow permission.
        if ((dirtyFlags & 0xf4L) != 0) {

            this.embWorkflows.setVisibility(authViewModelUserSessionJava2GetExternalFunctionalities2ViewVISIBLEViewGONEAuthViewModelUserSessionGetValueJava1GetExternalFunctionalities2Null0Int1ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissions.canSeeCalls
        flag 1 (0x2L): permissions.canSeeProducts
        flag 2 (0x4L): permissions.canReadWorkflows
        flag 3 (0x8L): permissions.canReadContacts
        flag 4 (0x10L): authViewModel.userSession
        flag 5 (0x20L): authViewModel
        flag 6 (0x40L): permissions
        flag 7 (0x80L): null
        flag 8 (0x100L): permissions.canSeeCalls.getValue() is false
        flag 9 (0x200L): permissions.canSeeCalls.getValue() is true
        flag 10 (0x400L): workflows hidden
        flag 11 (0x800L): workflows shown
        flag 12 (0x1000L): permissions.canReadContacts.getValue() is false
        flag 13 (0x2000L): permissions.canReadContacts.getValue() is true
        flag 14 (0x4000L): permissions.canReadWorkflows.getValue() is false
        flag 15 (0x8000L): permissions.canReadWorkflows.getValue() is true
        flag 16 (0x10000L): permissions.canSeeProducts.getValue() is false
        flag 17 (0x20000L): permissions.canSeeProducts.getValue() is true
    flag mapping end*/
}
