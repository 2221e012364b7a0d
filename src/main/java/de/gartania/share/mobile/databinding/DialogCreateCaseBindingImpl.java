/*
 * Connects the create-case dialog's views to the binding without any data expressions. All eleven
 * child views are found by id through sViewsWithIds, so the constructor clears only the root's
 * tag. executeBindings merely resets the dirty flags and updates nothing. The CasesViewModel
 * setter stores its value without marking anything dirty.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class DialogCreateCaseBindingImpl extends DialogCreateCaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 1 to 11 of the bindings array, with the root at slot 0, and the
        // constructor's casts depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ib_exit_dialog, 3);
        sViewsWithIds.put(R.id.vp_create_case, 4);
        sViewsWithIds.put(R.id.rl_nav, 5);
        sViewsWithIds.put(R.id.v_p1, 6);
        sViewsWithIds.put(R.id.v_p2, 7);
        sViewsWithIds.put(R.id.v_p3, 8);
        sViewsWithIds.put(R.id.v_p4, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Instantiates a new Dialog create case binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public DialogCreateCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCreateCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets. It replaces the all-ones initializer,
                // and executeBindings clears it without reading it.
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
        // Id 13 is the only variable. Any other id returns false, and a value that is not a
        // CasesViewModel throws ClassCastException.
        if (13 == variableId) {
            setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
        // Stores the value only; no dirty bit, notification or rebind follows.
        this.mCasesViewModel = CasesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
