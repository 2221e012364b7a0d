/*
 * Binds the workflows overview layout that lacks the title and background containers. It maps the
 * inflated views into fields, and on each rebind copies the workflow's name and last-modified text
 * into two labels and switches the execution controls between a not-started and an ongoing state.
 * Setters record a value, set a dirty bit under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. Bit 0x1 tracks the entity, 0x2 the execution flag, and 0x4 forces a full rebind.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

public class FragmentWorkflowsOverviewBindingImpl extends FragmentWorkflowsOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have ids but no bound expressions, mapped to slots 7 to 10 of the
     * bindings array; the bound views and the root take slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.re_description, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWorkflowsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 slots, indexes 0 to 10, one per view
        // this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by its slot. The four containers this layout does not have are
        // passed as null, and a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (jp.wasabeef.richeditor.RichEditor) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.bExecutionNeg.setTag(null);
        this.bExecutionPos.setTag(null);
        this.bSubmission.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExecutionState.setTag(null);
        this.tvReleaseDate.setTag(null);
        this.tvTitle.setTag(null);
        // This registers the binding on the root view so it can be looked up from that view later,
        // and then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both section masks (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the
                // next executeBindings updates every bound view.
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
        // Only the two variable ids used by the setters' notifyPropertyChanged calls are accepted.
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (115 == variableId) {
            setWorkflowEntity((de.gartania.share.base.data.room.entity.WorkflowEntity) variable);
        }
        else if (40 == variableId) {
            setHasExecution((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowEntity(@Nullable de.gartania.share.base.data.room.entity.WorkflowEntity WorkflowEntity) {
        this.mWorkflowEntity = WorkflowEntity;
        synchronized(this) {
            // Bit 0x1 is tested only through the 0x5 masks, so an entity change refreshes just the
            // title and the date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setHasExecution(@Nullable Boolean HasExecution) {
        this.mHasExecution = HasExecution;
        synchronized(this) {
            // Bit 0x2 is tested only through the 0x6 masks, so a flag change refreshes just the
            // execution controls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkflowEntity workflowEntity = mWorkflowEntity;
        Boolean hasExecution = mHasExecution;
        String workflowEntityName = null;
        String workflowEntity_lastModifiedOn = null;
        String bExecutionPosText = null;
        String tvExecutionStateText = null;
        boolean hasExecutionJavaLangObjectNull = false;
        int bExecutionNegAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int bSubmissionTextColor = 0;
        int bSubmissionTintColor = 0;
        boolean hasExecutionHasExecutionBooleanUnboxHasExecution = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null entity both strings stay null, which clears the title and date
                // texts.
                if (workflowEntity != null) {
                    // read workflowEntity.name
                    workflowEntityName = workflowEntity.getName();
                    // read workflowEntity._lastModifiedOn
                    workflowEntity_lastModifiedOn = workflowEntity.get_lastModifiedOn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so null behaves like no execution.
                hasExecutionHasExecutionBooleanUnboxHasExecution = ViewDataBinding.safeUnbox(hasExecution);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasExecutionHasExecutionBooleanUnboxHasExecution) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read (hasExecution != null) ? hasExecution : false
                hasExecutionJavaLangObjectNull = (hasExecution != null) ? hasExecution : false;
                // Example: a true flag gives the accent text and tint colors, the continue_text
                // label, a visible bExecutionNeg and the execution_ongoing state. A false or null
                // flag gives primaries_primary_light text, the semantic_inactive_ui tint,
                // start_execution, an invisible bExecutionNeg and the execution text.
                bSubmissionTextColor = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (getColorFromResource(bSubmission, R.color.primaries_accent)) : (getColorFromResource(bSubmission, R.color.primaries_primary_light)));
                bSubmissionTintColor = getColorFromResource(bSubmission, (hasExecutionHasExecutionBooleanUnboxHasExecution) ? (R.color.primaries_accent) : (R.color.semantic_inactive_ui));
                bExecutionPosText = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (bExecutionPos.getResources().getString(R.string.continue_text)) : (bExecutionPos.getResources().getString(R.string.start_execution)));
                // INVISIBLE rather than GONE means a hidden bExecutionNeg still keeps its space in
                // the layout.
                bExecutionNegAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (View.VISIBLE) : (View.INVISIBLE));
                tvExecutionStateText = tvExecutionState.getResources().getString((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (R.string.execution_ongoing) : (R.string.execution));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bExecutionNeg.setVisibility(bExecutionNegAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            TextViewBindingAdapter.setText(this.bExecutionPos, bExecutionPosText);
            // bSubmission is enabled only when the flag is true; the same value is also passed to
            // DataBindingAdapters.setEnable.
            this.bSubmission.setEnabled(hasExecutionJavaLangObjectNull);
            this.bSubmission.setTextColor(bSubmissionTextColor);
            DataBindingAdapters.setEnable(this.bSubmission, hasExecutionJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvExecutionState, tvExecutionStateText);
            // setBackgroundTintList exists only from API 21, so on older devices the tint step is
            // skipped.
            if (getBuildSdkInt() >= 21) {

                this.bSubmission.setBackgroundTintList(Converters.convertColorToColorStateList(bSubmissionTintColor));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The date is shown exactly as the entity returns it, with no formatting here.
            TextViewBindingAdapter.setText(this.tvReleaseDate, workflowEntity_lastModifiedOn);
            TextViewBindingAdapter.setText(this.tvTitle, workflowEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
