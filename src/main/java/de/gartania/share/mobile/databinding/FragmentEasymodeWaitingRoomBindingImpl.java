/*
 * Concrete binding for fragment_easymode_waiting_room. A static table maps eight view IDs to slots
 * 1 to 8, mapBindings fills a nine-slot array with the root LinearLayout at slot 0, and the
 * constructor hands slots 1 to 8 to the base class in order before calling invalidateAll.
 * setVariable accepts only the waitingRoomViewModel ID and stores the model without marking a
 * flag. executeBindings consumes the dirty flags but updates no views, so hasPendingBindings is
 * true only between an invalidation and the next pass.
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

public class FragmentEasymodeWaitingRoomBindingImpl extends FragmentEasymodeWaitingRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts in the private constructor; a mismatch
        // would hand a view of the wrong type to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expert_session_call_button, 1);
        sViewsWithIds.put(R.id.expert_session_name, 2);
        sViewsWithIds.put(R.id.expert_session_text, 3);
        sViewsWithIds.put(R.id.expert_session_time_text, 4);
        sViewsWithIds.put(R.id.expert_session_timer_text, 5);
        sViewsWithIds.put(R.id.iv_call_icon, 6);
        sViewsWithIds.put(R.id.tv_call_participants, 7);
        sViewsWithIds.put(R.id.tv_with_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEasymodeWaitingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at slot 0 plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEasymodeWaitingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding registers no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from the root return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the whole-layout flag before scheduling the
                // pass.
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
        // Any other ID returns false, so the caller learns the variable does not belong to this
        // layout.
        if (BR.waitingRoomViewModel == variableId) {
            setWaitingRoomViewModel((de.gartania.share.base.viewmodel.WaitingRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitingRoomViewModel(@Nullable de.gartania.share.base.viewmodel.WaitingRoomViewModel WaitingRoomViewModel) {
        this.mWaitingRoomViewModel = WaitingRoomViewModel;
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock pairs with hasPendingBindings, which reads the same field
            // under the same lock.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitingRoomViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
