/*
 * Binds the case documents layout and sends taps on the upload button to the cases view model. The
 * constructor maps the views, with the document list at slot 1 and the button at slot 2, creates
 * one click callback with source id 1, and marks the binding dirty. When executeBindings sees flag
 * 0x2, it attaches that callback to the button. A later tap reaches _internalCallbackOnClick,
 * which calls showFilePickerAlertDialog on whichever view model is stored at that moment.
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

public class FragmentCaseDocumentsBindingImpl extends FragmentCaseDocumentsBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; slot 2 for the button has no entry here, so mapBindings
        // fills it from the view's own tag.
        sViewsWithIds.put(R.id.case_document_list, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor and reused on every pass; its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCaseDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCaseDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[1]
            );
        // Clears the button's tag once mapping has placed it, as is done for the root below.
        this.btnUploadFile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // The constructor calls this, so flag 0x2 is set and the first binding pass attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the one flag executeBindings tests, so that the click
                // listener is attached.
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
        // Only casesViewModel is taken; any other id returns false.
        if (BR.casesViewModel == variableId) {
            setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
        // No flag is needed here, because the click handler reads this field at tap time and not
        // during binding.
        this.mCasesViewModel = CasesViewModel;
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
            // The copy is then tested for 0x2: once the listener is set, later passes with that
            // bit clear leave it on the button.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnUploadFile.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId goes unused because this binding has a single callback, id 1; the view model is
     * copied into a local first, so the null check and the call see the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // casesViewModel
        de.gartania.share.base.viewmodel.CasesViewModel casesViewModel = mCasesViewModel;
        // casesViewModel != null
        boolean casesViewModelJavaLangObjectNull = false;



        // With no view model set, a tap does nothing instead of throwing.
        casesViewModelJavaLangObjectNull = (casesViewModel) != (null);
        if (casesViewModelJavaLangObjectNull) {


            casesViewModel.showFilePickerAlertDialog();
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): casesViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
