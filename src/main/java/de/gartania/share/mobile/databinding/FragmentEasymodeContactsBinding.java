/*
 * Abstract binding for the fragment_easymode_contacts layout that exposes its search card, search
 * field, clear icon and contact list view as final fields and holds seven layout variables in
 * protected fields. Each variable has an abstract setter, left to a concrete subclass, and a
 * getter that returns the field, so a getter reflects only what that subclass stored. Instances
 * come from the static inflate and bind factories, which hand the layout ID to ViewDataBinding and
 * cast the result.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.R;

public abstract class FragmentEasymodeContactsBinding extends ViewDataBinding {
  /**
   * View references are assigned once by the constructor and, being final, stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvSearchContacts;

  @NonNull
  public final android.widget.EditText etSearchContacts;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final de.gartania.share.mobile.listviews.ContactListView lvContact;

  @Nullable
  protected de.gartania.share.base.viewmodel.ContactViewModel mContactViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.NotificationViewModel mNotificationViewModel;

  @Nullable
  protected de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration mContactListConfig;

  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewModel;

  /**
   * Boxed, so null is a possible value distinct from true and false.
   */
  @Nullable
  protected java.lang.Boolean mFilterMySelf;

  @Nullable
  protected de.gartania.share.base.viewmodel.ListViewModel mListViewModel;

  /**
   * Kept as a layout variable in this class's own field, apart from whatever the base class
   * tracks.
   */
  @Nullable
  protected androidx.lifecycle.LifecycleOwner mLifecycleOwner;

  /**
   * The subclass supplies the views it found in the inflated tree; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentEasymodeContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvSearchContacts,
      android.widget.EditText etSearchContacts,
      android.widget.ImageView ivClearText,
      de.gartania.share.mobile.listviews.ContactListView lvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchContacts = cvSearchContacts;
    this.etSearchContacts = etSearchContacts;
    this.ivClearText = ivClearText;
    this.lvContact = lvContact;
  }

  public abstract void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel contactViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  public abstract void setNotificationViewModel(@Nullable de.gartania.share.base.viewmodel.NotificationViewModel notificationViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.NotificationViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  public abstract void setContactListConfig(@Nullable de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration contactListConfig);

  @Nullable
  public de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration getContactListConfig() {
    return mContactListConfig;
  }

  public abstract void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setFilterMySelf(@Nullable java.lang.Boolean filterMySelf);

  @Nullable
  public java.lang.Boolean getFilterMySelf() {
    return mFilterMySelf;
  }

  public abstract void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel listViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ListViewModel getListViewModel() {
    return mListViewModel;
  }

  /**
   * This has the same signature as the base ViewDataBinding method, so declaring it abstract
   * leaves the concrete subclass to decide what setting the owner does.
   */
  public abstract void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner);

  /**
   * Replaces the base accessor, so callers get the value held in this class's field.
   */
  @Nullable
  public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  @NonNull
  public static FragmentEasymodeContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasymodeContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasymodeContactsBinding>inflateInternal(inflater, R.layout.fragment_easymode_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEasymodeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasymodeContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached for the caller
    // to add.
    return ViewDataBinding.<FragmentEasymodeContactsBinding>inflateInternal(inflater, R.layout.fragment_easymode_contacts, null, false, component);
  }

  public static FragmentEasymodeContactsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasymodeContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEasymodeContactsBinding)bind(component, view, R.layout.fragment_easymode_contacts);
  }
}
