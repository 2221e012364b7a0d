/*
 * Keeps the search EditText and viewmodel.workflowSearchWord, a MutableLiveData<String>, in step
 * in both directions. setViewmodel stores the view model, sets flag 0x2 and requests a rebind.
 * executeBindings then reads the LiveData, registers it as observed field 0 and writes its value
 * into the EditText. When that LiveData changes, onFieldChange sets flag 0x1, which causes another
 * pass. On a full pass (flag 0x4) a text watcher is installed, and its inverse listener writes
 * each edit back into the LiveData. mDirtyFlags, guarded by the instance lock, carries these
 * requests between the setters, observers and executeBindings.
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

public class FragmentWorkflowListBindingImpl extends FragmentWorkflowListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The EditText is absent here because it carries binding expressions and is found by its
        // tag, which the constructor clears. iv_clear_text is slot 2 and workflow_list slot 3.
        sViewsWithIds.put(R.id.iv_clear_text, 2);
        sViewsWithIds.put(R.id.workflow_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchWorkflowsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change via the watcher installed in executeBindings. It reads
        // mViewmodel at call time, so a view model set later is picked up without reinstalling the
        // watcher.
        @Override
        public void onChange() {
            // Inverse of viewmodel.workflowSearchWord.getValue()
            //         is viewmodel.workflowSearchWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchWorkflows);
            // localize variables for thread safety
            // viewmodel.workflowSearchWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWorkflowSearchWord = null;
            // viewmodel
            de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean javaLangObjectNullViewmodel = false;
            // viewmodel.workflowSearchWord != null
            boolean javaLangObjectNullViewmodelWorkflowSearchWord = false;



            // With no view model the edit is dropped and nothing is stored.
            javaLangObjectNullViewmodel = (viewmodel) != (null);
            if (javaLangObjectNullViewmodel) {




                // Fetched on every edit rather than cached, so a replaced view model or LiveData
                // is written to, not the old one.
                viewmodelWorkflowSearchWord = viewmodel.getWorkflowSearchWord();

                // A null LiveData also drops the edit.
                javaLangObjectNullViewmodelWorkflowSearchWord = (viewmodelWorkflowSearchWord) != (null);
                if (javaLangObjectNullViewmodelWorkflowSearchWord) {




                    // MutableLiveData.setValue must run on the main thread. Text watchers fire
                    // there when the user types.
                    viewmodelWorkflowSearchWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWorkflowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root, the EditText, the clear-text icon and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the workflowSearchWord LiveData that executeBindings registers
        // for observation.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the EditText, now that the base holds it.
        this.etSearchWorkflows.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, a full pass. It falls inside the 0x7 mask, so the text is
                // re-read, and it also matches the 0x4 check, so the watcher is installed.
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
        // Only BR.viewmodel is accepted. A null variable passes the cast and clears the view
        // model. Other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.gartania.share.base.viewmodel.WorkflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Example: replacing the view model sets 0x2. The next pass sees 0x2 & 0x7 != 0, re-reads
        // workflowSearchWord and moves the observer, but skips the watcher because 0x2 & 0x4 is 0.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that BR.viewmodel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewmodelWorkflowSearchWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWorkflowSearchWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWorkflowSearchWord, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true after setting 0x1 makes the base
        // request a rebind, and any other field id is ignored.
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
            // Taken and zeroed under the lock so flags set during the pass start another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWorkflowSearchWord = null;
        java.lang.String viewmodelWorkflowSearchWordGetValue = null;
        de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel = mViewmodel;

        // 0x7 covers the LiveData change (0x1), a new view model (0x2) and a full pass (0x4). Any
        // of them forces a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.workflowSearchWord
                    viewmodelWorkflowSearchWord = viewmodel.getWorkflowSearchWord();
                }
                // Moves the observer on local field 0 to the current LiveData and drops it from
                // any earlier one. With null, nothing stays observed.
                updateLiveDataRegistration(0, viewmodelWorkflowSearchWord);


                // If the LiveData is null, the text written below is null.
                // TextViewBindingAdapter.setText leaves the field untouched when the text already
                // matches, so an edit echoed back from the LiveData does not reset the cursor.
                if (viewmodelWorkflowSearchWord != null) {
                    // read viewmodel.workflowSearchWord.getValue()
                    viewmodelWorkflowSearchWordGetValue = viewmodelWorkflowSearchWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWorkflows, viewmodelWorkflowSearchWordGetValue);
        }
        // The watcher is installed only on a full pass, i.e. after construction or invalidateAll.
        // The listener resolves the view model at call time, so it needs no reinstall when
        // setViewmodel runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWorkflows, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchWorkflowsandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.workflowSearchWord
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
