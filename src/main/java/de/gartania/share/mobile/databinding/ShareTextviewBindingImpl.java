/*
 * Concrete binding for share_textview that turns the two Boolean flags into view state:
 * editability decides whether the text field can take focus, and edit mode sets the field's bottom
 * padding to 10 or 0. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and touches only
 * the views whose inputs changed. Bit 0x1 marks editability, 0x2 marks edit mode, and 0x4 marks a
 * full refresh from invalidateAll, which the constructor calls so that the first pass applies both
 * flags.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class ShareTextviewBindingImpl extends ShareTextviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array. Slots 2 to 6 are found by id, slot
        // 0 is the root LinearLayout and slot 1 is the text field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_edittext, 2);
        sViewsWithIds.put(R.id.v_edit, 3);
        sViewsWithIds.put(R.id.ll_buttons, 4);
        sViewsWithIds.put(R.id.tv_cancel_button, 5);
        sViewsWithIds.put(R.id.tv_save_Button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the views' tags
        // free.
        this.etText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already satisfies both masks in
                // executeBindings (0x5 and 0x6), so any earlier bits would add nothing.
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
        // Ids are the same numbers the setters pass to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell nothing was set.
        if (46 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (30 == variableId) {
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists that could mark anything dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and triggers another rebind, rather than having
            // its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.Boolean editMode = mEditMode;
        boolean isEditableBoolean = false;
        int roleEditTrue10Lines = 0;
        boolean editModeBoolean = false;

        // 0x5 matches an editability change (0x1) or a full refresh (0x4). safeUnbox turns a null
        // flag into false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isEditable
                isEditableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read editMode
                editModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(editModeBoolean) {
                        // Bits 0x8 and 0x10 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read editMode ? 10 : 0
                roleEditTrue10Lines = ((editModeBoolean) ? (10) : (0));
        }
        // Example: setEditMode(true) sets 0x2, so 0x6 matches and the bottom padding becomes 10.
        // setEditMode(null) unboxes to false and gives 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(etText, roleEditTrue10Lines);
        }
        // With isEditable null or false, the field is made non-focusable.
        if ((dirtyFlags & 0x5L) != 0) {

            etText.setFocusable(isEditableBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
