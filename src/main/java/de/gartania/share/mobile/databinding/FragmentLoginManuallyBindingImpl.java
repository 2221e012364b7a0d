/*
 * Binds the manual login screen's views to an AuthViewModel and a ResetPasswordViewModel through
 * the AndroidX data binding runtime. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the LiveData whose bits are set, and pushes text, errors, hints, visibility and enabled
 * state into the views. Text watchers and an inverse listener on the included platform field carry
 * user edits back into the view model's MutableLiveData. Clicks from twelve OnClickListener
 * instances all arrive in _internalCallbackOnClick by numeric id, and every path does nothing
 * while no AuthViewModel is set.
 */
package de.gartania.share.mobile.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.base.viewmodel.ResetPasswordViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;
import de.gartania.share.mobile.utils.DataBindingAdapters;

/**
 * Implements OnClickListener.Listener so that each click listener created in the constructor can
 * call back into _internalCallbackOnClick with its own source id instead of needing a separate
 * anonymous class.
 */
public class FragmentLoginManuallyBindingImpl extends FragmentLoginManuallyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 31 binding slots in total. The view at slot 1 includes the
        // view_edit_platform_field layout, whose binding object is placed in slot 27 and later
        // cast to ViewEditPlatformFieldBinding for urlTextInput.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1,
            new String[] {"view_edit_platform_field"},
            new int[] {27},
            new int[] {R.layout.view_edit_platform_field});
        // Views that have ids but no binding expressions are still looked up by mapBindings and
        // stored at slots 28 to 30, so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_top_view_ll, 28);
        sViewsWithIds.put(R.id.id_name_input_account_login, 29);
        sViewsWithIds.put(R.id.id_company_input_account_login, 30);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * mboundView1, mboundView11 and mboundView17 are the sections shown for NORMAL_LOGIN,
     * GUEST_USER_NO_ACCOUNT and GUEST_USER_WITH_ACCOUNT respectively. Their visibility is set
     * together in executeBindings from the current login type.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView17;
    private final ImageView mboundView2;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final TextView mboundView26;
    private final TextView mboundView3;
    // listeners
    private InverseBindingListener mOldPlatformInverseListener;
    /**
     * Two-way binding for the guest company field: on each text change the current text is copied
     * into the view model's guest company LiveData. Nothing is written while no AuthViewModel is
     * set or while its LiveData is null. The write triggers onFieldChange slot 7, and the
     * resulting setText call in executeBindings sees the same text and leaves the field untouched,
     * which keeps the loop from repeating.
     */
    private InverseBindingListener companyTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyTextInput);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelGuestCompany = authViewModel.getGuestCompany();
                if (authViewModelGuestCompany != null) {
                    authViewModelGuestCompany.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener companyTextInputAccountLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyTextInputAccountLogin);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelPassword = authViewModel.getPassword();
                if (authViewModelPassword != null) {
                    authViewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the guest name field, feeding getGuestName(). That LiveData is
     * observed in slot 3, so a write schedules a rebind of this same field.
     */
    private InverseBindingListener nameTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTextInput);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelGuestName = authViewModel.getGuestName();
                if (authViewModelGuestName != null) {
                    authViewModelGuestName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nameTextInputAccountLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTextInputAccountLogin);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelUsername = authViewModel.getUsername();
                if (authViewModelUsername != null) {
                    authViewModelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the password field text into getPassword(), which is observed in slot 9. A rebind
     * then writes passwordValue back only if it differs from the text already shown.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelPassword = authViewModel.getPassword();
                if (authViewModelPassword != null) {
                    authViewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Listens on the included platform field binding for property id 74. When it fires, the
     * included binding's platform LiveData value is cast to String and stored into the view
     * model's platform LiveData. It is attached through setBindingInverseListener during the first
     * full bind, not at construction.
     */
    private ViewDataBinding.PropertyChangedInverseListener urlTextInputplatform = new ViewDataBinding.PropertyChangedInverseListener(74) {
        @Override
        public void onChange() {
            LiveData platform = urlTextInput.getPlatform();
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelPlatform = authViewModel.getPlatform();
                if (authViewModelPlatform != null) {
                    authViewModelPlatform.setValue((String) platform.getValue());
                }
            }
        }
    };
    /**
     * Write-back for the normal-login username field into getUsername(), observed in slot 11. On
     * rebind the new value is pushed into both username-bound text fields.
     */
    private InverseBindingListener usernameTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameTextInput);
            AuthViewModel authViewModel = mAuthViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> authViewModelUsername = authViewModel.getUsername();
                if (authViewModelUsername != null) {
                    authViewModelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Click listeners kept as final fields so the same instances are attached on every full bind.
     * Their ids, set in the constructor, select the branch in _internalCallbackOnClick; for
     * example mCallback45 carries id 2 and triggers loginManually.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 31-element array
     * using the include and id tables from the static block. The private constructor then unpacks
     * that array.
     */
    public FragmentLoginManuallyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentLoginManuallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 16 as the number of local observable slots, matching localFieldId values 0 to 15
        // in onFieldChange. The typed views go to the base class in the order its constructor
        // declares.
        super(bindingComponent, root, 16, (MaterialButton) bindings[16], (MaterialButton) bindings[9], (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[19], (TextInputLayout) bindings[14], (TextInputLayout) bindings[30],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[29], (TextInputLayout) bindings[4], (MaterialButton) bindings[8],
                (MaterialButton) bindings[20], (LinearLayout) bindings[28], (TextInputEditText) bindings[13], (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (ViewEditPlatformFieldBinding) bindings[27],
                (TextInputEditText) bindings[5]);
        // Clears the binding tags that mapBindings used to locate each view, so the views no
        // longer carry layout bookkeeping tags after binding.
        this.btnLoginGuest.setTag(null);
        this.btnLoginQrCode.setTag(null);
        this.companyTextInput.setTag(null);
        this.companyTextInputAccountLogin.setTag(null);
        this.idCompanyInput.setTag(null);
        this.idNameInput.setTag(null);
        this.idTextInput.setTag(null);
        this.loginButton.setTag(null);
        this.loginButtonAccountLogin.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextInput.setTag(null);
        this.nameTextInputAccountLogin.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordTextInput.setTag(null);
        // Registers the included platform field binding as a child, so that its pending bindings
        // and lifecycle are tracked together with this binding.
        setContainedBinding(this.urlTextInput);
        this.usernameTextInput.setTag(null);
        setRootTag(root);
        // Each listener stores this binding and a fixed id. mboundView2 gets id 1
        // (stagingClicked), loginButton gets 2, btnLoginQrCode gets 3, mboundView10 gets 4,
        // btnLoginGuest gets 5, loginButtonAccountLogin gets 6, and mboundView21 through
        // mboundView26 get ids 7 to 12 in order.
        mCallback55 = new OnClickListener(this, 12);
        mCallback44 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 6);
        mCallback52 = new OnClickListener(this, 9);
        mCallback54 = new OnClickListener(this, 11);
        mCallback53 = new OnClickListener(this, 10);
        mCallback47 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 8);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80000 is the full-invalidation bit. Every mask tested in executeBindings includes
            // it (for example 0xa0001 equals 0x80000 | 0x20000 | 0x1), so this single bit reruns
            // every section, including the one-time listener setup guarded by 0x80000 alone.
            mDirtyFlags = 0x80000L;
        }
        // The included platform field keeps its own dirty flags, so it has to be invalidated
        // separately or it would keep stale values after a full refresh.
        urlTextInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists either here or in the included binding, and the child is checked
            // only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (urlTextInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setResetPasswordViewModel(ResetPasswordViewModel resetPasswordViewModel) {
        this.mResetPasswordViewModel = resetPasswordViewModel;
        synchronized(this) {
            // Bit 0x10000 appears in no mask in executeBindings. The reset-password view model is
            // only read when a click arrives, so replacing it updates no views.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(AuthViewModel authViewModel) {
        this.mAuthViewModel = authViewModel;
        synchronized(this) {
            // 0x20000 is part of every section mask (0xa....), so replacing the AuthViewModel
            // rereads all sixteen observed LiveData fields and moves each observer registration to
            // the new view model's objects.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleCoroutineScope(androidx.lifecycle.LifecycleCoroutineScope lifecycleCoroutineScope) {
        this.mLifecycleCoroutineScope = lifecycleCoroutineScope;
        synchronized(this) {
            // Like the reset-password view model, the coroutine scope is only passed to the login
            // calls inside _internalCallbackOnClick. Bit 0x40000 therefore drives no view update.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setResetPasswordViewModel((ResetPasswordViewModel) variable);
        }
        else if (1 == variableId) {
            setAuthViewModel((AuthViewModel) variable);
        }
        else if (50 == variableId) {
            setLifecycleCoroutineScope((androidx.lifecycle.LifecycleCoroutineScope) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has to observe its LiveData with the same owner, or the platform
        // field would not react to changes within this lifecycle.
        this.urlTextInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed object in a local slot changes. The slot
        // numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings, for example slot 9 is the password LiveData registered at the password
        // section. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewModelLoginType((LiveData<AuthViewModel.LoginType>) object, fieldId);
            case 1 :
                return onChangeUrlTextInput((ViewEditPlatformFieldBinding) object, fieldId);
            case 2 :
                return onChangeAuthViewModelIsPasswordValid((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAuthViewModelGuestName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeAuthViewModelIsGuestNameValid((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeAuthViewModelIsUsernameValid((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeAuthViewModelIsGuestEnabled((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeAuthViewModelGuestCompany((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeAuthViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeAuthViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeAuthViewModelCompanyMandatory((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeAuthViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeAuthViewModelPlatform((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeAuthViewModelIsPlatformValid((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeAuthViewModelIsCompanyValid((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeAuthViewModelIsStagingMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelLoginType(LiveData<AuthViewModel.LoginType> AuthViewModelLoginType, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, which is the only case LiveData
        // reports. The handler sets bit 1 << localFieldId, here 0x1 for slot 0, so that only
        // sections whose mask includes that bit are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the included binding itself. Its bit 0x2 is left out of the section mask
     * 0xafffd in executeBindings, so a change there does not recompute any values in this class.
     */
    private boolean onChangeUrlTextInput(ViewEditPlatformFieldBinding UrlTextInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsPasswordValid(LiveData<Boolean> AuthViewModelIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelGuestName(MutableLiveData<String> AuthViewModelGuestName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsGuestNameValid(LiveData<Boolean> AuthViewModelIsGuestNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsUsernameValid(LiveData<Boolean> AuthViewModelIsUsernameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsGuestEnabled(LiveData<Boolean> AuthViewModelIsGuestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelGuestCompany(MutableLiveData<String> AuthViewModelGuestCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsLoading(LiveData<Boolean> AuthViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelPassword(MutableLiveData<String> AuthViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelCompanyMandatory(LiveData<Boolean> AuthViewModelCompanyMandatory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelUsername(MutableLiveData<String> AuthViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelPlatform(MutableLiveData<String> AuthViewModelPlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsPlatformValid(LiveData<Boolean> AuthViewModelIsPlatformValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsCompanyValid(LiveData<Boolean> AuthViewModelIsCompanyValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelIsStagingMode(LiveData<Boolean> AuthViewModelIsStagingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock. A LiveData change that arrives while
        // binding is running sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel authViewModel = mAuthViewModel;
        LiveData<AuthViewModel.LoginType> loginTypeLiveData = null;
        AuthViewModel.LoginType loginType = null;
        boolean isGuestWithAccount = false;
        boolean isGuestNoAccount = false;
        boolean isNormalLogin = false;
        int guestWithAccountVisibility = 0;
        int guestNoAccountVisibility = 0;
        int normalLoginVisibility = 0;
        String passwordTextInputError = null;
        String guestNameValue = null;
        String guestNameTextInputError = null;
        String usernameTextInputError = null;
        boolean isGuestEnabled = false;
        String guestCompanyValue = null;
        boolean isNotLoading = false;
        String passwordValue = null;
        String companyHint = null;
        String usernameValue = null;
        MutableLiveData<String> authViewModelPlatform = null;
        LiveData<Boolean> isPlatformValid = null;
        String companyTextInputError = null;
        int stagingVisibility = 0;
        int productionVisibility = 0;
        boolean showGuestOption;

        // 0xafffd covers the full-invalidation bit, the AuthViewModel bit and every LiveData slot
        // bit except 0x2. Bits above 0x80000 that are ORed into the local copy below only record
        // which branch a value took.
        if ((dirtyFlags & 0xafffdL) != 0) {
            if ((dirtyFlags & 0xa0001L) != 0) {

                    if (authViewModel != null) {
                        // read authViewModel.getLoginType()
                        loginTypeLiveData = authViewModel.getLoginType();
                    }
                    // Registering slot 0 even with a null LiveData drops any observer left on a
                    // previous view model's LiveData, so changes from an old view model no longer
                    // trigger rebinds.
                    updateLiveDataRegistration(0, loginTypeLiveData);
                    if (loginTypeLiveData != null) {
                        loginType = loginTypeLiveData.getValue();
                    }

                    // read loginType == GUEST_USER_WITH_ACCOUNT
                    isGuestWithAccount = (loginType) == (AuthViewModel.LoginType.GUEST_USER_WITH_ACCOUNT);
                    // read loginType == GUEST_USER_NO_ACCOUNT
                    isGuestNoAccount = (loginType) == (AuthViewModel.LoginType.GUEST_USER_NO_ACCOUNT);
                    // read loginType == NORMAL_LOGIN
                    isNormalLogin = (loginType) == (AuthViewModel.LoginType.NORMAL_LOGIN);
                if ((dirtyFlags & 0xa0001L) != 0) {
                    if (isGuestWithAccount) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xa0001L) != 0) {
                    if (isGuestNoAccount) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xa0001L) != 0) {
                    if (isNormalLogin) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // Exactly one of the three sections becomes VISIBLE for a known login type. If the
                // LiveData or its value is null, all three comparisons are false and all three
                // sections are GONE.
                guestWithAccountVisibility = isGuestWithAccount ? View.VISIBLE : View.GONE;
                guestNoAccountVisibility = isGuestNoAccount ? View.VISIBLE : View.GONE;
                normalLoginVisibility = isNormalLogin ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                LiveData<Boolean> isPasswordValid = null;
                if (authViewModel != null) {
                    isPasswordValid = authViewModel.isPasswordValid();
                }
                updateLiveDataRegistration(2, isPasswordValid);
                // safeUnbox turns a null Boolean into false. A missing validity value therefore
                // counts as invalid and shows the error text. For example, a null isPasswordValid
                // gives passwordValid false and sets the may_not_be_blank string on the password
                // layout.
                boolean passwordValid = ViewDataBinding.safeUnbox(isPasswordValid != null ? isPasswordValid.getValue() : null);
                if ((dirtyFlags & 0xa0004L) != 0) {
                    dirtyFlags |= passwordValid ? 0x800000L : 0x400000L;
                }
                if (!passwordValid) {
                    passwordTextInputError = passwordTextInput.getResources().getString(R.string.may_not_be_blank);
                }
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                MutableLiveData<String> guestName = null;
                if (authViewModel != null) {
                    guestName = authViewModel.getGuestName();
                }
                updateLiveDataRegistration(3, guestName);
                if (guestName != null) {
                    guestNameValue = guestName.getValue();
                }
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                LiveData<Boolean> isGuestNameValid = null;
                if (authViewModel != null) {
                    isGuestNameValid = authViewModel.isGuestNameValid();
                }
                updateLiveDataRegistration(4, isGuestNameValid);
                boolean guestNameValid = ViewDataBinding.safeUnbox(isGuestNameValid != null ? isGuestNameValid.getValue() : null);
                if ((dirtyFlags & 0xa0010L) != 0) {
                    dirtyFlags |= guestNameValid ? 0x200000L : 0x100000L;
                }
                if (!guestNameValid) {
                    // The guest name error is read from idNameInput's resources and passed to
                    // DataBindingAdapters.setError. When the name is valid the error stays null.
                    guestNameTextInputError = idNameInput.getResources().getString(R.string.provide_name_error);
                }
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                LiveData<Boolean> isUsernameValid = null;
                if (authViewModel != null) {
                    isUsernameValid = authViewModel.isUsernameValid();
                }
                updateLiveDataRegistration(5, isUsernameValid);
                boolean usernameValid = ViewDataBinding.safeUnbox(isUsernameValid != null ? isUsernameValid.getValue() : null);
                if ((dirtyFlags & 0xa0020L) != 0) {
                    dirtyFlags |= usernameValid ? 0x20000000000L : 0x10000000000L;
                }
                if (!usernameValid) {
                    usernameTextInputError = idTextInput.getResources().getString(R.string.may_not_be_blank);
                }
            }
            if ((dirtyFlags & 0xa0041L) != 0) {
                LiveData<Boolean> guestEnabled = null;
                if (authViewModel != null) {
                    guestEnabled = authViewModel.isGuestEnabled();
                }
                updateLiveDataRegistration(6, guestEnabled);
                // isGuestEnabled is kept outside this block because the guest option visibility
                // computed after the main block depends on it. Bit 0x200000000 marks the enabled
                // case for that later step.
                isGuestEnabled = ViewDataBinding.safeUnbox(guestEnabled != null ? guestEnabled.getValue() : null);
                if ((dirtyFlags & 0xa0041L) != 0) {
                    if (isGuestEnabled) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                MutableLiveData<String> authViewModelGuestCompany = null;
                if (authViewModel != null) {
                    authViewModelGuestCompany = authViewModel.getGuestCompany();
                }
                updateLiveDataRegistration(7, authViewModelGuestCompany);
                if (authViewModelGuestCompany != null) {
                    guestCompanyValue = authViewModelGuestCompany.getValue();
                }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                LiveData<Boolean> isLoading = null;
                if (authViewModel != null) {
                    isLoading = authViewModel.isLoading();
                }
                updateLiveDataRegistration(8, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // Loading state is inverted for the enabled flag, so a null isLoading value leaves
                // the buttons enabled: null unboxes to false, and its negation is true.
                isNotLoading = ViewDataBinding.safeUnbox(!loading);
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                MutableLiveData<String> authViewModelPassword = null;
                if (authViewModel != null) {
                    authViewModelPassword = authViewModel.getPassword();
                }
                updateLiveDataRegistration(9, authViewModelPassword);
                if (authViewModelPassword != null) {
                    passwordValue = authViewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                LiveData<Boolean> companyMandatory = null;
                if (authViewModel != null) {
                    companyMandatory = authViewModel.getCompanyMandatory();
                }
                updateLiveDataRegistration(10, companyMandatory);
                boolean isCompanyMandatory = ViewDataBinding.safeUnbox(companyMandatory != null ? companyMandatory.getValue() : null);
                if ((dirtyFlags & 0xa0400L) != 0) {
                    dirtyFlags |= isCompanyMandatory ? 0x80000000L : 0x40000000L;
                }
                Resources resources;
                int hintResId;
                // When the company is mandatory the hint uses R.string.company; otherwise
                // R.string.optional_company. Both read from idCompanyInput's resources, and the
                // result is applied as the TextInputLayout hint.
                if (isCompanyMandatory) {
                    resources = idCompanyInput.getResources();
                    hintResId = R.string.company;
                } else {
                    resources = idCompanyInput.getResources();
                    hintResId = R.string.optional_company;
                }
                companyHint = resources.getString(hintResId);
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                MutableLiveData<String> authViewModelUsername = null;
                if (authViewModel != null) {
                    authViewModelUsername = authViewModel.getUsername();
                }
                updateLiveDataRegistration(11, authViewModelUsername);
                if (authViewModelUsername != null) {
                    usernameValue = authViewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                if (authViewModel != null) {
                    authViewModelPlatform = authViewModel.getPlatform();
                }
                // The platform LiveData is registered in slot 12 and kept in
                // authViewModelPlatform. The LiveData object, not its value, is later handed to
                // the included binding through setPlatform.
                updateLiveDataRegistration(12, authViewModelPlatform);
                if (authViewModelPlatform != null) {
                    authViewModelPlatform.getValue();
                }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                if (authViewModel != null) {
                    isPlatformValid = authViewModel.isPlatformValid();
                }
                // isPlatformValid is passed to the included field as a LiveData for the same
                // reason, so the child binding observes it itself.
                updateLiveDataRegistration(13, isPlatformValid);
                if (isPlatformValid != null) {
                    isPlatformValid.getValue();
                }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                LiveData<Boolean> isCompanyValid = null;
                if (authViewModel != null) {
                    isCompanyValid = authViewModel.isCompanyValid();
                }
                updateLiveDataRegistration(14, isCompanyValid);
                // A false or null company validity sets the company error string; a true value
                // leaves companyTextInputError null, which setError receives as the cleared state.
                boolean companyValid = ViewDataBinding.safeUnbox(isCompanyValid != null ? isCompanyValid.getValue() : null);
                if ((dirtyFlags & 0xa4000L) != 0) {
                    dirtyFlags |= companyValid ? 0x80000000000L : 0x40000000000L;
                }
                if (!companyValid) {
                    companyTextInputError = idCompanyInput.getResources().getString(R.string.provide_company_error);
                }
            }
            if ((dirtyFlags & 0xa8000L) != 0) {
                LiveData<Boolean> stagingMode = null;
                if (authViewModel != null) {
                    stagingMode = authViewModel.isStagingMode();
                }
                updateLiveDataRegistration(15, stagingMode);
                boolean isStagingMode = ViewDataBinding.safeUnbox(stagingMode != null ? stagingMode.getValue() : null);
                if ((dirtyFlags & 0xa8000L) != 0) {
                    if (isStagingMode) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Staging mode shows the staging marker mboundView3 and hides the production-only
                // views (mboundView10 and the platform field). Production mode does the opposite,
                // so the two states never show both.
                stagingVisibility = isStagingMode ? View.VISIBLE : View.GONE;
                productionVisibility = isStagingMode ? View.GONE : View.VISIBLE;
            }
        }
        // with guest login enabled, the login type is read again for the guest option
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Reached only when guest login is enabled during this pass. The login type LiveData
            // is fetched again from the current view model and re-registered in slot 0 before its
            // value is compared with GUEST_USER_WITH_ACCOUNT.
            LiveData<AuthViewModel.LoginType> guestOptionLoginType = authViewModel != null ? authViewModel.getLoginType() : loginTypeLiveData;
            updateLiveDataRegistration(0, guestOptionLoginType);
            showGuestOption = (guestOptionLoginType != null ? guestOptionLoginType.getValue() : loginType)
                    == AuthViewModel.LoginType.GUEST_USER_WITH_ACCOUNT;
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (showGuestOption) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            // When guest login is not enabled in this pass, the login type comparison from the
            // main block is reused.
            showGuestOption = isGuestWithAccount;
        }
        int guestOptionVisibility = 0;
        if ((dirtyFlags & 0xa0041L) != 0) {
            // The guest option is shown only when guest login is enabled and the login type is
            // GUEST_USER_WITH_ACCOUNT. For example, enabled with NORMAL_LOGIN gives GONE, and
            // disabled with GUEST_USER_WITH_ACCOUNT also gives GONE.
            if (!isGuestEnabled) {
                showGuestOption = false;
            }
            if ((dirtyFlags & 0xa0041L) != 0) {
                dirtyFlags |= showGuestOption ? 0x2000000L : 0x1000000L;
            }
            guestOptionVisibility = showGuestOption ? View.VISIBLE : View.GONE;
        }
        // Runs only on a full invalidation, which normally happens just once from the constructor.
        // Click listeners, text watchers and the platform inverse listener are attached here and
        // then stay attached.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.btnLoginGuest.setOnClickListener(mCallback48);
            this.btnLoginQrCode.setOnClickListener(mCallback46);
            this.mboundView10.setOnClickListener(mCallback47);
            this.mboundView2.setOnClickListener(mCallback44);
            this.mboundView21.setOnClickListener(mCallback50);
            this.mboundView22.setOnClickListener(mCallback51);
            this.mboundView23.setOnClickListener(mCallback52);
            this.mboundView24.setOnClickListener(mCallback53);
            this.mboundView25.setOnClickListener(mCallback54);
            this.mboundView26.setOnClickListener(mCallback55);
            this.loginButton.setOnClickListener(mCallback45);
            this.loginButtonAccountLogin.setOnClickListener(mCallback49);
            // Each watcher passes only an after-change callback. TextViewBindingAdapter calls it
            // on every text change, and it runs the matching InverseBindingListener that writes
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.companyTextInput, null, null, null,
                    companyTextInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyTextInputAccountLogin, null, null, null,
                    companyTextInputAccountLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameTextInput, null, null, null,
                    nameTextInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameTextInputAccountLogin, null, null, null,
                    nameTextInputAccountLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null,
                    passwordEditTextandroidTextAttrChanged);
            // The platform field's error text is set once with the may_not_be_blank string.
            // Whether it is shown is left to the included binding, based on the isPlatformValid
            // LiveData passed in below.
            this.urlTextInput.setInputPlatformErrorText(getRoot().getResources().getString(R.string.may_not_be_blank));
            // Swaps the old inverse listener for the new one on the included binding. On the first
            // pass the old listener is still null, and it is recorded at the end of this method so
            // a later full bind removes it first.
            ViewDataBinding.setBindingInverseListener(this.urlTextInput, mOldPlatformInverseListener, urlTextInputplatform);
            TextViewBindingAdapter.setTextWatcher(this.usernameTextInput, null, null, null,
                    usernameTextInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
            // All three views that can start a login or a scan are disabled together while
            // isLoading is true.
            this.btnLoginQrCode.setEnabled(isNotLoading);
            this.loginButton.setEnabled(isNotLoading);
            this.mboundView22.setEnabled(isNotLoading);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {
            TextViewBindingAdapter.setText(this.companyTextInput, guestCompanyValue);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            TextViewBindingAdapter.setText(this.companyTextInputAccountLogin, passwordValue);
            TextViewBindingAdapter.setText(this.passwordEditText, passwordValue);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            // setHint on the TextInputLayout, not the inner edit text, so the floating label shows
            // the mandatory or optional wording.
            this.idCompanyInput.setHint(companyHint);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            DataBindingAdapters.setError(this.idCompanyInput, companyTextInputError);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            DataBindingAdapters.setError(this.idNameInput, guestNameTextInputError);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            DataBindingAdapters.setError(this.idTextInput, usernameTextInputError);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            // mboundView23 follows the normal-login visibility and mboundView24 the no-account
            // visibility. The latter's click switches to GUEST_USER_WITH_ACCOUNT through id 10.
            this.mboundView1.setVisibility(normalLoginVisibility);
            this.mboundView11.setVisibility(guestNoAccountVisibility);
            this.mboundView17.setVisibility(guestWithAccountVisibility);
            this.mboundView23.setVisibility(normalLoginVisibility);
            this.mboundView24.setVisibility(guestNoAccountVisibility);
        }
        // The platform field is hidden through its root view, since the included binding is not a
        // View itself.
        if ((dirtyFlags & 0xa8000L) != 0) {
            this.mboundView10.setVisibility(productionVisibility);
            this.mboundView3.setVisibility(stagingVisibility);
            this.urlTextInput.getRoot().setVisibility(productionVisibility);
        }
        if ((dirtyFlags & 0xa0041L) != 0) {
            // mboundView25 is the guest option. Its click (id 11) switches the login type to
            // GUEST_USER_NO_ACCOUNT.
            this.mboundView25.setVisibility(guestOptionVisibility);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextInput, guestNameValue);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            // One username value feeds both username-bound fields, so an edit in either is
            // reflected in the other after the next rebind.
            TextViewBindingAdapter.setText(this.nameTextInputAccountLogin, usernameValue);
            TextViewBindingAdapter.setText(this.usernameTextInput, usernameValue);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            DataBindingAdapters.setError(this.passwordTextInput, passwordTextInputError);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            // Handing over the LiveData lets the included binding register its own observer and
            // update its error state without going through this class's flags.
            this.urlTextInput.setIsPlatformValid(isPlatformValid);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            this.urlTextInput.setPlatform(authViewModelPlatform);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Stored only after setBindingInverseListener has used the previous value, so the next
            // full bind can detach exactly the listener attached now.
            this.mOldPlatformInverseListener = urlTextInputplatform;
        }
        // Flushes the included binding after its variables were set above, so the platform field
        // shows the new platform, validity and visibility in the same frame.
        ViewDataBinding.executeBindingsOn(urlTextInput);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AuthViewModel authViewModel = mAuthViewModel;
        // Both view models are read once into locals, so a setter call during the click cannot
        // swap them halfway through a branch.
        ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

        // sourceId is the id given to each OnClickListener in the constructor. Every branch does
        // nothing when the view model it needs is null.
        switch(sourceId) {
            case 12: {
                if (authViewModel != null) {
                    authViewModel.navigateToLegalNotice();
                }
                break;
            }
            case 1: {
                if (authViewModel != null) {
                    authViewModel.stagingClicked();
                }
                break;
            }
            case 6: {
                if (authViewModel != null) {
                    // The coroutine scope is passed as currently set and may still be null if
                    // setLifecycleCoroutineScope has not been called. The same holds for the guest
                    // and manual login branches.
                    authViewModel.loginWithAccount(mLifecycleCoroutineScope);
                }
                break;
            }
            case 9: {
                if (authViewModel != null) {
                    authViewModel.openContactUsBrowser();
                }
                break;
            }
            case 11: {
                if (authViewModel != null) {
                    authViewModel.setLoginType(AuthViewModel.LoginType.GUEST_USER_NO_ACCOUNT);
                }
                break;
            }
            case 10: {
                if (authViewModel != null) {
                    authViewModel.setLoginType(AuthViewModel.LoginType.GUEST_USER_WITH_ACCOUNT);
                }
                break;
            }
            case 4: {
                // Opening the reset dialog needs both view models plus non-null username and
                // platform LiveData objects. Their current values, which may be null, are passed
                // as the prefilled username and platform.
                if (resetPasswordViewModel != null && authViewModel != null) {
                    MutableLiveData<String> authViewModelUsername = authViewModel.getUsername();
                    if (authViewModelUsername != null) {
                        String usernameValue = authViewModelUsername.getValue();
                        MutableLiveData<String> authViewModelPlatform = authViewModel.getPlatform();
                        if (authViewModelPlatform != null) {
                            resetPasswordViewModel.showResetPasswordDialog(usernameValue, authViewModelPlatform.getValue());
                        }
                    }
                }
                break;
            }
            case 8: {
                if (authViewModel != null) {
                    authViewModel.navigateToLoginScanner();
                }
                break;
            }
            case 7: {
                // Same reset-password path as id 4, reached from mboundView21 instead of
                // mboundView10, so it works in every login section that shows one of the two
                // views.
                if (resetPasswordViewModel != null && authViewModel != null) {
                    MutableLiveData<String> authViewModelUsername = authViewModel.getUsername();
                    if (authViewModelUsername != null) {
                        String usernameValue = authViewModelUsername.getValue();
                        MutableLiveData<String> authViewModelPlatform = authViewModel.getPlatform();
                        if (authViewModelPlatform != null) {
                            resetPasswordViewModel.showResetPasswordDialog(usernameValue, authViewModelPlatform.getValue());
                        }
                    }
                }
                break;
            }
            case 5: {
                if (authViewModel != null) {
                    authViewModel.loginAsGuest(mLifecycleCoroutineScope);
                }
                break;
            }
            case 2: {
                if (authViewModel != null) {
                    authViewModel.loginManually(mLifecycleCoroutineScope);
                }
                break;
            }
            case 3: {
                if (authViewModel != null) {
                    // Id 3 (btnLoginQrCode) and id 8 (mboundView22) both open the login scanner,
                    // and both are disabled while loading.
                    authViewModel.navigateToLoginScanner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
