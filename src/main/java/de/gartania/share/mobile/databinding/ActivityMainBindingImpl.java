/*
 * Binds the main activity layout to four view models and keeps three nested bindings in step with
 * it. The static tables tell mapBindings which slots of a 16-entry array hold the included layouts
 * and which hold id-only views, and the constructor casts those slots into the superclass fields.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits, reads the view models, and updates toolbar
 * visibility, menu widths and the nested view models. Invalidation, pending checks, lifecycle
 * owner and execution are each passed on to the three nested bindings.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the view models and dirty bits for one inflated layout; every view update happens in
 * executeBindings, on the pass that requestRebind schedules.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 to 4 are the views whose tags the constructor clears, 5 to 7
        // are the includes, and 8 to 15 are views found by id. The count must match the 16 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three layouts are included inside view 2 and land in slots 5, 6 and 7, in the same
        // order as the names and layout resources.
        sIncludes.setIncludes(2, new String[] {"mobile_menu_holder_left", "mobile_menu_holder_right", "top_status_bar"},
            new int[] {5, 6, 7},
            new int[] {de.gartania.share.mobile.R.layout.mobile_menu_holder_left, de.gartania.share.mobile.R.layout.mobile_menu_holder_right, de.gartania.share.mobile.R.layout.top_status_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. The constructor reads drawer_layout from 8,
        // navigation_fragment from 9, the four NavigationViews from 10, 11, 13 and 15, and the
        // separators from 12 and 14.
        sViewsWithIds.put(de.gartania.share.mobile.R.id.drawer_layout, 8);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.navigation_fragment, 9);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.left_menu_view, 10);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.left_menu_view_top, 11);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.v_navigation_bar_separator_top, 12);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.left_menu_view_middle, 13);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.v_navigation_bar_separator_bottom, 14);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.left_menu_view_bottom, 15);
    }
    // views
    private final FrameLayout mboundView2;
    /**
     * This nested binding from slot 7 has no superclass field, so this class passes invalidation,
     * pending checks, the lifecycle owner and execution to it directly.
     */
    private final de.gartania.share.mobile.databinding.TopStatusBarBinding mboundView21;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a 16-slot Object array by the two
        // tables; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching cases 0 to 4 of onFieldChange and
        // the LiveData registrations in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.Space) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (de.gartania.share.mobile.databinding.MobileMenuHolderLeftBinding) bindings[5]
            , (de.gartania.share.mobile.databinding.MobileMenuHolderRightBinding) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // The tags used to find these views while mapping are cleared so they don't remain on the
        // live views.
        this.container.setTag(null);
        this.leftMenuSpace.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.gartania.share.mobile.databinding.TopStatusBarBinding) bindings[7];
        // Registering the nested bindings as contained makes the superclass treat them as children
        // of this binding.
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.mobileLeftMenuHolder);
        setContainedBinding(this.mobileRightMenuHolder);
        this.rightMenuSpace.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must run last because
        // it calls into the nested binding fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops stale bits and leaves only 0x200,
                // which lies in every mask executeBindings tests. For example, 0x200 ANDed with
                // 0x228, 0x244, 0x302, 0x280, 0x300 or 0x240 is always nonzero, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x200L;
        }
        mobileLeftMenuHolder.invalidateAll();
        mobileRightMenuHolder.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then each nested binding,
            // so a pending change anywhere below this binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileLeftMenuHolder.hasPendingBindings()) {
            return true;
        }
        if (mobileRightMenuHolder.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a wrong object type fails at the
        // cast. An unknown id returns false so the caller can tell the variable isn't part of this
        // layout.
        if (56 == variableId) {
            setMenuViewModel((de.gartania.share.base.viewmodel.MobileMenuViewModel) variable);
        }
        else if (112 == variableId) {
            setViewmodelRight((de.gartania.share.base.viewmodel.MenuViewModelRight) variable);
        }
        else if (107 == variableId) {
            setTopStatusBarViewModel((de.gartania.share.base.viewmodel.TopStatusBarViewModel) variable);
        }
        else if (111 == variableId) {
            setViewmodelLeft((de.gartania.share.base.viewmodel.MenuViewModelLeft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(de.gartania.share.base.viewmodel.MobileMenuViewModel MenuViewModel) {
        // The field is written before the bit is set, so executeBindings reads the new object
        // after taking the bits. 0x20 lies in mask 0x228, so the toolbar visibility is recomputed.
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told of the new value, and requestRebind schedules
        // executeBindings instead of running it now, so several setters in a row can share one
        // pass.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewmodelRight(de.gartania.share.base.viewmodel.MenuViewModelRight ViewmodelRight) {
        this.mViewmodelRight = ViewmodelRight;
        synchronized(this) {
            // 0x40 lies in masks 0x244 and 0x240, so both right menu widths and the right holder's
            // view model are refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setTopStatusBarViewModel(de.gartania.share.base.viewmodel.TopStatusBarViewModel TopStatusBarViewModel) {
        this.mTopStatusBarViewModel = TopStatusBarViewModel;
        synchronized(this) {
            // 0x80 matters only to mask 0x280, which passes the model on to the nested status bar
            // binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setViewmodelLeft(de.gartania.share.base.viewmodel.MenuViewModelLeft ViewmodelLeft) {
        this.mViewmodelLeft = ViewmodelLeft;
        synchronized(this) {
            // 0x100 lies in masks 0x302 and 0x300, so the left menu widths and the left holder's
            // view model are refreshed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mobileLeftMenuHolder.setLifecycleOwner(lifecycleOwner);
        mobileRightMenuHolder.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 3) or to a contained
        // binding (0 or 4). Each handler sets one bit and returns true, which makes the superclass
        // request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileRightMenuHolder((de.gartania.share.mobile.databinding.MobileMenuHolderRightBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelLeftMenuClosedSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelRightMenuClosedSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMenuViewModelIsToolbarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMobileLeftMenuHolder((de.gartania.share.mobile.databinding.MobileMenuHolderLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileRightMenuHolder(de.gartania.share.mobile.databinding.MobileMenuHolderRightBinding MobileRightMenuHolder, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLeftMenuClosedSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLeftMenuClosedSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in mask 0x302, so a new left closed size reruns the left width
                    // block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRightMenuClosedSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelRightMenuClosedSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in mask 0x244, so a new right closed size recomputes both right
                    // widths.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsToolbarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelIsToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in mask 0x228, so a new toolbar flag value re-reads the flag and
                    // sets the visibility again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileLeftMenuHolder(de.gartania.share.mobile.databinding.MobileMenuHolderLeftBinding MobileLeftMenuHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass, so it isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local, so the whole pass works from one
        // consistent set of objects.
        de.gartania.share.base.viewmodel.MobileMenuViewModel menuViewModel = mMenuViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLeftMenuClosedSize = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelRightMenuClosedSize = null;
        int menuViewModelToolbarVisibilityViewGONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuViewModelIsToolbarVisible = null;
        java.lang.Boolean menuViewModelIsToolbarVisibleValue = null;
        boolean menuViewModelIsToolbarVisible1 = false;
        de.gartania.share.base.viewmodel.MenuViewModelRight viewmodelRight = mViewmodelRight;
        java.lang.Integer viewmodelRightMenuClosedSize1 = null;
        int viewmodelRightMenuClosedSizeInt = 0;
        int viewmodelRightMenuClosedSize1Int1 = 0;
        de.gartania.share.base.viewmodel.TopStatusBarViewModel topStatusBarViewModel = mTopStatusBarViewModel;
        de.gartania.share.base.viewmodel.MenuViewModelLeft viewmodelLeft = mViewmodelLeft;
        java.lang.Integer viewmodelLeftMenuClosedSize1 = null;
        int viewmodelLeftMenuClosedSizeInt = 0;
        int viewmodelLeftMenuClosedSize1Int1 = 0;

        // This block runs when the menu view model or its toolbar LiveData changed, or on a full
        // refresh.
        if ((dirtyFlags & 0x228L) != 0) {


                if (menuViewModel != null) {
                    // read menuViewModel.isToolbarVisible
                    menuViewModelIsToolbarVisible = menuViewModel.isToolbarVisible();
                }
                // Registration also runs with null, which removes the observer from any earlier
                // LiveData in slot 3, so only the current one can set bit 0x8.
                updateLiveDataRegistration(3, menuViewModelIsToolbarVisible);


                if (menuViewModelIsToolbarVisible != null) {
                    // read menuViewModel.isToolbarVisible.getValue()
                    menuViewModelIsToolbarVisibleValue = menuViewModelIsToolbarVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(menuViewModel.isToolbarVisible.getValue())
                    menuViewModelIsToolbarVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(menuViewModelIsToolbarVisibleValue);

                // The chosen branch is recorded only in the local copy, 0x800 for visible and
                // 0x400 for gone. The visibility itself is computed just below: true gives
                // VISIBLE, and false or null gives GONE.
                if((dirtyFlags & 0x228L) != 0) {
                    if(menuViewModelIsToolbarVisible1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(menuViewModel.isToolbarVisible.getValue()) ? View.VISIBLE : View.GONE
                    menuViewModelToolbarVisibilityViewGONEVISIBLE = ((menuViewModelIsToolbarVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For the right menu, a null view model, LiveData or value unboxes to 0, and the space
        // gets the closed size minus one. For example, a value of 48 gives a holder width of 48
        // and a space width of 47, while null gives 0 and -1.
        if ((dirtyFlags & 0x244L) != 0) {



                if (viewmodelRight != null) {
                    // read viewmodelRight.menuClosedSize
                    viewmodelRightMenuClosedSize = viewmodelRight.getMenuClosedSize();
                }
                // Slot 2 is re-registered on every run, so swapping in a new right view model
                // moves the observer to its LiveData.
                updateLiveDataRegistration(2, viewmodelRightMenuClosedSize);


                if (viewmodelRightMenuClosedSize != null) {
                    // read viewmodelRight.menuClosedSize.getValue()
                    viewmodelRightMenuClosedSize1 = viewmodelRightMenuClosedSize.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRight.menuClosedSize.getValue())
                    viewmodelRightMenuClosedSizeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRightMenuClosedSize1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRight.menuClosedSize.getValue()) - 1
                    viewmodelRightMenuClosedSize1Int1 = (viewmodelRightMenuClosedSizeInt) - (1);
        }
        // The left menu follows the same steps as the right, with LiveData slot 1 and mask 0x302
        // (full refresh, left model or its closed size).
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewmodelLeft != null) {
                    // read viewmodelLeft.menuClosedSize
                    viewmodelLeftMenuClosedSize = viewmodelLeft.getMenuClosedSize();
                }
                updateLiveDataRegistration(1, viewmodelLeftMenuClosedSize);


                if (viewmodelLeftMenuClosedSize != null) {
                    // read viewmodelLeft.menuClosedSize.getValue()
                    viewmodelLeftMenuClosedSize1 = viewmodelLeftMenuClosedSize.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLeft.menuClosedSize.getValue())
                    viewmodelLeftMenuClosedSizeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLeftMenuClosedSize1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLeft.menuClosedSize.getValue()) - 1
                    viewmodelLeftMenuClosedSize1Int1 = (viewmodelLeftMenuClosedSizeInt) - (1);
        }
        // All writes come after all reads. The left space gets the size minus one and the left
        // holder root the full size, through the project's setCustomLayoutWidth adapter.
        if ((dirtyFlags & 0x302L) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setCustomLayoutWidth(this.leftMenuSpace, viewmodelLeftMenuClosedSize1Int1);
            de.gartania.share.mobile.utils.DataBindingAdapters.setCustomLayoutWidth(this.mobileLeftMenuHolder.getRoot(), viewmodelLeftMenuClosedSizeInt);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Setting the model marks the nested binding dirty, and executeBindingsOn at the end
            // of this method runs its pass.
            this.mboundView21.setTopStatusBarViewModel(topStatusBarViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Mask 0x300 leaves out 0x2, so a change only in the closed size value doesn't set the
            // holder's view model again.
            this.mobileLeftMenuHolder.setViewmodel(viewmodelLeft);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setCustomLayoutWidth(this.mobileRightMenuHolder.getRoot(), viewmodelRightMenuClosedSizeInt);
            de.gartania.share.mobile.utils.DataBindingAdapters.setCustomLayoutWidth(this.rightMenuSpace, viewmodelRightMenuClosedSize1Int1);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mobileRightMenuHolder.setViewmodel(viewmodelRight);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // The toolbar is VISIBLE only for a true value; a null view model, LiveData or value
            // gives GONE.
            this.toolbar.setVisibility(menuViewModelToolbarVisibilityViewGONEVISIBLE);
        }
        // Nested bindings run after this binding's updates, so they see the view models just
        // handed to them.
        executeBindingsOn(mobileLeftMenuHolder);
        executeBindingsOn(mobileRightMenuHolder);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileRightMenuHolder
        flag 1 (0x2L): viewmodelLeftMenuClosedSize
        flag 2 (0x4L): viewmodelRightMenuClosedSize
        flag 3 (0x8L): menuViewModel.isToolbarVisible
        flag 4 (0x10L): mobileLeftMenuHolder
        flag 5 (0x20L): menuViewModel
        flag 6 (0x40L): viewmodelRight
        flag 7 (0x80L): topStatusBarViewModel
        flag 8 (0x100L): viewmodelLeft
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(menuViewModel.isToolbarVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(menuViewModel.isToolbarVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
