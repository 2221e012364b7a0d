/*
 * Keeps the workflow screen's views in step with a WorkflowViewModel and three Boolean flags by
 * recording what changed in a bit mask and recomputing only the view properties that depend on it.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes and clears the mask in one locked step, then reads only
 * the view model properties whose bits are set. Reading a LiveData also registers it under a fixed
 * local field number, so its later changes come back through onFieldChange with that number. Bit
 * 0x8000 stands for everything and is part of every test mask, so the first pass after
 * construction sets every bound view.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.core.Event;
import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public class FragmentWorkflowBindingImpl extends FragmentWorkflowBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, here slots 10 to 21. Slots 0 to 9 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.cl_step_state, 11);
        sViewsWithIds.put(R.id.workflow_navigation_fragment, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tv_description_title, 14);
        sViewsWithIds.put(R.id.re_step_description, 15);
        sViewsWithIds.put(R.id.iv_close_step_description, 16);
        sViewsWithIds.put(R.id.v_seperator_description, 17);
        sViewsWithIds.put(R.id.cl_step_navigation, 18);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 19);
        sViewsWithIds.put(R.id.tv_step_list, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
    }
    /**
     * Root view, slot 0 of the bindings array. It is held here so that its layout tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 22 views, placed by
        // the slots in sViewsWithIds and by the layouts' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData sources watched through updateLiveDataRegistration, local
        // field ids 0 to 7. Each array slot is cast to the view type the base constructor expects
        // in that position.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (jp.wasabeef.richeditor.RichEditor) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            );
        // The bound views carry binding tags that mapBindings needs to find them. Once the array
        // is built, the tags are cleared here.
        this.clMandatoryStep.setTag(null);
        this.clStepDescription.setTag(null);
        this.clStepFinished.setTag(null);
        this.clStepInfo.setTag(null);
        this.ivNextStep.setTag(null);
        this.ivPreviousStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStepDescription.setTag(null);
        this.tvStepInfo.setTag(null);
        this.tvStepNumber.setTag(null);
        // invalidateAll must run last, after every view field and the root tag are set, because
        // the rebind it requests touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, using the all-bit 0x8000. Every
                // test in executeBindings includes that bit, so the next pass recomputes every
                // view property.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the all-bit, a variable bit or a single
            // LiveData bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. An unknown id returns false so the caller can
     * tell that the variable doesn't belong to this layout. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else if (27 == variableId) {
            setDisableDescription((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setStepFinished((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setShowStepInfo((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setStepEntity((de.gartania.share.base.data.room.entity.StepEntity) variable);
        }
        else if (92 == variableId) {
            setShowStepDescription((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setStepMandatory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        // A new view model sets bit 0x100, which every view-model test mask contains (for example
        // 0x8101 and 0x8130). The next pass then rereads the LiveData sources and registers them
        // again, replacing the old model's registrations.
        this.mWorkflowViewModel = WorkflowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setDisableDescription(@Nullable java.lang.Boolean DisableDescription) {
        // Sets bit 0x200, which mask 0x8200 tests to drive the description text's clickability and
        // color.
        this.mDisableDescription = DisableDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setStepFinished(@Nullable java.lang.Boolean StepFinished) {
        this.mStepFinished = StepFinished;
    }
    @Override
    public void setShowStepInfo(@Nullable java.lang.Boolean ShowStepInfo) {
        this.mShowStepInfo = ShowStepInfo;
    }
    @Override
    public void setStepEntity(@Nullable de.gartania.share.base.data.room.entity.StepEntity StepEntity) {
        this.mStepEntity = StepEntity;
    }
    @Override
    public void setShowStepDescription(@Nullable java.lang.Boolean ShowStepDescription) {
        // Sets bit 0x2000, which mask 0xa000 tests to drive the visibility of clStepDescription.
        this.mShowStepDescription = ShowStepDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setStepMandatory(@Nullable java.lang.Boolean StepMandatory) {
        this.mStepMandatory = StepMandatory;
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to the handler that sets its
     * bit. A true return makes the base class schedule a rebind; an unknown id returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkflowViewModelStepNameVisible((androidx.lifecycle.LiveData<de.gartania.share.base.core.Event<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeWorkflowViewModelIsCurrentStepFinished((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWorkflowViewModelCurrentStep((androidx.lifecycle.MutableLiveData<de.gartania.share.base.data.room.entity.StepEntity>) object, fieldId);
            case 3 :
                return onChangeWorkflowViewModelSubmitFragmentCurrentlyShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWorkflowViewModelCurrentStepProcessNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeWorkflowViewModelCurrentWorkflow((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.WorkflowEntity>) object, fieldId);
            case 6 :
                return onChangeWorkflowViewModelIsEndOfSteps((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWorkflowViewModelIsStartOfSteps((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own source's bit, 0x1 through 0x80 for local fields 0 to 7.
     * It does so only for fieldId 0, the id under which a LiveData reports a value change.
     */
    private boolean onChangeWorkflowViewModelStepNameVisible(androidx.lifecycle.LiveData<de.gartania.share.base.core.Event<java.lang.Boolean>> WorkflowViewModelStepNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelIsCurrentStepFinished(androidx.lifecycle.LiveData<java.lang.Boolean> WorkflowViewModelIsCurrentStepFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelCurrentStep(androidx.lifecycle.MutableLiveData<de.gartania.share.base.data.room.entity.StepEntity> WorkflowViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelSubmitFragmentCurrentlyShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WorkflowViewModelSubmitFragmentCurrentlyShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelCurrentStepProcessNumber(androidx.lifecycle.LiveData<java.lang.Integer> WorkflowViewModelCurrentStepProcessNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelCurrentWorkflow(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.WorkflowEntity> WorkflowViewModelCurrentWorkflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelIsEndOfSteps(androidx.lifecycle.LiveData<java.lang.Boolean> WorkflowViewModelIsEndOfSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkflowViewModelIsStartOfSteps(androidx.lifecycle.LiveData<java.lang.Boolean> WorkflowViewModelIsStartOfSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change that arrives during the pass lands
     * in a fresh mask and triggers another pass. The local copy also collects outcome bits from
     * 0x10000 upward, which steer later reads. All values are computed first and the views are
     * written at the end, each write guarded by the same mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        WorkflowViewModel workflowViewModel = mWorkflowViewModel;
        Boolean disableDescription = mDisableDescription;
        Boolean showStepDescription = mShowStepDescription;
        // These defaults are what views receive when the view model or a LiveData value is null.
        // safeUnbox turns a null Boolean into false and a null Integer into 0.
        int workflowViewModelStepNameVisibleViewVISIBLEViewGONE = 0;
        boolean workflowViewModelIsCurrentStepFinishedValue = false;
        String workflowViewModelCurrentStepName = null;
        boolean workflowViewModelCurrentStepMandatory = false;
        String stepNumberText = null;
        boolean workflowViewModelIsEndOfStepsValue = false;
        boolean workflowViewModelIsEndOfStepsValueNot = false;
        boolean workflowViewModelIsStartOfStepsValue = false;
        boolean workflowViewModelIsStartOfStepsValueNot = false;
        int disableDescriptionTextColor = 0;
        boolean disableDescriptionNot = false;
        int showStepDescription1ViewVISIBLEViewINVISIBLE = 0;
        boolean workflowViewModelSubmitFragmentCurrentlyShownValue = false;
        boolean workflowViewModelSubmitFragmentCurrentlyShownValueNot = false;
        int stepFinishedVisibility = 0;
        int mandatoryStepVisibility = 0;
        boolean nextStepClickable = false;
        int nextStepTint = 0;
        boolean previousStepClickable = false;
        int previousStepTint = 0;

        // values read from the view model
        if ((dirtyFlags & 0x81ffL) != 0) {
            // 0x8101 combines stepNameVisible's bit 0x1, the view-model bit 0x100 and the all-bit
            // 0x8000. Each block follows this pattern; for example, 0x8130 adds the process-number
            // bit 0x10 and the workflow bit 0x20.
            if ((dirtyFlags & 0x8101L) != 0) {
                LiveData<Event<Boolean>> workflowViewModelStepNameVisible = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.stepNameVisible
                    workflowViewModelStepNameVisible = workflowViewModel.getStepNameVisible();
                }
                // Registering under local field 0 makes later changes to this LiveData arrive in
                // onFieldChange as case 0. Passing null stops watching whatever was registered
                // there.
                updateLiveDataRegistration(0, workflowViewModelStepNameVisible);

                Event<Boolean> workflowViewModelStepNameVisibleValue = (workflowViewModelStepNameVisible != null) ? workflowViewModelStepNameVisible.getValue() : null;
                // A missing view model, LiveData, Event or content all end as false, which hides
                // clStepInfo with GONE.
                boolean stepNameVisible = ViewDataBinding.safeUnbox((workflowViewModelStepNameVisibleValue != null) ? workflowViewModelStepNameVisibleValue.peekContent() : null);
                if((dirtyFlags & 0x8101L) != 0) {
                    // Records which branch was taken in the local mask; the high bits only steer
                    // the rest of this pass.
                    dirtyFlags |= stepNameVisible ? 0x200000L : 0x100000L;
                }

                workflowViewModelStepNameVisibleViewVISIBLEViewGONE = stepNameVisible ? View.VISIBLE : View.GONE;
            }
            // 0x810a includes the submit bit 0x8 besides 0x2, because the finished banner also
            // depends on whether the submit screen is shown.
            if ((dirtyFlags & 0x810aL) != 0) {
                LiveData<Boolean> workflowViewModelIsCurrentStepFinished = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.isCurrentStepFinished
                    workflowViewModelIsCurrentStepFinished = workflowViewModel.isCurrentStepFinished();
                }
                updateLiveDataRegistration(1, workflowViewModelIsCurrentStepFinished);

                workflowViewModelIsCurrentStepFinishedValue = ViewDataBinding.safeUnbox((workflowViewModelIsCurrentStepFinished != null) ? workflowViewModelIsCurrentStepFinished.getValue() : null);
                if((dirtyFlags & 0x810aL) != 0) {
                    dirtyFlags |= workflowViewModelIsCurrentStepFinishedValue ? 0x800000L : 0x400000L;
                }
            }
            if ((dirtyFlags & 0x810cL) != 0) {
                LiveData<StepEntity> workflowViewModelCurrentStep = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.currentStep
                    workflowViewModelCurrentStep = workflowViewModel.getCurrentStep();
                }
                updateLiveDataRegistration(2, workflowViewModelCurrentStep);

                StepEntity workflowViewModelCurrentStepValue = (workflowViewModelCurrentStep != null) ? workflowViewModelCurrentStep.getValue() : null;
                // The name is read only when bit 0x4, 0x100 or 0x8000 is set. A change of the
                // submit state alone (0x8) reaches this block through 0x810c but cannot alter the
                // name.
                if ((dirtyFlags & 0x8104L) != 0 && workflowViewModelCurrentStepValue != null) {
                    // read (workflowViewModel.currentStep.getValue())?.name
                    workflowViewModelCurrentStepName = workflowViewModelCurrentStepValue.getName();
                }
                // A null step or a null mandatory flag counts as not mandatory.
                workflowViewModelCurrentStepMandatory = ViewDataBinding.safeUnbox((workflowViewModelCurrentStepValue != null) ? workflowViewModelCurrentStepValue.getMandatory() : null);
                if((dirtyFlags & 0x810cL) != 0) {
                    dirtyFlags |= workflowViewModelCurrentStepMandatory ? 0x2000000L : 0x1000000L;
                }
            }
            // Both LiveData sources sit in one block because the step number text combines them; a
            // change to either (0x10 or 0x20) rebuilds it.
            if ((dirtyFlags & 0x8130L) != 0) {
                LiveData<Integer> workflowViewModelCurrentStepProcessNumber = null;
                LiveData<WorkflowEntity> workflowViewModelCurrentWorkflow = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.currentStepProcessNumber
                    workflowViewModelCurrentStepProcessNumber = workflowViewModel.getCurrentStepProcessNumber();
                    // read workflowViewModel.currentWorkflow
                    workflowViewModelCurrentWorkflow = workflowViewModel.getCurrentWorkflow();
                }
                updateLiveDataRegistration(4, workflowViewModelCurrentStepProcessNumber);
                updateLiveDataRegistration(5, workflowViewModelCurrentWorkflow);

                Integer workflowViewModelCurrentStepProcessNumberValue = (workflowViewModelCurrentStepProcessNumber != null) ? workflowViewModelCurrentStepProcessNumber.getValue() : null;
                WorkflowEntity workflowViewModelCurrentWorkflowValue = (workflowViewModelCurrentWorkflow != null) ? workflowViewModelCurrentWorkflow.getValue() : null;
                int currentStepProcessNumber = ViewDataBinding.safeUnbox(workflowViewModelCurrentStepProcessNumberValue);
                // For example, process number 2 and an ordered step size of "7" give the text
                // "3/7".
                String workflowViewModelCurrentWorkflowValueOrderedStepSize = (workflowViewModelCurrentWorkflowValue != null) ? workflowViewModelCurrentWorkflowValue.getOrderedStepSize() : null;
                // shown one-based, e.g. "1/5"
                stepNumberText = (currentStepProcessNumber + 1) + "/" + workflowViewModelCurrentWorkflowValueOrderedStepSize;
            }
            if ((dirtyFlags & 0x8148L) != 0) {
                LiveData<Boolean> workflowViewModelIsEndOfSteps = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.isEndOfSteps
                    workflowViewModelIsEndOfSteps = workflowViewModel.isEndOfSteps();
                }
                updateLiveDataRegistration(6, workflowViewModelIsEndOfSteps);

                workflowViewModelIsEndOfStepsValue = ViewDataBinding.safeUnbox((workflowViewModelIsEndOfSteps != null) ? workflowViewModelIsEndOfSteps.getValue() : null);
                if((dirtyFlags & 0x8148L) != 0) {
                    dirtyFlags |= workflowViewModelIsEndOfStepsValue ? 0x2000000000L : 0x1000000000L;
                }
                // The negation is kept separately because its outcome bit 0x80000000 tells the
                // submit block below whether the submit value is still needed.
                workflowViewModelIsEndOfStepsValueNot = !workflowViewModelIsEndOfStepsValue;
                if((dirtyFlags & 0x8148L) != 0) {
                    dirtyFlags |= workflowViewModelIsEndOfStepsValueNot ? 0x80000000L : 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x8188L) != 0) {
                LiveData<Boolean> workflowViewModelIsStartOfSteps = null;
                if (workflowViewModel != null) {
                    // read workflowViewModel.isStartOfSteps
                    workflowViewModelIsStartOfSteps = workflowViewModel.isStartOfSteps();
                }
                updateLiveDataRegistration(7, workflowViewModelIsStartOfSteps);

                workflowViewModelIsStartOfStepsValue = ViewDataBinding.safeUnbox((workflowViewModelIsStartOfSteps != null) ? workflowViewModelIsStartOfSteps.getValue() : null);
                if((dirtyFlags & 0x8188L) != 0) {
                    dirtyFlags |= workflowViewModelIsStartOfStepsValue ? 0x800000000L : 0x400000000L;
                }
                // Same as for the end of steps: outcome bit 0x20000000000 marks a true negation
                // for the submit block.
                workflowViewModelIsStartOfStepsValueNot = !workflowViewModelIsStartOfStepsValue;
                if((dirtyFlags & 0x8188L) != 0) {
                    dirtyFlags |= workflowViewModelIsStartOfStepsValueNot ? 0x20000000000L : 0x10000000000L;
                }
            }
        }
        // 0x8200 fires on a disableDescription change (0x200) or a full pass. Nothing in this
        // block depends on the view model.
        if ((dirtyFlags & 0x8200L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(disableDescription)
            boolean disableDescription1 = ViewDataBinding.safeUnbox(disableDescription);
            if((dirtyFlags & 0x8200L) != 0) {
                dirtyFlags |= disableDescription1 ? 0x8000000000L : 0x4000000000L;
            }

            // The color resource is resolved against tvStepDescription: inactive when disabled,
            // accent otherwise. A null flag counts as not disabled.
            disableDescriptionTextColor = ViewDataBinding.getColorFromResource(tvStepDescription,
                    disableDescription1 ? R.color.semantic_inactive_ui : R.color.primaries_accent_dark);
            disableDescriptionNot = !disableDescription1;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showStepDescription)
            boolean showStepDescription1 = ViewDataBinding.safeUnbox(showStepDescription);
            if((dirtyFlags & 0xa000L) != 0) {
                dirtyFlags |= showStepDescription1 ? 0x20000000L : 0x10000000L;
            }

            // INVISIBLE, unlike GONE, keeps the description panel's space in the layout while it
            // is hidden.
            showStepDescription1ViewVISIBLEViewINVISIBLE = showStepDescription1 ? View.VISIBLE : View.INVISIBLE;
        }
        // the submit state is only needed by the branches recorded in these bits
        if ((dirtyFlags & 0x21482800000L) != 0) {
            // Each listed bit marks a branch whose short-circuit still needs the submit value. For
            // example, if only isEndOfSteps changed and it is now true, the pass sets 0x2000000000
            // and 0x40000000, neither of which is listed. The submit LiveData is then neither read
            // nor registered again, and the next button still ends up disabled.
            LiveData<Boolean> workflowViewModelSubmitFragmentCurrentlyShown = null;
            if (workflowViewModel != null) {
                // read workflowViewModel.submitFragmentCurrentlyShown
                workflowViewModelSubmitFragmentCurrentlyShown = workflowViewModel.getSubmitFragmentCurrentlyShown();
            }
            updateLiveDataRegistration(3, workflowViewModelSubmitFragmentCurrentlyShown);

            workflowViewModelSubmitFragmentCurrentlyShownValue = ViewDataBinding.safeUnbox((workflowViewModelSubmitFragmentCurrentlyShown != null) ? workflowViewModelSubmitFragmentCurrentlyShown.getValue() : null);
            // The negation is needed only by the && terms whose left side was true; the || terms
            // below use the raw value.
            if((dirtyFlags & 0x20082800000L) != 0) {
                workflowViewModelSubmitFragmentCurrentlyShownValueNot = !workflowViewModelSubmitFragmentCurrentlyShownValue;
            }
        }
        if((dirtyFlags & 0x810aL) != 0) {
            // The finished banner shows only while the step is finished and the submit screen is
            // not. A false left side skips the submit value, matching the read above.
            boolean showStepFinished = workflowViewModelIsCurrentStepFinishedValue && workflowViewModelSubmitFragmentCurrentlyShownValueNot;
            if((dirtyFlags & 0x810aL) != 0) {
                dirtyFlags |= showStepFinished ? 0x20000L : 0x10000L;
            }
            stepFinishedVisibility = showStepFinished ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0x810cL) != 0) {
            // Same rule for the mandatory marker: the step must be mandatory and the submit screen
            // hidden.
            boolean showMandatoryStep = workflowViewModelCurrentStepMandatory && workflowViewModelSubmitFragmentCurrentlyShownValueNot;
            if((dirtyFlags & 0x810cL) != 0) {
                dirtyFlags |= showMandatoryStep ? 0x8000000L : 0x4000000L;
            }
            mandatoryStepVisibility = showMandatoryStep ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0x8148L) != 0) {
            // Next is clickable and accent-tinted only when the step isn't the last and no submit
            // screen shows. For example, isEndOfSteps false with submit shown true gives clickable
            // false and share_disabled_grey.
            nextStepClickable = workflowViewModelIsEndOfStepsValueNot && workflowViewModelSubmitFragmentCurrentlyShownValueNot;
            boolean nextStepDisabled = workflowViewModelIsEndOfStepsValue || workflowViewModelSubmitFragmentCurrentlyShownValue;
            if((dirtyFlags & 0x8148L) != 0) {
                dirtyFlags |= nextStepDisabled ? 0x80000L : 0x40000L;
            }
            nextStepTint = ViewDataBinding.getColorFromResource(this.ivNextStep,
                    nextStepDisabled ? R.color.share_disabled_grey : R.color.primaries_accent_dark);
        }
        if((dirtyFlags & 0x8188L) != 0) {
            // Mirrors the next button, with the start of the steps in place of the end.
            boolean previousStepDisabled = workflowViewModelIsStartOfStepsValue || workflowViewModelSubmitFragmentCurrentlyShownValue;
            previousStepClickable = workflowViewModelIsStartOfStepsValueNot && workflowViewModelSubmitFragmentCurrentlyShownValueNot;
            if((dirtyFlags & 0x8188L) != 0) {
                dirtyFlags |= previousStepDisabled ? 0x200000000L : 0x100000000L;
            }
            previousStepTint = ViewDataBinding.getColorFromResource(this.ivPreviousStep,
                    previousStepDisabled ? R.color.share_disabled_grey : R.color.primaries_accent_dark);
        }
        // Each write sits under the same mask that computed its value. A view whose inputs didn't
        // change is therefore not reset to the zero defaults above.
        if((dirtyFlags & 0x810cL) != 0) {
                    clMandatoryStep.setVisibility(mandatoryStepVisibility);
        }
        if((dirtyFlags & 0xa000L) != 0) {
                    clStepDescription.setVisibility(showStepDescription1ViewVISIBLEViewINVISIBLE);
        }
        if((dirtyFlags & 0x810aL) != 0) {
                    clStepFinished.setVisibility(stepFinishedVisibility);
        }
        if((dirtyFlags & 0x8101L) != 0) {
                    clStepInfo.setVisibility(workflowViewModelStepNameVisibleViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x8148L) != 0) {
                    this.ivNextStep.setClickable(nextStepClickable);
            // setImageTintList exists only from API 21 on. On older builds only the clickability
            // changes.
            if(getBuildSdkInt() >= 21) {
                        this.ivNextStep.setImageTintList(Converters.convertColorToColorStateList(nextStepTint));
            }
        }
        if((dirtyFlags & 0x8188L) != 0) {
                    this.ivPreviousStep.setClickable(previousStepClickable);
            if(getBuildSdkInt() >= 21) {
                        this.ivPreviousStep.setImageTintList(Converters.convertColorToColorStateList(previousStepTint));
            }
        }
        if((dirtyFlags & 0x8200L) != 0) {
                    // The description text is clickable only while it isn't disabled, and its
                    // color follows the same flag.
                    this.tvStepDescription.setClickable(disableDescriptionNot);
                    this.tvStepDescription.setTextColor(disableDescriptionTextColor);
        }
        if((dirtyFlags & 0x8104L) != 0) {
                    TextViewBindingAdapter.setText(tvStepInfo, workflowViewModelCurrentStepName);
        }
        // Runs for a change of the process number, the workflow, the view model or a full pass.
        if((dirtyFlags & 0x8130L) != 0) {
                    TextViewBindingAdapter.setText(tvStepNumber, stepNumberText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
