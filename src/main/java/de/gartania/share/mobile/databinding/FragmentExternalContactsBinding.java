/*
 * Abstract binding for fragment_external_contacts that exposes its search field, clear icon and
 * contact list as final view fields and keeps one layout variable, the contact view model. A
 * concrete subclass supplies the views and implements setContactViewModel; getContactViewModel
 * returns the field as that setter left it. The static inflate and bind factories pass the layout
 * ID to ViewDataBinding and cast to this type.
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

public abstract class FragmentExternalContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etExternalSearchContacts;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView lvExternalContacts;

  @Nullable
  protected de.gartania.share.base.viewmodel.ContactViewModel mContactViewModel;

  /**
   * The base class receives the observable-slot count; the three views follow the field order.
   */
  protected FragmentExternalContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etExternalSearchContacts,
      android.widget.ImageView ivClearText,
      de.gartania.share.mobile.listviews.ShareRecyclerView lvExternalContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExternalSearchContacts = etExternalSearchContacts;
    this.ivClearText = ivClearText;
    this.lvExternalContacts = lvExternalContacts;
  }

  public abstract void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel contactViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  @NonNull
  public static FragmentExternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExternalContactsBinding>inflateInternal(inflater, R.layout.fragment_external_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExternalContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<FragmentExternalContactsBinding>inflateInternal(inflater, R.layout.fragment_external_contacts, null, false, component);
  }

  public static FragmentExternalContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_external_contacts; the cast narrows the base
    // result.
    return (FragmentExternalContactsBinding)bind(component, view, R.layout.fragment_external_contacts);
  }
}
