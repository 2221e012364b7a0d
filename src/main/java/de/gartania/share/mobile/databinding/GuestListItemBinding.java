/*
 * Declares the guest_list_item row: two card buttons for admitting and rejecting a guest, plus the
 * row layout. It also holds the GuestEntity and CallViewModel variables that a bound subclass
 * sets, with static inflate and bind entry points for R.layout.guest_list_item.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.GuestEntity;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.mobile.R;

public abstract class GuestListItemBinding extends ViewDataBinding {
    public final CardView btnGuestItemAdmit;
    public final CardView btnGuestItemReject;
    public final RelativeLayout rvGuestItem;
    protected GuestEntity mGuest;
    protected CallViewModel mCallViewModel;

    /**
     * Stores the views the subclass located; _localFieldCount goes on to ViewDataBinding as its
     * number of observable slots.
     */
    protected GuestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnGuestItemAdmit, CardView btnGuestItemReject, RelativeLayout rvGuestItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuestItemAdmit = btnGuestItemAdmit;
        this.btnGuestItemReject = btnGuestItemReject;
        this.rvGuestItem = rvGuestItem;
    }

    public abstract void setGuest(GuestEntity guest);

    /**
     * Returns the last guest a subclass stored, or null before any set.
     */
    public GuestEntity getGuest() {
        return mGuest;
    }

    public abstract void setCallViewModel(CallViewModel callViewModel);

    /**
     * Returns the last view model a subclass stored, or null before any set.
     */
    public CallViewModel getCallViewModel() {
        return mCallViewModel;
    }

    /**
     * These three entry points pass DataBindingUtil's default component to the deprecated
     * overloads below.
     */
    public static GuestListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GuestListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GuestListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.guest_list_item, root, attachToRoot, component);
    }

    @Deprecated
    public static GuestListItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.guest_list_item, null, false, component);
    }

    @Deprecated
    public static GuestListItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from guest_list_item.
        return (GuestListItemBinding) bind(component, view, R.layout.guest_list_item);
    }
}
