/*
 * Shows one case linked to a product and forwards taps on the row to the view model. setCaseEntity
 * marks bit 0x1 and setProductsViewModel marks bit 0x2, each under the lock and followed by a
 * rebind request. When bit 0x1 or the invalidate bit 0x4 is set, executeBindings derives texts,
 * colours and visibilities from the entity. The case's accessibility flag chooses between a
 * detailed row and a no-permission notice. The click listener is installed on the root only in a
 * pass where 0x4 is set, and it reads the current view model and entity at tap time, not at bind
 * time.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

public class ProductLinkedCaseItemBindingImpl extends ProductLinkedCaseItemBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container and the separator carry no expressions and are found by id into
        // slots 7 and 8; the root, the image and the five text views fill slots 0 to 6.
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public ProductLinkedCaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: root, image, five text views, content container and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductLinkedCaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The image and the five text views carry binding tags, which are cleared once they are
        // held in fields.
        this.ivCaseImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaseAssignee.setTag(null);
        this.tvCaseId.setTag(null);
        this.tvCaseName.setTag(null);
        this.tvCaseStatus.setTag(null);
        this.tvNoPermissionToView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // 0x4 is the only bit that installs the click listener, and it is also inside the 0x5
        // mask, so the first pass both fills the row and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment also replaces the all-ones start value of mDirtyFlags.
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
        if (9 == variableId) {
            setCaseEntity((CaseEntity) variable);
        }
        else if (79 == variableId) {
            setProductsViewModel((ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseEntity(CaseEntity CaseEntity) {
        this.mCaseEntity = CaseEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProductsViewModel(ProductsViewModel ProductsViewModel) {
        // Bit 0x2 is marked and a rebind requested, but no mask in executeBindings includes it, so
        // no view changes; the new value only matters for the next click.
        this.mProductsViewModel = ProductsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during this pass marks its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean caseEntityStatusIsEmpty = false;
        java.lang.String tvCaseStatusResourcesGetStringRStatusStatusName = null;
        // The local defaults below stand for a missing entity: 0 for ints, null for strings and
        // objects, and false for the status check.
        int tvCaseNameAndroidColorColorPrimariesPrimaryTvCaseNameAndroidColorColorShareDisabledGrey = 0;
        java.lang.String caseEntityStatusName = null;
        int ivCaseImageAndroidTintIvCaseImageContextGetColorRColorPrimariesPrimaryIvCaseImageContextGetColorRColorShareDisabledGrey = 0;
        int caseEntityIsAccessibleViewGONEViewVISIBLE = 0;
        int caseEntityIsAccessibleViewVISIBLEViewGONE = 0;
        java.lang.String tvCaseAssigneeContextGetStringRAssigneeAssigneeNameForList = null;
        java.lang.String tvCaseIdContextGetStringRCaseIdCaseIdInt = null;
        java.lang.Boolean caseEntityIsAccessible = null;
        java.lang.String caseEntityName = null;
        de.gartania.share.base.data.room.entity.CaseEntity.CaseStatus caseEntityStatus = null;
        java.lang.String caseEntityAssigneeNameForList = null;
        int caseEntityId = 0;
        de.gartania.share.base.data.room.entity.CaseEntity caseEntity = mCaseEntity;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity keeps every default: accessibility null unboxes to false, the id
                // is formatted as 0 and the status name stays null.
                if (caseEntity != null) {
                    // read caseEntity.isAccessible
                    caseEntityIsAccessible = caseEntity.isAccessible();
                    // read caseEntity.status
                    caseEntityStatus = caseEntity.getStatus();
                    // read caseEntity.assigneeNameForList
                    caseEntityAssigneeNameForList = caseEntity.getAssigneeNameForList();
                    // read caseEntity.name
                    caseEntityName = caseEntity.getName();
                    // read caseEntity.id
                    caseEntityId = caseEntity.getId();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible)
            boolean androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible = androidx.databinding.ViewDataBinding.safeUnbox(caseEntityIsAccessible);


            // read tvCaseAssignee.getResources().getString(R.string.assignee, caseEntity.assigneeNameForList)
            tvCaseAssigneeContextGetStringRAssigneeAssigneeNameForList = tvCaseAssignee.getResources().getString(R.string.assignee, caseEntityAssigneeNameForList);
            // read tvCaseId.getResources().getString(R.string.case_id, caseEntity.id)
            tvCaseIdContextGetStringRCaseIdCaseIdInt = tvCaseId.getResources().getString(R.string.case_id, java.lang.Integer.valueOf(caseEntityId));
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible) {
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


                // A null status leaves the name null, which TextUtils.isEmpty treats as empty, so
                // the status line takes the dash form.
                if (caseEntityStatus != null) {
                    // read caseEntity.status.name
                    caseEntityStatusName = caseEntityStatus.getName();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) ? View.GONE : View.VISIBLE
            caseEntityIsAccessibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) ? @color/primaries_primary : @color/share_disabled_grey
            tvCaseNameAndroidColorColorPrimariesPrimaryTvCaseNameAndroidColorColorShareDisabledGrey = ((androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible) ? (getColorFromResource(this.tvCaseName, R.color.primaries_primary)) : (getColorFromResource(this.tvCaseName, R.color.share_disabled_grey)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) ? View.VISIBLE : View.GONE
            caseEntityIsAccessibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) ? @color/primaries_primary : @color/share_disabled_grey
            ivCaseImageAndroidTintIvCaseImageContextGetColorRColorPrimariesPrimaryIvCaseImageContextGetColorRColorShareDisabledGrey = ((androidxDatabindingViewDataBindingSafeUnboxCaseEntityIsAccessible) ? (getColorFromResource(ivCaseImage, R.color.primaries_primary)) : (getColorFromResource(ivCaseImage, R.color.share_disabled_grey)));


                // read TextUtils.isEmpty(caseEntity.status.name)
                caseEntityStatusIsEmpty = android.text.TextUtils.isEmpty(caseEntityStatusName);
            // Bit 0x800 marks a non-empty status name; it is set only inside the 0x5 block and
            // selects the formatted name at the next check.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseEntityStatusIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: a status name "Open" sets 0x800 and the label becomes
        // getString(R.string.status, "Open"); an empty or missing name skips this, and the next
        // block substitutes "-".
        if ((dirtyFlags & 0x800L) != 0) {

                // read tvCaseStatus.getResources().getString(R.string.status, caseEntity.status.name)
                tvCaseStatusResourcesGetStringRStatusStatusName = tvCaseStatus.getResources().getString(R.string.status, caseEntityStatusName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(caseEntity.status.name) ? tvCaseStatus.getResources().getString(R.string.status, "-") : tvCaseStatus.getResources().getString(R.string.status, caseEntity.status.name)
                if (caseEntityStatusIsEmpty) {
                    tvCaseStatusResourcesGetStringRStatusStatusName = tvCaseStatus.getResources().getString(R.string.status, "-");
                }
        }
        else {
                // When neither 0x1 nor 0x4 is set, the label is reset to null, but the block that
                // applies it is skipped under the same mask, so the view keeps its text.
                tvCaseStatusResourcesGetStringRStatusStatusName = null;
        }
        // Example with isAccessible true: the name and the image use primaries_primary, the id,
        // assignee and status lines are VISIBLE and the no-permission notice is GONE. A false or
        // null flag swaps to share_disabled_grey, hides those three lines and shows the notice.
        if ((dirtyFlags & 0x5L) != 0) {

            // setImageTintList needs API 21; on older devices the tint is not applied while the
            // other views still update.
            if (getBuildSdkInt() >= 21) {
                this.ivCaseImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivCaseImageAndroidTintIvCaseImageContextGetColorRColorPrimariesPrimaryIvCaseImageContextGetColorRColorShareDisabledGrey));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseAssignee, tvCaseAssigneeContextGetStringRAssigneeAssigneeNameForList);
            this.tvCaseAssignee.setVisibility(caseEntityIsAccessibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseId, tvCaseIdContextGetStringRCaseIdCaseIdInt);
            this.tvCaseId.setVisibility(caseEntityIsAccessibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseName, caseEntityName);
            this.tvCaseName.setTextColor(tvCaseNameAndroidColorColorPrimariesPrimaryTvCaseNameAndroidColorColorShareDisabledGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseStatus, tvCaseStatusResourcesGetStringRStatusStatusName);
            this.tvCaseStatus.setVisibility(caseEntityIsAccessibleViewVISIBLEViewGONE);
            this.tvNoPermissionToView.setVisibility(caseEntityIsAccessibleViewGONEViewVISIBLE);
        }
        // Only a pass carrying the invalidate bit sets the listener, so it is installed on the
        // first pass or after a later invalidateAll, not on each entity change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    /**
     * Reads both fields at tap time. With no view model the tap is ignored; otherwise the current
     * entity, which may be null, is handed to onClickLinkedCaseEvent.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productsViewModel
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        // caseEntity
        de.gartania.share.base.data.room.entity.CaseEntity caseEntityGartaniaShareBaseDataRoomEntityCaseEntity = mCaseEntity;
        // productsViewModel != null
        boolean productsViewModelJavaLangObjectNull = false;



        productsViewModelJavaLangObjectNull = (productsViewModel) != (null);
        if (productsViewModelJavaLangObjectNull) {




            productsViewModel.onClickLinkedCaseEvent(caseEntityGartaniaShareBaseDataRoomEntityCaseEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caseEntity
        flag 1 (0x2L): productsViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L), flag 7 (0x80L), flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) is false
        flag 4 (0x10L), flag 6 (0x40L), flag 8 (0x100L), flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(caseEntity.isAccessible) is true
        flag 11 (0x800L): TextUtils.isEmpty(caseEntity.status.name) is false
        flag 12 (0x1000L): TextUtils.isEmpty(caseEntity.status.name) is true
    flag mapping end*/
}
