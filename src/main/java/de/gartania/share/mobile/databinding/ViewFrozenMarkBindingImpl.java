/*
 * Binds the single Boolean enableFrozenMark to a fade effect on the root CardView.
 * setEnableFrozenMark stores the value, sets bit 0 and requests a rebind; executeBindings then
 * passes the unboxed value to DataBindingAdapters.setViewFadeIn. No observable is registered, so
 * onFieldChange returns false for any input.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class ViewFrozenMarkBindingImpl extends ViewFrozenMarkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The notification text has an id, so mapBindings finds it through
        // R.id.call_rec_notification and puts it in slot 1 instead of finding it by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_rec_notification, 1);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flags: bit 0 enableFrozenMark, bit 1 full rebind
    private long mDirtyFlags = -1L;
    public ViewFrozenMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFrozenMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; executeBindings tests it together with bit 0 through
                // mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 33, the one setEnableFrozenMark reports through notifyPropertyChanged, is
        // accepted; other ids return false.
        if (33 == variableId) {
            setEnableFrozenMark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableFrozenMark(Boolean enableFrozenMark) {
        this.mEnableFrozenMark = enableFrozenMark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableFrozenMark = false;
        java.lang.Boolean enableFrozenMark1 = null;

        enableFrozenMark1 = mEnableFrozenMark;
        // Either bit 0 or bit 1 triggers the update. A null Boolean unboxes to false, and the
        // fixed values 500 and 2000 are passed to setViewFadeIn unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(enableFrozenMark)
            enableFrozenMark = androidx.databinding.ViewDataBinding.safeUnbox(enableFrozenMark1);

            de.gartania.share.mobile.utils.DataBindingAdapters.setViewFadeIn(this.mboundView0, enableFrozenMark, 500, 2000);
        }
    }
}
