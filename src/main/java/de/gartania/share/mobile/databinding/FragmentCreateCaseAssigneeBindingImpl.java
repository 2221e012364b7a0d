/*
 * Binds the create-case assignee layout, a LinearLayout root with ten views found by id, and
 * accepts one layout variable, a CreateCaseViewModel. The public constructor maps the tree into an
 * eleven-slot array. The private constructor casts slots 1 to 10 to the types the superclass
 * expects, tags the root and calls invalidateAll. Dirty state lives in mDirtyFlags under
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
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

public class FragmentCreateCaseAssigneeBindingImpl extends FragmentCreateCaseAssigneeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are numbered 1 to 10 in the order the private constructor passes them to the
        // superclass, so adding or reordering an id here must be matched there and in the array
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_add_assignee, 1);
        sViewsWithIds.put(R.id.et_add_participants, 2);
        sViewsWithIds.put(R.id.iv_clear_text, 3);
        sViewsWithIds.put(R.id.ll_add_assignee, 4);
        sViewsWithIds.put(R.id.ll_assignee, 5);
        sViewsWithIds.put(R.id.sv_add_assignee, 6);
        sViewsWithIds.put(R.id.tv_assignee, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 9);
        sViewsWithIds.put(R.id.v_remove_participant, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreateCaseAssigneeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCaseAssigneeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.createCaseViewModel == variableId) {
            // Returns true only for BR.createCaseViewModel; the cast throws ClassCastException if
            // the object is of another type.
            setCreateCaseViewModel((de.gartania.share.base.viewmodel.CreateCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateCaseViewModel(@Nullable de.gartania.share.base.viewmodel.CreateCaseViewModel CreateCaseViewModel) {
        // The field is inherited from the superclass; storing it here does not set a dirty bit or
        // request a rebind.
        this.mCreateCaseViewModel = CreateCaseViewModel;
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
            // Copying and clearing under the lock means an invalidateAll that runs after this
            // block leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createCaseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
