/*
 * Concrete binding for the calls timeline layout. A static table maps view ids to slots in the
 * bindings array that mapBindings fills from the root, and the private constructor hands those
 * slots to the parent's final fields. Dirty flags, guarded by synchronized blocks, record whether
 * a rebind is pending. executeBindings only clears them, because no expression in this binding
 * writes to any view.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class FragmentCallsTimelineBindingImpl extends FragmentCallsTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the bindings array. Slot 0 is kept for the root, which
        // is read back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_timeline, 2);
        sViewsWithIds.put(R.id.floating_action_button, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCallsTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCallsTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the one that marks a full rebind, as listed in the flag mapping
                // below.
                mDirtyFlags = 0x2L;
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
        // 104: id of the timelineViewModel variable
        if (104 == variableId) {
            setTimelineViewModel((de.gartania.share.base.viewmodel.CallsTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel TimelineViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so setting a
        // model changes no view.
        this.mTimelineViewModel = TimelineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false once the rebind has
            // run.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timelineViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
