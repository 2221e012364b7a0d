/*
 * Abstract binding for the case calls layout. It exposes a floating action button, the
 * LinearLayout named for the calls list and a ScrollView, plus a nullable Boolean emptyList
 * variable. The static factories either inflate fragment_case_calls or bind an existing view
 * through ViewDataBinding. The concrete subclass supplies the views to the protected constructor
 * and decides in setEmptyList how the flag reaches the views.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.gartania.share.mobile.R;

public abstract class FragmentCaseCallsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final LinearLayout llCalls;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * A boxed Boolean, so it can be null as well as true or false. The subclass stores it, and
     * getEmptyList returns it unchanged.
     */
    protected Boolean mEmptyList;

    /**
     * The three views come in already located. Each final field is assigned once, tying the
     * binding to that hierarchy.
     */
    protected FragmentCaseCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton floatingActionButton, LinearLayout llCalls, ScrollView scrollView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.llCalls = llCalls;
        this.scrollView2 = scrollView2;
    }

    public abstract void setEmptyList(@Nullable Boolean emptyList);

    @Nullable
    public Boolean getEmptyList() {
        return mEmptyList;
    }

    /**
     * The default-component overloads forward to the deprecated ones, which pass
     * fragment_case_calls to inflateInternal.
     */
    @NonNull
    public static FragmentCaseCallsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCaseCallsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCaseCallsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_calls, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCaseCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCaseCallsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCaseCallsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_calls, null, false, component);
    }

    public static FragmentCaseCallsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaseCallsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_case_calls.
        return (FragmentCaseCallsBinding)bind(component, view, R.layout.fragment_case_calls);
    }
}
