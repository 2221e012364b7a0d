/*
 * Two-way binds a comment EditText to the cases view model's comment MutableLiveData and routes
 * taps on the send card to sendComment. executeBindings registers the LiveData in observable slot
 * 0 and writes its value into the EditText; the inverse listener copies each typed change back
 * into the LiveData. The click listener and text watcher are installed only on a full invalidation
 * (flag 0x4), while the text is refreshed on any of the three flags. The click callback reads
 * mCasesViewModel at tap time, so a model set later is used without reinstalling the listener.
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

public class FragmentCaseCommentsBindingImpl extends FragmentCaseCommentsBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 8 are handed to the base class in this slot order; slot 9 is the comment
        // EditText, which has no id entry.
        sViewsWithIds.put(R.id.cv_edit_text_field, 1);
        sViewsWithIds.put(R.id.cv_send, 2);
        sViewsWithIds.put(R.id.ll_comments, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_view_case_comment, 5);
        sViewsWithIds.put(R.id.rl_input, 6);
        sViewsWithIds.put(R.id.tv_chat_cant_send_messages, 7);
        sViewsWithIds.put(R.id.tv_no_list, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    // values
    // listeners
    // click listener for cvSend: casesViewModel.sendComment
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    // Inverse of casesViewModel.comment: each text change is written into the comment LiveData.
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the EditText's current content as a String at the moment of the change.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            de.gartania.share.base.viewmodel.CasesViewModel casesViewModel = mCasesViewModel;
            // The model and its comment LiveData may both be null; then the typed text is dropped.
            if (casesViewModel != null && casesViewModel.getComment() != null) {
                // This setValue reaches the observer in slot 0, which sets flag 0x1 and schedules
                // a pass that writes the same text back.
                casesViewModel.getComment().setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentCaseCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, eight id-mapped views and the comment EditText at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCaseCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the comment LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the first pass installs that listener on
        // cvSend.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set; it is the sole flag that installs the click listener and
                // text watcher.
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
        if (BR.casesViewModel == variableId) {
            setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
        this.mCasesViewModel = CasesViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new model, so the comment LiveData is fetched and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.casesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCasesViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCasesViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> CasesViewModelComment, int fieldId) {
        // Only whole-object changes set flag 0x1; any other field id returns false and schedules
        // nothing.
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
        de.gartania.share.base.viewmodel.CasesViewModel casesViewModel = mCasesViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> casesViewModelComment = null;
        java.lang.String casesViewModelCommentGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (casesViewModel != null) {
                    // read casesViewModel.comment
                    casesViewModelComment = casesViewModel.getComment();
                }
                // Registering slot 0 makes later setValue calls, including those from the inverse
                // listener, come back here as field changes.
                updateLiveDataRegistration(0, casesViewModelComment);


                if (casesViewModelComment != null) {
                    // read casesViewModel.comment.getValue()
                    casesViewModelCommentGetValue = casesViewModelComment.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cvSend.setOnClickListener(mCallback1);
            // The watcher carries only the inverse listener; the before, on and after callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Runs for flag 0x1, 0x2 or 0x4; setText leaves the EditText untouched when the content
        // already matches, so text echoed back from typing does not reset it or loop.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, casesViewModelCommentGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // casesViewModel
        de.gartania.share.base.viewmodel.CasesViewModel casesViewModel = mCasesViewModel;

        // With no model attached, the tap is ignored.
        if (casesViewModel != null) {
            casesViewModel.sendComment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): casesViewModel.comment
        flag 1 (0x2L): casesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
