/*
 * Implements the option-feedback binding: each setter stores its value, sets one dirty bit and
 * schedules a rebind, and executeBindings later reads the bits and updates only the views whose
 * inputs changed. The mapping comment at the bottom lists the bits; 0x10 means a full refresh and
 * is part of every mask tested in executeBindings. singelChoice picks which of checkBox and
 * radioButton is visible, isChecked drives both, textFeedback shows or hides etFeedback with its
 * spacer, and name fills tvText. mDirtyFlags is only read or changed inside synchronized blocks.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class WorkflowOptionFeedbackBindingImpl extends WorkflowOptionFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that carry no binding expressions: s_top to 6 and
     * constraintLayout2 to 7; slots 0 to 5 hold the root and the views with expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_top, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spacer at slot 5, not exposed by the base class, whose visibility follows textFeedback
     * together with etFeedback.
     */
    private final android.widget.Space mboundView5;

    public WorkflowOptionFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 8 slots, indices 0 to 7, which
        // the private constructor then casts to the expected view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkflowOptionFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; every input arrives through
        // a setter.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout placed on the bound views for mapping, leaving each view's
        // tag free.
        this.checkBox.setTag(null);
        this.etFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.radioButton.setTag(null);
        this.tvText.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding on that view
        // returns it; invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value is replaced by the single
                // full-refresh bit 0x10, which every mask in executeBindings includes (for example
                // 0x10 & 0x14 is nonzero), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a value by variable id to the matching setter, the same id each setter passes to
        // notifyPropertyChanged; unknown ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (62 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setTextFeedback((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setSingelChoice((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * property listeners, then request a rebind so the views change later in executeBindings
     * rather than inside this call.
     */
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setTextFeedback(java.lang.Boolean TextFeedback) {
        this.mTextFeedback = TextFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setSingelChoice(java.lang.Boolean SingelChoice) {
        this.mSingelChoice = SingelChoice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setIsChecked(java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean textFeedback = mTextFeedback;
        java.lang.Boolean singelChoice = mSingelChoice;
        java.lang.Boolean isChecked = mIsChecked;
        int androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSingelChoice = false;
        int androidxDatabindingViewDataBindingSafeUnboxTextFeedbackViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextFeedback = false;

        // 0x18 is isChecked (0x8) or a full refresh (0x10). A null isChecked leaves the default
        // false, so both buttons show unchecked.
        if ((dirtyFlags & 0x18L) != 0) {

                if (isChecked != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                    androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
                }
        }
        // Runs for singelChoice (0x4) or a full refresh. safeUnbox turns null into false, so true
        // gives checkBox INVISIBLE and radioButton VISIBLE, while false or null gives the reverse;
        // INVISIBLE keeps the hidden button's space.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(singelChoice)
                androidxDatabindingViewDataBindingSafeUnboxSingelChoice = androidx.databinding.ViewDataBinding.safeUnbox(singelChoice);
            // Sets branch bits 0x20 to 0x400 on the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSingelChoice) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(singelChoice) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSingelChoice) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(singelChoice) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSingelChoice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs for textFeedback (0x2) or a full refresh; true shows the feedback field, while
        // false or null makes it GONE so it takes no space.
        if ((dirtyFlags & 0x12L) != 0) {

                if (textFeedback != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(textFeedback)
                    androidxDatabindingViewDataBindingSafeUnboxTextFeedback = androidx.databinding.ViewDataBinding.safeUnbox(textFeedback);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTextFeedback) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(textFeedback) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTextFeedbackViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTextFeedback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both values come from the same boolean, so exactly one of the two buttons is visible
            // at a time.
            this.checkBox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewINVISIBLEViewVISIBLE);
            this.radioButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSingelChoiceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both buttons get the same checked state, so switching singelChoice keeps the check
            // mark on whichever button becomes visible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The spacer at slot 5 mirrors etFeedback's visibility, so the gap disappears along
            // with the field.
            this.etFeedback.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextFeedbackViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextFeedbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only name (0x1) or a full refresh updates the label; a null name is passed unchanged
            // to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): textFeedback
        flag 2 (0x4L): singelChoice
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): safeUnbox(singelChoice) is false
        flag 6 (0x40L): safeUnbox(singelChoice) is true
        flag 7 (0x80L): safeUnbox(textFeedback) is false
        flag 8 (0x100L): safeUnbox(textFeedback) is true
        flag 9 (0x200L): safeUnbox(singelChoice) is false
        flag 10 (0x400L): safeUnbox(singelChoice) is true
    flag mapping end*/
}
