/*
 * Binds a fragment_workflow_photo_feedback layout with a ConstraintLayout root to its base and
 * drives two views from two Boolean variables. setFlashlightOn and setShowButtons each set a dirty
 * bit, notify property observers and request a rebind. executeBindings later takes the bits under
 * a lock and applies only the affected values: flashlightOn picks the on or off icon of the
 * torchlight button, and showButtons makes the camera button container VISIBLE or INVISIBLE. The
 * photofeedback view model is only stored. Bit 0x8 marks a full refresh that updates both views.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class FragmentWorkflowPhotoFeedbackBindingImpl extends FragmentWorkflowPhotoFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 1 to 9 in the order the base constructor expects them.
        sViewsWithIds.put(R.id.b_delete, 1);
        sViewsWithIds.put(R.id.camera_capture_button, 2);
        sViewsWithIds.put(R.id.camera_switch_button, 3);
        sViewsWithIds.put(R.id.camera_torchlight_button, 4);
        sViewsWithIds.put(R.id.cl_camera_buttons, 5);
        sViewsWithIds.put(R.id.cl_submit, 6);
        sViewsWithIds.put(R.id.gallery_button, 7);
        sViewsWithIds.put(R.id.iv_result, 8);
        sViewsWithIds.put(R.id.view_finder, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWorkflowPhotoFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowPhotoFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both masks in executeBindings, 0x9 and 0xc, include it, so a full
                // refresh sets the icon and the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its setter; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.flashlightOn == variableId) {
            setFlashlightOn((java.lang.Boolean) variable);
        }
        else if (BR.photofeedbackViewmodel == variableId) {
            setPhotofeedbackViewmodel((de.gartania.share.base.viewmodel.PhotoFeedbackViewModel) variable);
        }
        else if (BR.showButtons == variableId) {
            setShowButtons((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlashlightOn(@Nullable java.lang.Boolean FlashlightOn) {
        this.mFlashlightOn = FlashlightOn;
        synchronized(this) {
            // The OR keeps bits that are already pending, so earlier changes are not dropped
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.flashlightOn);
        super.requestRebind();
    }

    public void setPhotofeedbackViewmodel(@Nullable de.gartania.share.base.viewmodel.PhotoFeedbackViewModel PhotofeedbackViewmodel) {
        // No dirty bit is set, since no view expression in executeBindings reads this variable.
        this.mPhotofeedbackViewmodel = PhotofeedbackViewmodel;
    }

    public void setShowButtons(@Nullable java.lang.Boolean ShowButtons) {
        this.mShowButtons = ShowButtons;
        synchronized(this) {
            // Bit 0x4 is the one the 0xc mask tests for the visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showButtons);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read once, so both update blocks use the same values even if a setter
        // runs meanwhile.
        java.lang.Boolean flashlightOn = mFlashlightOn;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlashlightOn = false;
        android.graphics.drawable.Drawable flashlightOnCameraTorchlightButtonAndroidDrawableIcFlashlightOnWhiteCameraTorchlightButtonAndroidDrawableIcFlashlightOffWhite = null;
        java.lang.Boolean showButtons = mShowButtons;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowButtons = false;
        int showButtonsViewVISIBLEViewINVISIBLE = 0;

        // 0x9 is the flashlightOn bit 0x1 plus the full refresh bit 0x8. For example, after only
        // setFlashlightOn(true) the flags are 0x1: 0x1 & 0x9 = 0x1 loads ic_flashlight_on_white,
        // while 0x1 & 0xc = 0 leaves visibility alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(flashlightOn)
                androidxDatabindingViewDataBindingSafeUnboxFlashlightOn = androidx.databinding.ViewDataBinding.safeUnbox(flashlightOn);
                // read flashlightOn ? @drawable/ic_flashlight_on_white : @drawable/ic_flashlight_off_white
                flashlightOnCameraTorchlightButtonAndroidDrawableIcFlashlightOnWhiteCameraTorchlightButtonAndroidDrawableIcFlashlightOffWhite = ((androidxDatabindingViewDataBindingSafeUnboxFlashlightOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cameraTorchlightButton.getContext(), R.drawable.ic_flashlight_on_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cameraTorchlightButton.getContext(), R.drawable.ic_flashlight_off_white)));
        }
        // 0xc is showButtons 0x4 plus 0x8. With showButtons null or false the result is INVISIBLE,
        // which keeps the container's space in the layout instead of removing it.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showButtons)
                androidxDatabindingViewDataBindingSafeUnboxShowButtons = androidx.databinding.ViewDataBinding.safeUnbox(showButtons);
                // read showButtons ? View.VISIBLE : View.INVISIBLE
                showButtonsViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowButtons) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraTorchlightButton, flashlightOnCameraTorchlightButtonAndroidDrawableIcFlashlightOnWhiteCameraTorchlightButtonAndroidDrawableIcFlashlightOffWhite);
        }
        // The views are touched only after both values are computed, and each view only when its
        // bits are set.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.clCameraButtons.setVisibility(showButtonsViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashlightOn
        flag 1 (0x2L): photofeedbackViewmodel
        flag 2 (0x4L): showButtons
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
