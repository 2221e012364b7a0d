/*
 * Binds a text input to three variables: a MutableLiveData<String> whose value fills the edit text
 * and takes user edits back, a LiveData<Boolean> validity flag, and an error String shown on the
 * input layout unless the flag is true. Each setter stores its variable, sets that variable's bit
 * in mDirtyFlags under the lock and requests a rebind. LiveData changes reach onFieldChange, which
 * sets the same bits. executeBindings then takes and clears all bits and updates only the views
 * whose inputs changed. The inverse listener carries typed text back into the platform LiveData.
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

public class ViewEditPlatformFieldBindingImpl extends ViewEditPlatformFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns the platform selection layout to slot 3 of the mapped array, so the constructor
        // can hand bindings[3] to the superclass; no expression in executeBindings reads it.
        sViewsWithIds.put(R.id.layout_platform_selection, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextPlatformInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of platform.getValue()
            //         is platform.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPlatformInput);
            // localize variables for thread safety
            // platform
            androidx.lifecycle.MutableLiveData<java.lang.String> platform = mPlatform;
            // platform != null
            boolean platformJavaLangObjectNull = false;

            platformJavaLangObjectNull = (platform) != (null);
            if (platformJavaLangObjectNull) {
                platform.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Maps the root into four slots, which the casts below read: 0 is the root LinearLayout, 1 the
     * input layout, 2 the edit text and 3 the selection layout.
     */
    public ViewEditPlatformFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEditPlatformFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for isPlatformValid and slot 1 for
        // platform, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.editTextPlatformInput.setTag(null);
        this.layoutPlatformInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so looking the binding up from that view later
        // returns this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, not the variable bits, yet every mask in executeBindings
                // (0x25, 0x22, 0x20) contains it, so one pass refreshes the text, the error and
                // the watcher; 0x20 alone gates the watcher install, which no setter triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a known variable id to its typed setter and returns false for any other id; an
        // object of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.inputPlatformErrorText == variableId) {
            setInputPlatformErrorText((java.lang.String) variable);
        }
        else if (BR.isPlatformValid == variableId) {
            setIsPlatformValid((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.platform == variableId) {
            setPlatform((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain String has no observable slot; bit 0x4 makes the next pass recompute the error shown
     * on layoutPlatformInput.
     */
    public void setInputPlatformErrorText(@Nullable java.lang.String InputPlatformErrorText) {
        this.mInputPlatformErrorText = InputPlatformErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputPlatformErrorText);
        super.requestRebind();
    }
    public void setIsPlatformValid(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPlatformValid) {
        // Moves the slot 0 observer from the previous LiveData to this one, so later value changes
        // return through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, IsPlatformValid);
        this.mIsPlatformValid = IsPlatformValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPlatformValid);
        super.requestRebind();
    }
    public void setPlatform(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Platform) {
        // The including layout hands the same LiveData in again on each change of its value, and
        // listens for this property to write the value back: only a new LiveData is announced.
        if (Platform == mPlatform) {
            // For the same instance, the observer move and the property notification are skipped,
            // but bit 0x2 is still set, so the current value is read again on the next pass.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
            return;
        }
        // Slot 1 now observes the new LiveData in place of the previous one.
        updateLiveDataRegistration(1, Platform);
        this.mPlatform = Platform;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.platform);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any slot other than 0 or
        // 1 returns false, which means nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPlatformValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlatform((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPlatformValid(androidx.lifecycle.LiveData<java.lang.Boolean> IsPlatformValid, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlatform(androidx.lifecycle.MutableLiveData<java.lang.String> Platform, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs while views are
        // being updated sets fresh bits for another pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so each is read once for this pass even if a setter replaces
        // one meanwhile.
        java.lang.String inputPlatformErrorText = mInputPlatformErrorText;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPlatformValid = mIsPlatformValid;
        androidx.lifecycle.MutableLiveData<java.lang.String> platform = mPlatform;
        java.lang.Boolean isPlatformValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlatformValidGetValue = false;
        java.lang.String isPlatformValidJavaLangObjectNullInputPlatformErrorText = null;
        java.lang.String platformGetValue = null;

        // 0x25 combines isPlatformValid (0x1), inputPlatformErrorText (0x4) and full invalidate
        // (0x20), the inputs of the error expression.
        if ((dirtyFlags & 0x25L) != 0) {

                // A null LiveData or a null value unboxes to false through safeUnbox, so only a
                // true value hides the error. For example, true gives null, while false or a
                // missing value gives inputPlatformErrorText.
                if (isPlatformValid != null) {
                    // read isPlatformValid.getValue()
                    isPlatformValidGetValue = isPlatformValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlatformValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsPlatformValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isPlatformValidGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlatformValid.getValue()) ? null : inputPlatformErrorText
                isPlatformValidJavaLangObjectNullInputPlatformErrorText = ((androidxDatabindingViewDataBindingSafeUnboxIsPlatformValidGetValue) ? (null) : (inputPlatformErrorText));
        }
        // 0x22 is platform (0x2) or full invalidate; with a null LiveData, platformGetValue stays
        // null and setText receives null.
        if ((dirtyFlags & 0x22L) != 0) {

                if (platform != null) {
                    // read platform.getValue()
                    platformGetValue = platform.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPlatformInput, platformGetValue);
        }
        // Only passes that carry bit 0x20 install the watcher, such as the first one after the
        // constructor, so the inverse listener is attached once and not on each text update.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPlatformInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPlatformInputandroidTextAttrChanged);
        }
        // A null argument clears any error the layout currently shows.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.layoutPlatformInput.setError(isPlatformValidJavaLangObjectNullInputPlatformErrorText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlatformValid
        flag 1 (0x2L): platform
        flag 2 (0x4L): inputPlatformErrorText
        flag 3 (0x5L): null
    flag mapping end*/
    //end
}
