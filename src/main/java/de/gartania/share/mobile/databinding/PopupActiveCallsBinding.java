/*
 * Exposes the RecyclerView of the popup_active_calls layout and one CallViewModel slot named
 * casesViewModel. It also offers static ways to inflate or bind that layout. The short overloads
 * fetch DataBindingUtil's default component and hand off to the deprecated ones, which name
 * R.layout.popup_active_calls. Storing the model is left to a subclass's setter, while the getter
 * returns the protected field.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.mobile.R;

public abstract class PopupActiveCallsBinding extends ViewDataBinding {
    public final RecyclerView activeCallList;
    protected CallViewModel mCasesViewModel;
    /**
     * Keeps the RecyclerView passed in; _localFieldCount sizes the observer slots a subclass may
     * watch.
     */
    protected PopupActiveCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView activeCallList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeCallList = activeCallList;
    }
    public abstract void setCasesViewModel(CallViewModel casesViewModel);
    public CallViewModel getCasesViewModel() {
        return mCasesViewModel;
    }
    public static PopupActiveCallsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupActiveCallsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupActiveCallsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupActiveCallsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PopupActiveCallsBinding>inflateInternal(inflater, R.layout.popup_active_calls, root, attachToRoot, component);
    }
    @Deprecated
    public static PopupActiveCallsBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given and attachToRoot is false, so the popup's root view is returned
        // detached.
        return ViewDataBinding.<PopupActiveCallsBinding>inflateInternal(inflater, R.layout.popup_active_calls, null, false, component);
    }
    @Deprecated
    public static PopupActiveCallsBinding bind(View view, Object component) {
        // Binds an already inflated view, naming popup_active_calls so the matching binding type
        // is produced for this cast.
        return (PopupActiveCallsBinding)bind(component, view, R.layout.popup_active_calls);
    }
}
