/*
 * Binds the waiting-room guest list card to a CallViewModel by observing two LiveData values, the
 * waiting-guest count and the peer list. Each pass shows the waiting count and the open call slots
 * out of 4. It also enables and colors the admit-all action only when guests are waiting and all
 * of them fit. The setter and the LiveData callbacks raise bits in mDirtyFlags, and
 * executeBindings takes and clears them, rewriting only the views whose inputs changed.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

import java.util.List;

public class GuestListBindingImpl extends GuestListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_texts, 4);
        sViewsWithIds.put(R.id.tv_waiting_room_list_title, 5);
        sViewsWithIds.put(R.id.rv_guest_list, 6);
        sViewsWithIds.put(R.id.tv_cancel_button, 7);
    }
    private final CardView mboundView0;

    public GuestListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the total number of view slots in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the waiting count and slot 1 is the peer list.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (ShareRecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdmitAll.setTag(null);
        this.tvOpenCallSlots.setTag(null);
        this.tvWaitingPeople.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of the 0xd, 0xe and 0xf tests, so every
                // view is rewritten.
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
        // Only variable id 5 is known, the same id setCallViewModel notifies; any other id returns
        // false.
        if (5 == variableId) {
            setCallViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(CallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xd, 0xe and 0xf tests, so a new view model rewrites every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelGuestInWaitingRoomCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCallViewModelPeersList((LiveData<List<PeerViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelGuestInWaitingRoomCount(MutableLiveData<Integer> CallViewModelGuestInWaitingRoomCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is part of 0xd and 0xf but not 0xe. A count change therefore rewrites
                    // the waiting text and the admit-all state, but not the open-slot text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelPeersList(LiveData<List<PeerViewModel>> CallViewModelPeersList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is part of 0xe and 0xf but not 0xd. The peer list therefore affects the
                    // open slots and admit-all, but not the waiting text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes made during this pass schedule the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel callViewModel = mCallViewModel;
        // Starts true and is cleared by the check after the first block unless guests are waiting
        // and everyone fits.
        boolean guestsWaitingAndFit = true;
        boolean admitAllEnabled = false;
        int admitAllTextColor = 0;
        LiveData<Integer> callViewModelGuestInWaitingRoomCount = null;
        LiveData<List<PeerViewModel>> callViewModelPeersList = null;
        Integer callViewModelGuestInWaitingRoomCountValue = null;
        List<PeerViewModel> callViewModelPeersListValue = null;
        int callViewModelGuestInWaitingRoomCountInt = 0;
        int peersCount = 0;
        boolean allFitIntoCall = false;
        String waitingPeopleText = null;
        String openCallSlotsText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (callViewModel != null) {
                    // read callViewModel.getGuestInWaitingRoomCount()
                    callViewModelGuestInWaitingRoomCount = callViewModel.getGuestInWaitingRoomCount();
                    // read callViewModel.getPeersList()
                    callViewModelPeersList = callViewModel.getPeersList();
                }
            // Re-registers on every pass so the observers follow a swapped view model.
            updateLiveDataRegistration(0, callViewModelGuestInWaitingRoomCount);
            updateLiveDataRegistration(1, callViewModelPeersList);

                if (callViewModelGuestInWaitingRoomCount != null) {
                    // read callViewModel.getGuestInWaitingRoomCount().getValue()
                    callViewModelGuestInWaitingRoomCountValue = (Integer) callViewModelGuestInWaitingRoomCount.getValue();
                }
                if (callViewModelPeersList != null) {
                    // read callViewModel.getPeersList().getValue()
                    callViewModelPeersListValue = callViewModelPeersList.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                    // read String.format(tvWaitingPeople.getResources().getString(R.string.waiting_people), callViewModel.getGuestInWaitingRoomCount().getValue())
                    waitingPeopleText = String.format(tvWaitingPeople.getResources().getString(R.string.waiting_people), callViewModelGuestInWaitingRoomCountValue);
            }
                // A missing count unboxes to 0, and a missing list leaves peersCount at 0.
                callViewModelGuestInWaitingRoomCountInt = ViewDataBinding.safeUnbox(callViewModelGuestInWaitingRoomCountValue);
                if (callViewModelPeersListValue != null) {
                    // read (callViewModel.getPeersList().getValue()).size()
                    peersCount = callViewModelPeersListValue.size();
                }

                // peers + waiting guests <= 4
                allFitIntoCall = peersCount + callViewModelGuestInWaitingRoomCountInt <= 4;
        // Example: 2 peers plus 2 waiting gives 4, which fits; 3 peers plus 2 waiting gives 5,
        // which does not. Bit 0x20 records a fit for the check below.
        if((dirtyFlags & 0xfL) != 0) {
                if(allFitIntoCall) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            // Example: 1 peer gives 4 - 1 = 3, which is formatted into the guest_open_slots
            // string.
            if((dirtyFlags & 0xeL) != 0) {
                    // read String.format(tvOpenCallSlots.getResources().getString(R.string.guest_open_slots), 4 - peers size)
                    openCallSlotsText = String.format(tvOpenCallSlots.getResources().getString(R.string.guest_open_slots), Integer.valueOf(4 - peersCount));
            }
        }
        // 0x20 is set only when the first block ran and everyone fits. With 2 peers and 2 waiting
        // the flag stays true; with 0 waiting it turns false, so admit-all is disabled when nobody
        // waits.
        if ((dirtyFlags & 0x20L) == 0 || callViewModelGuestInWaitingRoomCountInt <= 0) {
            guestsWaitingAndFit = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // When not everyone fits, admitAllEnabled keeps its false default.
                if (allFitIntoCall) {
                    admitAllEnabled = guestsWaitingAndFit;
                }
        if((dirtyFlags & 0xfL) != 0) {
                if(admitAllEnabled) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
                // Uses the primary color when admit-all is enabled and the auxiliary-info color
                // otherwise.
                admitAllTextColor = ViewDataBinding.getColorFromResource(tvAdmitAll, admitAllEnabled ? R.color.shareColorPrimary : R.color.typoIco_on_tile_element_background_auxiliaryInfo);
        }
        // Admit-all is rewritten for any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tvAdmitAll.setTextColor(admitAllTextColor);
            this.tvAdmitAll.setEnabled(admitAllEnabled);
        }
        // Open slots are rewritten for a peer-list, view-model or full-refresh change.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvOpenCallSlots, openCallSlotsText);
        }
        // The waiting text is rewritten for a count, view-model or full-refresh change.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvWaitingPeople, waitingPeopleText);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
