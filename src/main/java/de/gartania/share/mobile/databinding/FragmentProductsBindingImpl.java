/*
 * Keeps etSearchProducts and ProductsViewModel.getProductsSearchWord in sync in both directions.
 * Setting the model, or a change in the observed LiveData, sets a dirty flag and requests a
 * rebind. executeBindings then copies the LiveData's value into the field and, on a full pass,
 * attaches the text watcher. The watcher calls etSearchProductsandroidTextAttrChanged, which
 * writes the typed text back into the LiveData. The flags are 0x1 for the LiveData value, 0x2 for
 * the model and 0x4 for a full pass.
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

public class FragmentProductsBindingImpl extends FragmentProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear_text, 2);
        // etSearchProducts, at index 1, is absent here because it carries a binding expression and
        // is found by its binding tag. The array is sized 4 for slots 0 to 3.
        sViewsWithIds.put(R.id.product_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchProductsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit: reads the field as a String and stores it in the search word,
        // skipping the write when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of productViewModel.productsSearchWord.getValue()
            //         is productViewModel.productsSearchWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchProducts);
            // localize variables for thread safety
            // productViewModel.productsSearchWord
            androidx.lifecycle.MutableLiveData<java.lang.String> productViewModelProductsSearchWord = null;
            // productViewModel
            de.gartania.share.base.viewmodel.ProductsViewModel productViewModel = mProductViewModel;
            // productViewModel != null
            boolean javaLangObjectNullProductViewModel = false;
            // productViewModel.productsSearchWord != null
            boolean javaLangObjectNullProductViewModelProductsSearchWord = false;



            javaLangObjectNullProductViewModel = (productViewModel) != (null);
            if (javaLangObjectNullProductViewModel) {




                productViewModelProductsSearchWord = productViewModel.getProductsSearchWord();

                javaLangObjectNullProductViewModelProductsSearchWord = (productViewModelProductsSearchWord) != (null);
                if (javaLangObjectNullProductViewModelProductsSearchWord) {




                    // This change comes back through onFieldChange as 0x1, so the next pass sets
                    // the same text on the field again.
                    productViewModelProductsSearchWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, for the search word LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.etSearchProducts.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are folded into the full pass,
                // which covers them all.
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
        // Only BR.productViewModel is accepted; any other id leaves the binding unchanged and
        // returns false, and a value of another type fails the cast.
        if (BR.productViewModel == variableId) {
            setProductViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the new model and re-point the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductViewModelProductsSearchWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductViewModelProductsSearchWord(androidx.lifecycle.MutableLiveData<java.lang.String> ProductViewModelProductsSearchWord, int fieldId) {
        // Only BR._all, which a LiveData value change sends, sets 0x1 and asks for a rebind.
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
        // Flags are taken and zeroed under the lock, so changes made during the pass set new bits
        // and request another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> productViewModelProductsSearchWord = null;
        java.lang.String productViewModelProductsSearchWordGetValue = null;
        de.gartania.share.base.viewmodel.ProductsViewModel productViewModel = mProductViewModel;

        // Any flag rebinds the text; when the model or its LiveData is null the value stays null,
        // which clears the field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (productViewModel != null) {
                    // read productViewModel.productsSearchWord
                    productViewModelProductsSearchWord = productViewModel.getProductsSearchWord();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when that is
                // null; LiveData updates reach the binding only after a lifecycle owner is set on
                // it.
                updateLiveDataRegistration(0, productViewModelProductsSearchWord);


                if (productViewModelProductsSearchWord != null) {
                    // read productViewModel.productsSearchWord.getValue()
                    productViewModelProductsSearchWordGetValue = productViewModelProductsSearchWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchProducts, productViewModelProductsSearchWordGetValue);
        }
        // Runs only after invalidateAll: 0x4 & 0x4 attaches the watcher, while passes with only
        // 0x1 or 0x2 keep the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchProducts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchProductsandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModel.productsSearchWord
        flag 1 (0x2L): productViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
