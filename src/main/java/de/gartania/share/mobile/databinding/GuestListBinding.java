/*
 * Declares the views of the guest_list layout as public fields and holds the CallViewModel that
 * its bound subclass sets. Its static inflate and bind entry points all end in the library's
 * inflation or binding for R.layout.guest_list.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class GuestListBinding extends ViewDataBinding {
    public final LinearLayout llTexts;
    public final ShareRecyclerView rvGuestList;
    public final TextView tvAdmitAll;
    public final TextView tvCancelButton;
    public final TextView tvOpenCallSlots;
    public final TextView tvWaitingPeople;
    public final TextView tvWaitingRoomListTitle;
    protected CallViewModel mCallViewModel;

    /**
     * Receives views already located by the subclass, plus its count of observable slots, which
     * goes on to ViewDataBinding.
     */
    protected GuestListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTexts,
            ShareRecyclerView rvGuestList, TextView tvAdmitAll, TextView tvCancelButton, TextView tvOpenCallSlots,
            TextView tvWaitingPeople, TextView tvWaitingRoomListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTexts = llTexts;
        this.rvGuestList = rvGuestList;
        this.tvAdmitAll = tvAdmitAll;
        this.tvCancelButton = tvCancelButton;
        this.tvOpenCallSlots = tvOpenCallSlots;
        this.tvWaitingPeople = tvWaitingPeople;
        this.tvWaitingRoomListTitle = tvWaitingRoomListTitle;
    }

    /**
     * The bound implementation in this package stores the value in mCallViewModel and schedules a
     * rebind.
     */
    public abstract void setCallViewModel(CallViewModel callViewModel);

    public CallViewModel getCallViewModel() {
        return mCallViewModel;
    }

    /**
     * These three entry points pass DataBindingUtil's default component to the deprecated
     * overloads below.
     */
    public static GuestListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GuestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GuestListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.guest_list, root, attachToRoot, component);
    }

    @Deprecated
    public static GuestListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.guest_list, null, false, component);
    }

    @Deprecated
    public static GuestListBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast assumes that view came from guest_list.
        return (GuestListBinding) bind(component, view, R.layout.guest_list);
    }
}
