/*
 * Drives two TextViews of the share_scanner_view layout from a ShareScannerViewModel. The title
 * text, the instruction text and the instruction's visibility each come from a separate LiveData,
 * and each LiveData has its own observer slot and dirty bit (0x1, 0x2, 0x4). Replacing the view
 * model sets 0x10 and invalidateAll sets 0x20. executeBindings recomputes and applies only the
 * expressions whose mask intersects the flags it took. The AuthViewModel variable is stored, but
 * no expression reads it, and every access to mDirtyFlags is synchronized on this.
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

public class ShareScannerViewBindingImpl extends ShareScannerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barcode scanner is looked up by id, at index 3; indices 1 and 2 are the title
        // and instruction TextViews captured in the constructor.
        sViewsWithIds.put(R.id.scanner, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShareScannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title TextView, the instruction TextView and the scanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareScannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches observer slots 0 to 2, which hold scannerTitle,
        // scanInstruction and scanInstructionVisible.
        super(bindingComponent, root, 3
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all three masks 0x31, 0x32 and 0x34, so every text and
                // visibility is recomputed.
                mDirtyFlags = 0x20L;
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
        // Checks authViewModel first, then shareScannerViewModel; any other id returns false.
        if (BR.authViewModel == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (BR.shareScannerViewModel == variableId) {
            setShareScannerViewModel((de.gartania.share.base.viewmodel.ShareScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because no
        // bound expression reads this variable.
        this.mAuthViewModel = AuthViewModel;
    }

    public void setShareScannerViewModel(@Nullable de.gartania.share.base.viewmodel.ShareScannerViewModel ShareScannerViewModel) {
        this.mShareScannerViewModel = ShareScannerViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so replacing the view model refreshes the title, the
            // instruction text and its visibility, and moves all three observers to the new
            // instance's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shareScannerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the indices passed to updateLiveDataRegistration
                // in executeBindings.
                return onChangeShareScannerViewModelScannerTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareScannerViewModelScanInstruction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShareScannerViewModelScanInstructionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareScannerViewModelScannerTitle(androidx.lifecycle.LiveData<java.lang.String> ShareScannerViewModelScannerTitle, int fieldId) {
        // Only whole-value notifications mark the title dirty; other field ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareScannerViewModelScanInstruction(androidx.lifecycle.LiveData<java.lang.String> ShareScannerViewModelScanInstruction, int fieldId) {
        // Same rule for the instruction text, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareScannerViewModelScanInstructionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ShareScannerViewModelScanInstructionVisible, int fieldId) {
        // Same rule for the visibility LiveData, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared atomically, so an update during this pass sets new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String shareScannerViewModelScannerTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> shareScannerViewModelScannerTitle = null;
        java.lang.String shareScannerViewModelScanInstructionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> shareScannerViewModelScanInstruction = null;
        boolean shareScannerViewModelScanInstructionVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareScannerViewModelScanInstructionVisible = null;
        int shareScannerViewModelScanInstructionVisibleViewVISIBLEViewGONE = 0;
        de.gartania.share.base.viewmodel.ShareScannerViewModel shareScannerViewModel = mShareScannerViewModel;

        // 0x37 is the union of the three masks below; when none of its bits are set, nothing is
        // read and nothing is applied.
        if ((dirtyFlags & 0x37L) != 0) {

            // For example, a scanInstruction update sets only 0x2, so this block (0x31) and the
            // visibility block (0x34) are skipped and only the instruction text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (shareScannerViewModel != null) {
                        // read shareScannerViewModel.scannerTitle
                        shareScannerViewModelScannerTitle = shareScannerViewModel.getScannerTitle();
                    }
                    // Registers or replaces the title observer; with a null view model it
                    // registers null, and null text is passed to setText.
                    updateLiveDataRegistration(0, shareScannerViewModelScannerTitle);

                    if (shareScannerViewModelScannerTitle != null) {
                        // read shareScannerViewModel.scannerTitle.getValue()
                        shareScannerViewModelScannerTitleGetValue = shareScannerViewModelScannerTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (shareScannerViewModel != null) {
                        // read shareScannerViewModel.scanInstruction
                        shareScannerViewModelScanInstruction = shareScannerViewModel.getScanInstruction();
                    }
                    // Keeps slot 1 following the scanInstruction LiveData of the current view
                    // model.
                    updateLiveDataRegistration(1, shareScannerViewModelScanInstruction);

                    if (shareScannerViewModelScanInstruction != null) {
                        // read shareScannerViewModel.scanInstruction.getValue()
                        shareScannerViewModelScanInstructionGetValue = shareScannerViewModelScanInstruction.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (shareScannerViewModel != null) {
                        // read shareScannerViewModel.scanInstructionVisible
                        shareScannerViewModelScanInstructionVisible = shareScannerViewModel.getScanInstructionVisible();
                    }
                    // Keeps slot 2 following the visibility LiveData. safeUnbox then maps a
                    // missing LiveData or a null value to false, so the instruction TextView is
                    // hidden unless the value is true.
                    updateLiveDataRegistration(2, shareScannerViewModelScanInstructionVisible);

                    // read shareScannerViewModel.scanInstructionVisible.getValue()
                    shareScannerViewModelScanInstructionVisibleGetValue = ViewDataBinding.safeUnbox(shareScannerViewModelScanInstructionVisible != null ? shareScannerViewModelScanInstructionVisible.getValue() : null);
                    // read shareScannerViewModel.scanInstructionVisible.getValue() ? View.VISIBLE : View.GONE
                    shareScannerViewModelScanInstructionVisibleViewVISIBLEViewGONE = ((shareScannerViewModelScanInstructionVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shareScannerViewModelScannerTitleGetValue);
        }
        // mboundView2 receives its text here and its visibility below, each gated by its own mask,
        // so one can be updated without the other.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareScannerViewModelScanInstructionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(shareScannerViewModelScanInstructionVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareScannerViewModel.scannerTitle
        flag 1 (0x2L): shareScannerViewModel.scanInstruction
        flag 2 (0x4L): shareScannerViewModel.scanInstructionVisible
        flag 3 (0x8L): authViewModel
        flag 4 (0x10L): shareScannerViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    //end
}
