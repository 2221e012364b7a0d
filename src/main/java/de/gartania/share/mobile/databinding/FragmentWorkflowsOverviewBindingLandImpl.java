/*
 * Binds the workflows overview layout variant that includes a title bar and two background
 * containers; all fourteen view fields receive views from the bindings array. On rebind, the
 * workflow's name and last-modified text go into two labels, while the execution flag switches the
 * start/continue button, the submission control and the state label. Setters store a value, set a
 * dirty bit under the lock and request a rebind. executeBindings snapshots and clears the bits,
 * then updates only the affected views. Bits 0x1 (entity), 0x2 (flag) and 0x4 (everything) are
 * tested through the two masks 0x5 and 0x6.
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

public class FragmentWorkflowsOverviewBindingLandImpl extends FragmentWorkflowsOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views with ids but no expressions, placed at slots 7 to 14 of the bindings array;
     * they include the title bar, the two background LinearLayouts and both ConstraintLayouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.ll_bg, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.ll_bg_bottom, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.re_description, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWorkflowsOverviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15-slot array covers indexes 0 to 14, which reaches the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowsOverviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView and slots 1 to 6 hold the views with bound expressions; a
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.wasabeef.richeditor.RichEditor) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tags are cleared on every bound view, including the root ScrollView, after
        // the views are captured.
        this.bExecutionNeg.setTag(null);
        this.bExecutionPos.setTag(null);
        this.bSubmission.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExecutionState.setTag(null);
        this.tvReleaseDate.setTag(null);
        this.tvTitle.setTag(null);
        // The binding is attached to the root for later lookup, and then invalidateAll schedules
        // the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough to run both update sections, because 0x4 & 0x5 and
                // 0x4 & 0x6 are both nonzero.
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
        // Ids other than the two used in the setters return false and leave both values untouched.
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
            // Bit 0x1 reaches only the title and date section, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setHasExecution(@Nullable Boolean HasExecution) {
        this.mHasExecution = HasExecution;
        synchronized(this) {
            // Bit 0x2 reaches only the execution controls, through mask 0x6.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the following pass.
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
                // A null entity leaves the name and date null, so both labels are cleared.
                if (workflowEntity != null) {
                    // read workflowEntity.name
                    workflowEntityName = workflowEntity.getName();
                    // read workflowEntity._lastModifiedOn
                    workflowEntity_lastModifiedOn = workflowEntity.get_lastModifiedOn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null flag unboxes to false here and also becomes false in the enabled value
                // below.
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
                // Example: when the flag is true, bSubmission gets primaries_accent for both text
                // and tint, the button reads continue_text and the state reads execution_ongoing.
                // Otherwise the text is primaries_primary_light, the tint is semantic_inactive_ui,
                // and the labels are start_execution and execution.
                bSubmissionTextColor = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (getColorFromResource(bSubmission, R.color.primaries_accent)) : (getColorFromResource(bSubmission, R.color.primaries_primary_light)));
                bSubmissionTintColor = getColorFromResource(bSubmission, (hasExecutionHasExecutionBooleanUnboxHasExecution) ? (R.color.primaries_accent) : (R.color.semantic_inactive_ui));
                bExecutionPosText = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (bExecutionPos.getResources().getString(R.string.continue_text)) : (bExecutionPos.getResources().getString(R.string.start_execution)));
                // bExecutionNeg is hidden with INVISIBLE, so its space in the layout is kept.
                bExecutionNegAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (View.VISIBLE) : (View.INVISIBLE));
                tvExecutionStateText = tvExecutionState.getResources().getString((hasExecutionHasExecutionBooleanUnboxHasExecution) ? (R.string.execution_ongoing) : (R.string.execution));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bExecutionNeg.setVisibility(bExecutionNegAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            TextViewBindingAdapter.setText(this.bExecutionPos, bExecutionPosText);
            this.bSubmission.setTextColor(bSubmissionTextColor);
            // Here only setEnabled controls bSubmission, and it is enabled only for a true flag.
            this.bSubmission.setEnabled(hasExecutionJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvExecutionState, tvExecutionStateText);
            // The background tint call needs API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {

                this.bSubmission.setBackgroundTintList(Converters.convertColorToColorStateList(bSubmissionTintColor));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts come straight from the entity's getters, with no formatting here.
            TextViewBindingAdapter.setText(this.tvReleaseDate, workflowEntity_lastModifiedOn);
            TextViewBindingAdapter.setText(this.tvTitle, workflowEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
