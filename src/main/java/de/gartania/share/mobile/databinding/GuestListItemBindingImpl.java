/*
 * Binds one guest row: it shows the guest's last name and company, and enables and colours the
 * admit card by whether the call view model's peers list holds fewer than 4 entries. Each input
 * has a bit in mDirtyFlags. The setters and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then refreshes only the views whose
 * inputs changed. The peers LiveData is observed through local field slot 0, so a change in the
 * list reaches onFieldChange and sets bit 0x1.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.mobile.R;

public class GuestListItemBindingImpl extends GuestListItemBinding  {

    /**
     * No included layouts; the map below covers views that are reached only by their id, at
     * binding indices 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_guest_item, 5);
        sViewsWithIds.put(R.id.btn_guest_item_reject, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;

    public GuestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 7 views of the layout into an array, indexed 0 to 6, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding needs: slot 0 holds the peers
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.btnGuestItemAdmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the texts and the admit card are set even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full refresh. It falls in both masks that executeBindings
                // tests, 0xb and 0xc, so every view is refreshed.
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
        if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else if (38 == variableId) {
            setGuest((de.gartania.share.base.data.room.entity.GuestEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallViewModel(de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        mCallViewModel = CallViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind read the peers list again from the new view model, and
            // re-register the observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setGuest(de.gartania.share.base.data.room.entity.GuestEntity Guest) {
        mGuest = Guest;
        synchronized(this) {
            // Bit 0x4 touches only the two text views, because 0x4 & 0xb is 0 and 0x4 & 0xc is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelPeersList((androidx.lifecycle.LiveData<java.util.List<de.gartania.share.base.viewmodel.PeerViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelPeersList(androidx.lifecycle.LiveData<java.util.List<de.gartania.share.base.viewmodel.PeerViewModel>> CallViewModelPeersList, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Returning true asks for a rebind,
        // after bit 0x1 is set.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the bind sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.CallViewModel callViewModel = mCallViewModel;
        androidx.lifecycle.LiveData<java.util.List<de.gartania.share.base.viewmodel.PeerViewModel>> CallViewModelPeersList = null;
        java.lang.String guestCompany = null;
        java.util.List<de.gartania.share.base.viewmodel.PeerViewModel> callViewModelPeersListGetValue = null;
        de.gartania.share.base.data.room.entity.GuestEntity guest = mGuest;
        java.lang.String guestLastName = null;
        int peersCount = 0;
        boolean canAdmitGuest = false;
        int mboundView4TextColor = 0;
        int btnGuestItemAdmitBackgroundColor = 0;

        // Mask 0xb covers the peers list (0x1), the view model (0x2) and a full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                // With no view model, null is passed to slot 0 below, which drops any earlier
                // observer.
                if (callViewModel != null) {
                    // read callViewModel.peersList
                    CallViewModelPeersList = callViewModel.getPeersList();
                }
                // Re-registers slot 0 on every pass in this branch, so a new view model's list is
                // observed instead of the old one.
                updateLiveDataRegistration(0, CallViewModelPeersList);


                // A missing list or an unset value counts as 0 peers, so the guest can be
                // admitted. For example, 3 peers gives true, a white label and the accent
                // background, while 4 gives false and the inactive colour.
                if (CallViewModelPeersList != null) {
                    // read callViewModel.peersList.getValue()
                    callViewModelPeersListGetValue = CallViewModelPeersList.getValue();
                }


                // read callViewModel.peersList.getValue().size
                peersCount = (callViewModelPeersListGetValue) != null ? callViewModelPeersListGetValue.size() : 0;
                // read callViewModel.peersList.getValue().size < 4
                canAdmitGuest = ((peersCount) < (4));
        if((dirtyFlags & 0xbL) != 0) {
            if(canAdmitGuest) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
            }
        }


                // read callViewModel.peersList.getValue().size < 4 ? R.color.share_white : R.color.typoIco_on_tile_element_background_auxiliaryInfo
                mboundView4TextColor = canAdmitGuest ? getColorFromResource(mboundView4, R.color.share_white) : getColorFromResource(mboundView4, R.color.typoIco_on_tile_element_background_auxiliaryInfo);
                // read callViewModel.peersList.getValue().size < 4 ? R.color.primaries_accent : R.color.semantic_inactive_ui
                btnGuestItemAdmitBackgroundColor = canAdmitGuest ? getColorFromResource(btnGuestItemAdmit, R.color.primaries_accent) : getColorFromResource(btnGuestItemAdmit, R.color.semantic_inactive_ui);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null guest leaves both texts null, which clears the two text views.
                if (guest != null) {
                    // read guest.lastName
                    guestLastName = guest.getLastName();
                    // read guest.company
                    guestCompany = guest.getCompany();
                }
        }
        // canAdmitGuest and the colours are valid only inside the 0xb branch, so they are applied
        // under the same mask. A change to the guest alone never pushes the default false onto the
        // card.
        if ((dirtyFlags & 0xbL) != 0) {

            btnGuestItemAdmit.setEnabled(canAdmitGuest);
            btnGuestItemAdmit.setCardBackgroundColor(btnGuestItemAdmitBackgroundColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // Only changes to the guest or a full refresh update the name and company texts.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, guestLastName);
            TextViewBindingAdapter.setText(this.mboundView2, guestCompany);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.peersList
        flag 1 (0x2L): callViewModel
        flag 2 (0x4L): guest
        flag 3 (0x8L): null
        flags 4 to 7 (0x10L to 0x80L): branches of callViewModel.peersList.getValue().size < 4
    flag mapping end*/
}
