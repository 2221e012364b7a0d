/*
 * Binds a ProductsViewModel to the product-details layout by turning four LiveData values into
 * view visibility and handling clicks on the upload button. The four values are canAddDocuments,
 * productEntity, isLoading and currentProductDetailPageType; the views are a progress bar, a
 * pager, a container, a text view and a floating upload button. setProductsViewModel and
 * onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and recomputes only the views whose inputs changed. The
 * bits are 0x1 canAddDocuments, 0x2 productEntity, 0x4 isLoading, 0x8 page type, 0x10 the
 * view-model variable and 0x20 a full invalidate. A click on the upload button goes through
 * mCallback16 to _internalCallbackOnClick, which asks the current view model to show the
 * file-picker dialog.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout is looked up by id; the other bound views at indices 0 to 4 and 6 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.tab_product, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container that executeBindings hides with GONE while the product entity or its LiveData is
     * null.
     */
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Text view whose visibility follows the same btnUploadFileShow flag as the upload button.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Click listener with source id 1; clicks arrive in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback16;
    // Invalidate Flag.
    private long mDirtyFlags = -1L;

    public FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on. Array
     * indices map as follows: 2 is the upload button, 1 the progress bar, 5 the tab layout and 4
     * the pager.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.btnUploadFile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbLoading.setTag(null);
        this.vpProduct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings computes every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. This bit lies in every mask that executeBindings tests (0x3f,
     * 0x32, 0x3d, 0x34 and 0x20 itself), so all views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment any bit is set until executeBindings has copied and cleared
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 79 is the variable id of productsViewModel. Any other id returns false, so the caller can
     * tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x32, 0x3d and 0x34 masks, so every LiveData is read again from the new
     * model and re-registered. A null model leaves all of them null, which hides the container and
     * the upload button.
     */
    @Override
    public void setProductsViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        this.mProductsViewModel = ProductsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
     * canAddDocuments, 1 productEntity, 2 isLoading, 3 page type. Returning true makes the base
     * class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductsViewModelCanAddDocuments((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductsViewModelProductEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity>) object, fieldId);
            case 2 :
                return onChangeProductsViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProductsViewModelCurrentProductDetailPageType((androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductDetailPageType>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
     * returned.
     */
    private boolean onChangeProductsViewModelCanAddDocuments(androidx.lifecycle.LiveData<java.lang.Boolean> ProductsViewModelCanAddDocuments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is only in the 0x32 mask, so only the container visibility is
     * recomputed.
     */
    private boolean onChangeProductsViewModelProductEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> ProductsViewModelProductEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which is in the 0x3d mask, so the upload-button chain runs again.
     */
    private boolean onChangeProductsViewModelCurrentProductDetailPageType(androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductDetailPageType> ProductsViewModelCurrentProductDetailPageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is in both the 0x3d and 0x34 masks, so the progress bar, the pager and
     * the upload button are all recomputed.
     */
    private boolean onChangeProductsViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ProductsViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during binding then
     * sets fresh bits and triggers another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> productsViewModelProductEntity = null;
        boolean productsViewModelProductEntityJavaLangObjectNull = false;
        int productsViewModelProductEntityJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> productsViewModelIsLoading = null;
        boolean safeUnboxProductsViewModelIsLoading = false;
        int productsViewModelIsLoadingViewVISIBLEViewGONE = 0;
        int productsViewModelIsLoadingViewGONEViewVISIBLE = 0;
        boolean productsViewModelNotLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> productsViewModelCanAddDocuments = null;
        boolean safeUnboxProductsViewModelCanAddDocuments = false;
        boolean productsViewModelNotLoadingAndCanAddDocuments = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.viewmodel.ProductsViewModel.ProductDetailPageType> productsViewModelCurrentProductDetailPageType = null;
        boolean productsViewModelCurrentProductDetailPageTypeOVERVIEW = false;
        boolean btnUploadFileShow = false;

        // 0x3f covers all six input bits; with none set, only the later 0x800 and 0x8000 tests can
        // still run, and they stay false.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x32 groups productEntity, the view-model variable and a full invalidate, the only
            // inputs of the container visibility.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (productsViewModel != null) {
                            // read productsViewModel.productEntity
                            productsViewModelProductEntity = productsViewModel.getProductEntity();
                        }
                    // Observes this LiveData in slot 1 and replaces any earlier one, so its
                    // changes return through onFieldChange case 1. With null, observation in that
                    // slot stops.
                    updateLiveDataRegistration(1, productsViewModelProductEntity);

                        // read productsViewModel.productEntity value == null
                        productsViewModelProductEntityJavaLangObjectNull = ((productsViewModelProductEntity != null) ? productsViewModelProductEntity.getValue() : null) == null;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(productsViewModelProductEntityJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read productEntity value == null ? View.GONE : View.VISIBLE
                    productsViewModelProductEntityJavaLangObjectNullViewGONEViewVISIBLE = ((productsViewModelProductEntityJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x3d is every bit except productEntity. The upload-button flag needs isLoading, so
            // changes to canAddDocuments or the page type also re-read it.
            if ((dirtyFlags & 0x3dL) != 0) {
                        if (productsViewModel != null) {
                            // read productsViewModel.isLoading
                            productsViewModelIsLoading = productsViewModel.isLoading();
                        }
                    // Registers isLoading in slot 2. safeUnbox below turns a null LiveData or null
                    // value into false, which counts as not loading.
                    updateLiveDataRegistration(2, productsViewModelIsLoading);

                        // read safeUnbox(productsViewModel.isLoading value)
                        safeUnboxProductsViewModelIsLoading = ViewDataBinding.safeUnbox(productsViewModelIsLoading != null ? productsViewModelIsLoading.getValue() : null);
                    // 0x34 narrows to isLoading, the view model or a full invalidate, the inputs
                    // of the progress bar and pager. For example, isLoading true gives the
                    // progress bar VISIBLE and the pager GONE.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(safeUnboxProductsViewModelIsLoading) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    if((dirtyFlags & 0x34L) != 0) {
                        // read isLoading ? View.VISIBLE : View.GONE
                        productsViewModelIsLoadingViewVISIBLEViewGONE = ((safeUnboxProductsViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isLoading ? View.GONE : View.VISIBLE
                        productsViewModelIsLoadingViewGONEViewVISIBLE = ((safeUnboxProductsViewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // read !isLoading
                    productsViewModelNotLoading = !safeUnboxProductsViewModelIsLoading;
                    // Bit 0x800 on the local copy marks "not loading" and gates the
                    // canAddDocuments read below.
                    if((dirtyFlags & 0x3dL) != 0) {
                        if(productsViewModelNotLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
        }
        // canAddDocuments is read and registered only when not loading. While loading, slot 0
        // keeps whatever registration it had, and the flag stays false.
        if ((dirtyFlags & 0x800L) != 0) {
                    if (productsViewModel != null) {
                        // read productsViewModel.canAddDocuments
                        productsViewModelCanAddDocuments = productsViewModel.getCanAddDocuments();
                    }
                updateLiveDataRegistration(0, productsViewModelCanAddDocuments);

                    // read safeUnbox(productsViewModel.canAddDocuments value)
                    safeUnboxProductsViewModelCanAddDocuments = ViewDataBinding.safeUnbox(productsViewModelCanAddDocuments != null ? productsViewModelCanAddDocuments.getValue() : null);
        }

        // The upload button needs !isLoading && canAddDocuments first; bit 0x8000 records that
        // both hold, which is the only case where the page type is read.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read !isLoading ? canAddDocuments : false
                productsViewModelNotLoadingAndCanAddDocuments = ((productsViewModelNotLoading) ? (safeUnboxProductsViewModelCanAddDocuments) : (false));
                if(productsViewModelNotLoadingAndCanAddDocuments) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        // The page type is read and registered in slot 3 only when the first two conditions pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                    if (productsViewModel != null) {
                        // read productsViewModel.currentProductDetailPageType
                        productsViewModelCurrentProductDetailPageType = productsViewModel.getCurrentProductDetailPageType();
                    }
                // The comparison below is a reference check against OVERVIEW; a null LiveData or
                // value yields false.
                updateLiveDataRegistration(3, productsViewModelCurrentProductDetailPageType);

                    // read currentProductDetailPageType value == ProductsViewModel.ProductDetailPageType.OVERVIEW
                    productsViewModelCurrentProductDetailPageTypeOVERVIEW = ((productsViewModelCurrentProductDetailPageType != null) ? productsViewModelCurrentProductDetailPageType.getValue() : null) == (de.gartania.share.base.viewmodel.ProductsViewModel.ProductDetailPageType.OVERVIEW);
        }

        // Example: not loading, canAddDocuments true and page OVERVIEW gives true. Any other page,
        // or loading, gives false, which hides both the button and mboundView6.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read (!isLoading && canAddDocuments) ? currentProductDetailPageType == OVERVIEW : false
                btnUploadFileShow = ((productsViewModelNotLoadingAndCanAddDocuments) ? (productsViewModelCurrentProductDetailPageTypeOVERVIEW) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate, which in practice is the first bind after
            // construction or an invalidateAll call.
            this.btnUploadFile.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Both calls receive the same flag, so the button and the text view appear and
            // disappear together.
            DataBindingAdapters.setFloatingActionButtonShow(this.btnUploadFile, btnUploadFileShow);
            this.mboundView6.setVisibility(btnUploadFileShow ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // VISIBLE only when the product entity has a non-null value.
            this.mboundView3.setVisibility(productsViewModelProductEntityJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The pager always takes the visibility opposite to the progress bar.
            this.pbLoading.setVisibility(productsViewModelIsLoadingViewVISIBLEViewGONE);
            this.vpProduct.setVisibility(productsViewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        // productsViewModel != null
        boolean javaLangObjectNullProductsViewModel = false;



        // The field is read once into a local. If no view model is set, the click does nothing.
        javaLangObjectNullProductsViewModel = (productsViewModel) != (null);
        if (javaLangObjectNullProductsViewModel) {




            // sourceId is not checked, because mCallback16 with id 1 is the only listener routed
            // here.
            productsViewModel.showFilePickerAlertDialog();
        }
    }
}
