/*
 * Declares the typed holder for the QR-code dialog layout. It keeps final references to the QR
 * image, its progress bar, the container and the two logged-in text views, plus the AuthViewModel
 * variable that the implementation binds. Every static inflate and bind method resolves to the
 * qr_code_dialog layout, and the forms without a component argument fill in DataBindingUtil's
 * default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.mobile.R;

public abstract class QrCodeDialogBinding extends ViewDataBinding {
    public final ImageView ivQrCodeLogin;
    public final ProgressBar pbQrCodeLoginProgress;
    public final RelativeLayout rvQrContainer;
    public final TextView tvLoggedInAs;
    public final TextView tvLoggedInUserName;
    /**
     * Written by the implementation's setAuthViewModel and returned unchanged by getAuthViewModel.
     */
    protected AuthViewModel mAuthViewModel;

    protected QrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrCodeLogin, ProgressBar pbQrCodeLoginProgress,
            RelativeLayout rvQrContainer, TextView tvLoggedInAs, TextView tvLoggedInUserName) {
        // _localFieldCount is the number of observed slots. The implementation passes 1, for the
        // user session.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCodeLogin = ivQrCodeLogin;
        this.pbQrCodeLoginProgress = pbQrCodeLoginProgress;
        this.rvQrContainer = rvQrContainer;
        this.tvLoggedInAs = tvLoggedInAs;
        this.tvLoggedInUserName = tvLoggedInUserName;
    }

    public abstract void setAuthViewModel(AuthViewModel authViewModel);

    public AuthViewModel getAuthViewModel() {
        return mAuthViewModel;
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<QrCodeDialogBinding>inflateInternal(inflater, R.layout.qr_code_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static QrCodeDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent, the view is created detached and without parent layout parameters.
        return ViewDataBinding.<QrCodeDialogBinding>inflateInternal(inflater, R.layout.qr_code_dialog, null, false, component);
    }

    public static QrCodeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCodeDialogBinding bind(View view, Object component) {
        // The view must come from the qr_code_dialog layout for this cast to hold.
        return (QrCodeDialogBinding)bind(component, view, R.layout.qr_code_dialog);
    }
}
