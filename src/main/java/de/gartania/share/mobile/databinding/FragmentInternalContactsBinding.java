/*
 * Abstract binding for the internal-contacts fragment layout that exposes three views found in
 * R.layout.fragment_internal_contacts: the search EditText, the clear-text ImageView and the
 * contacts ShareRecyclerView. It also holds a nullable ContactViewModel. The static inflate
 * overloads build a new view tree from that fixed layout, and the bind overloads wrap a view that
 * is already inflated. Both paths hand off to ViewDataBinding, which creates the concrete
 * subclass. That subclass implements setContactViewModel, which stores the model and schedules a
 * rebind.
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

public abstract class FragmentInternalContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInternalSearchContacts;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView lvInternalContacts;

  /**
   * Protected so the concrete subclass can assign it in setContactViewModel. It stays null until a
   * model is set, and getContactViewModel returns it as it is.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ContactViewModel mContactViewModel;

  /**
   * The subclass passes in views it has already located by slot. _localFieldCount tells the base
   * class how many observable values it must track for this layout.
   */
  protected FragmentInternalContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInternalSearchContacts,
      android.widget.ImageView ivClearText,
      de.gartania.share.mobile.listviews.ShareRecyclerView lvInternalContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInternalSearchContacts = etInternalSearchContacts;
    this.ivClearText = ivClearText;
    this.lvInternalContacts = lvInternalContacts;
  }

  public abstract void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel contactViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  @NonNull
  public static FragmentInternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers only need to supply the inflater, parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id. With attachToRoot false, LayoutInflater only uses root for
    // layout params and does not add the view to it.
    return ViewDataBinding.<FragmentInternalContactsBinding>inflateInternal(inflater, R.layout.fragment_internal_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternalContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternalContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentInternalContactsBinding>inflateInternal(inflater, R.layout.fragment_internal_contacts, null, false, component);
  }

  public static FragmentInternalContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternalContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, checked against
    // this layout id.
    return (FragmentInternalContactsBinding)bind(component, view, R.layout.fragment_internal_contacts);
  }
}
