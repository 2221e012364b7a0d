/*
 * Implements the dialog binding by mapping the inflated views into slots and recording changes in
 * a dirty-flag word. When a rebind runs, it shows or hides the don't-show-again checkbox from the
 * bound flag. setEnableDontShowAgainButton and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings takes and clears those bits in one step and touches the
 * checkbox only when bit 0x1 or 0x2 was set.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class CallSafetyWarningDialogBindingImpl extends CallSafetyWarningDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed in these slots, matching
        // the casts in the private constructor; slot 0 is the root layout and slot 1 the checkbox.
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_description, 3);
        sViewsWithIds.put(R.id.b_ok, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CallSafetyWarningDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallSafetyWarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cbDontshow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies the checkbox visibility even though
        // the flag was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone is enough because executeBindings
                // treats it like a change of the flag.
                mDirtyFlags = 0x2L;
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
        // Only id 32, the id the setter reports through notifyPropertyChanged, is accepted; any
        // other id returns false and stores nothing.
        if (32 == variableId) {
            setEnableDontShowAgainButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableDontShowAgainButton(boolean EnableDontShowAgainButton) {
        this.mEnableDontShowAgainButton = EnableDontShowAgainButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the checkbox itself changes only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter call made
            // during binding leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cbDontshowAndroidVisibilityException = 0;
        boolean enableDontShowAgainButton = mEnableDontShowAgainButton;

        if ((dirtyFlags & 0x3L) != 0) {
                if (enableDontShowAgainButton) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                // INVISIBLE rather than GONE keeps the checkbox's space in the layout. For
                // example, setEnableDontShowAgainButton(false) sets 0x1; since 0x1 & 0x3 is
                // nonzero, the checkbox becomes INVISIBLE.
                if (enableDontShowAgainButton) {
                        cbDontshowAndroidVisibilityException = View.VISIBLE;
                }
                else {
                        cbDontshowAndroidVisibilityException = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbDontshow.setVisibility(cbDontshowAndroidVisibilityException);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: enableDontShowAgainButton
        0x2L: rebind all
        0x4L / 0x8L: checkbox invisible / visible branch
    */
}
