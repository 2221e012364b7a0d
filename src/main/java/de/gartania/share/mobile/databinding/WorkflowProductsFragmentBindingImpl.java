/*
 * Keeps etSearchProduct and the view model's linkedProductSearchWord LiveData in two-way sync.
 * Setting the view model sets bit 0x2, and executeBindings then looks up the LiveData, registers
 * it in observed slot 0 and copies its value into the field. A later change of that LiveData comes
 * back through onFieldChange as bit 0x1 and triggers the same copy. In the other direction, the
 * text watcher installed on a full refresh calls the inverse listener on each edit, and the
 * listener writes the text into the LiveData. LiveData changes are only observed once a lifecycle
 * owner is set on the binding.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.gartania.share.mobile.R;

public class WorkflowProductsFragmentBindingImpl extends WorkflowProductsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id only, in slots 2 to 6; slot 1 is the bound search field and slot 0 the
        // root.
        sViewsWithIds.put(R.id.cv_search_products, 2);
        sViewsWithIds.put(R.id.iv_clear_text, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.ll_btn_container, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.linkedProductSearchWord
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchProduct);
            // viewmodel
            de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getLinkedProductSearchWord()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLinkedProductSearchWord = null;
            // viewmodel.linkedProductSearchWord != null
            boolean viewmodelLinkedProductSearchWordJavaLangObjectNull = false;



            // Either null check ends the write silently: with no view model or no LiveData, the
            // typed text stays only in the view.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLinkedProductSearchWord = viewmodel.getLinkedProductSearchWord();

                viewmodelLinkedProductSearchWordJavaLangObjectNull = (viewmodelLinkedProductSearchWord) != (null);
                if (viewmodelLinkedProductSearchWordJavaLangObjectNull) {




                    // Writing the value fires onFieldChange for slot 0 and a rebind; setText then
                    // finds the same text already in the field and leaves it and its cursor alone,
                    // so the edit does not loop.
                    viewmodelLinkedProductSearchWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WorkflowProductsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkflowProductsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the search word LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etSearchProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 falls in the 0x7 mask and is the only bit of the 0x4
                // mask, so the first pass both sets the text and installs the watcher.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is known; other ids return false, and a value that is not a
        // WorkflowViewModel fails the cast with ClassCastException.
        if (110 == variableId) {
            setViewmodel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass calls getLinkedProductSearchWord again and moves the observation
     * to the new view model's LiveData.
     */
    public void setViewmodel(de.gartania.share.base.viewmodel.WorkflowViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLinkedProductSearchWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLinkedProductSearchWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLinkedProductSearchWord, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, which the 0x7 mask picks up to re-read the current value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel = mViewmodel;
        LiveData<java.lang.String> viewmodelLinkedProductSearchWord = null;
        java.lang.String viewmodelLinkedProductSearchWordGetValue = null;
        // 0x7 covers a LiveData change, a new view model or a full refresh; a null view model
        // leaves both the LiveData and the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLinkedProductSearchWord()
                    viewmodelLinkedProductSearchWord = viewmodel.getLinkedProductSearchWord();
                }
                // Replacing slot 0 stops observing a previous view model's LiveData; registering
                // null only removes the old registration.
                updateLiveDataRegistration(0, viewmodelLinkedProductSearchWord);

                if (viewmodelLinkedProductSearchWord != null) {
                    // read viewmodel.linkedProductSearchWord.getValue()
                    viewmodelLinkedProductSearchWordGetValue = viewmodelLinkedProductSearchWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchProduct, viewmodelLinkedProductSearchWordGetValue);
        }
        // The watcher goes in only on a full refresh, not on each view model change, because the
        // inverse listener looks up mViewmodel itself.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etSearchProductandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.linkedProductSearchWord
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
