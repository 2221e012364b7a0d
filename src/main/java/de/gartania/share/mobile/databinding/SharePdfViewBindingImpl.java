/*
 * Keeps a TextView in the share_pdf_view layout visible only while the bound SharePDFViewModel's
 * error LiveData holds a non-null value. Setting the view model, or a change in that LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags, reads the view model's error LiveData, re-registers its observer in slot 0, and sets the
 * TextView's visibility. The flag word is shared by the setter, the change callback and
 * executeBindings, so every access to it is synchronized on this.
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

public class SharePdfViewBindingImpl extends SharePdfViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the pdf_view id to index 1 of the bindings array, which the private constructor
        // casts to PDFView; index 0 holds the root and index 2 the error TextView.
        sViewsWithIds.put(R.id.pdf_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SharePdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 views, indexed as the static table
        // and the layout assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharePdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used for the
        // error value.
        super(bindingComponent, root, 1
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers once the views are captured, and setRootTag then
        // associates this binding with the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings tests
                // the mask 0x7, which includes it, so the visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than sharePDFViewModel, so a caller can tell
        // that the layout does not declare it.
        if (BR.sharePDFViewModel == variableId) {
            setSharePDFViewModel((de.gartania.share.base.viewmodel.SharePDFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharePDFViewModel(@Nullable de.gartania.share.base.viewmodel.SharePDFViewModel SharePDFViewModel) {
        this.mSharePDFViewModel = SharePDFViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; notifyPropertyChanged then informs
            // observers of this binding before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sharePDFViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the error LiveData registered in executeBindings, and the cast relies
                // on that registration.
                return onChangeSharePDFViewModelError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharePDFViewModelError(androidx.lifecycle.LiveData<java.lang.String> SharePDFViewModelError, int fieldId) {
        // Only whole-object change notifications set bit 0x1; any other field id is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.SharePDFViewModel sharePDFViewModel = mSharePDFViewModel;
        androidx.lifecycle.LiveData<java.lang.String> sharePDFViewModelError = null;
        java.lang.String sharePDFViewModelErrorGetValue = null;
        int sharePDFViewModelErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // All three bits lead to the same single expression, so an error update (0x1), a new view
        // model (0x2) or invalidateAll (0x4) each recompute the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null, which clears slot 0 and ends with
                // the TextView hidden.
                if (sharePDFViewModel != null) {
                    // read sharePDFViewModel.error
                    sharePDFViewModelError = sharePDFViewModel.getError();
                }
                // Moves the slot 0 observer to the LiveData just read, so the error stream of a
                // replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, sharePDFViewModelError);


                // For example, an error value of "load failed" makes the ternary below pick
                // View.VISIBLE, while a null value or a null LiveData picks View.GONE.
                if (sharePDFViewModelError != null) {
                    // read sharePDFViewModel.error.getValue()
                    sharePDFViewModelErrorGetValue = sharePDFViewModelError.getValue();
                }


                // read sharePDFViewModel.error.getValue() != null ? View.VISIBLE : View.GONE
                sharePDFViewModelErrorJavaLangObjectNullViewVISIBLEViewGONE = ((sharePDFViewModelErrorGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(sharePDFViewModelErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePDFViewModel.error
        flag 1 (0x2L): sharePDFViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
