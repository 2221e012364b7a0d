/*
 * Declares the binding for the create call layout. Thirteen views from it become public final
 * fields, set once by the subclass constructor. Two @Bindable variables hold an AuthViewModel and
 * a CallsTimelineViewModel. The setters are abstract, while the getters return the last value
 * stored, which is null before any set. All static inflate and bind overloads go to
 * ViewDataBinding with R.layout.fragment_create_call, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach views such as etCallName or rvParticipants through these fields instead of looking
 * them up by id.
 */
public abstract class FragmentCreateCallBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCallName;
    @NonNull
    public final com.google.android.material.button.MaterialButton ibAddContact;
    @NonNull
    public final com.google.android.material.button.MaterialButton ibAddGuest;
    @NonNull
    public final android.widget.ImageButton ibCallEndTime;
    @NonNull
    public final android.widget.ImageButton ibCallStartTime;
    @NonNull
    public final android.widget.ImageButton ibInformation;
    @NonNull
    public final com.google.android.material.button.MaterialButton ibSubmit;
    @NonNull
    public final android.widget.LinearLayout llCreateCall;
    @NonNull
    public final android.widget.RadioButton rbImmediateCall;
    @NonNull
    public final android.widget.RadioButton rbScheduledCall;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParticipants;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCallName;
    @NonNull
    public final android.widget.TextView tvTooManyParticipants;
    @Bindable
    protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;
    @Bindable
    protected de.gartania.share.base.viewmodel.CallsTimelineViewModel mCallsTimelineViewModel;

    /**
     * The subclass passes the views by position. Swapping two arguments of the same type, such as
     * the ImageButtons or the MaterialButtons, would bind the wrong view without any error.
     */
    protected FragmentCreateCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etCallName
        , com.google.android.material.button.MaterialButton ibAddContact
        , com.google.android.material.button.MaterialButton ibAddGuest
        , android.widget.ImageButton ibCallEndTime
        , android.widget.ImageButton ibCallStartTime
        , android.widget.ImageButton ibInformation
        , com.google.android.material.button.MaterialButton ibSubmit
        , android.widget.LinearLayout llCreateCall
        , android.widget.RadioButton rbImmediateCall
        , android.widget.RadioButton rbScheduledCall
        , androidx.recyclerview.widget.RecyclerView rvParticipants
        , com.google.android.material.textfield.TextInputLayout tilCallName
        , android.widget.TextView tvTooManyParticipants
    ) {
        // _localFieldCount is the number of observable fields the subclass registers with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCallName = etCallName;
        this.ibAddContact = ibAddContact;
        this.ibAddGuest = ibAddGuest;
        this.ibCallEndTime = ibCallEndTime;
        this.ibCallStartTime = ibCallStartTime;
        this.ibInformation = ibInformation;
        this.ibSubmit = ibSubmit;
        this.llCreateCall = llCreateCall;
        this.rbImmediateCall = rbImmediateCall;
        this.rbScheduledCall = rbScheduledCall;
        this.rvParticipants = rvParticipants;
        this.tilCallName = tilCallName;
        this.tvTooManyParticipants = tvTooManyParticipants;
    }

    /**
     * The setter is left to the subclass, which decides whether a new value triggers a rebind.
     */
    public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
        return mAuthViewModel;
    }
    public abstract void setCallsTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel CallsTimelineViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.CallsTimelineViewModel getCallsTimelineViewModel() {
        return mCallsTimelineViewModel;
    }

    /**
     * With attachToRoot true, the view is added to root at once. With false, root may be null and
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentCreateCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind maps a view already inflated from fragment_create_call instead of inflating a new one.
     */
    @Nullable
    public static FragmentCreateCallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated variants take the component as a plain Object and call inflateInternal
     * directly with the layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentCreateCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCreateCallBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_create_call, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCreateCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false mean the caller places the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentCreateCallBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_create_call, null, false, component);
    }
    @Nullable
    @Deprecated
    public static FragmentCreateCallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCreateCallBinding)bind(component, view, de.gartania.share.mobile.R.layout.fragment_create_call);
    }
}
