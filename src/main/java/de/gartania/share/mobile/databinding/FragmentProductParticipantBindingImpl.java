/*
 * Keeps the participant search field and ProductsViewModel.getProductParticipantSearchWord in sync
 * in both directions. Model to view: setting the model, or a change in the observed LiveData, sets
 * a dirty flag and requests a rebind, and executeBindings then reads the LiveData's value into
 * etSearch. View to model: the text watcher attached on the first pass runs
 * etSearchandroidTextAttrChanged, which writes the typed text back into the same LiveData. The
 * flags are 0x1 for the LiveData value, 0x2 for the model and 0x4 for a full pass, and they are
 * read and cleared together under the object's lock.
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

public class FragmentProductParticipantBindingImpl extends FragmentProductParticipantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are found by id. etSearch, at index 1, is absent
        // here, so mapBindings locates it by its binding tag instead.
        sViewsWithIds.put(R.id.expandable_list_view, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: copies the field's text into the model's search word, or drops
        // it when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of productsViewModel.productParticipantSearchWord.getValue()
            //         is productsViewModel.productParticipantSearchWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // productsViewModel.productParticipantSearchWord
            androidx.lifecycle.MutableLiveData<java.lang.String> productsViewModelProductParticipantSearchWord = null;
            // productsViewModel
            de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
            // productsViewModel != null
            boolean javaLangObjectNullProductsViewModel = false;
            // productsViewModel.productParticipantSearchWord != null
            boolean javaLangObjectNullProductsViewModelProductParticipantSearchWord = false;



            javaLangObjectNullProductsViewModel = (productsViewModel) != (null);
            if (javaLangObjectNullProductsViewModel) {




                productsViewModelProductParticipantSearchWord = productsViewModel.getProductParticipantSearchWord();

                javaLangObjectNullProductsViewModelProductParticipantSearchWord = (productsViewModelProductParticipantSearchWord) != (null);
                if (javaLangObjectNullProductsViewModelProductParticipantSearchWord) {




                    // setValue needs the main thread, where text watcher callbacks run. The
                    // LiveData then reports BR._all, so the next pass writes the same text back to
                    // etSearch.
                    productsViewModelProductParticipantSearchWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentProductParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the search word LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full pass: in executeBindings it both rebinds the text and attaches
                // the text watcher.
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
        if (BR.productsViewModel == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        this.mProductsViewModel = ProductsViewModel;
        synchronized(this) {
            // Replacing the model sets 0x2, so the next pass reads the new model's search word and
            // moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other id is not handled and returns false.
            case 0 :
                return onChangeProductsViewModelProductParticipantSearchWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsViewModelProductParticipantSearchWord(androidx.lifecycle.MutableLiveData<java.lang.String> ProductsViewModelProductParticipantSearchWord, int fieldId) {
        // A LiveData value change arrives as BR._all; after the 0x1 flag is set, returning true
        // asks ViewDataBinding for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> productsViewModelProductParticipantSearchWord = null;
        de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel = mProductsViewModel;
        java.lang.String productsViewModelProductParticipantSearchWordGetValue = null;

        // Any of the three flags rebinds the text. For example, after setProductsViewModel the
        // flags are 0x2, and 0x2 & 0x7 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (productsViewModel != null) {
                    // read productsViewModel.productParticipantSearchWord
                    productsViewModelProductParticipantSearchWord = productsViewModel.getProductParticipantSearchWord();
                }
                // Swaps the observer in slot 0 to the current LiveData, or drops it when that is
                // null; updates only arrive once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, productsViewModelProductParticipantSearchWord);


                if (productsViewModelProductParticipantSearchWord != null) {
                    // read productsViewModel.productParticipantSearchWord.getValue()
                    productsViewModelProductParticipantSearchWordGetValue = productsViewModelProductParticipantSearchWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, productsViewModelProductParticipantSearchWordGetValue);
        }
        // Only the full pass attaches the watcher: with flags 0x2, 0x2 & 0x4 is 0, so the listener
        // set on the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsViewModel.productParticipantSearchWord
        flag 1 (0x2L): productsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
