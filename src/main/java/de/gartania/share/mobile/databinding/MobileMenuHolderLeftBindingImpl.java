/*
 * Keeps the left menu button's icon and the inner LinearLayout's gravity in step with the
 * viewmodel's leftSideOpened LiveData. Three dirty bits record why a pass is needed: 0x1 when the
 * observed LiveData reports a change, 0x2 when a new viewmodel is set, and 0x4 for a full
 * invalidation. Any of them makes executeBindings re-read the LiveData, re-register it as local
 * field 0 and push both the drawable and the gravity. Every write to mDirtyFlags happens under the
 * instance lock, and executeBindings copies and clears the flags before it reads the viewmodel.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class MobileMenuHolderLeftBindingImpl extends MobileMenuHolderLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator (slot 3) and the fragment container (slot 4) are listed by id; slots
        // 0 to 2 are the holder, the inner layout and the button, whose tags the constructor
        // clears after mapping.
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 3);
        sViewsWithIds.put(R.id.left_menu_fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MobileMenuHolderLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileMenuHolderLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the leftSideOpened LiveData kept in slot 0. The
        // bindings indices are reordered here to match the base constructor's parameter order:
        // button 2, fragment 4, holder 0, separator 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.leftMenuButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuHolderLeft.setTag(null);
        setRootTag(root);
        // The first pass runs while mViewmodel is still null, so the button starts with the
        // forward arrow and the inner layout with CENTER gravity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; that loses nothing, because 0x4
                // alone already triggers the full recomputation.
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
        // This is the only variable id handled; any other id returns false so the caller knows the
        // value was not taken.
        if (110 == variableId) {
            setViewmodel((de.gartania.share.base.viewmodel.MenuViewModelLeft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.gartania.share.base.viewmodel.MenuViewModelLeft Viewmodel) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own @Bindable viewmodel property that it changed.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 only ever holds the LiveData registered by updateLiveDataRegistration(0, ...)
            // in executeBindings, which is what makes this cast hold.
            return onChangeViewmodelLeftSideOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLeftSideOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLeftSideOpened, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; returning true lets the base
        // class schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLeftSideOpened = null;
        boolean viewmodelLeftSideOpenedViewmodelsOpenJavaLangBooleanFalse = false;
        de.gartania.share.base.viewmodel.MenuViewModelLeft viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite = null;
        int viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter = 0;
        java.lang.Boolean viewmodelLeftSideOpenedGetValue = null;

        // 0x7 covers all three bits, so any reason for a pass recomputes both outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.leftSideOpened
                    viewmodelLeftSideOpened = viewmodel.getLeftSideOpened();
                }
                // Called even when the LiveData is null, so slot 0 always tracks exactly the
                // current viewmodel's LiveData and drops a previous one.
                updateLiveDataRegistration(0, viewmodelLeftSideOpened);


                // A null viewmodel, a null LiveData or a null value all leave the Boolean null,
                // and safeUnbox turns that into false, so each of these cases shows the closed
                // state.
                if (viewmodelLeftSideOpened != null) {
                    // read viewmodel.leftSideOpened.getValue()
                    viewmodelLeftSideOpenedGetValue = viewmodelLeftSideOpened.getValue();
                }

                // read viewmodel.leftSideOpened.getValue().booleanValue()
                viewmodelLeftSideOpenedViewmodelsOpenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLeftSideOpenedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: a value of true gives the backward arrow and END gravity, while false
                // or null gives the forward arrow and CENTER gravity.
                if(viewmodelLeftSideOpenedViewmodelsOpenJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.leftSideOpened.getValue() ? @drawable/ic_arrow_backward_white : @drawable/ic_arrow_forward_white
                viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite =
                    ((viewmodelLeftSideOpenedViewmodelsOpenJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftMenuButton.getContext(), R.drawable.ic_arrow_backward_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftMenuButton.getContext(), R.drawable.ic_arrow_forward_white)));
                // read viewmodel.leftSideOpened.getValue() ? Gravity.END : Gravity.CENTER
                viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter =
                    ((viewmodelLeftSideOpenedViewmodelsOpenJavaLangBooleanFalse) ? (android.view.Gravity.END) : (android.view.Gravity.CENTER));
        }

        // batched variable assignments
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are updated on every pass, because both depend on the same Boolean.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftMenuButton, viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2LeftMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite);
            this.mboundView1.setGravity(viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
