/*
 * Declares the binding for the fragment_workflow_details layout. It holds the tab layout and view
 * pager views plus the view model variable, and leaves storing that variable to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads without a component use DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentWorkflowDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlWorkflowDetails;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpWorkflowDetails;
    /**
     * Holds whatever setViewmodel in a subclass last stored; it stays null until then.
     */
    protected WorkflowViewModel mViewmodel;

    /**
     * The local field count is passed through to the base class. The two views come already cast
     * from the subclass's mapped bindings.
     */
    protected FragmentWorkflowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tlWorkflowDetails,
        androidx.viewpager2.widget.ViewPager2 vpWorkflowDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlWorkflowDetails = tlWorkflowDetails;
        this.vpWorkflowDetails = vpWorkflowDetails;
    }

    public abstract void setViewmodel(@Nullable WorkflowViewModel viewmodel);

    @Nullable
    public WorkflowViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentWorkflowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkflowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkflowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as the parent; attachToRoot decides whether the new view
        // is added to root or only takes its layout params from it.
        return ViewDataBinding.<FragmentWorkflowDetailsBinding>inflateInternal(inflater, R.layout.fragment_workflow_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWorkflowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new view is neither attached nor given layout params from a parent.
        return ViewDataBinding.<FragmentWorkflowDetailsBinding>inflateInternal(inflater, R.layout.fragment_workflow_details, null, false, component);
    }

    public static FragmentWorkflowDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkflowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, looked up or created
        // through the given component.
        return (FragmentWorkflowDetailsBinding)bind(component, view, R.layout.fragment_workflow_details);
    }
}
