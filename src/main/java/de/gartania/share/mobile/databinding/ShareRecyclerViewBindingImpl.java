/*
 * Shows the empty-list TextView only while the bound ListViewModel's isNoItemLoaded LiveData holds
 * true, and hides it otherwise. Replacing the view model sets bit 0x2 and a change in that
 * LiveData sets bit 0x1, each under the lock on this. Both lead to executeBindings, which takes
 * and clears the flags, re-reads the LiveData from the current view model, moves the slot 0
 * observer to it, and applies the visibility. The RecyclerView and SwipeRefreshLayout are only
 * captured as fields and receive no bound values here.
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

public class ShareRecyclerViewBindingImpl extends ShareRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 of the bindings array are reserved by id for the RecyclerView and the
        // SwipeRefreshLayout; mapBindings fills the remaining indices.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShareRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the TextView at 1, the RecyclerView at 2 and the
        // SwipeRefreshLayout at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the array order, since bindings[1] goes to tvNoList
        // last; local field count 1 covers the isNoItemLoaded LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry bound expressions have their tags cleared, and tvNoList is the one
        // whose visibility is bound.
        this.tvNoList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask tested in executeBindings, so this forces the
                // visibility to be recomputed.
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
        // Any other id returns false and leaves the binding untouched.
        if (BR.listViewModel == variableId) {
            setListViewModel((de.gartania.share.base.viewmodel.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so the next pass reads isNoItemLoaded from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelIsNoItemLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelIsNoItemLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ListViewModelIsNoItemLoaded, int fieldId) {
        // Only whole-value notifications set bit 0x1; other field ids return false.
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
            // Taking and zeroing the flags inside one synchronized block lets changes made during
            // binding schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.ListViewModel listViewModel = mListViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> listViewModelIsNoItemLoaded = null;
        java.lang.Boolean listViewModelIsNoItemLoadedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListViewModelIsNoItemLoadedGetValue = false;
        int listViewModelIsNoItemLoadedViewVISIBLEViewGONE = 0;

        // Every dirty bit leads to the same single expression, so any of 0x1, 0x2 or 0x4
        // recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (listViewModel != null) {
                    // read listViewModel.isNoItemLoaded
                    listViewModelIsNoItemLoaded = listViewModel.isNoItemLoaded();
                }
                // Moves the observer to the current LiveData; with a null view model it registers
                // null, so slot 0 observes nothing.
                updateLiveDataRegistration(0, listViewModelIsNoItemLoaded);


                // safeUnbox turns a null Boolean into false, so a missing view model, a null
                // LiveData and an unset value all hide the TextView; only Boolean.TRUE gives
                // View.VISIBLE.
                if (listViewModelIsNoItemLoaded != null) {
                    // read listViewModel.isNoItemLoaded.getValue()
                    listViewModelIsNoItemLoadedGetValue = listViewModelIsNoItemLoaded.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.isNoItemLoaded.getValue())
                androidxDatabindingViewDataBindingSafeUnboxListViewModelIsNoItemLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelIsNoItemLoadedGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.isNoItemLoaded.getValue()) ? View.VISIBLE : View.GONE
                listViewModelIsNoItemLoadedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListViewModelIsNoItemLoadedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvNoList.setVisibility(listViewModelIsNoItemLoadedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.isNoItemLoaded
        flag 1 (0x2L): listViewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
