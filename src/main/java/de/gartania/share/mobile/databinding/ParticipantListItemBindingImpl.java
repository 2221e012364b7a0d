/*
 * Keeps the participant row's two text views in step with three bound variables. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, and asks for a rebind.
 * executeBindings later takes and clears those bits, then recomputes only the texts whose inputs
 * changed. The name text depends on the user alone, while the label in mboundView3 depends on all
 * three variables. Construction marks everything dirty through invalidateAll, so the first pass
 * fills both texts even if no variable is ever set.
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

public class ParticipantListItemBindingImpl extends ParticipantListItemBinding  {

    /**
     * There are no included layouts. The id table maps ib_cancel to index 1 of the bindings array,
     * which is how the button reaches the public field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_cancel, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the user's list name, which is recomputed only under the 0xc mask.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the action label, either remove, selected or select.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ParticipantListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root LinearLayout at 0, the cancel button at 1, and the two text views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParticipantListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no variable is observed for field-level changes, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the view's tag once the view has been resolved into its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full invalidation. Every mask in executeBindings includes
                // it, so a single call redraws both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. An unknown id returns false, so the
        // caller can tell that the variable does not belong to this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.authViewModel == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (BR.participantViewModel == variableId) {
            setParticipantViewModel((de.gartania.share.base.viewmodel.ParticipantViewModel) variable);
        }
        else if (BR.userEntity == variableId) {
            setUserEntity((de.gartania.share.base.data.room.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // Bit 0x1 only feeds the 0xf mask, so a new auth model refreshes the label and leaves
            // the name alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authViewModel);
        super.requestRebind();
    }

    public void setParticipantViewModel(@Nullable de.gartania.share.base.viewmodel.ParticipantViewModel ParticipantViewModel) {
        this.mParticipantViewModel = ParticipantViewModel;
        synchronized(this) {
            // Bit 0x2 likewise lies only in 0xf, so it affects the label but not the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.participantViewModel);
        super.requestRebind();
    }

    public void setUserEntity(@Nullable de.gartania.share.base.data.room.entity.UserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized(this) {
            // Bit 0x4 lies in both 0xc and 0xf, so a new user refreshes both the name and the
            // label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, the empty switch falls through and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        de.gartania.share.base.viewmodel.ParticipantViewModel participantViewModel = mParticipantViewModel;
        de.gartania.share.base.data.room.entity.UserEntity userEntity = mUserEntity;
        java.lang.String userEntityGetUsernameForList = null;
        boolean participantViewModelIsUserSelectedUserEntity = false;
        java.lang.String authViewModelRemoveParticipantViewModelIsUserSelectedUserEntitySelectedSelect = null;

        // The mask 0xc means userEntity (0x4) or invalidateAll (0x8). A null user leaves the name
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (userEntity != null) {
                    // read userEntity.getUsernameForList()
                    userEntityGetUsernameForList = userEntity.getUsernameForList();
                }
        }
        // The mask 0xf covers every bit. For example, if only setAuthViewModel ran, dirtyFlags is
        // 0x1: 0x1 & 0xc is 0, so the name is skipped, while 0x1 & 0xf is nonzero, so the label is
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

                // Only the call's participant list (ParticipantsListAdapter) binds authViewModel and
                // gives the square its remove click; in the candidate lists the square marks whether
                // a tap on the row has chosen the user.
                if (participantViewModel != null) {
                    // read participantViewModel.isUserSelected(userEntity)
                    participantViewModelIsUserSelectedUserEntity = participantViewModel.isUserSelected(userEntity);
                }
                // read authViewModel != null ? @string/remove : participantViewModel.isUserSelected(userEntity) ? @string/selected : @string/select
                authViewModelRemoveParticipantViewModelIsUserSelectedUserEntitySelectedSelect = ((authViewModel != null) ? (mboundView3.getResources().getString(R.string.remove)) : (((participantViewModelIsUserSelectedUserEntity) ? (mboundView3.getResources().getString(R.string.selected)) : (mboundView3.getResources().getString(R.string.select)))));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEntityGetUsernameForList);
        }
        // Uses the same mask as the computation, so the label is written whenever it was
        // recomputed. Trace: with authViewModel null and participantViewModel null, the selection
        // flag stays false and the label becomes the select string. Any non-null authViewModel
        // yields remove, whatever the selection.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authViewModelRemoveParticipantViewModelIsUserSelectedUserEntitySelectedSelect);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authViewModel
        flag 1 (0x2L): participantViewModel
        flag 2 (0x4L): userEntity
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
