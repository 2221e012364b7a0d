/*
 * Shows a subcomponent's information text in tvSubcomponentInformation. setSubcomponent marks bit
 * 0x1 and requests a rebind, invalidateAll marks bit 0x2, and executeBindings sets the text when
 * either bit is set. The documents title has no expression and is only exposed as a field.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class SubcomponentOverviewItemBindingImpl extends SubcomponentOverviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The documents title is found by id and stored in slot 2, since nothing is bound to it.
        sViewsWithIds.put(R.id.tv_documents_title, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SubcomponentOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root 0, information text 1, documents title 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubcomponentOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubcomponentInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of mask 0x3, so the first pass sets the text even without an
                // entity.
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
        // An unknown id returns false and leaves the binding unchanged.
        if (100 == variableId) {
            setSubcomponent((de.gartania.share.base.data.room.entity.SubcomponentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubcomponent(de.gartania.share.base.data.room.entity.SubcomponentEntity Subcomponent) {
        this.mSubcomponent = Subcomponent;
        synchronized(this) {
            // The information text is set again on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock so that a change made during binding
        // carries over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder subcomponentInformation = null;
        de.gartania.share.base.data.room.entity.SubcomponentEntity subcomponent = mSubcomponent;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves the information null, so the text view is cleared.
                if (subcomponent != null) {
                    // read subcomponent.information
                    subcomponentInformation = subcomponent.getInformation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getInformation returns a SpannableStringBuilder, so any spans it carries reach the
            // TextView along with the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcomponentInformation, subcomponentInformation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subcomponent
        flag 1 (0x2L): null
    flag mapping end*/
}
