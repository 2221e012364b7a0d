/*
 * Resolves the eleven image views of the navigation annotation panel plus its ConstraintLayout
 * root, and runs no expressions, so its binding state is a single dirty bit. The static table
 * gives each view id a slot in the bindings array that mapBindings fills. The private constructor
 * then passes those slots to the base class in its alphabetical parameter order.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public class NavigationAnnotationPanelBindingImpl extends NavigationAnnotationPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, starting with the shadow at 1; slot 0 is the root
        // and is not looked up by id.
        sViewsWithIds.put(R.id.navigationPanelOuterRectShadow, 1);
        sViewsWithIds.put(R.id.navigationPanelOuterRect, 2);
        sViewsWithIds.put(R.id.navigationPanelSlowButton, 3);
        sViewsWithIds.put(R.id.navigationPanelStopButton, 4);
        sViewsWithIds.put(R.id.navigationPanelArrowTurnLeft, 5);
        sViewsWithIds.put(R.id.navigationPanelArrowTurnRight, 6);
        sViewsWithIds.put(R.id.navigationPanelArrowUpLeft, 7);
        sViewsWithIds.put(R.id.navigationPanelArrowUpRight, 8);
        sViewsWithIds.put(R.id.navigationPanelArrowUp, 9);
        sViewsWithIds.put(R.id.navigationPanelTextSlow, 10);
        sViewsWithIds.put(R.id.navigationPanelTextStop, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavigationAnnotationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NavigationAnnotationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot indices are reordered to fit the base parameters; for example,
        // the first parameter, turn-left, comes from slot 5, and the shadow from slot 1 goes
        // seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
