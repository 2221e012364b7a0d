/*
 * Binds the workflows search field two ways to productViewModel.productWorkflowsSearchWord and
 * drives the empty-list text from listEmpty. Going forward, executeBindings observes the
 * search-word MutableLiveData in slot 0 and writes its value into etSearchProducts. Going back,
 * the text watcher installed on a full invalidate calls etSearchProductsandroidTextAttrChanged,
 * which stores the current text into that LiveData. The flag bits are 0x1 search word changed, 0x2
 * view model set, 0x4 listEmpty set and 0x8 full invalidate; each setter ORs its bit and requests
 * a rebind that executeBindings consumes.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentProductLinkedWorkflowsBindingImpl extends FragmentProductLinkedWorkflowsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are looked up by id at indices 3 to 5; the root (0), the search field
        // (1) and the empty-list text (2) are found by their tags.
        sViewsWithIds.put(R.id.cv_search, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
        sViewsWithIds.put(R.id.sr_product_workflows_list, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchProductsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etSearchProducts. If the view model or its search-word
        // LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of productViewModel.productWorkflowsSearchWord.get()
            //         is productViewModel.productWorkflowsSearchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchProducts);
            // localize variables for thread safety
            // productViewModel.productWorkflowsSearchWord
            androidx.lifecycle.MutableLiveData<java.lang.String> productViewModelProductWorkflowsSearchWord = null;
            // productViewModel
            de.gartania.share.base.viewmodel.ProductsViewModel productViewModel = mProductViewModel;
            // productViewModel != null
            boolean javaLangObjectNullProductViewModel = false;
            // productViewModel.productWorkflowsSearchWord != null
            boolean javaLangObjectNullProductViewModelProductWorkflowsSearchWord = false;



            javaLangObjectNullProductViewModel = (productViewModel) != (null);
            if (javaLangObjectNullProductViewModel) {




                productViewModelProductWorkflowsSearchWord = productViewModel.getProductWorkflowsSearchWord();

                javaLangObjectNullProductViewModelProductWorkflowsSearchWord = (productViewModelProductWorkflowsSearchWord) != (null);
                if (javaLangObjectNullProductViewModelProductWorkflowsSearchWord) {




                    // This triggers the slot-0 observer, which flags 0x1 and schedules a rebind
                    // that passes the same string back to setText on the field.
                    productViewModelProductWorkflowsSearchWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Invalidate Flag.
    private long mDirtyFlags = -1L;

    public FragmentProductLinkedWorkflowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductLinkedWorkflowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the search-word LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carry binding tags have them cleared; views found by id have none.
        this.etSearchProducts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first bind install the text watcher and set the text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which is in the 0xb, 0xc and 0x8 masks, so every view update runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the productViewModel id and 53 the listEmpty id; any other id returns false.
        if (78 == variableId) {
            setProductViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else if (53 == variableId) {
            setListEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductViewModel) {
        // Bit 0x2 is in the 0xb mask, so the search word is re-read and re-registered from the new
        // model.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setListEmpty(java.lang.Boolean ListEmpty) {
        // Bit 0x4 is in the 0xc mask only, so just tvEmptyList is recomputed.
        this.mListEmpty = ListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductViewModelProductWorkflowsSearchWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductViewModelProductWorkflowsSearchWord(androidx.lifecycle.MutableLiveData<java.lang.String> ProductViewModelProductWorkflowsSearchWord, int fieldId) {
        // fieldId 0 is a change of the LiveData value; it sets 0x1 so executeBindings rewrites the
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps bits set during binding for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> productViewModelProductWorkflowsSearchWord = null;
        de.gartania.share.base.viewmodel.ProductsViewModel productViewModel = mProductViewModel;
        java.lang.String productViewModelProductWorkflowsSearchWordJavaLangObjectNull = null;
        java.lang.Boolean listEmpty = mListEmpty;
        boolean safeUnboxListEmpty = false;
        int listEmptyViewVISIBLEViewINVISIBLE = 0;

        // 0xb is the search word, the view model or a full invalidate, the inputs of the text
        // field.
        if ((dirtyFlags & 0xbL) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.productWorkflowsSearchWord
                        productViewModelProductWorkflowsSearchWord = productViewModel.getProductWorkflowsSearchWord();
                    }
                // Registers the LiveData in slot 0, replacing any earlier one; null stops
                // observation.
                updateLiveDataRegistration(0, productViewModelProductWorkflowsSearchWord);


                    // read productViewModel.productWorkflowsSearchWord value
                    productViewModelProductWorkflowsSearchWordJavaLangObjectNull = (productViewModelProductWorkflowsSearchWord!=null) ? productViewModelProductWorkflowsSearchWord.getValue() : null;
        }
        // 0xc is listEmpty or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(listEmpty)
                safeUnboxListEmpty = ViewDataBinding.safeUnbox(listEmpty);
                if (safeUnboxListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read listEmpty ? View.VISIBLE : View.INVISIBLE
                listEmptyViewVISIBLEViewINVISIBLE = ((safeUnboxListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchProducts, productViewModelProductWorkflowsSearchWordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidate. The three nulls leave the before, on and after
            // text callbacks unset, so only the inverse listener reacts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchProducts, null, null, null, etSearchProductsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Independent of the view model; only the listEmpty variable decides this.
            this.tvEmptyList.setVisibility(listEmptyViewVISIBLEViewINVISIBLE);
        }
    }
}
