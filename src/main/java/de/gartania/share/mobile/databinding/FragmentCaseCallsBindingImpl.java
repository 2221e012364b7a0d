/*
 * Concrete binding for the case calls layout that shows or hides a text view according to the
 * emptyList variable. setVariable and setEmptyList store the value, set dirty bit 0 and request a
 * rebind. executeBindings later copies and clears the flags under the lock, then recomputes the
 * visibility. The id table places the three id views in slots 2 to 4 of the bindings array,
 * leaving slot 1 for the expression-bound text view and slot 0 for the root.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class FragmentCaseCallsBindingImpl extends FragmentCaseCallsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.ll_calls, 3);
        sViewsWithIds.put(R.id.floating_action_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCaseCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound text view and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCaseCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because it has no id in the table; only executeBindings changes it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. Because executeBindings tests the mask 0x3L, this bit
                // makes the visibility be set even when emptyList has never been assigned.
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
        // 31: id of the emptyList variable
        if (31 == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
        // inside the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 matches the emptyList id handled in setVariable, so observers of that property are
        // told before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized step. A setEmptyList that arrives
        // during the rebind therefore sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyList = mEmptyList;
        // safeUnbox turns a null Boolean into false, so null hides the text just as false does.
        // For example, emptyList true gives VISIBLE, while false or null gives INVISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyList = false;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyListViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList)
                androidxDatabindingViewDataBindingSafeUnboxEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
            // Records the chosen branch only in the local copy: bit 3 for true and bit 2 for
            // false. mDirtyFlags itself is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxEmptyListViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE keeps the text's space in the layout, unlike GONE, so the surrounding views do
        // not shift when the text is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyListViewVISIBLEViewINVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyList
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(emptyList) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(emptyList) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
