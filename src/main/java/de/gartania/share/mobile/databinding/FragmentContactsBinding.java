/*
 * Declares the binding for the contacts layout. It holds three views from that layout as public
 * final fields and seven @Bindable variables, and leaves every setter to a subclass while
 * supplying the getters. The static inflate and bind methods resolve to R.layout.fragment_contacts
 * through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers get back an instance typed as this class and set
 * variables through the abstract setters declared here.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class FragmentContactsBinding extends ViewDataBinding {
    /**
     * The subclass constructor passes these views in, and they are never reassigned afterwards.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContacts;
    /**
     * The variable fields are protected so the subclass setters can write them directly. Each
     * getter returns whatever was last set, which is null until then.
     */
    @Bindable
    protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;
    @Bindable
    protected de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration mContactListConfig;
    @Bindable
    protected de.gartania.share.base.viewmodel.ContactViewModel mContactViewModel;
    @Bindable
    protected java.lang.Boolean mFilterMySelf;
    @Bindable
    protected LifecycleOwner mLifecycleOwner;
    @Bindable
    protected de.gartania.share.base.viewmodel.ListViewModel mListViewModel;
    @Bindable
    protected de.gartania.share.base.viewmodel.NotificationViewModel mNotificationViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 vpContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.tabLayout = tabLayout;
        this.vpContacts = vpContacts;
    }

    public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
        return mAuthViewModel;
    }
    public abstract void setContactListConfig(@Nullable de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration ContactListConfig);
    @Nullable
    public de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration getContactListConfig() {
        return mContactListConfig;
    }
    public abstract void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.ContactViewModel getContactViewModel() {
        return mContactViewModel;
    }
    public abstract void setFilterMySelf(@Nullable java.lang.Boolean FilterMySelf);
    @Nullable
    public java.lang.Boolean getFilterMySelf() {
        return mFilterMySelf;
    }
    /**
     * This is redeclared abstract, so the subclass must supply its own version. The getter below
     * returns this class's field rather than the state kept by the base class.
     */
    @Override
    public abstract void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner);
    @Override
    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }
    public abstract void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel ListViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.ListViewModel getListViewModel() {
        return mListViewModel;
    }
    public abstract void setNotificationViewModel(@Nullable de.gartania.share.base.viewmodel.NotificationViewModel NotificationViewModel);
    @Nullable
    public de.gartania.share.base.viewmodel.NotificationViewModel getNotificationViewModel() {
        return mNotificationViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root may be null.
     */
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind works on a view already inflated from fragment_contacts instead of inflating a new one.
     */
    @Nullable
    public static FragmentContactsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and call inflateInternal with
     * R.layout.fragment_contacts.
     */
    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_contacts, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false mean the caller places the returned view itself.
        return androidx.databinding.ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, de.gartania.share.mobile.R.layout.fragment_contacts, null, false, component);
    }
    @Nullable
    @Deprecated
    public static FragmentContactsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentContactsBinding)bind(component, view, de.gartania.share.mobile.R.layout.fragment_contacts);
    }
}
