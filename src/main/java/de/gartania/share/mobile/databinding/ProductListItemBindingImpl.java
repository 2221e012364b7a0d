/*
 * Concrete binding for product_list_item that shows a product's description, and either its
 * information or its serial number, in two text views. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose inputs changed. Bits: 0x1 drop-down state, 0x2 product entity,
 * 0x8 full refresh from invalidateAll.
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

public class ProductListItemBindingImpl extends ProductListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd view goes into slot 1 of the bindings array, and the constructor passes that
        // slot as vCollapseText; slots 0, 2 and 3 hold the root and the two text views, which have
        // no ids.
        sViewsWithIds.put(R.id.v_collapse_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the inflated hierarchy; the private constructor reads indices
        // 0 through 3 from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view has been located leaves the view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this same instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8; both masks in executeBindings (0xb and 0xa) include
                // 0x8, so the next pass refreshes both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dropDownOpen == variableId) {
            setDropDownOpen((java.lang.Boolean) variable);
        }
        else if (BR.productEntity == variableId) {
            setProductEntity((de.gartania.share.base.data.room.entity.ProductEntity) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in mask 0xb but not in 0xa, so changing the drop-down state rewrites only the
     * serial or information text, not the description.
     */
    public void setDropDownOpen(@Nullable java.lang.Boolean DropDownOpen) {
        this.mDropDownOpen = DropDownOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dropDownOpen);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in both masks, so a new entity refreshes the description and the second text
     * view.
     */
    public void setProductEntity(@Nullable de.gartania.share.base.data.room.entity.ProductEntity ProductEntity) {
        this.mProductEntity = ProductEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productEntity);
        super.requestRebind();
    }

    /**
     * Stores the value for getSelected; executeBindings reads neither mSelected nor bit 0x4.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter that runs during this
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dropDownOpen = mDropDownOpen;
        de.gartania.share.base.data.room.entity.ProductEntity productEntity = mProductEntity;
        java.lang.String productEntityDescription = null;
        java.lang.CharSequence dropDownOpenProductEntityInformationProductEntitySerialNum = null;
        // safeUnbox turns a null dropDownOpen into false, so a row whose drop-down state was never
        // set shows the serial number.
        boolean androidxDatabindingViewDataBindingSafeUnboxDropDownOpen = false;

        // 0xb is 0x1 | 0x2 | 0x8: a change to the drop-down state or the entity, or a full
        // refresh, recomputes both texts.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(dropDownOpen)
                androidxDatabindingViewDataBindingSafeUnboxDropDownOpen = androidx.databinding.ViewDataBinding.safeUnbox(dropDownOpen);
                // With a null entity both strings stay null, so the text views are cleared instead
                // of keeping a previous row's values.
                if (productEntity != null) {
                    // read productEntity.description
                    productEntityDescription = productEntity.getDescription();
                    // read dropDownOpen ? productEntity.information : productEntity.serialNum
                    dropDownOpenProductEntityInformationProductEntitySerialNum = androidxDatabindingViewDataBindingSafeUnboxDropDownOpen ? productEntity.getInformation() : productEntity.getSerialNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productEntityDescription);
        }
        // Example: if only setDropDownOpen(true) ran, dirtyFlags is 0x1; 0x1 & 0xa is 0, so the
        // description is skipped, while 0x1 & 0xb is not 0, so this view switches from
        // getSerialNum() to getInformation().
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            // The square (v_collapse_text) opens the row's text from the serial number to the
            // product's information: serial number, type and each detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dropDownOpenProductEntityInformationProductEntitySerialNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropDownOpen
        flag 1 (0x2L): productEntity
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
