/*
 * Binds a product row. It reads a product's description, serial number, type name, related-case
 * count and accessibility, and formats three of them through string resources. The accessibility
 * flag then chooses the visibility of five views and the colours of the name and icon.
 * setProductEntity sets a dirty bit and asks for a rebind. executeBindings later takes the dirty
 * bits under a lock, computes every value when the product bit or the full-refresh bit is set, and
 * writes all of them to the views in one pass.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class CaseProductListItemBindingImpl extends CaseProductListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The separator has an id but no expression, so it is found by id and stored in slot 7.
    sViewsWithIds.put(R.id.v_navigation_bar_separator, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CaseProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps eight slots: 0 root layout, 1 icon, 2 name, 3 serial, 4 type, 5 related cases, 6
    // no-permission notice, 7 separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CaseProductListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not the slot order, so slot 6 comes first here.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNoPermissionToView.setTag(null);
    this.tvProductName.setTag(null);
    this.tvProductSerialNum.setTag(null);
    this.tvProductType.setTag(null);
    this.tvRelatedCases.setTag(null);
    this.vProductIcon.setTag(null);
    setRootTag(root);
    // Runs a full refresh on creation, so a row shows its inaccessible state before any product
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; the 0x5 test in executeBindings covers it together with the
        // product bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 77 selects the product and id 83 the selected flag; any other id returns false.
    if (77 == variableId) {
      setProductEntity((de.gartania.share.base.data.room.entity.ProductEntity) variable);
    }
    else if (83 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductEntity(@Nullable de.gartania.share.base.data.room.entity.ProductEntity ProductEntity) {
    this.mProductEntity = ProductEntity;
    synchronized(this) {
      // 0x1 is the product bit, set before the rebind request so the pending pass picks it up.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    // Stores the value only; no dirty bit or rebind follows, so no view changes from this call.
    this.mSelected = Selected;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swaps the flags under the lock, so a write during the view updates raises a new bit for a
      // later pass.
      mDirtyFlags = 0;
    }
    int productEntityCasesCount = 0;
    java.lang.Boolean productEntityIsAccessible = null;
    java.lang.String productEntityDescription = null;
    java.lang.String ProductEntityProductTypeName = null;
    java.lang.String productEntitySerialNum = null;
    java.lang.String stringFormatTvRelatedCasesProductEntityCasesCount = null;
    de.gartania.share.base.data.room.entity.ProductEntity productEntity = mProductEntity;
    boolean androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible = false;
    java.lang.String stringFormatTvProductTypeProductEntityProductTypeName = null;
    java.lang.String stringFormatTvProductSerialNumProductEntitySerialNum = null;
    int productEntityIsAccessibleProductIconPrimaryProductIconDisabled = 0;
    int productEntityIsAccessibleViewGONEViewVISIBLE = 0;
    int productEntityIsAccessibleViewVISIBLEViewGONE = 0;
    int productEntityIsAccessibleDescriptionPrimaryDescriptionDisabled = 0;

    // 0x5 is the product bit 0x1 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null product, every value keeps its default: count 0, strings null,
                // accessibility null, and the resource strings are formatted from those.
                if (productEntity != null) {
                    // read ProductEntity.casesCount
                    productEntityCasesCount = productEntity.getCasesCount();
                    // read ProductEntity.isAccessible
                    productEntityIsAccessible = productEntity.isAccessible();
                    // read ProductEntity.description
                    productEntityDescription = productEntity.getDescription();
                    // read ProductEntity.productTypeName
                    ProductEntityProductTypeName = productEntity.getProductTypeName();
                    // read ProductEntity.serialNum
                    productEntitySerialNum = productEntity.getSerialNum();
                }


                // read @string/releated_cases(ProductEntity.casesCount)
                stringFormatTvRelatedCasesProductEntityCasesCount = tvRelatedCases.getResources().getString(R.string.releated_cases, productEntityCasesCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ProductEntity.isAccessible)
                androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible = androidx.databinding.ViewDataBinding.safeUnbox(productEntityIsAccessible);
                // read @string/product_type(ProductEntity.productTypeName)
                stringFormatTvProductTypeProductEntityProductTypeName = tvProductType.getResources().getString(R.string.product_type, ProductEntityProductTypeName);
                // read @string/serial_number(ProductEntity.serialNum)
                stringFormatTvProductSerialNumProductEntitySerialNum = tvProductSerialNum.getResources().getString(R.string.serial_number, productEntitySerialNum);
        // Bits 0x8 through 0x400 record, in the local copy, which side of each of the four
        // accessibility choices applies: 0x10, 0x40, 0x100 and 0x400 for accessible, the other
        // four for not.
        if((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false. For example, true hides the no-permission
            // notice, shows serial, type and related cases, and colours the name and icon primary.
            // False, a null flag or no product does the opposite and uses the disabled grey.
            if(androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(ProductEntity.isAccessible) ? View.GONE : View.VISIBLE
        productEntityIsAccessibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(ProductEntity.isAccessible) ? View.VISIBLE : View.GONE
        productEntityIsAccessibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(ProductEntity.isAccessible) ? @color/primaries_primary : @color/share_disabled_grey
        productEntityIsAccessibleDescriptionPrimaryDescriptionDisabled = ((androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible) ? (getColorFromResource(tvProductName, R.color.primaries_primary)) : (getColorFromResource(tvProductName, R.color.share_disabled_grey)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(ProductEntity.isAccessible) ? @color/primaries_primary : @color/share_disabled_grey
        productEntityIsAccessibleProductIconPrimaryProductIconDisabled = ((androidxDatabindingViewDataBindingSafeUnboxProductEntityIsAccessible) ? (getColorFromResource(vProductIcon, R.color.primaries_primary)) : (getColorFromResource(vProductIcon, R.color.share_disabled_grey)));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tvNoPermissionToView.setVisibility(productEntityIsAccessibleViewGONEViewVISIBLE);
            // The name line shows the description and stays visible in both states; only its
            // colour changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productEntityDescription);
            // The colour was already resolved to an int from resources, so it is passed as is.
            this.tvProductName.setTextColor(productEntityIsAccessibleDescriptionPrimaryDescriptionDisabled);
            // Serial, type and related-case texts are written even while hidden, so they are
            // current if a later pass shows them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialNum, stringFormatTvProductSerialNumProductEntitySerialNum);
            this.tvProductSerialNum.setVisibility(productEntityIsAccessibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductType, stringFormatTvProductTypeProductEntityProductTypeName);
            this.tvProductType.setVisibility(productEntityIsAccessibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedCases, stringFormatTvRelatedCasesProductEntityCasesCount);
            this.tvRelatedCases.setVisibility(productEntityIsAccessibleViewVISIBLEViewGONE);
        // Background tint lists need API level 21; below that, the icon's tint is not touched.
        if (getBuildSdkInt() >= 21) {
            // api target 21

            this.vProductIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(productEntityIsAccessibleProductIconPrimaryProductIconDisabled));
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
