/*
 * Keeps a TextView of the component overview item showing the information of the bound component
 * entity. setComponent and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock, reads
 * component.getInformation() when either bit is set and writes the result into
 * tvComponentInformation. Bit 0x1 marks a new component and 0x2 a full refresh.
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

public class ComponentOverviewItemBindingImpl extends ComponentOverviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_documents_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentOverviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: slot 0 is the root layout and slots 1 and 2 are the two
        // TextViews passed to the superclass; slot 2 is the tv_documents_title view, which
        // sViewsWithIds places there by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvComponentInformation.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value from the field
                // initializer; 0x2 on its own still passes the 0x3 test in executeBindings, so the
                // text is rewritten.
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
        // Any id other than BR.component returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.component == variableId) {
            setComponent((de.gartania.share.base.data.room.entity.ComponentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable de.gartania.share.base.data.room.entity.ComponentEntity Component) {
        // Example: with no pass pending, dirty goes from 0 to 0x1; notifyPropertyChanged then
        // tells listeners about BR.component and requestRebind schedules executeBindings.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a flag set by another thread after this point
        // waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder componentInformation = null;
        de.gartania.share.base.data.room.entity.ComponentEntity component = mComponent;

        // Example: after setComponent dirty is 0x1, and 0x1 & 0x3 is nonzero, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null component, componentInformation stays null and null is passed to
                // setText.
                if (component != null) {
                    // read component.information
                    componentInformation = component.getInformation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentInformation, componentInformation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
