/*
 * Binds the case overview layout: a root LinearLayout plus nine views, each of which sViewsWithIds
 * places at slots 1 through 9. The constructor casts these slots in the same order into the
 * parent's constructor, and then marks the binding dirty. The casesViewmodel variable is stored
 * but read by no view, so a binding pass only clears the flags under the object's lock.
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

public class FragmentCaseOverviewBindingImpl extends FragmentCaseOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the super constructor's parameters; renumbering one
        // means changing the matching cast too.
        sViewsWithIds.put(R.id.stv_case_description, 1);
        sViewsWithIds.put(R.id.stv_overview_title, 2);
        sViewsWithIds.put(R.id.tv_assignee, 3);
        sViewsWithIds.put(R.id.tv_case_status, 4);
        sViewsWithIds.put(R.id.tv_case_type, 5);
        sViewsWithIds.put(R.id.tv_created_on, 6);
        sViewsWithIds.put(R.id.tv_last_modified, 7);
        sViewsWithIds.put(R.id.tv_reference_number, 8);
        sViewsWithIds.put(R.id.v_edit_description, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCaseOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine views with ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCaseOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 is tv_assignee and goes to the tvAssignee parameter as a TextView.
        super(bindingComponent, root, 0
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[1]
            , (de.gartania.share.mobile.utils.ShareTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's locating tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the flag not tied to a variable; flag 0 belongs to
                // casesViewmodel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, such as 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The match is on BR.casesViewmodel, spelled with a lowercase m; any other id returns
        // false.
        if (BR.casesViewmodel == variableId) {
            setCasesViewmodel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCasesViewmodel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewmodel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mCasesViewmodel = CasesViewmodel;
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
            // Reading and clearing together under the lock means a flag set later by another
            // thread is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): casesViewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
