/*
 * Declares the binding for the progressbar_enhancing_frozen_image layout: it exposes one TextView,
 * callRecNotification, and a CallViewModel variable set through the abstract setCallViewModel. All
 * inflate and bind overloads resolve to that layout, and the shorter ones pass DataBindingUtil's
 * default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class ProgressbarEnhancingFrozenImageBinding extends ViewDataBinding {

    public final android.widget.TextView callRecNotification;
    /**
     * Protected so the subclass setter can assign it; getCallViewModel returns whatever was last
     * stored.
     */
    protected de.gartania.share.base.viewmodel.CallViewModel mCallViewModel;

    /**
     * The single view is stored unchanged in callRecNotification, and the local field count is
     * handed to ViewDataBinding as is.
     */
    protected ProgressbarEnhancingFrozenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView callRecNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callRecNotification = callRecNotification;
    }
    public abstract void setCallViewModel(de.gartania.share.base.viewmodel.CallViewModel CallViewModel);
    public de.gartania.share.base.viewmodel.CallViewModel getCallViewModel() {
        return mCallViewModel;
    }
    /**
     * With a non-null root, the root supplies layout parameters, and attachToRoot true also adds
     * the inflated view to it.
     */
    public static ProgressbarEnhancingFrozenImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressbarEnhancingFrozenImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ProgressbarEnhancingFrozenImageBinding>inflateInternal(inflater, R.layout.progressbar_enhancing_frozen_image, root, attachToRoot, bindingComponent);
    }
    public static ProgressbarEnhancingFrozenImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so nothing is attached and no container layout parameters apply.
     */
    @Deprecated
    public static ProgressbarEnhancingFrozenImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ProgressbarEnhancingFrozenImageBinding>inflateInternal(inflater, R.layout.progressbar_enhancing_frozen_image, null, false, bindingComponent);
    }
    public static ProgressbarEnhancingFrozenImageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from progressbar_enhancing_frozen_image.
     */
    @Deprecated
    public static ProgressbarEnhancingFrozenImageBinding bind(android.view.View view, Object bindingComponent) {
        return (ProgressbarEnhancingFrozenImageBinding)bind(bindingComponent, view, R.layout.progressbar_enhancing_frozen_image);
    }
}
