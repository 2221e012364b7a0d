/*
 * Concrete binding for product_overview_item that shows the description and information of the
 * ProductEntity held in a view model's LiveData. It watches two sources: the view model reference
 * (bit 0x2) and, through observable slot 0, the LiveData it exposes (bit 0x1), with 0x4 marking a
 * full refresh. Either source sets a bit and leads to executeBindings. That method registers the
 * current LiveData again, reads its value and writes both text views. A new LiveData value and a
 * new view model both end at the same update.
 */
package de.gartania.share.mobile.databinding;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ProductOverviewItemBindingImpl extends ProductOverviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views (root and two text views) are found through the layout's
        // binding markers and stored in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProductOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the view model's product LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so invalidateAll forces both text views to be rewritten
                // on the next pass.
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
        if (BR.productsViewModel == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        this.mProductsViewModel = ProductsViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch getProductEntity() again, because a new view model
            // may expose a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the product LiveData, so its change is routed to the handler
                // that sets bit 0x1.
                return onChangeProductsViewModelProductEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsViewModelProductEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> ProductsViewModelProductEntity, int fieldId) {
        // A LiveData emission is reported with BR._all; only that id marks the entity as dirty and
        // returns true, so a rebind is requested.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ProductEntity> productsViewModelProductEntity = null;
        de.gartania.share.base.data.room.entity.ProductEntity productsViewModelProductEntityGetValue = null;
        java.lang.String productsViewModelProductEntityDescription = null;
        android.text.SpannableStringBuilder productsViewModelProductEntityInformation = null;

        // 0x7 covers all three bits, so an entity emission, a view model swap or a full refresh
        // all recompute both strings.
        if ((dirtyFlags & 0x7L) != 0) {
                if (productsViewModel != null) {
                    // read productsViewModel.productEntity
                    productsViewModelProductEntity = productsViewModel.getProductEntity();
                }
                // Runs on every pass so that slot 0 follows the current LiveData: swapping the
                // view model moves the observer to the new LiveData, and null leaves nothing
                // observed.
                updateLiveDataRegistration(0, productsViewModelProductEntity);
                if (productsViewModelProductEntity != null) {
                    // read productsViewModel.productEntity.getValue()
                    productsViewModelProductEntityGetValue = productsViewModelProductEntity.getValue();
                }
                // A null view model, a null LiveData or a LiveData without a value all leave both
                // strings null, which clears the two text views.
                if (productsViewModelProductEntityGetValue != null) {
                    // read productsViewModel.productEntity.getValue().description
                    productsViewModelProductEntityDescription = productsViewModelProductEntityGetValue.getDescription();
                    // read productsViewModel.productEntity.getValue().information
                    productsViewModelProductEntityInformation = productsViewModelProductEntityGetValue.getInformation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productsViewModelProductEntityDescription);
            // The information is a SpannableStringBuilder, so whatever spans it carries are kept
            // when it is set on the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productsViewModelProductEntityInformation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsViewModel.productEntity
        flag 1 (0x2L): productsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
