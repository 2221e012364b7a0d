/*
 * Maps the inflated terms-of-use tree into three view slots, stores the two variables, and tracks
 * pending work in a dirty-flag word that is read and written only inside synchronized blocks.
 * invalidateAll sets a flag and requests a rebind. executeBindings writes nothing to the views and
 * only clears the flags.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.lifecycle.ViewModel;

import de.gartania.share.mobile.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives layout ids binding slots 1 and 2; slot 0, cast to the ScrollView below, has no id
     * entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_terms_of_use, 1);
        sViewsWithIds.put(R.id.terms_of_use_text, 2);
    }

    public FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.scTermsOfUse.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this replaces them with one bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a matching id casts the object, so a value of the wrong
        // type throws ClassCastException.
        if (85 == variableId) {
            setSettingsViewModel((de.gartania.share.base.viewmodel.SettingsViewModel) variable);
        }
        else if (110 == variableId) {
            setViewmodel((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(de.gartania.share.base.viewmodel.SettingsViewModel SettingsViewModel) {
        // Only stores the reference, with no dirty bit set and no rebind requested.
        this.mSettingsViewModel = SettingsViewModel;
    }
    @Override
    public void setViewmodel(ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
