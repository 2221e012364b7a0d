/*
 * Shows or hides three child views based on two LiveData Boolean flags on a scanner view model,
 * and passes button clicks to the model's onRescan. Setting the model, or a change in either flag,
 * sets bits in mDirtyFlags under the object's lock and schedules a rebind. executeBindings then
 * takes and clears those bits and recomputes only the blocks their masks select. The constructor
 * must end with invalidateAll, because only that bit makes the first pass attach the click
 * listener.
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

public class FragmentWorkflowQrcodeFeedbackBindingImpl extends FragmentWorkflowQrcodeFeedbackBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWorkflowQrcodeFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 for the root, slot 1 for the view listed by id in
        // sViewsWithIds, and slots 2 to 4 for the views tagged for binding in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowQrcodeFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData registrations with ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (de.gartania.share.mobile.utils.ShareScannerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x10 and schedules the first pass. Since
        // 0x10 lies in every mask in executeBindings, that pass reads both flags, registers both
        // observers and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves variableSet false, telling the caller the variable is not part of
        // this layout; a known id with an object of another class fails on the cast.
        if (BR.shareScannerViewModel == variableId) {
            setShareScannerViewModel((de.gartania.share.base.viewmodel.ShareScannerViewModel) variable);
        }
        else if (BR.workflowViewModel == variableId) {
            setWorkflowViewModel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareScannerViewModel(@Nullable de.gartania.share.base.viewmodel.ShareScannerViewModel ShareScannerViewModel) {
        this.mShareScannerViewModel = ShareScannerViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x15 and 0x16, so a new model re-reads both flags and moves
            // both observers to the new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareScannerViewModel);
        super.requestRebind();
    }

    public void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel WorkflowViewModel) {
        // Stores the reference only: executeBindings never reads it, so no bit is set and no
        // rebind is requested.
        this.mWorkflowViewModel = WorkflowViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for the
        // correct-result flag, 1 for the wrong-result flag. Returning true reports a change, for
        // which the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShareScannerViewModelCorrectQRCodeScanResultVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShareScannerViewModelWrongQRCodeScanResultVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareScannerViewModelCorrectQRCodeScanResultVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ShareScannerViewModelCorrectQRCodeScanResultVisible, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareScannerViewModelWrongQRCodeScanResultVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ShareScannerViewModelWrongQRCodeScanResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ShareScannerViewModel shareScannerViewModel = mShareScannerViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareScannerViewModelCorrectQRCodeScanResultVisible = null;
        java.lang.Boolean shareScannerViewModelCorrectQRCodeScanResultVisibleGetValue = null;
        int shareScannerViewModelCorrectQRCodeScanResultVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareScannerViewModelWrongQRCodeScanResultVisible = null;
        java.lang.Boolean shareScannerViewModelWrongQRCodeScanResultVisibleGetValue = null;
        int shareScannerViewModelWrongQRCodeScanResultVisibleViewVISIBLEViewGONE = 0;

        // 0x15 combines 0x1 (correct flag changed), 0x4 (new model) and 0x10 (full rebind).
        // Example: flags 0x1 give 0x1 & 0x15 = 0x1, so this block runs, while 0x1 & 0x16 = 0, so
        // the wrong-result block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (shareScannerViewModel != null) {
                    // read shareScannerViewModel.correctQRCodeScanResultVisible
                    shareScannerViewModelCorrectQRCodeScanResultVisible = shareScannerViewModel.getCorrectQRCodeScanResultVisible();
                }
                // Runs even with a null LiveData: registering null drops the observer of a
                // previous model, so a cleared model no longer triggers rebinds.
                updateLiveDataRegistration(0, shareScannerViewModelCorrectQRCodeScanResultVisible);

                // A null model or a null value leaves the Boolean null. safeUnbox turns null into
                // false, so the view becomes GONE; a value of true gives VISIBLE.
                if (shareScannerViewModelCorrectQRCodeScanResultVisible != null) {
                    // read shareScannerViewModel.correctQRCodeScanResultVisible.getValue()
                    shareScannerViewModelCorrectQRCodeScanResultVisibleGetValue = shareScannerViewModelCorrectQRCodeScanResultVisible.getValue();
                }

                // read safeUnbox(shareScannerViewModel.correctQRCodeScanResultVisible.getValue()) ? View.VISIBLE : View.GONE
                shareScannerViewModelCorrectQRCodeScanResultVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(shareScannerViewModelCorrectQRCodeScanResultVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (shareScannerViewModel != null) {
                    // read shareScannerViewModel.wrongQRCodeScanResultVisible
                    shareScannerViewModelWrongQRCodeScanResultVisible = shareScannerViewModel.getWrongQRCodeScanResultVisible();
                }
                updateLiveDataRegistration(1, shareScannerViewModelWrongQRCodeScanResultVisible);

                if (shareScannerViewModelWrongQRCodeScanResultVisible != null) {
                    // read shareScannerViewModel.wrongQRCodeScanResultVisible.getValue()
                    shareScannerViewModelWrongQRCodeScanResultVisibleGetValue = shareScannerViewModelWrongQRCodeScanResultVisible.getValue();
                }

                // read safeUnbox(shareScannerViewModel.wrongQRCodeScanResultVisible.getValue()) ? View.VISIBLE : View.GONE
                shareScannerViewModelWrongQRCodeScanResultVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(shareScannerViewModelWrongQRCodeScanResultVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(shareScannerViewModelCorrectQRCodeScanResultVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(shareScannerViewModelWrongQRCodeScanResultVisibleViewVISIBLEViewGONE);
            // The button shares the wrong-result visibility, so it appears only while that flag is
            // true.
            this.mboundView4.setVisibility(shareScannerViewModelWrongQRCodeScanResultVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // later invalidations, never on a model or flag change alone.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback82);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareScannerViewModel
        de.gartania.share.base.viewmodel.ShareScannerViewModel shareScannerViewModel = mShareScannerViewModel;
        // shareScannerViewModel != null
        boolean shareScannerViewModelJavaLangObjectNull = false;



        // Reads the model once, so a click while no model is set does nothing. sourceId is not
        // checked, as this binding creates just one callback.
        shareScannerViewModelJavaLangObjectNull = (shareScannerViewModel) != (null);
        if (shareScannerViewModelJavaLangObjectNull) {


            shareScannerViewModel.onRescan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareScannerViewModel.correctQRCodeScanResultVisible
        flag 1 (0x2L): shareScannerViewModel.wrongQRCodeScanResultVisible
        flag 2 (0x4L): shareScannerViewModel
        flag 3 (0x8L): workflowViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
