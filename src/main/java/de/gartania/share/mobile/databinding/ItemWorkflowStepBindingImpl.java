/*
 * Binds one workflow step row. A step entity, a step number and a workflow view model become the
 * name text, thumbnail or icon, video and info indicators, and the card stroke. Setters store
 * their variable, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and recomputes only what depends on them. No fields are observed, so changes
 * inside the entity show only after a setter is called again.
 */
package de.gartania.share.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.squareup.picasso.Picasso;

import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

public class ItemWorkflowStepBindingImpl extends ItemWorkflowStepBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions. mapBindings places them at indexes
        // 8 and 9 of the 10-slot array.
        sViewsWithIds.put(R.id.layout_workflow_step_thumbnail, 8);
        sViewsWithIds.put(R.id.v_separator, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.card.MaterialCardView mboundView1;
    private final androidx.cardview.widget.CardView mboundView5;
    private final android.widget.ImageView mboundView6;
    /**
     * Bits: 0x1 view model, 0x2 step number, 0x4 step entity and 0x8 full invalidation. Starting
     * at -1 marks everything until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemWorkflowStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkflowStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.ivVideoIndicator.setTag(null);
        this.ivWorkflowStepIcon.setTag(null);
        this.ivWorkflowStepThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvWorkflowStepName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every variable mask below, so this one bit forces a full pass.
                // The icon padding is applied only on this bit.
                mDirtyFlags = 0x8L;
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
        if (117 == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else if (99 == variableId) {
            setStepNumber((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setStepEntity((de.gartania.share.base.data.room.entity.StepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowViewModel(de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setStepNumber(java.lang.String StepNumber) {
        this.mStepNumber = StepNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setStepEntity(de.gartania.share.base.data.room.entity.StepEntity StepEntity) {
        this.mStepEntity = StepEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setter that runs during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        java.lang.String stepNumber = mStepNumber;
        de.gartania.share.base.data.room.entity.StepEntity stepEntity = mStepEntity;
        Picasso workflowViewModelPicasso = null;
        java.lang.String stepEntityThumbnail = null;
        boolean stepEntityStepFinished = false;
        StepEntity.ContentType stepEntityContentType = null;
        boolean stepEntityThumbnailIsEmpty = false;
        boolean stepEntityContentTypeIsVideo = false;
        int thumbnailVisibility = 0;
        int iconVisibility = 0;
        int videoIndicatorVisibility = 0;
        int strokeWidth = 0;
        java.lang.String stepNumberStepEntityName = null;
        boolean stepEntityMandatory = false;
        boolean infoIndicatorShown = false;
        int infoIndicatorVisibility = 0;

        // 0xd means the view model, the entity or everything changed. The Picasso instance is
        // needed only by the two image adapters, which use the same mask.
        if ((dirtyFlags & 0xdL) != 0) {
            // read workflowViewModel.picasso
            workflowViewModelPicasso = (workflowViewModel) != null ? workflowViewModel.getPicasso() : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the entity changed or everything was invalidated. With a null entity, the
            // thumbnail is null and counts as empty, finished is false and the content type is
            // null. The result is the icon shown, stroke 3 and no video indicator.
            if ((dirtyFlags & 0xcL) != 0) {
                if (stepEntity != null) {
                    // read stepEntity.thumbnail
                    stepEntityThumbnail = stepEntity.getThumbnail();
                    // read stepEntity.stepFinished
                    stepEntityStepFinished = stepEntity.getStepFinished();
                    // read stepEntity.contentType
                    stepEntityContentType = stepEntity.getContentType();
                }
                // 0x400 marks a step that is not finished. Only then is mandatory read below,
                // because a finished step shows the indicator anyway.
                if (stepEntityStepFinished) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read TextUtils.isEmpty(stepEntity.thumbnail)
                stepEntityThumbnailIsEmpty = TextUtils.isEmpty(stepEntityThumbnail);
                // read stepEntity.contentType == StepEntity.ContentType.VIDEO
                stepEntityContentTypeIsVideo = stepEntityContentType == StepEntity.ContentType.VIDEO;
                if (stepEntityThumbnailIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                if (stepEntityContentTypeIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // without a thumbnail the icon is shown instead, in a card with a stroke
                thumbnailVisibility = stepEntityThumbnailIsEmpty ? View.GONE : View.VISIBLE;
                // For example, a step with an empty thumbnail gets stroke width 3 and a visible
                // icon, while one with a thumbnail gets 0 and the image.
                strokeWidth = stepEntityThumbnailIsEmpty ? 3 : 0;
                iconVisibility = stepEntityThumbnailIsEmpty ? View.VISIBLE : View.GONE;
                videoIndicatorVisibility = stepEntityContentTypeIsVideo ? View.VISIBLE : View.GONE;
            }
            // 0xe means the step number or the entity changed. Concatenation turns a null part
            // into the text null: step number "2" with a null entity shows "2null".
            if ((dirtyFlags & 0xeL) != 0) {
                // read stepNumber + stepEntity.name
                stepNumberStepEntityName = stepNumber + ((stepEntity) != null ? stepEntity.getName() : null);
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read stepEntity.mandatory
            stepEntityMandatory = ViewDataBinding.safeUnbox((stepEntity) != null ? stepEntity.getMandatory() : null);
        }
        // For a finished step, the mandatory value was never read and stays false. That does not
        // matter, because the finished branch already yields true.
        if ((dirtyFlags & 0xcL) != 0) {
            // the indicator card shows for finished or mandatory steps
            infoIndicatorShown = stepEntityStepFinished ? true : stepEntityMandatory;
            if (infoIndicatorShown) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            infoIndicatorVisibility = infoIndicatorShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.ivVideoIndicator.setVisibility(videoIndicatorVisibility);
            this.ivWorkflowStepIcon.setVisibility(iconVisibility);
            this.ivWorkflowStepThumbnail.setVisibility(thumbnailVisibility);
            this.mboundView1.setStrokeWidth(strokeWidth);
            this.mboundView5.setVisibility(infoIndicatorVisibility);
            // The indicator image adapter receives the whole entity. It runs on every entity
            // change, even when its card is gone.
            DataBindingAdapters.setWorkflowStepInfoIndicator(this.mboundView6, stepEntity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The padding comes from a dimension resource and depends on no variable, so it is
            // applied only on full invalidation.
            ViewBindingAdapter.setPadding(this.ivWorkflowStepIcon, this.ivWorkflowStepIcon.getResources().getDimension(R.dimen.workflow_step_item_thumbnail_margin));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both image adapters need the Picasso instance and the entity, so they rerun when
            // either changes. A null view model passes a null Picasso.
            DataBindingAdapters.setWorkflowStepIconImage(this.ivWorkflowStepIcon, workflowViewModelPicasso, stepEntity);
            DataBindingAdapters.setWorkflowStepThumbnailImage(this.ivWorkflowStepThumbnail, workflowViewModelPicasso, stepEntity);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The combined number and name text is set only when one of its two inputs changed.
            TextViewBindingAdapter.setText(this.tvWorkflowStepName, stepNumberStepEntityName);
        }
    }
}
