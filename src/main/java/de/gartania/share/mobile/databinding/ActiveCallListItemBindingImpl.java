/*
 * Implements the active call list item binding. Each setter stores its variable, sets that
 * variable's dirty bit and requests a rebind; executeBindings later reads and clears those bits
 * and pushes text into the three views. The call's date comes from the view model's
 * getCallDate(call), so it refreshes when either variable changes, while the name and participants
 * come from the call alone. The dirty bits are read and written under the object's lock, so a
 * setter that races with executeBindings cannot lose a bit.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CallEntity;
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel;
import de.gartania.share.mobile.BR;

public class ActiveCallListItemBindingImpl extends ActiveCallListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActiveCallListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 4 views of the layout into an array. The private constructor reads
    // index 0 as the root LinearLayout, 1 as the name, 2 as the participants and 3 as the date
    // text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActiveCallListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvActiveCallDate.setTag(null);
    this.tvActiveCallName.setTag(null);
    this.tvActiveCallParticipants.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all three views even if no setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because bit 0x4 alone passes both masks used by
        // executeBindings (0x4 & 0x7 and 0x4 & 0x5 are both nonzero), so every view is refreshed.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.call == variableId) {
        setCall((de.gartania.share.base.data.room.entity.CallEntity) variable);
      }
      else if (BR.callsManagerViewModel == variableId) {
        setCallsManagerViewModel((de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel) variable);
      }
      else {
        // Ids other than BR.call and BR.callsManagerViewModel leave the binding unchanged and are
        // reported with false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCall(@Nullable CallEntity Call) {
    this.mCall = Call;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.call);
    super.requestRebind();
  }

  @Override
  public void setCallsManagerViewModel(@Nullable ActiveCallsManagerViewModel CallsManagerViewModel) {
    this.mCallsManagerViewModel = CallsManagerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callsManagerViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
      // meanwhile re-dirties the binding for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    de.gartania.share.base.data.room.entity.CallEntity call = mCall;
    java.lang.String callDateCallDate = null;
    java.lang.String participantsForListWithUserNameCallParticipantsForListWithUserName = null;
    de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel callsManagerViewModel = mCallsManagerViewModel;
    java.lang.String nameCallName = null;

    // Example: calling only setCallsManagerViewModel leaves the flags at 0x2. Since 0x2 & 0x7 is
    // nonzero, the date is recomputed, but 0x2 & 0x5 is zero, so the name and participants keep
    // their current text.
    if ((dirtyFlags & 0x7L) != 0) {



                    // read call.ParticipantsForListWithUserName
                    participantsForListWithUserNameCallParticipantsForListWithUserName = null;
                    // read callsManagerViewModel.getCallDate(call)
                    callDateCallDate = (callsManagerViewModel != null) ? callsManagerViewModel.getCallDate(call) : null;
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (call != null) {
                            // read call.ParticipantsForListWithUserName
                            participantsForListWithUserNameCallParticipantsForListWithUserName = call.getParticipantsForListWithUserName();
                            // read call.Name
                            nameCallName = call.getName();
                        }
                    }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveCallDate, callDateCallDate);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveCallName, nameCallName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveCallParticipants, participantsForListWithUserNameCallParticipantsForListWithUserName);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): callsManagerViewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
