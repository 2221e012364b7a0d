/*
 * Fills a workflow step row from its inputs. It records which inputs changed as bits in
 * mDirtyFlags, and executeBindings recomputes only the view properties those bits affect. The
 * workflow view model and the step control the finished and mandatory badges, the step image, the
 * highlighted background of the current step and the "N. name" label. The left menu view model's
 * leftSideOpened LiveData, observed as local field 0, controls the root's content description
 * together with the step name. Setters set a bit, notify and request a rebind, and LiveData
 * changes arrive through onFieldChange; the revision and workflow ids are only stored.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public class StepListItemBindingImpl extends StepListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_step_icon has no binding expressions, so mapBindings locates it by id and stores it in
     * slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_step_icon, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public StepListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views into slots 0 to 5, which the private constructor then hands
        // out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the leftSideOpened LiveData. The slots map as 3 to
        // finished, 5 to icon, 1 to image, 2 to mandatory and 4 to name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find views during mapping are cleared. setRootTag then associates this
        // binding with the root view.
        this.ivStepFinished.setTag(null);
        this.ivStepImg.setTag(null);
        this.ivStepMandatory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStepName.setTag(null);
        setRootTag(root);
        // Runs a full first bind so the row is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and it is part of the masks 0x5b, 0x4a and 0x59, so
                // every branch in executeBindings runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included child bindings, so any set bit in mDirtyFlags is the only
        // thing that makes a bind pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, and the values are left unchanged.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (117 == variableId) {
            setWorkflowViewModel((WorkflowViewModel) variable);
        }
        else if (82 == variableId) {
            setRevisionId((Integer) variable);
        }
        else if (95 == variableId) {
            setStep((StepEntity) variable);
        }
        else if (57 == variableId) {
            setMenuViewModelLeft((MenuViewModelLeft) variable);
        }
        else if (116 == variableId) {
            setWorkflowId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowViewModel(WorkflowViewModel WorkflowViewModel) {
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x4a and 0x5b, so the badges, image, background and label are
            // recomputed, but not the content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setRevisionId(Integer RevisionId) {
        // No flag is set and no rebind is requested, so the views do not change.
        this.mRevisionId = RevisionId;
    }
    @Override
    public void setStep(StepEntity Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x8 is in all three masks, because the step feeds both the row contents and the
            // content description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMenuViewModelLeft(MenuViewModelLeft MenuViewModelLeft) {
        this.mMenuViewModelLeft = MenuViewModelLeft;
        synchronized(this) {
            // Bit 0x10 is in 0x59 only, which makes the next bind read leftSideOpened again and
            // re-register its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setWorkflowId(Integer WorkflowId) {
        this.mWorkflowId = WorkflowId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, …);
                // returning true makes the framework schedule a rebind.
                return onChangeMenuViewModelLeftLeftSideOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuViewModelLeftLeftSideOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuViewModelLeftLeftSideOpened, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id is ignored and reports no change.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        java.lang.Boolean workflowViewModelStepIsFinished = false;
        java.lang.Boolean workflowViewModelShowMandatoryBadge = false;
        com.squareup.picasso.Picasso workflowViewModelGetPicasso = null;
        java.lang.Boolean workflowViewModelIsCurrentStep = false;
        java.lang.String javaLangStringVarTvStepName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuViewModelLeftLeftSideOpened = null;
        de.gartania.share.base.data.room.entity.StepEntity step = mStep;
        int visibilityStepFinished = 0;
        java.lang.Integer workflowViewModelGetStepIndexStepId = null;
        int workflowViewModelStepIdInt = 0;
        boolean menuViewModelLeftLeftSideOpenedGetValue = false;
        int colorFlagReleasedColorStep = 0;
        int workflowViewModelStepIndexStepIdIntUnboxed = 0;
        java.lang.String workflowViewModelStepIndexStepIdIntUnboxedStepName = null;
        de.gartania.share.base.viewmodel.MenuViewModelLeft menuViewModelLeft = mMenuViewModelLeft;
        int booleanValueWorkflowViewModelShowMandatoryBadge1TrueBooleanValueWorkflowViewModelShowMandatoryBadge0False = 0;

        // 0x5b covers every input except the two plain ids; 0x4a is a subset of it, so the values
        // used under 0x4a are computed here.
        if ((dirtyFlags & 0x5bL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                if (workflowViewModel != null) {
                    // read workflowViewModel.picasso
                    workflowViewModelGetPicasso = workflowViewModel.getPicasso();
                    // read workflowViewModel.showMandatoryBadge(step)
                    workflowViewModelShowMandatoryBadge = workflowViewModel.showMandatoryBadge(step);
                    // read workflowViewModel.stepIsFinished(step)
                    workflowViewModelStepIsFinished = workflowViewModel.stepIsFinished(step);
                    // read workflowViewModel.isCurrentStep(step)
                    workflowViewModelIsCurrentStep = workflowViewModel.isCurrentStep(step);
                }


                // read workflowViewModel.showMandatoryBadge(step) ? View.VISIBLE : View.INVISIBLE
                booleanValueWorkflowViewModelShowMandatoryBadge1TrueBooleanValueWorkflowViewModelShowMandatoryBadge0False = ((workflowViewModelShowMandatoryBadge) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read workflowViewModel.stepIsFinished(step) ? View.VISIBLE : View.INVISIBLE
                visibilityStepFinished = ((workflowViewModelStepIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read workflowViewModel.isCurrentStep(step) ? @color/login_button_blue : @color/transparent_color
                colorFlagReleasedColorStep = ((workflowViewModelIsCurrentStep) ? (getColorFromResource(this.mboundView0, de.gartania.share.mobile.R.color.login_button_blue)) : (getColorFromResource(this.mboundView0, de.gartania.share.mobile.R.color.transparent_color)));
                // With a null step the id stays 0, and getStepIndex is called with 0.
                if (step != null) {
                    // read step.id
                    workflowViewModelStepIdInt = step.getId();
                }
            if((dirtyFlags & 0x4aL) != 0) {
                if(workflowViewModelShowMandatoryBadge) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(workflowViewModelStepIsFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(workflowViewModelIsCurrentStep) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read WorkflowViewModel.getStepIndex(step.id)
                workflowViewModelGetStepIndexStepId = ((workflowViewModel != null) ? workflowViewModel.getStepIndex(workflowViewModelStepIdInt) : null);
            }

                // The name is read under 0x5b, not 0x4a, because the content description at the
                // end needs it when only the menu state changes.
                if (step != null) {
                    // read step.name
                    javaLangStringVarTvStepName = step.getName();
                }
        }
        // safeUnbox turns a null index into 0, and string concatenation prints a null name as
        // "null". For example, an index of 2 and the name Mount give "3. Mount"; a null view model
        // and a null step give "1. null".
        if ((dirtyFlags & 0x4aL) != 0) {

                // read WorkflowViewModel.getStepIndex(step.id)
                workflowViewModelStepIndexStepIdIntUnboxed = safeUnbox(workflowViewModelGetStepIndexStepId);


                // read WorkflowViewModel.getStepIndex(step.id) + 1 + ". " + step.name
                workflowViewModelStepIndexStepIdIntUnboxedStepName = (workflowViewModelStepIndexStepIdIntUnboxed) + 1 + ". " + (javaLangStringVarTvStepName);
        }
        // 0x59 matches a leftSideOpened change (0x1), a new step, a new menu view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x59L) != 0) {

                if (menuViewModelLeft != null) {
                    // read menuViewModelLeft.leftSideOpened
                    menuViewModelLeftLeftSideOpened = menuViewModelLeft.getLeftSideOpened();
                }
                // The LiveData in slot 0 is replaced by the current one, and observation stops
                // when it is null; value changes then arrive through onFieldChange once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, menuViewModelLeftLeftSideOpened);


                // read menuViewModelLeft.leftSideOpened.getValue()
                menuViewModelLeftLeftSideOpenedGetValue = safeUnbox(menuViewModelLeftLeftSideOpened != null ? menuViewModelLeftLeftSideOpened.getValue() : null);
        }
        // 0x4a leaves out bits 0x1 and 0x10, so toggling the menu does not reload the step image.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.ivStepFinished.setVisibility(visibilityStepFinished);
            de.gartania.share.mobile.utils.ImageBindingAdapterKt.setStepImg(this.ivStepImg, step, workflowViewModelGetPicasso);
            this.ivStepMandatory.setVisibility(booleanValueWorkflowViewModelShowMandatoryBadge1TrueBooleanValueWorkflowViewModelShowMandatoryBadge0False);
            // The current step gets the login_button_blue background and the other steps get
            // transparent_color; the color int is wrapped in a drawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFlagReleasedColorStep));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepName, workflowViewModelStepIndexStepIdIntUnboxedStepName);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Both the menu state and the step name are passed, so a change to either one updates
            // the description.
            de.gartania.share.mobile.utils.DataBindingAdapters.setRWContentDescription(this.mboundView0, menuViewModelLeftLeftSideOpenedGetValue, javaLangStringVarTvStepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModelLeft.leftSideOpened
        flag 1 (0x2L): workflowViewModel
        flag 3 (0x8L): step
        flag 4 (0x10L): menuViewModelLeft
        flag 6 (0x40L): null
        flags 7, 8 (0x80L, 0x100L): workflowViewModel.isCurrentStep(step) false / true
        flags 9, 10 (0x200L, 0x400L): workflowViewModel.stepIsFinished(step) false / true
        flags 11, 12 (0x800L, 0x1000L): workflowViewModel.showMandatoryBadge(step) false / true
    flag mapping end*/
}
