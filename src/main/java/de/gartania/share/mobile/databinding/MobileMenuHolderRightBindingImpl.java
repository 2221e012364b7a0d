/*
 * Keeps the right menu button's icon and the inner LinearLayout's gravity in step with the
 * viewmodel's rightSideOpened LiveData. The dirty bits work as follows: 0x1 is set by a LiveData
 * change notification, 0x2 by setViewmodel and 0x4 by invalidateAll. Any of them makes
 * executeBindings re-read the LiveData, re-register it as local field 0 and set both views. All
 * writes to mDirtyFlags are made under the instance lock, and executeBindings takes a copy of the
 * flags and clears them before reading mViewmodel.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class MobileMenuHolderRightBindingImpl extends MobileMenuHolderRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 3);
        // The separator (slot 3) and the fragment container (slot 4) are found by id; slots 0 to 2
        // are the holder, the inner layout and the button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.right_menu_fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MobileMenuHolderRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileMenuHolderRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for rightSideOpened. The argument order follows the base
        // constructor: holder 0, button 2, fragment 4, separator 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuHolderRight.setTag(null);
        this.rightMenuButton.setTag(null);
        setRootTag(root);
        // mViewmodel is still null here, so the first pass shows the backward arrow with CENTER
        // gravity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits rather than OR-ing; 0x4 by itself forces the complete
                // recomputation, so nothing is missed.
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
        // Only this variable id is recognised; any other returns false.
        if (110 == variableId) {
            setViewmodel((de.gartania.share.base.viewmodel.MenuViewModelRight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.gartania.share.base.viewmodel.MenuViewModelRight Viewmodel) {
        // The field is assigned before the dirty bit, so the scheduled pass sees the new
        // viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own @Bindable viewmodel property.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The object in slot 0 is always the LiveData registered in executeBindings, so the
            // cast to LiveData<Boolean> holds.
            return onChangeViewmodelRightSideOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRightSideOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRightSideOpened, int fieldId) {
        // Only field id 0, the LiveData's value change, marks the binding dirty; returning true
        // lets the base class schedule the rebind.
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
        // Taking the copy and clearing under the lock means changes that race with this pass set
        // new bits and cause a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRightSideOpened = null;
        de.gartania.share.base.viewmodel.MenuViewModelRight viewmodel = mViewmodel;
        boolean viewmodelRightSideOpenedViewmodelsOpenJavaLangBooleanTrue = false;
        android.graphics.drawable.Drawable viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite = null;
        java.lang.Boolean viewmodelRightSideOpenedGetValue = null;
        int viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter = 0;

        // Any of the three bits recomputes both derived values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.rightSideOpened
                    viewmodelRightSideOpened = viewmodel.getRightSideOpened();
                }
                // Registered even when null, so slot 0 always follows the current viewmodel's
                // LiveData and no longer observes a replaced one.
                updateLiveDataRegistration(0, viewmodelRightSideOpened);


                // If the viewmodel, the LiveData or its value is null, the Boolean stays null and
                // safeUnbox yields false, which renders the closed state.
                if (viewmodelRightSideOpened != null) {
                    // read viewmodel.rightSideOpened.getValue()
                    viewmodelRightSideOpenedGetValue = viewmodelRightSideOpened.getValue();
                }

                // read viewmodel.rightSideOpened.getValue().booleanValue()
                viewmodelRightSideOpenedViewmodelsOpenJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRightSideOpenedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: true gives the forward arrow and START gravity; false or null gives the
                // backward arrow and CENTER, the mirror of the left holder.
                if(viewmodelRightSideOpenedViewmodelsOpenJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.rightSideOpened.getValue() ? @drawable/ic_arrow_forward_white : @drawable/ic_arrow_backward_white
                viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite =
                    ((viewmodelRightSideOpenedViewmodelsOpenJavaLangBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rightMenuButton.getContext(), R.drawable.ic_arrow_forward_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rightMenuButton.getContext(), R.drawable.ic_arrow_backward_white)));
                // read viewmodel.rightSideOpened.getValue() ? Gravity.START : Gravity.CENTER
                viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter =
                    ((viewmodelRightSideOpenedViewmodelsOpenJavaLangBooleanTrue) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
        }

        // batched variable assignments
        if ((dirtyFlags & 0x7L) != 0) {
            // Both the gravity and the drawable are set on every pass, because they derive from
            // the same Boolean.
            this.mboundView1.setGravity(viewmodelsOpenViewmodel2GravityJavaLangObjectNullViewmodelsOpenViewmodel1GravityViewGravityCenter);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightMenuButton, viewmodelsOpenViewmodel1GetResourcesGetDrawableViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowForwardWhiteViewmodelsOpenViewmodel2RightMenuButtonGetContextGetDrawableRIdDrawableIcArrowBackwardWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
