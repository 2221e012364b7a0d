/*
 * Concrete reset-password binding that keeps the dialog and a ResetPasswordViewModel in sync in
 * both directions. Going forward, executeBindings reads the view model's email, platform and two
 * validity LiveData and registers them as observed fields 1 to 4, so their changes set dirty bits.
 * It then writes text, the email error and the platform values into the views and the nested
 * platform binding. Going back, a text watcher on the email field and an inverse listener on the
 * nested binding copy user input into the view model's MutableLiveData. Clicks on the two buttons
 * reach resetPassword or dismissResetPasswordDialog through numbered callbacks, and the nested
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots; the include sits inside view slot 1, the LinearLayout,
        // and its binding lands in slot 8, inflated from view_edit_platform_field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"view_edit_platform_field"},
            new int[] {8},
            new int[] {de.gartania.share.mobile.R.layout.view_edit_platform_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventPlatform;
    /**
     * Called by the email text watcher after each edit and copies the current text into
     * viewModel.email; when the view model or its email LiveData is null the edit is simply
     * dropped.
     */
    private androidx.databinding.InverseBindingListener etEditEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            de.gartania.share.base.viewmodel.ResetPasswordViewModel viewModel = mResetPasswordViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // LiveData.setValue is allowed only on the main thread, where text watcher
                    // callbacks run; the new value then triggers the observer on slot 3, which
                    // rebinds the field, and TextViewBindingAdapter.setText skips text that has
                    // not changed, which keeps the round trip from looping.
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Fires when the nested binding reports a change of property 74 and copies the nested
     * binding's current platform value into viewModel.platform, skipping the copy when the view
     * model or its platform LiveData is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener urlTextInputPlatformListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(74) {
        @Override
        public void onChange() {
            // Inverse of viewModel.platform
            // urlTextInput.getPlatform()
            androidx.lifecycle.LiveData<java.lang.String> UrlTextInputGetPlatform = urlTextInput.getPlatform();
            // localize variables for thread safety
            // viewModel.platform
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlatform = null;
            // viewModel.platform != null
            boolean viewModelPlatformJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.gartania.share.base.viewmodel.ResetPasswordViewModel viewModel = mResetPasswordViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlatform = viewModel.getPlatform();

                viewModelPlatformJavaLangObjectNull = (viewModelPlatform) != (null);
                if (viewModelPlatformJavaLangObjectNull) {
                    viewModelPlatform.setValue((java.lang.String) UrlTextInputGetPlatform.getValue());
                }
            }
        }
    };
    // click listener for btnResetPassword: viewModel.resetPassword
    private final android.view.View.OnClickListener mCallback13;
    // click listener for btnCancel: viewModel.dismissResetPasswordDialog
    private final android.view.View.OnClickListener mCallback12;

    public DialogResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 ScrollView, 1 LinearLayout, 2 title, 3 description, 4 TextInputLayout, 5
        // email edit text, 6 cancel, 7 reset, 8 the included platform binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable fields: slot 0 is the nested binding and slots 1 to 4 are the LiveData
        // registered in executeBindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.gartania.share.mobile.databinding.ViewEditPlatformFieldBinding) bindings[8]
            );
        this.btnCancel.setTag(null);
        this.btnResetPassword.setTag(null);
        this.etEditEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tilEditEmail.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setContainedBinding(this.urlTextInput);
        setRootTag(root);
        // listeners
        mCallback13 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        mCallback12 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so the first full pass finds the click listeners and every view field
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh because every section test in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is refreshed too, so the whole dialog redraws together.
        urlTextInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, since executeBindings runs
        // it.
        if (urlTextInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted, the same id the setter passes to notifyPropertyChanged.
        if (81 == variableId) {
            setResetPasswordViewModel((de.gartania.share.base.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable de.gartania.share.base.viewmodel.ResetPasswordViewModel ResetPasswordViewModel) {
        this.mResetPasswordViewModel = ResetPasswordViewModel;
        synchronized(this) {
            // 0x20 is part of the 0x62, 0x64, 0x68 and 0x70 masks, so a new view model reloads all
            // four LiveData and moves every observer registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observed by a binding updates only while a lifecycle owner is set, so the
        // nested binding gets the same owner to follow its platform LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        urlTextInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (1 to 4), or 0 for the
        // contained binding; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUrlTextInput((de.gartania.share.mobile.databinding.ViewEditPlatformFieldBinding) object, fieldId);
            case 1 :
                return onChangeResetPasswordViewModelIsPlatformValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResetPasswordViewModelPlatform((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResetPasswordViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetPasswordViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrlTextInput(de.gartania.share.mobile.databinding.ViewEditPlatformFieldBinding UrlTextInput, int fieldId) {
        // fieldId 0 means the whole observed object changed; other property ids of the nested
        // binding are ignored and report false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelIsPlatformValid(androidx.lifecycle.LiveData<java.lang.Boolean> ResetPasswordViewModelIsPlatformValid, int fieldId) {
        // A new isPlatformValid value sets bit 0x2, which leads the next pass to hand the LiveData
        // to the nested binding again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelPlatform(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordViewModelPlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordViewModelEmail, int fieldId) {
        // A new email value sets 0x8, so the next pass writes it back into etEditEmail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ResetPasswordViewModelIsEmailValid, int fieldId) {
        // A new isEmailValid value sets 0x10, so the next pass recomputes the error message.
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
        synchronized(this) {
            // Copied and cleared in one locked step, so changes arriving during the pass set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlatformValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlatform = null;
        java.lang.String viewModelPlatformGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        de.gartania.share.base.viewmodel.ResetPasswordViewModel viewModel = mResetPasswordViewModel;
        java.lang.Boolean viewModelIsPlatformValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        java.lang.String emailEtGetResourceslConstantsResetPasswordRequestEmailErrorMsg = null;
        java.lang.Boolean viewModelIsEmailValidGetValue = null;
        boolean viewModelIsEmailValidGetValueJavaLangBooleanFalse = false;
        boolean showPlatformUrlInput = false;

        // The resource boolean is read only on a full refresh, because resources do not change
        // between passes.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @bool/show_platform_url_input
                showPlatformUrlInput = tvDescription.getResources().getBoolean(R.bool.show_platform_url_input);
            if((dirtyFlags & 0x40L) != 0) {
                if(showPlatformUrlInput) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x7e covers bits 1 to 6: any of the four LiveData, the view model or a full refresh.
        if ((dirtyFlags & 0x7eL) != 0) {

                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPlatformValid
                            viewModelIsPlatformValid = viewModel.isPlatformValid();
                        }
                    // Registering even a null value replaces whatever slot 1 observed before, so
                    // LiveData from an earlier view model stops triggering rebinds.
                    updateLiveDataRegistration(1, viewModelIsPlatformValid);


                        if (viewModelIsPlatformValid != null) {
                            // read viewModel.isPlatformValid.getValue()
                            viewModelIsPlatformValidGetValue = viewModelIsPlatformValid.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.platform
                            viewModelPlatform = viewModel.getPlatform();
                        }
                    // Slot 2 follows the platform LiveData; its value is read here, though the
                    // nested binding receives the LiveData itself.
                    updateLiveDataRegistration(2, viewModelPlatform);


                        if (viewModelPlatform != null) {
                            // read viewModel.platform.getValue()
                            viewModelPlatformGetValue = viewModelPlatform.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                    // Slot 3 follows the email LiveData, whose current value becomes the field's
                    // text below.
                    updateLiveDataRegistration(3, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailValid
                            viewModelIsEmailValid = viewModel.isEmailValid();
                        }
                    // Slot 4 follows isEmailValid; it is re-registered on every pass whose mask
                    // includes it.
                    updateLiveDataRegistration(4, viewModelIsEmailValid);


                        if (viewModelIsEmailValid != null) {
                            // read viewModel.isEmailValid.getValue()
                            viewModelIsEmailValidGetValue = viewModelIsEmailValid.getValue();
                        }


                        // read safeUnbox(viewModel.isEmailValid.getValue())
                        viewModelIsEmailValidGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailValidGetValue);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsEmailValidGetValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !safeUnbox(viewModel.isEmailValid.getValue())
                        viewModelIsEmailValidGetValueJavaLangBooleanFalse = !viewModelIsEmailValidGetValueJavaLangBooleanFalse;

                    // The error text is loaded only for an invalid email; for a valid one it stays
                    // null, and that null is what setError receives.
                    if (viewModelIsEmailValidGetValueJavaLangBooleanFalse) {
                            // read @string/request_new_password_dialog_email_error_msg
                            emailEtGetResourceslConstantsResetPasswordRequestEmailErrorMsg = tilEditEmail.getResources().getString(R.string.request_new_password_dialog_email_error_msg);
                        }
                }
        }
        // Full refresh only: static strings, click listeners, the text watcher and the nested
        // binding's error text and inverse listener are set once per full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            // read @string/reset_password_title
            java.lang.String tvTitleResourcesGetStringResetPasswordTitle = tvTitle.getResources().getString(R.string.reset_password_title);

            this.btnCancel.setOnClickListener(mCallback12);
            this.btnResetPassword.setOnClickListener(mCallback13);
            // Only the inverse listener is installed; the three nulls mean no before, on or after
            // text callbacks of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditEmail, null, null, null, etEditEmailAttrChanged);
            // A true show_platform_url_input picks reset_password_description, and a false one
            // picks the variant written for a dialog without the platform field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, this.tvDescription.getResources().getBoolean(R.bool.show_platform_url_input) ? this.tvDescription.getResources().getString(R.string.reset_password_description) : this.tvDescription.getResources().getString(R.string.reset_password_description_for_no_edit_platform_field));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringResetPasswordTitle);
            // The platform error text comes from resources on a full pass; whether it is shown is
            // left to the nested binding and the isPlatformValid LiveData it receives.
            this.urlTextInput.setInputPlatformErrorText(getRoot().getResources().getString(R.string.request_new_password_dialog_companykey_error_msg));
            // Swaps mOldEventPlatform for the current listener on the nested binding; on the first
            // pass the old one is null.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.urlTextInput, mOldEventPlatform, urlTextInputPlatformListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs on an email or view-model change as well as on a full refresh, so a value set
            // in the view model appears in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives either the loaded error string or null for a valid email, through the
            // project's own adapter.
            de.gartania.share.mobile.utils.DataBindingAdapters.setError(this.tilEditEmail, emailEtGetResourceslConstantsResetPasswordRequestEmailErrorMsg);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The LiveData object itself is passed, not its value, so the nested binding observes
            // validity on its own.
            this.urlTextInput.setIsPlatformValid(viewModelIsPlatformValid);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The nested binding receives the platform LiveData for display, while
            // urlTextInputPlatformListener carries edits back into the same view model field.
            this.urlTextInput.setPlatform(viewModelPlatform);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Recorded after installation so the next full pass removes exactly this listener
            // before adding one.
            mOldEventPlatform = urlTextInputPlatformListener;
        }
        // Runs any pending work in the nested binding at the end of every pass, so the values just
        // handed to it take effect in the same frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.urlTextInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId 2 is the reset button and 1 is cancel; with no view model set, the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                de.gartania.share.base.viewmodel.ResetPasswordViewModel viewModel = mResetPasswordViewModel;

                if (viewModel != null) {
                    viewModel.resetPassword();
                }
                break;
            }
            case 1: {
                // viewModel
                de.gartania.share.base.viewmodel.ResetPasswordViewModel viewModel = mResetPasswordViewModel;

                if (viewModel != null) {
                    viewModel.dismissResetPasswordDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlTextInput
        flag 1 (0x2L): viewModel.isPlatformValid
        flag 2 (0x4L): viewModel.platform
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.isEmailValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !safeUnbox(viewModel.isEmailValid.getValue())
        flag 8 (0x100L): !safeUnbox(viewModel.isEmailValid.getValue())
        flag 9 (0x200L): @bool/show_platform_url_input
        flag 10 (0x400L): @bool/show_platform_url_input
    flag mapping end*/
}
