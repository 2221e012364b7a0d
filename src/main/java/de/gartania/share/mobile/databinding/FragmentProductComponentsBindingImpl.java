/*
 * Binds the product components screen: a LinearLayout root containing three included
 * product_component_view bindings. The three bindings show, in turn, the component list, the
 * component overview and the subcomponent overview. Setting a ProductsViewModel marks the binding
 * dirty. executeBindings then reads four LiveData values from it and registers observers on them,
 * and their changes come back through onFieldChange as dirty bits. Each pass sets visibility,
 * names, parent paths and item flags on the children, then runs their own bindings. Lifecycle
 * owner, invalidation and pending checks are passed on to all three children so they stay in step.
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

public class FragmentProductComponentsBindingImpl extends FragmentProductComponentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers the root plus three included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Attaches three product_component_view includes under root slot 0, in binding slots 1 to
        // 3.
        sIncludes.setIncludes(0, new String[] {"product_component_view", "product_component_view", "product_component_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.product_component_view, R.layout.product_component_view, R.layout.product_component_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProductComponentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three include bindings; no child view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductComponentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local fields, one for each LiveData observed in executeBindings under
        // registration ids 0 to 3.
        super(bindingComponent, root, 4
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[1]
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[2]
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding so the parent can drive it; the fields
        // used here are set by the parent constructor just above.
        setContainedBinding(this.viewComponentOverview);
        setContainedBinding(this.viewComponents);
        setContainedBinding(this.viewSubcomponentOverview);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind flag; since every mask in executeBindings includes
                // 0x20, this single bit makes all branches run. For example, 0x31 & 0x20 is
                // nonzero, so visibility is recomputed.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own expressions are fully recomputed when
        // executeBindingsOn runs them.
        viewComponentOverview.invalidateAll();
        viewComponents.invalidateAll();
        viewSubcomponentOverview.invalidateAll();
        requestRebind();
    }

    /**
     * Pending counts if this binding or any of the three children still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewComponentOverview.hasPendingBindings()) {
            return true;
        }
        if (viewComponents.hasPendingBindings()) {
            return true;
        }
        if (viewSubcomponentOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productsViewModel id is accepted; any other id returns false.
        if (BR.productsViewModel == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        // Unlike the other bindings, this setter marks bit 0x10 and requests a rebind. Bit 0x10
        // appears in every branch mask, so a new view model re-reads all four LiveData sources and
        // re-registers the observers.
        this.mProductsViewModel = ProductsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding, which covers a layout that includes this
        // one and binds the variable.
        notifyPropertyChanged(BR.productsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each child so LiveData observed inside the includes is tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewComponentOverview.setLifecycleOwner(lifecycleOwner);
        viewComponents.setLifecycleOwner(lifecycleOwner);
        viewSubcomponentOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the registration id given to updateLiveDataRegistration, so case 0
        // is the nav direction, case 1 the product, case 2 the component and case 3 the
        // subcomponent.
        switch (localFieldId) {
            case 0 :
                // The cast trusts that slot 0 was registered with this LiveData type, which
                // executeBindings ensures.
                return onChangeProductsViewModelCurrentProductComponentNavDirection((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductComponentNavDirection>) object, fieldId);
            case 1 :
                return onChangeProductsViewModelProductEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity>) object, fieldId);
            case 2 :
                return onChangeProductsViewModelComponentEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ComponentEntity>) object, fieldId);
            case 3 :
                return onChangeProductsViewModelSubcomponentEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SubcomponentEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Any notification with BR._all sets bit 0x1; returning true tells the parent class a rebind
     * is needed. Other field ids are ignored and return false.
     */
    private boolean onChangeProductsViewModelCurrentProductComponentNavDirection(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductComponentNavDirection> ProductsViewModelCurrentProductComponentNavDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A product change sets bit 0x2, which only the 0x32 branch reads.
     */
    private boolean onChangeProductsViewModelProductEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> ProductsViewModelProductEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A component change sets bit 0x4, which drives the 0x34 branch.
     */
    private boolean onChangeProductsViewModelComponentEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ComponentEntity> ProductsViewModelComponentEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A subcomponent change sets bit 0x8, which drives the 0x38 branch.
     */
    private boolean onChangeProductsViewModelSubcomponentEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SubcomponentEntity> ProductsViewModelSubcomponentEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock; any bit raised after the copy triggers
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every branch uses the same instance during
        // this pass.
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductComponentNavDirection> productsViewModelCurrentProductComponentNavDirection = null;
        de.gartania.share.base.viewmodel.ProductsViewModel.ComponentViewType productsViewModelCurrentProductComponentNavDirectionComponentViewType = null;
        // The visibility locals default to 0, but each is assigned whenever its branch runs, and
        // it is applied only in that same branch.
        int componentViewTypeCOMPONENTLISTViewVISIBLEViewGONE = 0;
        int componentViewTypeCOMPONENTOVERVIEWViewVISIBLEViewGONE = 0;
        int componentViewTypeSUBCOMPONENTOVERVIEWViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> productsViewModelProductEntity = null;
        de.gartania.share.base.data.room.entity.ProductEntity productsViewModelProductEntityGetValue = null;
        java.lang.String productsViewModelProductEntityDescription = null;
        boolean productsViewModelProductEntityHasComponent = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ComponentEntity> productsViewModelComponentEntity = null;
        de.gartania.share.base.data.room.entity.ComponentEntity productsViewModelComponentEntityGetValue = null;
        java.lang.String productsViewModelComponentEntityDescription = null;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.SubcomponentEntity> productsViewModelSubcomponentEntity = null;
        de.gartania.share.base.data.room.entity.SubcomponentEntity productsViewModelSubcomponentEntityGetValue = null;
        java.lang.String productsViewModelSubcomponentEntityDescription = null;

        // Mask 0x31 covers the nav direction bit, the view model bit 0x10 and the full-rebind bit
        // 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                if (productsViewModel != null) {
                    // read productsViewModel.currentProductComponentNavDirection
                    productsViewModelCurrentProductComponentNavDirection = productsViewModel.getCurrentProductComponentNavDirection();
                }
                // Points observer slot 0 at the current LiveData, or clears it when the view model
                // is null. A replaced view model therefore stops delivering changes from its old
                // source.
                updateLiveDataRegistration(0, productsViewModelCurrentProductComponentNavDirection);

                // With no LiveData or no value yet, the view type stays null, and every include is
                // later set to GONE.
                if (productsViewModelCurrentProductComponentNavDirection != null && productsViewModelCurrentProductComponentNavDirection.getValue() != null) {
                    // read productsViewModel.currentProductComponentNavDirection.getValue().componentViewType
                    productsViewModelCurrentProductComponentNavDirectionComponentViewType = productsViewModelCurrentProductComponentNavDirection.getValue().getComponentViewType();
                }


                // read componentViewType == COMPONENT_LIST ? View.VISIBLE : View.GONE (and the two overviews alike)
                componentViewTypeCOMPONENTLISTViewVISIBLEViewGONE = ((productsViewModelCurrentProductComponentNavDirectionComponentViewType == de.gartania.share.base.viewmodel.ProductsViewModel.ComponentViewType.COMPONENT_LIST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Exactly one include can be VISIBLE at a time; for COMPONENT_OVERVIEW, only the
                // overview gets VISIBLE and the list and subcomponent overview get GONE.
                componentViewTypeCOMPONENTOVERVIEWViewVISIBLEViewGONE = ((productsViewModelCurrentProductComponentNavDirectionComponentViewType == de.gartania.share.base.viewmodel.ProductsViewModel.ComponentViewType.COMPONENT_OVERVIEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                componentViewTypeSUBCOMPONENTOVERVIEWViewVISIBLEViewGONE = ((productsViewModelCurrentProductComponentNavDirectionComponentViewType == de.gartania.share.base.viewmodel.ProductsViewModel.ComponentViewType.SUBCOMPONENT_OVERVIEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x32 reruns on a product change, a new view model or a full rebind.
        if ((dirtyFlags & 0x32L) != 0) {

                if (productsViewModel != null) {
                    // read productsViewModel.productEntity
                    productsViewModelProductEntity = productsViewModel.getProductEntity();
                }
                // Slot 1 tracks the product LiveData and is replaced or cleared together with the
                // view model.
                updateLiveDataRegistration(1, productsViewModelProductEntity);

                if (productsViewModelProductEntity != null) {
                    // read productsViewModel.productEntity.getValue()
                    productsViewModelProductEntityGetValue = productsViewModelProductEntity.getValue();
                }
                // A missing product leaves the description null and hasComponent false, so the
                // list shows no name and no items.
                if (productsViewModelProductEntityGetValue != null) {
                    // read productsViewModel.productEntity.getValue().description
                    productsViewModelProductEntityDescription = productsViewModelProductEntityGetValue.getDescription();
                    // read productsViewModel.productEntity.getValue().hasComponent
                    productsViewModelProductEntityHasComponent = productsViewModelProductEntityGetValue.getHasComponent();
                }
        }
        // Mask 0x34 reruns on a component change, a new view model or a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {

                if (productsViewModel != null) {
                    // read productsViewModel.componentEntity
                    productsViewModelComponentEntity = productsViewModel.getComponentEntity();
                }
                // Slot 2 tracks the component LiveData.
                updateLiveDataRegistration(2, productsViewModelComponentEntity);

                if (productsViewModelComponentEntity != null) {
                    // read productsViewModel.componentEntity.getValue()
                    productsViewModelComponentEntityGetValue = productsViewModelComponentEntity.getValue();
                }
                // The description stays null when no component is loaded.
                if (productsViewModelComponentEntityGetValue != null) {
                    // read productsViewModel.componentEntity.getValue().description
                    productsViewModelComponentEntityDescription = productsViewModelComponentEntityGetValue.getDescription();
                }
        }
        // Mask 0x38 reruns on a subcomponent change, a new view model or a full rebind.
        if ((dirtyFlags & 0x38L) != 0) {

                if (productsViewModel != null) {
                    // read productsViewModel.subcomponentEntity
                    productsViewModelSubcomponentEntity = productsViewModel.getSubcomponentEntity();
                }
                // Slot 3 tracks the subcomponent LiveData.
                updateLiveDataRegistration(3, productsViewModelSubcomponentEntity);

                if (productsViewModelSubcomponentEntity != null) {
                    // read productsViewModel.subcomponentEntity.getValue()
                    productsViewModelSubcomponentEntityGetValue = productsViewModelSubcomponentEntity.getValue();
                }
                // The description stays null when no subcomponent is loaded.
                if (productsViewModelSubcomponentEntityGetValue != null) {
                    // read productsViewModel.subcomponentEntity.getValue().description
                    productsViewModelSubcomponentEntityDescription = productsViewModelSubcomponentEntityGetValue.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.viewComponentOverview.getRoot().setVisibility(componentViewTypeCOMPONENTOVERVIEWViewVISIBLEViewGONE);
            // Visibility is applied to each include's root view, using the values computed in the
            // 0x31 branch of the same pass.
            this.viewComponents.getRoot().setVisibility(componentViewTypeCOMPONENTLISTViewVISIBLEViewGONE);
            this.viewSubcomponentOverview.getRoot().setVisibility(componentViewTypeSUBCOMPONENTOVERVIEWViewVISIBLEViewGONE);
        }
        // The product description feeds both the list's name and the component overview's parent
        // path, so the overview shows which product it belongs to.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.viewComponentOverview.setParentPath(productsViewModelProductEntityDescription);
            // The list uses the product's hasComponent flag, while the two overviews use only
            // whether their entity value is non-null.
            this.viewComponents.setHasItems(productsViewModelProductEntityHasComponent);
            this.viewComponents.setName(productsViewModelProductEntityDescription);
        }
        // The component description names the component overview and becomes the subcomponent
        // overview's parent path, so the path runs from product to component to subcomponent.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.viewComponentOverview.setHasItems((productsViewModelComponentEntityGetValue) != (null));
            this.viewComponentOverview.setName(productsViewModelComponentEntityDescription);
            this.viewSubcomponentOverview.setParentPath(productsViewModelComponentEntityDescription);
        }
        // A null subcomponent value gives hasItems false and a null name.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.viewSubcomponentOverview.setHasItems((productsViewModelSubcomponentEntityGetValue) != (null));
            this.viewSubcomponentOverview.setName(productsViewModelSubcomponentEntityDescription);
        }
        // The no-items text is set only on a full rebind, since it comes from a string resource
        // that no observed value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.viewComponents.setNoItemText(getRoot().getResources().getString(R.string.no_components));
        }
        // The children run their bindings only after this pass has set their variables, so the new
        // values appear in the same frame.
        executeBindingsOn(viewComponentOverview);
        executeBindingsOn(viewComponents);
        executeBindingsOn(viewSubcomponentOverview);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsViewModel.currentProductComponentNavDirection
        flag 1 (0x2L): productsViewModel.productEntity
        flag 2 (0x4L): productsViewModel.componentEntity
        flag 3 (0x8L): productsViewModel.subcomponentEntity
        flag 4 (0x10L): productsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
