/*
 * Abstract binding for the calls timeline layout. It exposes the layout's floating action button,
 * tab layout and ViewPager2, together with a slot for a timeline view model. Instances come from
 * the static inflate and bind factories, which all pass the fragment_calls_timeline layout to
 * ViewDataBinding. The concrete subclass fills the three view fields through the protected
 * constructor.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.gartania.share.base.viewmodel.CallsTimelineViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentCallsTimelineBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpTimeline;

    /**
     * Written by the subclass in setTimelineViewModel and read back by getTimelineViewModel. It is
     * null until a model is set.
     */
    protected CallsTimelineViewModel mTimelineViewModel;

    /**
     * The three views arrive already located in the inflated hierarchy. The fields are final, so a
     * binding stays tied to that one view tree.
     */
    protected FragmentCallsTimelineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton floatingActionButton, TabLayout tabLayout,
        ViewPager2 vpTimeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.tabLayout = tabLayout;
        this.vpTimeline = vpTimeline;
    }

    public abstract void setTimelineViewModel(@Nullable CallsTimelineViewModel timelineViewModel);

    @Nullable
    public CallsTimelineViewModel getTimelineViewModel() {
        return mTimelineViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component and forward to the
     * deprecated variants, which do the actual inflation.
     */
    @NonNull
    public static FragmentCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCallsTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calls_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallsTimelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container for it to be shown.
        return (FragmentCallsTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calls_timeline, null, false, component);
    }

    public static FragmentCallsTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallsTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view inflated from fragment_calls_timeline rather than inflating
        // a new one. The cast relies on that layout being the source of the view.
        return (FragmentCallsTimelineBinding)bind(component, view, R.layout.fragment_calls_timeline);
    }
}
