/*
 * Declares the public face of the easy-mode menu layout binding. It exposes the four easy-mode
 * buttons and the other layout views as final fields, plus two bindable view-model fields that
 * only subclasses set through the abstract setters. The static inflate and bind methods build the
 * binding from layout fragment_easymode_menu. They use DataBindingUtil's default component when
 * the caller gives none.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentEasymodeMenuBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The views are fixed at construction and stay the same for the life of the binding.
     */
    @NonNull
    public final de.gartania.share.mobile.utils.EasyModeButton embContacs;
    @NonNull
    public final de.gartania.share.mobile.utils.EasyModeButton embProducts;
    @NonNull
    public final de.gartania.share.mobile.utils.EasyModeButton embVideoCall;
    @NonNull
    public final de.gartania.share.mobile.utils.EasyModeButton embWorkflows;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.RelativeLayout ivSeperator;
    @NonNull
    public final android.widget.LinearLayout llButtons;
    @NonNull
    public final android.widget.ScrollView scButtons;
    @NonNull
    public final android.widget.TextView tvWelcomeMessage;
    /**
     * Protected so that the setters in the concrete subclass can write it; callers read it through
     * getAuthViewModel.
     */
    @Bindable
    protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;
    @Bindable
    protected de.gartania.share.base.viewmodel.PermissionsViewModel mPermissions;

    /**
     * The local field count passed up tells the base class how many observable slots the subclass
     * will register.
     */
    protected FragmentEasymodeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.gartania.share.mobile.utils.EasyModeButton embContacs
        , de.gartania.share.mobile.utils.EasyModeButton embProducts
        , de.gartania.share.mobile.utils.EasyModeButton embVideoCall
        , de.gartania.share.mobile.utils.EasyModeButton embWorkflows
        , android.widget.ImageView ivLogo
        , android.widget.RelativeLayout ivSeperator
        , android.widget.LinearLayout llButtons
        , android.widget.ScrollView scButtons
        , android.widget.TextView tvWelcomeMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.embContacs = embContacs;
        this.embProducts = embProducts;
        this.embVideoCall = embVideoCall;
        this.embWorkflows = embWorkflows;
        this.ivLogo = ivLogo;
        this.ivSeperator = ivSeperator;
        this.llButtons = llButtons;
        this.scButtons = scButtons;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
        return mAuthViewModel;
    }
    public abstract void setPermissions(@Nullable de.gartania.share.base.viewmodel.PermissionsViewModel permissions);
    @Nullable
    public de.gartania.share.base.viewmodel.PermissionsViewModel getPermissions() {
        return mPermissions;
    }
    @NonNull
    public static FragmentEasymodeMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEasymodeMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEasymodeMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null for the parent and false for attachment, the same as the one-argument form
        // but with the caller's component.
        return (FragmentEasymodeMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_easymode_menu, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEasymodeMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEasymodeMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_easymode_menu, root, attachToRoot, component);
    }
    /**
     * Binds an existing view hierarchy with the default component instead of inflating a new one.
     */
    public static FragmentEasymodeMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEasymodeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (FragmentEasymodeMenuBinding)bind(component, view, de.gartania.share.mobile.R.layout.fragment_easymode_menu);
    }
}
