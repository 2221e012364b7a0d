/*
 * Binds the left list menu to a MenuViewModelLeft by sizing its Space to the view model's total
 * button count minus its childrenNumber LiveData value. setViewmodel and changes to that LiveData
 * only set dirty bits and request a rebind. executeBindings snapshots the bits, re-reads both
 * values, registers the LiveData in slot 0 and passes the difference to
 * DataBindingAdapters.setMenuSpace. The two page buttons are only located and exposed; nothing is
 * bound to them.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class LeftListMenuFragmentBindingImpl extends LeftListMenuFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The page-up and page-down buttons are found by view id at indices 2 and 3; the root and
        // the Space sit at 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_list_page_up, 2);
        sViewsWithIds.put(R.id.ib_list_page_down, 3);
    }

    public LeftListMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the four views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeftListMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[3]
            , (de.gartania.share.mobile.utils.ShareMenuOptionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Space) bindings[1]
            );
        // Only the root and the Space have their tags cleared; the id-located buttons are left as
        // they are.
        this.root.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 is inside mask 0x7, so the first pass computes and
                // applies the space size.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110: viewmodel
        if (110 == variableId) {
            setViewmodel((de.gartania.share.base.viewmodel.MenuViewModelLeft) variable);
        }
        else {
            // Any id other than 110 is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.gartania.share.base.viewmodel.MenuViewModelLeft Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so the next pass re-reads both counts from the new view
            // model and moves the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the count of 1 given to the super
                // constructor.
                return onChangeViewmodelChildrenNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChildrenNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelChildrenNumber, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and reports that bindings are
        // affected.
        if (fieldId != de.gartania.share.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelTotalButtonCountViewDataBindingSafeUnboxViewmodelChildrenNumber = 0;
        int viewmodelTotalButtonCount = 0;
        int viewmodelChildrenNumber = 0;
        java.lang.Integer viewmodelChildrenNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelChildrenNumber1 = null;
        de.gartania.share.base.viewmodel.MenuViewModelLeft viewmodel = mViewmodel;

        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x7 covers childrenNumber 0x1, view model 0x2 and invalidate-all 0x4. For example,
        // totalButtonCount 6 and childrenNumber 4 give a space of 2; a null LiveData value unboxes
        // to 0 and gives 6; with no view model both are 0 and the space gets 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.childrenNumber
                    viewmodelChildrenNumber1 = viewmodel.getChildrenNumber();
                    // read viewmodel.totalButtonCount
                    viewmodelTotalButtonCount = viewmodel.getTotalButtonCount();
                }
                // A null argument, when there is no view model, drops the earlier registration so
                // a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewmodelChildrenNumber1);


                if (viewmodelChildrenNumber1 != null) {
                    // read viewmodel.childrenNumber.getValue()
                    viewmodelChildrenNumberGetValue = viewmodelChildrenNumber1.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.childrenNumber.getValue())
                viewmodelChildrenNumber = ViewDataBinding.safeUnbox(viewmodelChildrenNumberGetValue);

                // read ((viewmodel.totalButtonCount) - (ViewDataBinding.safeUnbox(viewmodel.childrenNumber != null ? viewmodel.childrenNumber.getValue() : null)))
                viewmodelTotalButtonCountViewDataBindingSafeUnboxViewmodelChildrenNumber = ((viewmodelTotalButtonCount) - (viewmodelChildrenNumber));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setMenuSpace receives the difference unchecked, so it is negative whenever
            // childrenNumber exceeds totalButtonCount.
            de.gartania.share.mobile.utils.DataBindingAdapters.setMenuSpace(this.space, viewmodelTotalButtonCountViewDataBindingSafeUnboxViewmodelChildrenNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.childrenNumber
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
